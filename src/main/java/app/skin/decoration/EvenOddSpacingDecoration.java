/*
 * Spaces a two-column grid: even adapter positions get half the margin on their right, odd ones
 * half on their left, and every item gets the full margin below.
 */
package app.skin.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates space in between skins in a two-column list (by the element's adapter position).
 */
public final class EvenOddSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int margin;

    public EvenOddSpacingDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        margin = context.getResources().getDimensionPixelOffset(R.dimen.default_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Clears the rect so only the offsets set here apply.
        outRect.set(0, 0, 0, 0);

        // With a margin of 16, items 0 and 1 each get 8 on their facing sides, making a 16-pixel
        // gap between columns; a position of -1 matches neither case, so that item only gets the
        // bottom margin.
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
