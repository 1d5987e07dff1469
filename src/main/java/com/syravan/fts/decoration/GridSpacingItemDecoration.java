/*
 * Sets the item offsets that give a RecyclerView grid equal gaps between columns and rows, with or
 * without a gap around the outer edge. getItemOffsets takes the item's column from the grid's
 * layout params and converts the dp spacing to pixels. It then splits each column gap between the
 * two neighbouring items, so every item loses the same total width.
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
 * 网格间距: equal gaps between the columns and rows of a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     */
    protected final int spanCount;

    /**
     * 间距(dp)
     */
    protected final int spacing;

    /**
     * 是否包含边缘: true also puts the gap around the grid's outer edges
     */
    protected final boolean includeEdge;

    /**
     * spanCount must be positive, since the modulo and divisions below divide by it.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) is returned for a view that is not bound to an adapter item. Returning
        // leaves the offsets at zero.
        if (position < 0) {
            return;
        }
        // A grid or staggered grid knows the item's column; a full-span item is not spaced.
        int column = position % spanCount;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.isFullSpan()) {
                return;
            }
            column = params.getSpanIndex();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // getSpanIndex can report -1 when the index is not yet known, and the position-based
        // column is used then.
        if (column < 0) {
            column = position % spanCount;
        }
        int px = CommonUtils.dpToPx(spacing);
        if (includeEdge) {
            // With 3 columns and px = 30, left/right come out 30/10, 20/20 and 10/30, so every
            // inner gap and both edges measure 30.
            outRect.left = px - column * px / spanCount;
            outRect.right = (column + 1) * px / spanCount;
            // Only the first spanCount positions get a top gap; every other row is spaced by the
            // bottom gap of the row above.
            if (position < spanCount) {
                outRect.top = px;
            }
            outRect.bottom = px;
        } else {
            // With 3 columns and px = 30, left/right come out 0/20, 10/10 and 20/0, so the inner
            // gaps are 30 and the outer edges 0.
            outRect.left = column * px / spanCount;
            outRect.right = px - (column + 1) * px / spanCount;
            // Rows after the first get a top gap, while the first row and the bottom stay flush.
            if (position >= spanCount) {
                outRect.top = px;
            }
        }
    }
}
