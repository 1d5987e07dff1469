// Stand-in for the LoadMoreWrapper library (not served): sets up a LoadMoreAdapter around an
// adapter and puts it into a RecyclerView.
package com.github.nukc.LoadMoreWrapper;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreWrapper {

    private final LoadMoreAdapter adapter;

    private LoadMoreWrapper(RecyclerView.Adapter<?> inner) {
        adapter = new LoadMoreAdapter(inner);
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter<?> inner) {
        return new LoadMoreWrapper(inner);
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        adapter.listener = listener;
        return this;
    }

    public LoadMoreWrapper setNotShowFooterWhenNotCoveredScreen(boolean notShow) {
        adapter.notShowFooterWhenNotCoveredScreen = notShow;
        return this;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        adapter.setLoadMoreEnabled(enabled);
    }

    public void into(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
    }
}
