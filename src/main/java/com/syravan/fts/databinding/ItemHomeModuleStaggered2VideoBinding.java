/*
 * Binds the item_home_module_staggered2_video layout, whose root is a CardView, to seven typed
 * child views. Either inflate overload produces the tree and forwards it to bind, which resolves
 * cl_cover through tv_summary by id and constructs the binding only when all are present. A tree
 * inflated elsewhere can go straight to bind if it carries the same ids under a CardView root.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemHomeModuleStaggered2VideoBinding implements ViewBinding {

    /**
     * The view given to bind, cast to CardView and returned by getRoot.
     */
    @NonNull
    private final CardView rootView;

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

    @NonNull
    public final TextView tvSummary;

    /**
     * Equivalent to passing a null parent with no attaching; the root then carries no layout
     * params from a container.
     */
    @NonNull
    public static ItemHomeModuleStaggered2VideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToRoot false gives the root proper layout params without attaching
     * it. The addView afterwards runs only when attachToParent is true and requires parent to be
     * non-null.
     */
    @NonNull
    public static ItemHomeModuleStaggered2VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_module_staggered2_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemHomeModuleStaggered2VideoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clCover,
            @NonNull ImageView ivIconPlay, @NonNull ImageView ivVideo, @NonNull RecyclerView rvTag,
            @NonNull TextView tvName, @NonNull TextView tvPlaycount, @NonNull TextView tvSummary) {
        this.rootView = rootView;
        this.clCover = clCover;
        this.ivIconPlay = ivIconPlay;
        this.ivVideo = ivVideo;
        this.rvTag = rvTag;
        this.tvName = tvName;
        this.tvPlaycount = tvPlaycount;
        this.tvSummary = tvSummary;
    }

    /**
     * Seven lookups run in field order and the first miss wins: a tree lacking only tv_summary
     * passes six checks and breaks with id equal to R.id.tv_summary. The return casts to CardView,
     * so another root type throws ClassCastException.
     */
    @NonNull
    public static ItemHomeModuleStaggered2VideoBinding bind(@NonNull View rootView) {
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

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            return new ItemHomeModuleStaggered2VideoBinding((CardView) rootView, clCover, ivIconPlay, ivVideo,
                    rvTag, tvName, tvPlaycount, tvSummary);
        }
        // Looks up the readable resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
