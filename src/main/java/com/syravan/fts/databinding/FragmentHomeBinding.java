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

import eightbitlab.com.blurview.BlurView;

/**
 * This file contains the ViewBinding for fragment_home.xml
 * so that code can more easily access properties in the layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BlurView bvBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HomeSearchBarBinding homeSearchBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNavigator;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind() calls this, after every lookup succeeds, so no field is null. clRoot and rootView_
   * are the same object.
   */
  private FragmentHomeBinding(
    @NonNull ConstraintLayout rootView_,
    @NonNull BlurView bvBottom,
    @NonNull ConstraintLayout clRoot,
    @NonNull HomeSearchBarBinding homeSearchBar,
    @NonNull ImageView ivClose,
    @NonNull ImageView ivPlay,
    @NonNull ImageView ivVideo,
    @NonNull LinearLayout llLast,
    @NonNull RecyclerView rvList,
    @NonNull RecyclerView rvNavigator,
    @NonNull TextView tvLast,
    @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.bvBottom = bvBottom;
    this.clRoot = clRoot;
    this.homeSearchBar = homeSearchBar;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llLast = llLast;
    this.rvList = rvList;
    this.rvNavigator = rvNavigator;
    this.tvLast = tvLast;
    this.tvName = tvName;
  }

  /** The root view of this binding and referenced as `R.layout.fragment_home`. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views from a layout to generate a ViewBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate views.
   * @param parent A ViewGroup for the binding instance when attaching views programmatically.
   * @param attachToParent True will attach the inflated views to parent.
   * @return The ViewBinding instance for the inflated layout.
   */
  @NonNull
  public static FragmentHomeBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The root takes layout params from parent without being attached yet. A null parent is
    // allowed here.
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the views from XML.
   *
   * This method can be used outside of this ViewBinding by providing a rootView for the XML.
   * Keep in mind that the lifecycle of the inflated views will be tied to the provided rootView.
   *
   * @param rootView The parent view holding the views to bind.
   * @return The bound views.
   * @throws NullPointerException if any of the required views is missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. After a break it identifies the first missing view, in the
    // order the lookups run below.
    int id;
    missingId: {
      id = R.id.bv_bottom;
      BlurView bvBottom = ViewBindings.findChildViewById(rootView, id);
      if (bvBottom == null) {
        break missingId;
      }

      // clRoot is the root itself, cast rather than looked up, so it never appears in the
      // missing-id message. A root that is not a ConstraintLayout throws ClassCastException here,
      // but only after bv_bottom was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The search bar is found by its own id as a plain View. The views inside it are resolved by
      // HomeSearchBarBinding.bind, not by the lookups in this method.
      id = R.id.home_search_bar;
      View homeSearchBar_ = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBar_ == null) {
        break missingId;
      }
      HomeSearchBarBinding homeSearchBar = HomeSearchBarBinding.bind(homeSearchBar_);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_navigator;
      RecyclerView rvNavigator = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigator == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast already succeeded for clRoot above, so it cannot fail here.
      return new FragmentHomeBinding((ConstraintLayout) rootView,
        bvBottom,
        clRoot,
        homeSearchBar,
        ivClose,
        ivPlay,
        ivVideo,
        llLast,
        rvList,
        rvNavigator,
        tvLast,
        tvName);
    }
    // The message carries the full resource name, for example ending in id/rv_navigator when that
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
