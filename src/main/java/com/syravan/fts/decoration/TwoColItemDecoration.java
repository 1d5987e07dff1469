/*
 * Gives each item in a two-column list half the column gap on its inner side and the full row gap
 * below it, so two neighbours end up one whole gap apart. The column comes from the span index
 * when the item's layout params carry one, and from the parity of the adapter position otherwise.
 */
package com.syravan.fts.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syravan.fts.adapter.CommonUtils;

/**
 * 两列间距: the gap between the two columns and below every item.
 */
public class TwoColItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列间距(dp)
     */
    private final int columnSpacing;

    /**
     * 行间距(dp)
     */
    private final int rowSpacing;

    public TwoColItemDecoration(int columnSpacing, int rowSpacing) {
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An item being removed, or not yet bound, has a negative position (NO_POSITION), so it
        // keeps the offsets it came with.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Parity is only a fallback, because in a staggered grid an item's column does not follow
        // its position; the span index replaces it whenever one is available.
        int column = position % 2;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // Integer halving drops an odd pixel: if dpToPx gives 25 px, each side gets 12 px, and the
        // two items are 24 px apart.
        int half = CommonUtils.dpToPx(columnSpacing) / 2;
        // A span index above 1, as in a grid with more spans, gets no horizontal offset.
        if (column == 0) {
            outRect.right = half;
        } else if (column == 1) {
            outRect.left = half;
        }
        outRect.bottom = CommonUtils.dpToPx(rowSpacing);
    }
}
