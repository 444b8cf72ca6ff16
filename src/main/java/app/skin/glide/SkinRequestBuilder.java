package app.skin.glide;

import android.content.Context;

import g.b.a.g_2;
import g.b.a.i_2;
import g.b.a.j;
import g.b.a.n.m;
import g.b.a.n.n;
import g.b.a.n.u.k;
import g.b.a.n.w.c.l;

/**
 * Request builder whose chained calls return a SkinRequestBuilder.
 *
 * @param <TranscodeType> The type of resource that will be loaded.
 */
public class SkinRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

    /**
     * Chained calls return SkinRequestBuilder through these casts, which hold because
     * SkinRequestManager only creates this type.
     */
    @Override
    public i_2 C(Object model) {
        // C and D both end in E, so Object and String models take the same path.
        return (SkinRequestBuilder) E(model);
    }

    @Override
    public i_2 D(String string) {
        return (SkinRequestBuilder) E(string);
    }

    @Override
    public g.b.a.r.a a(g.b.a.r.a other) {
        // a goes to w_2, so both ways of applying options reach the same parent method.
        return (SkinRequestBuilder) super.w_2(other);
    }

    @Override
    public g.b.a.r.a d(Class resourceClass) {
        return (SkinRequestBuilder) super.d(resourceClass);
    }

    @Override
    public g.b.a.r.a e(k strategy) {
        return (SkinRequestBuilder) super.e(strategy);
    }

    @Override
    public g.b.a.r.a f(l downsampleStrategy) {
        return (SkinRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    public g.b.a.r.a h() {
        // Sets x and returns this without calling the parent's h.
        x = true;
        return this;
    }

    @Override
    public g.b.a.r.a i() {
        return (SkinRequestBuilder) super.i();
    }

    @Override
    public g.b.a.r.a j() {
        return (SkinRequestBuilder) super.j();
    }

    @Override
    public g.b.a.r.a k() {
        return (SkinRequestBuilder) super.k();
    }

    @Override
    public g.b.a.r.a m(int width, int height) {
        return (SkinRequestBuilder) super.m(width, height);
    }

    @Override
    public g.b.a.r.a n(g_2 priority) {
        return (SkinRequestBuilder) super.n(priority);
    }

    @Override
    public g.b.a.r.a p(n option, Object value) {
        return (SkinRequestBuilder) super.p(option, value);
    }

    @Override
    public g.b.a.r.a q(m key) {
        return (SkinRequestBuilder) super.q(key);
    }

    @Override
    public g.b.a.r.a r(boolean skip) {
        return (SkinRequestBuilder) super.r(skip);
    }

    @Override
    public g.b.a.r.a u(boolean flag) {
        return (SkinRequestBuilder) super.u(flag);
    }

    @Override
    public i_2 v(g.b.a.r.e_2 listener) {
        return (SkinRequestBuilder) super.v(listener);
    }

    @Override
    public i_2 w_2(g.b.a.r.a other) {
        return (SkinRequestBuilder) super.w_2(other);
    }

    /**
     * SkinRequestManager.i creates these builders and passes in its own glide instance and
     * context.
     */
    public SkinRequestBuilder(g.b.a.c glide, j requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public SkinRequestBuilder<TranscodeType> c_4() {
        return (SkinRequestBuilder) super.c_4();
    }

    @Override
    public Object clone() {
        // clone returns c_4's result, so both give a SkinRequestBuilder.
        return c_4();
    }
}
