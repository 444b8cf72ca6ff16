package app.skin.glide;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import g.b.a.g_2;

import java.io.InputStream;

public class AssetBitmapFetcher implements g.b.a.n.t.d<Bitmap> {
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetBitmapFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        // Asset names are relative, so a leading slash is dropped: "/skins/a.png" becomes
        // "skins/a.png".
        if (assetPath.startsWith("/")) {
            this.assetPath = assetPath.substring(1);
        } else {
            this.assetPath = assetPath;
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Class<Bitmap> a() {
        return Bitmap.class;
    }

    @Override
    public g.b.a.n.a e() {
        return g.b.a.n.a.LOCAL;
    }

    @Override
    public void f(g_2 priority, g.b.a.n.t.d.a<? super Bitmap> callback) {
        try {
            final InputStream is = assetManager.open(assetPath);
            Bitmap temp = BitmapFactory.decodeStream(is);
            Bitmap bitmap = f.p.a.g(temp);
            // temp is recycled right after this call, so the callback only ever receives the
            // bitmap returned by f.p.a.g.
            temp.recycle();
            callback.d(bitmap);
        } catch (Exception e) {
            // Every failure goes to the callback instead of being thrown. This includes a missing
            // asset, or a null from a decode that fails.
            callback.c(e);
        }
    }
}
