/*
 * A dialog at the bottom of the screen that lists share targets as rows. The labels are read from
 * string resources in newInstance and carried in the argument bundle, so a recreated fragment gets
 * them back. A tap on a row passes the row's position to the public listener, which the caller
 * sets before showing the sheet, and the cancel button only dismisses. onStart stretches the
 * window to full width and pins it to the bottom edge.
 */
package com.syravan.fts.framgment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.databinding.FragmentActionSheetDialogListDialogBinding;
import com.syravan.fts.databinding.FragmentActionSheetDialogListDialogItemBinding;

/**
 * The share sheet from the bottom: row 0 WeChat friend, row 1 moments, and cancel.
 */
public class ActionSheetDialogFragment extends DialogFragment {
    /**
     * Bundle key of the label array, written by newInstance and read by onCreateView.
     */
    private static final String ARG_ITEMS = "ITEMS";
    public ActionSheetListener listener;

    /**
     * Create the fragment through this method and not the bare constructor, because onCreateView
     * calls requireArguments, which throws when no arguments were set.
     */
    public static ActionSheetDialogFragment newInstance(Context context) {
        ActionSheetDialogFragment fragment = new ActionSheetDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, new String[]{
                context.getString(R.string.share_to_wx_session),
                context.getString(R.string.share_to_wx_timeline)});
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentActionSheetDialogListDialogBinding binding =
                FragmentActionSheetDialogListDialogBinding.inflate(inflater, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new ItemAdapter(requireArguments().getStringArray(ARG_ITEMS)));
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart has shown the dialog, so MATCH_PARENT width and BOTTOM gravity
        // replace the window's default wrapped, centred layout.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * An inner class, so each row reads the fragment's listener field at the moment of the tap
     * rather than a copy taken at construction.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        final String[] items;

        ItemAdapter(String[] items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(FragmentActionSheetDialogListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.binding.text.setText(items[position]);
            // The position is captured at bind time; the label array never changes, so the
            // captured value stays valid.
            holder.binding.text.setOnClickListener(v -> listener.didSelectActionOption(position));
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final FragmentActionSheetDialogListDialogItemBinding binding;

        ItemHolder(FragmentActionSheetDialogListDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
