/*
 * Spaces list items using the default_margin dimension: a full margin below each item when
 * vertical, otherwise half the margin to its right.
 */
package app.skin.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates space in between skins in the list.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int margin;
    public final int halfMargin;
    /**
     * Chosen once at construction; true spaces items below, false spaces them to the right.
     */
    public final boolean vertical;

    public ItemSpacingDecoration(Context context, boolean vertical) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.vertical = vertical;
        margin = context.getResources().getDimensionPixelOffset(R.dimen.default_margin);
        // Integer division rounds down, so a 15-pixel margin gives 7.
        halfMargin = margin / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Clears the rect so only the one offset chosen below applies.
        outRect.set(0, 0, 0, 0);
        if (vertical) {
            outRect.bottom = margin;
        } else {
            outRect.right = halfMargin;
        }
    }
}
