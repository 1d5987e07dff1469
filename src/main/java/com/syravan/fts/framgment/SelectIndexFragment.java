/*
 * A dialog at the bottom of the screen with a six-column grid of numbered episode cells. The title
 * and the cell count come from the TITLE and COUNT arguments, and a missing bundle gives no title
 * and no cells. Each cell's number is its position plus one, and a tap hands that number to the
 * public listener, which the caller sets before showing the grid.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.databinding.FragmentSelectIndexBinding;
import com.syravan.fts.databinding.ItemVideoIndexBinding;

/**
 * 选集: a grid of the episodes 1..COUNT under the drama's TITLE. A tap hands the episode
 * (counted from 1) to the listener.
 */
public class SelectIndexFragment extends DialogFragment {
    public IndexSelectListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSelectIndexBinding binding = FragmentSelectIndexBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        String title = args != null ? args.getString("TITLE") : null;
        // getInt returns 0 when COUNT is absent, so the grid is simply empty.
        int count = args != null ? args.getInt("COUNT") : 0;
        binding.textView2.setText(title);
        // Six spans per row: 14 episodes fill two rows of six and a third row of two.
        binding.rvSelect.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.rvSelect.setAdapter(new IndexAdapter(count));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 底部弹出，宽度铺满
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * An inner class, so the click lambda reads the fragment's current listener rather than one
     * fixed at construction.
     */
    private class IndexAdapter extends RecyclerView.Adapter<IndexHolder> {
        final int count;

        IndexAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public IndexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IndexHolder(ItemVideoIndexBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IndexHolder holder, int position) {
            // Positions start at 0, so the first cell shows and reports 1, and the last of COUNT
            // cells shows COUNT.
            int index = position + 1;
            holder.binding.tvName.setText(String.valueOf(index));
            holder.binding.getRoot().setOnClickListener(v -> listener.didSelectIndex(index));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static class IndexHolder extends RecyclerView.ViewHolder {
        final ItemVideoIndexBinding binding;

        IndexHolder(ItemVideoIndexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
