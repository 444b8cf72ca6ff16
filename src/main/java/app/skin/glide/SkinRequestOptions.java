/*
 * RequestOptions whose chained setters keep the SkinRequestOptions type: each override calls the
 * parent and casts its result back. The casts hold because the parent returns either this object
 * or, after autoClone, a copy made by clone, which keeps this runtime class. applyRequestOptions
 * lets SkinRequestManager copy plain options into a new instance.
 */
package app.skin.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class SkinRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public RequestOptions apply(BaseRequestOptions<?> other) {
        return (SkinRequestOptions) super.apply(other);
    }

    @Override
    public RequestOptions autoClone() {
        return (SkinRequestOptions) super.autoClone();
    }

    @Override
    public SkinRequestOptions clone() {
        // Object-level cloning keeps the subclass, so the copy is still a SkinRequestOptions.
        return (SkinRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return (SkinRequestOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (SkinRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (SkinRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public RequestOptions lock() {
        // Locks through the parent and returns this directly.
        super.lock();
        return this;
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (SkinRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (SkinRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (SkinRequestOptions) super.optionalFitCenter();
    }

    @Override
    public RequestOptions override(int width, int height) {
        return (SkinRequestOptions) super.override(width, height);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (SkinRequestOptions) super.priority(priority);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        return (SkinRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key key) {
        return (SkinRequestOptions) super.signature(key);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        return (SkinRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptions useAnimationPool(boolean flag) {
        return (SkinRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Calls the parent's apply without going through the override above; the result is the same
     * merged object, under the name SkinRequestManager uses.
     */
    public SkinRequestOptions applyRequestOptions(BaseRequestOptions<?> other) {
        return (SkinRequestOptions) super.apply(other);
    }
}
