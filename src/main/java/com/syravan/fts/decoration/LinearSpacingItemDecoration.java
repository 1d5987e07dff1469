package com.syravan.fts.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.adapter.CommonUtils;

/**
 * 列表间距: a gap after every item of a list, in the list's direction.
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 间距(dp)
     */
    private final int spacing;

    /**
     * 是否包含边缘: true also puts the gap before the first item
     */
    private final boolean includeEdge;

    /**
     * 是否包含两侧: true also puts the gap on both sides across the list
     */
    private final boolean includeSide;

    /**
     * 不加间距的位置, NO_POSITION for none
     */
    private int excludePosition = RecyclerView.NO_POSITION;

    public LinearSpacingItemDecoration(int spacing) {
        this(spacing, false, false);
    }

    public LinearSpacingItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, includeEdge, false);
    }

    public LinearSpacingItemDecoration(int spacing, boolean includeEdge, boolean includeSide) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeSide = includeSide;
    }

    /**
     * The item at this position gets no gap, e.g. the last one.
     */
    public void setExcludePosition(int excludePosition) {
        this.excludePosition = excludePosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || position == excludePosition) {
            return;
        }
        int px = CommonUtils.dpToPx(spacing);
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.right = px;
            if (includeEdge && position == 0) {
                outRect.left = px;
            }
            if (includeSide) {
                outRect.top = px;
                outRect.bottom = px;
            }
        } else {
            outRect.bottom = px;
            if (includeEdge && position == 0) {
                outRect.top = px;
            }
            if (includeSide) {
                outRect.left = px;
                outRect.right = px;
            }
        }
    }
}
