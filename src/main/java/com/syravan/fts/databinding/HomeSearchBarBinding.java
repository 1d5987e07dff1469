/*
 * Binds the search-bar layout, giving typed access to its nested middle container, three images
 * and one text view. Either inflate overload creates the tree and passes it to bind. bind resolves
 * each child by id and stops at the first one missing; otherwise it gives all the references to
 * the private constructor. The root is exposed twice, through getRoot and through clSearchRoot.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class HomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clSearchRoot;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  private HomeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiddle, @NonNull ConstraintLayout clSearchRoot,
      @NonNull ImageView ivClean, @NonNull ImageView ivLogo, @NonNull ImageView ivSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clMiddle = clMiddle;
    this.clSearchRoot = clSearchRoot;
    this.ivClean = ivClean;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from the
    // parent. It also leaves this method, not the inflater, to decide whether the root is added.
    View root = inflater.inflate(R.layout.home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: cl_middle, iv_clean, iv_logo, iv_search, then tv_search. The
      // first one that returns null decides which id is reported.
      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own id can't be found that way
      // and the root is cast instead. No id is assigned first, because a failed cast throws
      // ClassCastException rather than taking the missing-id path.
      ConstraintLayout clSearchRoot = (ConstraintLayout) rootView;

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The first argument and clSearchRoot are the same root object.
      return new HomeSearchBarBinding((ConstraintLayout) rootView, clMiddle, clSearchRoot, ivClean,
          ivLogo, ivSearch, tvSearch);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
