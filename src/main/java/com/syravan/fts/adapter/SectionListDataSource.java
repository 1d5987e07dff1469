/*
 * Supplies what SectionListAdapter queries: section and row counts, each section's header and
 * footer flags, and the header, footer and row views, built from a possibly recycled view.
 */
package com.syravan.fts.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface SectionListDataSource {
    int numberOfSectionsInListView();

    int numberOfRowsInSection(int section);

    boolean hasHeaderInSection(int section);

    boolean hasFooterInSection(int section);

    View headerViewOfListView(View view, ViewGroup parent, int section);

    View footerViewOfListView(View view, ViewGroup parent, int section);

    View itemViewOfListView(View view, ViewGroup parent, int section, int row);
}
