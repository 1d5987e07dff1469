/*
 * Gives typed, non-null access to the views of R.layout.item_reward; clItemRoot and the private
 * root are the same ConstraintLayout. The inflate overloads create the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind casts the root first, then
 * looks up seven children by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing ID.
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

/**
 * A view Binding object class for the layout file {@code item_reward.xml}. clItemRoot is the root
 * view itself.
 */
public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  /**
   * Private. bind is the only caller, and it passes the root for both root parameters.
   */
  private ItemRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivCoin, @NonNull ImageView ivIcon,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivCoin = ivCoin;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind needs. Adding
    // it to parent is a separate step below.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break leaves it naming the first missing child.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with a ClassCastException before
      // id is set, not with the missing-ID message.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_coin;
      // findChildViewById searches below the root, which is why the root is cast above instead of
      // being looked up by its own ID.
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast repeats the one above; both arguments are the same view.
      return new ItemRewardBinding((ConstraintLayout) rootView, clItemRoot, ivCoin, ivIcon,
          tvAction, tvDesc, tvGroupTitle, tvName, tvReward);
    }
    // Only reachable through a break, so id is always assigned here and names the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
