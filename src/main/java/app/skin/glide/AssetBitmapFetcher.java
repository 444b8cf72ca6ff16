/*
 * Feeds Glide a Bitmap read from the app's assets: loadData opens the asset, decodes it, passes it
 * through f.p.SkinTexture.frontPicture, and hands either the result or any exception to the
 * callback.
 */
package app.skin.glide;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

public class AssetBitmapFetcher implements DataFetcher<Bitmap> {
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetBitmapFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        // Drops one leading slash because asset paths are relative, so "/skins/a.png" becomes
        // "skins/a.png".
        if (assetPath.startsWith("/")) {
            this.assetPath = assetPath.substring(1);
        } else {
            this.assetPath = assetPath;
        }
    }

    /**
     * The stream is opened and closed within loadData, so nothing stays open between calls.
     */
    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    @Override
    public DataSource getDataSource() {
        // LOCAL marks the data as coming from the device rather than a remote source.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Bitmap> callback) {
        try (InputStream is = assetManager.open(assetPath)) {
            Bitmap temp = BitmapFactory.decodeStream(is);
            Bitmap bitmap = f.p.SkinTexture.frontPicture(temp);
            // temp is recycled right after this call, so the callback only ever receives the
            // bitmap returned by f.p.SkinTexture.frontPicture.
            temp.recycle();
            callback.onDataReady(bitmap);
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }
}
