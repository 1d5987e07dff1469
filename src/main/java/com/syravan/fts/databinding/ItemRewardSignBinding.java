/*
 * Gives typed, non-null access to the views of R.layout.item_reward_sign; clSignRoot and the
 * private root are the same ConstraintLayout. The inflate overloads create the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind casts the root first, then
 * finds four children by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing ID.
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
 * A view Binding object class for the layout file {@code item_reward_sign.xml}. clSignRoot is the
 * root view itself.
 */
public final class ItemRewardSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so either field reaches the one root view.
   */
  @NonNull
  public final ConstraintLayout clSignRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private. bind is its only caller and passes the root for both root parameters.
   */
  private ItemRewardSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignRoot, @NonNull ImageView ivIcon, @NonNull LinearLayout llTop,
      @NonNull TextView tvBottom, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clSignRoot = clSignRoot;
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.tvBottom = tvBottom;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the sign item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_reward_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardSignBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break leaves it naming the first missing child.
    int id;
    missingId: {
      // Cast before any lookup. A root of another type fails with a ClassCastException before id
      // is set, not with the missing-ID message.
      ConstraintLayout clSignRoot = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // findChildViewById searches below the root, which is why the root is cast above rather than
      // found by ID.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; both root arguments are the same view.
      return new ItemRewardSignBinding((ConstraintLayout) rootView, clSignRoot, ivIcon, llTop,
          tvBottom, tvNumber);
    }
    // Only reachable through a break, so id is assigned and names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
