/*
 * Holds a RecyclerView and a TextView from the item_home_module_single_line layout, whose root is
 * a LinearLayout. The inflate overloads create the tree, and bind looks both children up by id,
 * throwing if either is missing.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemHomeModuleSingleLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemHomeModuleSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot stays false, so the inflater only derives layout params from parent. The root
     * is added separately when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ItemHomeModuleSingleLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_module_single_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemHomeModuleSingleLineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVideo,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rvVideo = rvVideo;
        this.tvName = tvName;
    }

    /**
     * rv_video is checked before tv_name, so when both are missing the error names rv_video. A
     * root that is not a LinearLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemHomeModuleSingleLineBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.rv_video;
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemHomeModuleSingleLineBinding((LinearLayout) rootView, rvVideo, tvName);
        }
        // The id left from the break is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
