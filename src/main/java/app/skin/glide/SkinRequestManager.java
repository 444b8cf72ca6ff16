package app.skin.glide;

import android.content.Context;
import android.graphics.Bitmap;

import g.b.a.i_2;
import g.b.a.j;
import g.b.a.o.l;
import g.b.a.o.q;
import g.b.a.r.f_2;

/**
 * Request manager that hands out SkinRequestBuilder and SkinRequestOptions.
 */
public class SkinRequestManager extends j {

    @Override
    public i_2 i(Class resourceClass) {
        // Every builder created here is a SkinRequestBuilder, and the casts in the other methods
        // rely on that.
        return new SkinRequestBuilder<>(e, this, resourceClass, f_4);
    }

    @Override
    public i_2 j() {
        // A Bitmap builder with j.o applied on top.
        return (SkinRequestBuilder) i(Bitmap.class).w_2(j.o);
    }

    @Override
    public i_2 k() {
        return (SkinRequestBuilder) super.k();
    }

    @Override
    public i_2 m(Object model) {
        return (SkinRequestBuilder) ((SkinRequestBuilder) k()).E(model);
    }

    @Override
    public i_2 n(String string) {
        return (SkinRequestBuilder) k().D(string);
    }

    public SkinRequestManager(g.b.a.c glide, l lifecycle, q treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void q(f_2 toSet) {
        // Options of any other type are copied into a new SkinRequestOptions first, so only this
        // type reaches the parent.
        super.q(toSet instanceof SkinRequestOptions
                ? (SkinRequestOptions) toSet : new SkinRequestOptions().applyRequestOptions(toSet));
    }
}
