/*
 * Holds typed references to the views of the version-update fragment layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * checks that every required child exists and then hands all of them to the private constructor,
 * which stores them in final fields. The root doubles as clVersionRoot, so that field and getRoot
 * return the same ConstraintLayout.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVersionRoot;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvDiscovering;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVersionRoot, @NonNull ImageButton ibClose,
      @NonNull TextView tvDiscovering, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clVersionRoot = clVersionRoot;
    this.ibClose = ibClose;
    this.tvDiscovering = tvDiscovering;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match it, but
    // attaching is left to the next step. With attaching on, inflate returns the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_version_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast, not a lookup, because findChildViewById searches only below
      // the root. A root of any other type throws ClassCastException here.
      ConstraintLayout clVersionRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the first view not found.
      // For example, if ib_close and tv_discovering exist but tv_update does not, the error names
      // tv_update and tv_update_desc is never checked.
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_discovering;
      TextView tvDiscovering = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscovering == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentVersionUpdateBinding((ConstraintLayout) rootView, clVersionRoot, ibClose,
          tvDiscovering, tvUpdate, tvUpdateDesc, tvVersion);
    }
    // Reached only through a break. It turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
