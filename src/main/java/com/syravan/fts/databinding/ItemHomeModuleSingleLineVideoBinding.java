/*
 * Binds the item_home_module_single_line_video layout, rooted at a LinearLayout, to six typed
 * child fields. Calling either inflate overload creates the tree and passes its root to bind. bind
 * finds every child by id and only then builds the instance through the private constructor, so a
 * returned binding always has all six fields set.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemHomeModuleSingleLineVideoBinding implements ViewBinding {

    /**
     * The same view object passed to bind; getRoot returns it as the LinearLayout to add to a
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clCover;

    @NonNull
    public final ImageView ivIconPlay;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlaycount;

    /**
     * Shorthand for a null parent and no attaching, leaving the root without container layout
     * params.
     */
    @NonNull
    public static ItemHomeModuleSingleLineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater receives parent only for layout params. Adding to parent happens in the addView
     * step when attachToParent is true, and that step needs parent to be non-null.
     */
    @NonNull
    public static ItemHomeModuleSingleLineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_module_single_line_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemHomeModuleSingleLineVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCover, @NonNull ImageView ivIconPlay, @NonNull ImageView ivVideo,
            @NonNull RecyclerView rvTag, @NonNull TextView tvName, @NonNull TextView tvPlaycount) {
        this.rootView = rootView;
        this.clCover = clCover;
        this.ivIconPlay = ivIconPlay;
        this.ivVideo = ivVideo;
        this.rvTag = rvTag;
        this.tvName = tvName;
        this.tvPlaycount = tvPlaycount;
    }

    /**
     * Lookup order decides which id is reported: if rv_tag and tv_name are both missing, the break
     * fires at rv_tag with id equal to R.id.rv_tag. The final cast requires a LinearLayout root.
     */
    @NonNull
    public static ItemHomeModuleSingleLineVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cl_cover;
            ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
            if (clCover == null) {
                break missingId;
            }

            id = R.id.iv_icon_play;
            ImageView ivIconPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivIconPlay == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_playcount;
            TextView tvPlaycount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaycount == null) {
                break missingId;
            }

            return new ItemHomeModuleSingleLineVideoBinding((LinearLayout) rootView, clCover, ivIconPlay, ivVideo,
                    rvTag, tvName, tvPlaycount);
        }
        // Resolves the saved id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
