/*
 * Exposes one lazily built, process-wide Room database whose DAOs reach the skins and collections
 * data. getInstance uses double-checked locking on the volatile INSTANCE, so concurrent first
 * callers build it at most once.
 */
package com.lanrorex.unicornsknis.data;

import android.content.Context;

import androidx.annotation.NonNull;

import app.data.CollectionDao;
import app.data.SkinDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Reflection;

/**
 * Database access provider
 */
public abstract class AppDatabase extends RoomDatabase {
    //volatile - one thread edits values, and others see them
    public static volatile AppDatabase INSTANCE = null;

    public static final AppDatabase getInstance(@NonNull Context context) {
        if (INSTANCE == null) {
            synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an activity;
                    // the file name is v5.data.db.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "v5" + ".data.db");
                    // builder options set before building the database
                    builder.createFromAsset("data.db");
                    // A version mismatch with no migration, upward or downward, recreates the
                    // database instead of failing to open.
                    builder.fallbackToDestructiveMigration();
                    builder.fallbackToDestructiveMigrationOnDowngrade();
                    INSTANCE = builder.build();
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
