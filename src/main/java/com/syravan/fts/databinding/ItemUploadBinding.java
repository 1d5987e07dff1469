/*
 * Wraps the RelativeLayout root of item_upload together with its ImageView and ProgressBar. The
 * inflate overloads inflate the layout and call bind, which checks that both children exist before
 * building the binding. If a child is missing, bind throws and names the ID it could not find.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * A view Binding object class for the layout file {@code item_upload.xml}.
 */
public final class ItemUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Private, so every instance comes from bind after both children have been found.
   */
  private ItemUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pbProgress = pbProgress;
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching happens through addView, and
    // only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // iv_image is searched for before pb_progress. If both are missing, the break after the first
    // lookup leaves id as iv_image, so only that ID is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemUploadBinding((RelativeLayout) rootView, ivImage, pbProgress);
    }
    // The ID's resource name is used only in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
