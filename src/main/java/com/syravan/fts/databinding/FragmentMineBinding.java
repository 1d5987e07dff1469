/*
 * Binds the views of the fragment_mine layout to typed fields, so callers reach them without their
 * own findViewById calls. A caller gets an instance from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required id under the root in a fixed order. It either builds the
 * binding with every view found or throws, naming the first id that was absent. A built instance
 * holds only final fields, which are never reassigned.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root through getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Refers to the same object as rootView, because bind takes the root itself for this field
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clMineRoot;

  @NonNull
  public final ImageView ivHistoryr;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivTheater;

  @NonNull
  public final ImageView ivVipName;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMyLike;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llTheater;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTheater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind creates instances. It stores the arguments as given and checks nothing
   * itself, because bind has already rejected every null lookup before calling it.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCharge,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clMineRoot,
      @NonNull ImageView ivHistoryr, @NonNull ImageView ivOrder, @NonNull ImageView ivTheater,
      @NonNull ImageView ivVipName, @NonNull ImageView ivWelfare, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llMyLike, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llTheater,
      @NonNull LinearLayout llWelfare, @NonNull RelativeLayout rlVip,
      @NonNull ScrollView scrollView2, @NonNull TextView tvGroupTitle, @NonNull TextView tvHistory,
      @NonNull TextView tvNickname, @NonNull TextView tvOrder, @NonNull TextView tvTheater,
      @NonNull TextView tvTitle, @NonNull TextView tvUserid, @NonNull TextView tvVipTime,
      @NonNull TextView tvWelfare, @NonNull View view3, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.civAvatar = civAvatar;
    this.clMineRoot = clMineRoot;
    this.ivHistoryr = ivHistoryr;
    this.ivOrder = ivOrder;
    this.ivTheater = ivTheater;
    this.ivVipName = ivVipName;
    this.ivWelfare = ivWelfare;
    this.linearLayout3 = linearLayout3;
    this.llAboutUs = llAboutUs;
    this.llComplaint = llComplaint;
    this.llContent = llContent;
    this.llHistory = llHistory;
    this.llMyLike = llMyLike;
    this.llOrder = llOrder;
    this.llSettings = llSettings;
    this.llTheater = llTheater;
    this.llWelfare = llWelfare;
    this.rlVip = rlVip;
    this.scrollView2 = scrollView2;
    this.tvGroupTitle = tvGroupTitle;
    this.tvHistory = tvHistory;
    this.tvNickname = tvNickname;
    this.tvOrder = tvOrder;
    this.tvTheater = tvTheater;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
    this.tvVipTime = tvVipTime;
    this.tvWelfare = tvWelfare;
    this.view3 = view3;
    this.viewTop = viewTop;
  }

  /**
   * Returns the exact view that was passed to bind. After inflate, that is the freshly inflated
   * layout root, attached to the parent or not according to attachToParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root's layout params are built
   * for the parent's type without attaching it. The root is then added by hand only when
   * attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means. The root must be a ConstraintLayout, and every id below
   * must resolve among its descendants.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still names the view that was not
      // found. For example, if btn_charge is found but civ_avatar is not, id holds R.id.civ_avatar
      // when control leaves the block.
      id = R.id.btn_charge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // No lookup here: the root itself fills clMineRoot. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, but only after the btn_charge and civ_avatar checks
      // have passed.
      ConstraintLayout clMineRoot = (ConstraintLayout) rootView;

      // The lookup goes by id only and the result is cast to the declared type. A view with this
      // id but an unrelated class fails with ClassCastException, not with the missing-view error.
      id = R.id.iv_historyr;
      ImageView ivHistoryr = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryr == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_theater;
      ImageView ivTheater = ViewBindings.findChildViewById(rootView, id);
      if (ivTheater == null) {
        break missingId;
      }

      id = R.id.iv_vip_name;
      ImageView ivVipName = ViewBindings.findChildViewById(rootView, id);
      if (ivVipName == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_like;
      LinearLayout llMyLike = ViewBindings.findChildViewById(rootView, id);
      if (llMyLike == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_theater;
      LinearLayout llTheater = ViewBindings.findChildViewById(rootView, id);
      if (llTheater == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // Lookups search below the root through each child's own findViewById, so views nested
      // inside this scroll view are still found by id from the root.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_theater;
      TextView tvTheater = ViewBindings.findChildViewById(rootView, id);
      if (tvTheater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, and
      // this is the same object already held in clMineRoot.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnCharge, civAvatar,
          clMineRoot, ivHistoryr, ivOrder, ivTheater, ivVipName, ivWelfare, linearLayout3,
          llAboutUs, llComplaint, llContent, llHistory, llMyLike, llOrder, llSettings, llTheater,
          llWelfare, rlVip, scrollView2, tvGroupTitle, tvHistory, tvNickname, tvOrder, tvTheater,
          tvTitle, tvUserid, tvVipTime, tvWelfare, view3, viewTop);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the absent view. Only the first missing id is ever reported, because the
    // block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view. It is thrown before any
    // binding is built, so callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
