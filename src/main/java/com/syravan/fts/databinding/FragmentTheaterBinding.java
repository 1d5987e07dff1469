/*
 * Binds the theater layout: a title row, a list, a swipe-to-refresh container and two text views.
 * inflate builds the tree, and bind resolves each of the five children by id, in declaration
 * order, into final fields. If any child is missing, no holder is made and a NullPointerException
 * names the first one missing.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNavtitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  private FragmentTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavtitle, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNavtitle = llNavtitle;
    this.rvList = rvList;
    this.srlMain = srlMain;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done by the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id first, so breaking out of this block tells the code below which child
    // failed. For example, if only srl_main is missing, ll_navtitle and rv_list succeed, id stays
    // at R.id.srl_main, and the message ends with its resource name.
    missingId: {
      id = R.id.ll_navtitle;
      LinearLayout llNavtitle = ViewBindings.findChildViewById(rootView, id);
      if (llNavtitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise this throws
      // a ClassCastException even though all children were found.
      return new FragmentTheaterBinding((ConstraintLayout) rootView, llNavtitle, rvList, srlMain,
          tvSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
