/*
 * Adds one spacing gap after each item of a RecyclerView except the last: below the item in a
 * vertical linear list and to its right otherwise.
 */
package com.syravan.fts.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.adapter.CommonUtils;

/**
 * 间隔: a gap between neighbouring items, none after the last.
 */
public class InnerSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 间距(dp)
     */
    private final int spacing;

    public InnerSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and 4 does not. With 0 items the limit is -1,
        // and nothing is spaced.
        if (position < 0 || position >= state.getItemCount() - 1) {
            return;
        }
        int px = CommonUtils.dpToPx(spacing);
        // GridLayoutManager extends LinearLayoutManager, so a vertical grid takes the bottom
        // branch too.
        if (parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL) {
            outRect.bottom = px;
        } else {
            outRect.right = px;
        }
    }
}
