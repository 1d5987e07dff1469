/*
 * Holds typed references to the LinearLayout root of item_theater_user and five views inside it,
 * one ConstraintLayout, one ImageView and three TextViews. Both inflate overloads inflate the
 * layout and hand the result to bind. bind looks up the five children in a fixed order and either
 * returns a binding or throws, naming the first child it could not find. Callers that already have
 * the inflated view can call bind themselves, and getRoot returns the same LinearLayout that was
 * passed in.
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

/**
 * A view Binding object class for the layout file {@code item_theater_user.xml}.
 */
public final class ItemTheaterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * The constructor is private, so a binding can only come out of bind, which checks every child
   * for null first.
   */
  private ItemTheaterUserBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivVideo, @NonNull TextView tvName,
      @NonNull TextView tvReview, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.tvUserNumber = tvUserNumber;
  }

  @NonNull
  public static ItemTheaterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root ends up without parent-derived
    // layout params and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout params; false keeps the
    // inflater from attaching, and the branch below attaches when asked.
    View root = inflater.inflate(R.layout.item_theater_user, parent, false);
    // A true flag with a null parent fails on the addView call, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Since id is written before each search, it names the failing child, for example
    // tv_review when cl_video, iv_video and tv_name were all found.
    missingId: {
      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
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

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here,
      // after every child has been found.
      return new ItemTheaterUserBinding((LinearLayout) rootView, clVideo, ivVideo, tvName,
          tvReview, tvUserNumber);
    }
    // getResourceName turns the numeric ID into its readable name, which is used only for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
