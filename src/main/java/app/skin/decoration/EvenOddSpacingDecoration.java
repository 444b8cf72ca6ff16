package app.skin.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.R;

import h.k.b.i_2;

/**
 * Creates space in between skins in a two-column list (by the element's adapter position).
 */
public final class EvenOddSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int margin;

    public EvenOddSpacingDecoration(Context context) {
        super();
        i_2.d(context, "context");
        margin = context.getResources().getDimensionPixelOffset(R.dimen.default_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        i_2.d(outRect, "outRect");
        i_2.d(view, "view");
        i_2.d(parent, "parent");
        i_2.d(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).a();
        // The Rect may still hold offsets from an earlier item, so it is cleared first.
        outRect.set(0, 0, 0, 0);

        // Even positions get half a margin on the right and odd ones on the left, so with 16 the
        // gap is 8 + 8. A position of -1 gives -1 here and gets no side offset.
        switch (parent.getChildAdapterPosition(view) % 2) {
            case 0:
                outRect.right = margin / 2;
                break;
            case 1:
                outRect.left = margin / 2;
        }
        outRect.bottom = margin;
    }

}
