/*
 * Lets Glide load SkinEntity models: the Factory makes a new loader on each build call, and each
 * load pairs a cache key of the entity's file name with an AssetBitmapFetcher for that same asset
 * path.
 */
package app.skin.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class SkinModelLoader implements ModelLoader {

    public final Context context;

    public SkinModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        SkinEntity entity = (SkinEntity) model;
        // Entities with the same file name share one cache key, and so share cached results.
        return new ModelLoader.LoadData<>(new ObjectKey(entity.getFileName()),
                new AssetBitmapFetcher(context.getAssets(), entity.getFileName()));
    }

    @Override
    public boolean handles(Object model) {
        // Any model is accepted, so callers must pass only SkinEntity models or the cast in
        // buildLoadData throws ClassCastException.
        return true;
    }

    /** Creates loaders that read skin images from the assets */
    public static class Factory implements ModelLoaderFactory<SkinEntity, Bitmap> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<SkinEntity, Bitmap> build(MultiModelLoaderFactory multiFactory) {
            return new SkinModelLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
