/*
 * Binds the view_first_video layout, a RelativeLayout root whose eight descendant views are
 * exposed as typed fields alongside the root itself. inflate builds the tree detached, optionally
 * adds it to a parent, and passes it to bind. bind resolves each child by ID in a fixed order and
 * throws, naming the first missing one.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ViewFirstVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivIconPlay;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Refers to the same object as rootView. It is the root exposed as a field, not a looked-up
   * child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvPlaycount;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvVideoName;

  private ViewFirstVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull CardView cvVideo,
      @NonNull ImageView ivIconPlay, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvTag,
      @NonNull TextView tvPlaycount, @NonNull TextView tvSummary,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.cvVideo = cvVideo;
    this.ivIconPlay = ivIconPlay;
    this.ivVideo = ivVideo;
    this.rlRoot = rlRoot;
    this.rvTag = rvTag;
    this.tvPlaycount = tvPlaycount;
    this.tvSummary = tvSummary;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the flag below decides attachment. A true flag requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_first_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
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

      // No ID lookup is done here, because the root itself is this view. id stays unchanged, and a
      // wrong root type shows up as a ClassCastException rather than the missing-view message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id is reassigned before each remaining lookup, so a failure after the cast still names the
      // right view. For example, a missing tv_summary reports tv_summary, not iv_video.
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root is cast again here and also passed as rlRoot, so the binding holds it twice under
      // two names.
      return new ViewFirstVideoBinding((RelativeLayout) rootView, clCover, cvVideo, ivIconPlay,
          ivVideo, rlRoot, rvTag, tvPlaycount, tvSummary, tvVideoName);
    }
    // Reached only through a break. getResourceName turns the failing ID into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
