package com.lanrorex.unicornsknis.data;

import android.content.Context;

import androidx.annotation.NonNull;

import app.data.CollectionDao;
import app.data.SkinDao;

import f.v.k;

import h.k.b.l;

/**
 * Database access provider
 */
public abstract class AppDatabase extends k {
    //volatile - one thread edits values, and others see them
    public static volatile AppDatabase INSTANCE = null;

    /**
     * Double-checked locking. The volatile read skips the lock once the database is built, and the
     * second check stops two threads from both building it. The application context is used, so no
     * activity is kept by the singleton.
     */
    public static final AppDatabase getInstance(@NonNull Context context) {
        if (INSTANCE == null) {
            synchronized (l.a(AppDatabase.class)) {
                if (INSTANCE == null) {
                    // The database file name comes out as "v5.data.db".
                    k.a builder = f.p.a.h(context.getApplicationContext(), AppDatabase.class, "v5" + ".data.db");
                    // builder options set before building the database
                    builder.l = "data.db";
                    builder.h = false;
                    builder.i = true;
                    builder.h = true;
                    builder.i = true;
                    INSTANCE = (AppDatabase) builder.b();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Skins access object
     */
    public abstract SkinDao skinDao();

    /**
     * Collections access object
     */
    public abstract CollectionDao collectionDao();
}
