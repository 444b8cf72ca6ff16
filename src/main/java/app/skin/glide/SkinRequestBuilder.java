package app.skin.glide;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls return a SkinRequestBuilder.
 *
 * @param <TranscodeType> The type of resource that will be loaded.
 */
public class SkinRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Chained calls return SkinRequestBuilder through these casts, which hold because
     * SkinRequestManager only creates this type.
     */
    @Override
    public RequestBuilder load(Object model) {
        // Both loads end in the parent's one private load, so either model takes the same path.
        return (SkinRequestBuilder) super.load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (SkinRequestBuilder) super.load(string);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions other) {
        // Goes to the parent's apply, so both ways of applying options reach one parent method.
        return (SkinRequestBuilder) super.apply(other);
    }

    @Override
    public RequestBuilder decode(Class resourceClass) {
        return (SkinRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (SkinRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestBuilder downsample(DownsampleStrategy downsampleStrategy) {
        return (SkinRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public RequestBuilder lock() {
        // Locks through the parent and returns this.
        super.lock();
        return this;
    }

    @Override
    public RequestBuilder optionalCenterCrop() {
        return (SkinRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder optionalCenterInside() {
        return (SkinRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder optionalFitCenter() {
        return (SkinRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public RequestBuilder override(int width, int height) {
        return (SkinRequestBuilder) super.override(width, height);
    }

    @Override
    public RequestBuilder priority(Priority priority) {
        return (SkinRequestBuilder) super.priority(priority);
    }

    @Override
    public RequestBuilder set(Option option, Object value) {
        return (SkinRequestBuilder) super.set(option, value);
    }

    @Override
    public RequestBuilder signature(Key key) {
        return (SkinRequestBuilder) super.signature(key);
    }

    @Override
    public RequestBuilder skipMemoryCache(boolean skip) {
        return (SkinRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public RequestBuilder useAnimationPool(boolean flag) {
        return (SkinRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return (SkinRequestBuilder) super.listener(listener);
    }

    /**
     * SkinRequestManager.as creates these builders and passes in its own glide instance and
     * context.
     */
    public SkinRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public SkinRequestBuilder<TranscodeType> clone() {
        return (SkinRequestBuilder) super.clone();
    }
}
