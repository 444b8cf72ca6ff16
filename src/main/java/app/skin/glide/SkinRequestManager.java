/*
 * Makes Glide requests use the skin-specific builder and options types. as() creates a
 * SkinRequestBuilder, and asBitmap, asDrawable and both loads reach as() through the parent, which
 * is why their casts hold.
 */
package app.skin.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out SkinRequestBuilder and SkinRequestOptions.
 */
public class SkinRequestManager extends RequestManager {

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Reuses the manager's inherited glide and context so the builder is tied to this manager.
        return new SkinRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // A Bitmap builder with RequestManager's bitmap decode options applied on top.
        return (SkinRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (SkinRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(Object model) {
        // A load with no type chosen yields a Drawable request.
        return (SkinRequestBuilder) asDrawable().load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (SkinRequestBuilder) asDrawable().load(string);
    }

    public SkinRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // Stored options are always SkinRequestOptions: any other options are copied into a fresh
        // instance through applyRequestOptions.
        super.setRequestOptions(toSet instanceof SkinRequestOptions
                ? (SkinRequestOptions) toSet : new SkinRequestOptions().applyRequestOptions(toSet));
    }
}
