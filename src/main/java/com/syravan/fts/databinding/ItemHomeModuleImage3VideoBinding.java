/*
 * Binds a video card layout: a LinearLayout root with a cover ConstraintLayout, two ImageViews, a
 * tag RecyclerView, and name and play-count TextViews. Either inflate overload turns
 * item_home_module_image3_video into a view tree and calls bind, which looks up the six children
 * in a fixed order. The binding gives callers direct field access to them. Any absent child aborts
 * with an exception, so a returned binding has every field non-null.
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

public final class ItemHomeModuleImage3VideoBinding implements ViewBinding {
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
   * Receives views that bind has already checked, so no argument is null.
   */
  private ItemHomeModuleImage3VideoBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleImage3VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleImage3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the attach step below is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.item_home_module_image3_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleImage3VideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run cl_cover, iv_icon_play, iv_video, rv_tag, tv_name, tv_playcount; for
      // example, with rv_tag and tv_name both absent, the exception names rv_tag.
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

      // Reached only when all six lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemHomeModuleImage3VideoBinding((LinearLayout) rootView, clCover, ivIconPlay,
          ivVideo, rvTag, tvName, tvPlaycount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
