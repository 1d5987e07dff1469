/*
 * Gives typed, non-null access to the views of R.layout.item_reward_header, whose root is a
 * LinearLayout. The inflate overloads create the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind finds five children by ID in a fixed order, from rv_list
 * to tv_today. It either builds the binding or throws a NullPointerException naming the first
 * missing ID. The root is cast to LinearLayout only after all five are found.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * A view Binding object class for the layout file {@code item_reward_header.xml}.
 */
public final class ItemRewardHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKeepon;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so every instance comes from bind with all five children present.
   */
  private ItemRewardHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvCount, @NonNull TextView tvKeepon, @NonNull TextView tvSign,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvKeepon = tvKeepon;
    this.tvSign = tvSign;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the header's own root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.item_reward_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break leaves it naming the first missing child.
    int id;
    missingId: {
      id = R.id.rv_list;
      // Looked up beneath the root. The first null ends the block, so the views after it are never
      // looked up.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_keepon;
      TextView tvKeepon = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepon == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException, which happens only
      // after all the child lookups succeed.
      return new ItemRewardHeaderBinding((LinearLayout) rootView, rvList, tvCount, tvKeepon,
          tvSign, tvToday);
    }
    // id still names the lookup that broke out, and getResourceName gives its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
