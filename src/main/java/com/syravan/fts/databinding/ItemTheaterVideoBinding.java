/*
 * Holds typed references to the LinearLayout root of item_theater_video and eight views inside it:
 * a CheckBox, a ConstraintLayout, two ImageViews, a RecyclerView and three TextViews. inflate
 * builds the tree and passes it to bind. bind searches for the eight children one by one and gives
 * up at the first one it cannot find, reporting that ID in a NullPointerException. A successful
 * bind produces a binding whose fields are final and never null. The binding only holds the views;
 * it attaches no listeners or adapters to them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * A view Binding object class for the layout file {@code item_theater_video.xml}.
 */
public final class ItemTheaterVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCollect;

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
   * Called only from bind once all eight lookups have succeeded, so none of the nine stored views
   * can be null.
   */
  private ItemTheaterVideoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCollect,
      @NonNull ConstraintLayout clCover, @NonNull ImageView ivIconPlay,
      @NonNull ImageView ivVideo, @NonNull RecyclerView rvTag, @NonNull TextView tvName,
      @NonNull TextView tvPlaycount, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.clCover = clCover;
    this.ivIconPlay = ivIconPlay;
    this.ivVideo = ivVideo;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvPlaycount = tvPlaycount;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static ItemTheaterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller must add the returned
    // root to a ViewGroup before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is passed only so the inflater can work out layout params for
    // the root. Attaching is always false here, and addView below does the attaching when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.item_theater_video, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Lookups run in the order shown, and each one stores its ID in id before searching. If, say,
    // rv_tag is missing, the break leaves id equal to R.id.rv_tag, and tv_name, tv_playcount and
    // tv_summary are never looked up.
    missingId: {
      id = R.id.cb_collect;
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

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

      // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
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

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemTheaterVideoBinding((LinearLayout) rootView, cbCollect, clCover, ivIconPlay,
          ivVideo, rvTag, tvName, tvPlaycount, tvSummary);
    }
    // Reached only by a break, so id is the first child ID that could not be found; its resource
    // name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
