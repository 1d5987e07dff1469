// Stand-in for the LoadMoreWrapper library (not served), a small working replacement: wraps a
// RecyclerView adapter and adds a "loading" footer row; when the footer comes into view (and,
// if asked, only once the rows fill the list), it asks the listener for more, once until the rows
// change or loading is switched again.
package com.github.nukc.LoadMoreWrapper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FOOTER = Integer.MIN_VALUE + 7;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public interface Enabled {
        void setLoadMoreEnabled(boolean enabled);
    }

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    OnLoadMoreListener listener;
    boolean notShowFooterWhenNotCoveredScreen;
    private boolean enabled = true;
    private boolean asked;
    private RecyclerView recyclerView;
    private final Enabled enabledHandle = this::setLoadMoreEnabled;

    LoadMoreAdapter(RecyclerView.Adapter<?> inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                asked = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                asked = false;
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }
        });
    }

    void setLoadMoreEnabled(boolean enabled) {
        asked = false;
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (enabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? FOOTER : inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != FOOTER) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        // The footer here is always this fixed text; the real library also lets the app set its
        // own footer view.
        TextView footer = new TextView(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setText("加载中…");
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != FOOTER) {
            inner.onBindViewHolder(holder, position);
            return;
        }
        boolean covered = recyclerView == null || !notShowFooterWhenNotCoveredScreen
                || recyclerView.computeVerticalScrollRange() > recyclerView.getHeight();
        holder.itemView.setVisibility(covered ? View.VISIBLE : View.GONE);
        if (covered && !asked && listener != null) {
            asked = true;
            listener.onLoadMore(enabledHandle);
        }
    }
}
