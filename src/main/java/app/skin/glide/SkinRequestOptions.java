package app.skin.glide;

import g.b.a.g_2;
import g.b.a.n.m;
import g.b.a.n.n;
import g.b.a.n.u.k;
import g.b.a.n.w.c.l;
import g.b.a.r.f_2;

/**
 * Each override casts the parent's result back to this type, so a chain of calls keeps returning
 * SkinRequestOptions.
 */
public final class SkinRequestOptions extends f_2 implements Cloneable {

    @Override
    public g.b.a.r.a a(g.b.a.r.a other) {
        return (SkinRequestOptions) super.a(other);
    }

    @Override
    public g.b.a.r.a b() {
        return (SkinRequestOptions) super.b();
    }

    @Override
    public g.b.a.r.a c_4() {
        return (SkinRequestOptions) super.c_4();
    }

    @Override
    public Object clone() {
        // clone goes through c_4, so both return the same kind of copy.
        return (SkinRequestOptions) super.c_4();
    }

    @Override
    public g.b.a.r.a d(Class resourceClass) {
        return (SkinRequestOptions) super.d(resourceClass);
    }

    @Override
    public g.b.a.r.a e(k strategy) {
        return (SkinRequestOptions) super.e(strategy);
    }

    @Override
    public g.b.a.r.a f(l downsampleStrategy) {
        return (SkinRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public g.b.a.r.a h() {
        // Sets x and returns this directly; unlike the other overrides, it makes no parent call.
        x = true;
        return this;
    }

    @Override
    public g.b.a.r.a i() {
        return (SkinRequestOptions) super.i();
    }

    @Override
    public g.b.a.r.a j() {
        return (SkinRequestOptions) super.j();
    }

    @Override
    public g.b.a.r.a k() {
        return (SkinRequestOptions) super.k();
    }

    @Override
    public g.b.a.r.a m(int width, int height) {
        return (SkinRequestOptions) super.m(width, height);
    }

    @Override
    public g.b.a.r.a n(g_2 priority) {
        return (SkinRequestOptions) super.n(priority);
    }

    @Override
    public g.b.a.r.a p(n option, Object value) {
        return (SkinRequestOptions) super.p(option, value);
    }

    @Override
    public g.b.a.r.a q(m key) {
        return (SkinRequestOptions) super.q(key);
    }

    @Override
    public g.b.a.r.a r(boolean skip) {
        return (SkinRequestOptions) super.r(skip);
    }

    @Override
    public g.b.a.r.a u(boolean flag) {
        return (SkinRequestOptions) super.u(flag);
    }

    /**
     * Applies another options object onto this one. SkinRequestManager uses it to wrap options of
     * other types.
     */
    public SkinRequestOptions applyRequestOptions(g.b.a.r.a<?> other) {
        return (SkinRequestOptions) super.a(other);
    }
}
