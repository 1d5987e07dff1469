/*
 * Binds the fragment_reward layout: the root ConstraintLayout, two image views, a ListView, a
 * SwipeRefreshLayout and a text view. The last five are found by id. inflate builds the layout and
 * passes its root to bind, which checks the ids in a fixed order. bind returns the binding when
 * all are present, or throws with the name of the first one missing.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSignGuide;

  private FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHeader, @NonNull ImageView ivTitle,
      @NonNull ListView lvList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvSignGuide) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeader = ivHeader;
    this.ivTitle = ivTitle;
    this.lvList = lvList;
    this.srlRefresh = srlRefresh;
    this.tvSignGuide = tvSignGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attachment happens by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root cast runs first, so a root of the wrong type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the absent view. If iv_header is
      // missing, the error names iv_header and no later id is checked.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The result is cast to ListView, so a view with this id but another class fails with
      // ClassCastException, not the missing-view error.
      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // srl_refresh is searched from the root like the others, so it is found wherever it sits
      // below the root, whether or not it wraps lv_list.
      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sign_guide;
      TextView tvSignGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSignGuide == null) {
        break missingId;
      }

      return new FragmentRewardBinding((ConstraintLayout) rootView, clRoot, ivHeader, ivTitle,
          lvList, srlRefresh, tvSignGuide);
    }
    // The message carries the full resource name, of the form package:id/entry, of the first id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
