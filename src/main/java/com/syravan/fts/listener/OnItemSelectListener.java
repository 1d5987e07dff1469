package com.syravan.fts.listener;

/**
 * An item chosen by its position.
 */
public interface OnItemSelectListener {

    void onItemSelect(int position);
}
