/*
 * Binds the item_home_module_image_word_video layout, rooted at a ConstraintLayout, to typed
 * fields for nine child views plus the root itself. Each inflate overload creates the tree and
 * then calls bind, which resolves the children by id in a fixed order and hands them to the
 * private constructor. bind also accepts a tree inflated by other means, as long as it has every
 * required id and the right root type. All references are final and set once.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemHomeModuleImageWordVideoBinding implements ViewBinding {

    /**
     * Holds the view given to bind; getRoot returns it, and clLayout points to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbCollect;

    /**
     * Never looked up by id: bind assigns the root view here, so clLayout and getRoot() are the
     * same object for every instance.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final CardView cvCover;

    @NonNull
    public final ImageView ivIconPlay;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlaycount;

    @NonNull
    public final TextView tvSummary;

    /**
     * With no parent, the inflater cannot build layout params for the root, so they are left for
     * whoever adds it to a container.
     */
    @NonNull
    public static ItemHomeModuleImageWordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToRoot false lets the inflater create matching layout params
     * without adding the view. The manual addView then runs only when attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static ItemHomeModuleImageWordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_module_image_word_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemHomeModuleImageWordVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCollect,
            @NonNull ConstraintLayout clLayout, @NonNull CardView cvCover, @NonNull ImageView ivIconPlay,
            @NonNull ImageView ivVideo, @NonNull LinearLayout llPlay, @NonNull RecyclerView rvTag,
            @NonNull TextView tvName, @NonNull TextView tvPlaycount, @NonNull TextView tvSummary) {
        this.rootView = rootView;
        this.cbCollect = cbCollect;
        this.clLayout = clLayout;
        this.cvCover = cvCover;
        this.ivIconPlay = ivIconPlay;
        this.ivVideo = ivVideo;
        this.llPlay = llPlay;
        this.rvTag = rvTag;
        this.tvName = tvName;
        this.tvPlaycount = tvPlaycount;
        this.tvSummary = tvSummary;
    }

    /**
     * Misses are reported in lookup order, cb_collect first and tv_summary last: if both ll_play
     * and tv_name are absent, the message names ll_play because the break happens there.
     */
    @NonNull
    public static ItemHomeModuleImageWordVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cb_collect;
            CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
            if (cbCollect == null) {
                break missingId;
            }

            // The cast runs after the cb_collect lookup, so a wrong root type surfaces as
            // ClassCastException here only when cb_collect was found.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.cv_cover;
            CardView cvCover = ViewBindings.findChildViewById(rootView, id);
            if (cvCover == null) {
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

            id = R.id.ll_play;
            LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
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

            return new ItemHomeModuleImageWordVideoBinding((ConstraintLayout) rootView, cbCollect, clLayout,
                    cvCover, ivIconPlay, ivVideo, llPlay, rvTag, tvName, tvPlaycount, tvSummary);
        }
        // Converts the id kept at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
