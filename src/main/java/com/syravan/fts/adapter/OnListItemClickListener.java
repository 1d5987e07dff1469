package com.syravan.fts.adapter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Called only for item rows. Section and row are indices into the data source, not list positions.
 */
public interface OnListItemClickListener {

    /**
     * 点击Item
     * @param parent Adapter
     * @param view view
     * @param section int
     * @param row int
     */
    void onListItemClick(AdapterView<?> parent, View view, int section, int row);
}
