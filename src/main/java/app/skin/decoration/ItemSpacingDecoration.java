package app.skin.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.R;

import h.k.b.i_2;

/**
 * Creates space in between skins in the list.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int margin;
    public final int halfMargin;
    public final boolean vertical;

    public ItemSpacingDecoration(Context context, boolean vertical) {
        super();
        i_2.d(context, "context");
        this.vertical = vertical;
        margin = context.getResources().getDimensionPixelOffset(R.dimen.default_margin);
        // Integer division: a margin of 15 gives 7.
        halfMargin = margin / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        i_2.d(outRect, "outRect");
        i_2.d(view, "view");
        i_2.d(parent, "parent");
        i_2.d(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).a();
        outRect.set(0, 0, 0, 0);
        // Vertical lists add a full margin below each item. Horizontal lists add only half a
        // margin to the right.
        if (vertical) {
            outRect.bottom = margin;
        } else {
            outRect.right = halfMargin;
        }
    }
}
