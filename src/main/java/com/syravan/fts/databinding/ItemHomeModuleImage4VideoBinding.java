/*
 * Binds a video card layout under a LinearLayout root: a cover ConstraintLayout, two ImageViews,
 * and name and play-count TextViews, with no tag list. inflate builds the tree from
 * item_home_module_image4_video and forwards it to bind, which checks the five children in a fixed
 * order. The result is either a binding with every field set or a NullPointerException naming the
 * first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemHomeModuleImage4VideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ImageView ivIconPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaycount;

  /**
   * Called only from bind, with the five located children and the cast root.
   */
  private ItemHomeModuleImage4VideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull ImageView ivIconPlay, @NonNull ImageView ivVideo,
      @NonNull TextView tvName, @NonNull TextView tvPlaycount) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivIconPlay = ivIconPlay;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
    this.tvPlaycount = tvPlaycount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleImage4VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleImage4VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_module_image4_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere, as long as it has these ids and a LinearLayout root.
   */
  @NonNull
  public static ItemHomeModuleImage4VideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: with iv_video and tv_playcount both
      // absent, iv_video is named.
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

      return new ItemHomeModuleImage4VideoBinding((LinearLayout) rootView, clCover, ivIconPlay,
          ivVideo, tvName, tvPlaycount);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
