package com.syravan.fts.decoration;

/**
 * 网格间距(图片网格): the grid spacing for grids of icon cells, such as the VIP privileges.
 */
public class GridSpacingItemDrawableDecoration extends GridSpacingItemDecoration {

    public GridSpacingItemDrawableDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
