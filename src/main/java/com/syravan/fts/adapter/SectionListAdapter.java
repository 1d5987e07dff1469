/*
 * Flattens a sectioned data source into the single position range a ListView expects. Each section
 * adds an optional header, then its rows, then an optional footer. parseGlobalPosition maps a flat
 * position back to its section, row and view type, and getItemViewType, isEnabled, getView and
 * onItemClick all depend on it. Views come from the SectionListDataSource, and row clicks reach
 * the OnListItemClickListener with indexes counted within their section.
 */
package com.syravan.fts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

public final class SectionListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final SectionListDataSource dataSource;

    public final OnListItemClickListener listener;

    public SectionListAdapter(OnListItemClickListener listener, SectionListDataSource dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    /**
     * Walks the sections from the start, adding up their sizes until it reaches the one holding
     * globalPosition. Example: section 0 has a header, 2 rows and a footer (positions 0 to 3);
     * section 1 has a header and 3 rows (4 to 7). Position 6 falls in section 1 with
     * rowPositionStart 5, so row is 1 and viewType is 0. A position outside every section leaves
     * all fields at 0.
     */
    public final ListPosition parseGlobalPosition(int globalPosition) {
        ListPosition listPosition = new ListPosition();

        int gPosition = 0;

        for (int section = 0; section < dataSource.numberOfSectionsInListView(); section++) {
            int rawCount = dataSource.numberOfRowsInSection(section);

            int headerCount = dataSource.hasHeaderInSection(section) ? 1 : 0;
            int adjust = headerCount;
            if (dataSource.hasFooterInSection(section)) {
                adjust += 1;
            }

            int sectionRowCount = rawCount + adjust;

            int startGlobalPosition = gPosition;

            int rowPositionStart = gPosition + headerCount;

            int rowPositionEnd = rowPositionStart + rawCount;

            if (globalPosition >= startGlobalPosition && globalPosition < startGlobalPosition + sectionRowCount) {
                listPosition.section = section;

                if (globalPosition >= rowPositionStart && globalPosition < rowPositionEnd) {
                    listPosition.row = globalPosition - rowPositionStart;
                    listPosition.viewType = 0;
                } else {
                    // A position before the rows is the header (type 1), and the only position
                    // after them within the section is the footer at rowPositionEnd (type 2). row
                    // stays 0 in both cases.
                    if (globalPosition < rowPositionStart) {
                        listPosition.viewType = 1;
                    } else if (globalPosition == rowPositionEnd) {
                        listPosition.viewType = 2;
                    }
                }
                break;
            }

            gPosition += sectionRowCount;
        }
        return listPosition;
    }

    @Override
    public int getCount() {
        // 遍历所有section，获得所有行数（包括header和footer）
        int totalRowCount = 0;
        // Must size each section exactly as parseGlobalPosition does, otherwise the list would ask
        // for positions that map to no section.
        int sectionCount = dataSource.numberOfSectionsInListView();
        for (int section = 0; section < sectionCount; section++) {
            totalRowCount += dataSource.numberOfRowsInSection(section);
            if (dataSource.hasHeaderInSection(section)) {
                totalRowCount += 1;
            }
            if (dataSource.hasFooterInSection(section)) {
                totalRowCount += 1;
            }
        }
        return totalRowCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return parseGlobalPosition(position).viewType;
    }

    /**
     * ListView requires every value from getItemViewType to be below this count, so it must match
     * the types parseGlobalPosition assigns.
     */
    @Override
    public int getViewTypeCount() {
        // 0-itemview，1-headerview，2-footerview
        return 3;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only row items are enabled, so headers and footers cannot be clicked or selected.
        return parseGlobalPosition(position).viewType <= 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ListPosition listPosition = parseGlobalPosition(position);
        if (listPosition.viewType == 1) {
            return dataSource.headerViewOfListView(view, parent, listPosition.section);
        }
        if (listPosition.viewType == 2) {
            return dataSource.footerViewOfListView(view, parent, listPosition.section);
        }
        return dataSource.itemViewOfListView(view, parent, listPosition.section, listPosition.row);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Runs only if this adapter is also set as the list's item click listener. Header and
        // footer clicks are dropped, and row clicks reach the listener only when one was supplied.
        ListPosition listPosition = parseGlobalPosition(position);
        CommonUtils.logChunked("SectionListAdapter","onItemClick: ");
        if (listPosition.viewType == 0 && listener != null) {
            listener.onListItemClick(adapterView, view, listPosition.section, listPosition.row);
        }
    }
}
