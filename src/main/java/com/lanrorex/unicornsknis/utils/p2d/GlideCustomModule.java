package com.lanrorex.unicornsknis.utils.p2d;

import android.content.Context;
import android.graphics.Bitmap;

import app.skin.glide.SkinModelLoader;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import g.b.a.c;
import g.b.a.h_2;
import g.b.a.p.a;

public class GlideCustomModule extends a {
    /**
     * Only appends this loader. Other Glide settings are left unchanged.
     */
    @Override
    public void b(Context context, c glide, h_2 registry) {
        // Loads SkinEntity models as bitmaps
        registry.c(SkinEntity.class, Bitmap.class, new SkinModelLoader.Factory(context));
    }
}
