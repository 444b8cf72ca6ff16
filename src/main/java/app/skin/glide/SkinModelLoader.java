package app.skin.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import g.b.a.n.o;
import g.b.a.n.v.n;
import g.b.a.n.v.r;

public class SkinModelLoader implements n {

    public final Context context;

    public SkinModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public n.a a(Object model, int width, int height, o options) {
        SkinEntity entity = (SkinEntity) model;
        // The file name is used both as the cache key and as the asset path, so entities with the
        // same file share one cached image.
        return new n.a<>(new g.b.a.s.b(entity.getFileName()),
                new AssetBitmapFetcher(context.getAssets(), entity.getFileName()));
    }

    @Override
    public boolean b(Object model) {
        // Every model is accepted; the factory is typed to SkinEntity.
        return true;
    }

    /** Creates loaders that read skin images from the assets */
    public static class Factory implements g.b.a.n.v.o<SkinEntity, Bitmap> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public n<SkinEntity, Bitmap> b(r multiFactory) {
            // multiFactory is not used; each call returns a new loader that uses the stored
            // context.
            return new SkinModelLoader(context);
        }

    }
}
