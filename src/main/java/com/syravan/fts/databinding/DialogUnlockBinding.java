/*
 * Binds the dialog_unlock layout, rooted in a LinearLayout, to its close button, confirm container
 * and several text views. Callers reach it through the inflate overloads or by passing an already
 * inflated root to bind. bind looks up all six children in a fixed order inside one labeled block.
 * It either constructs the instance or, at the first absent view, throws a NullPointerException
 * carrying that view's resource name.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUnlockNumber;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llConfirm, @NonNull TextView tvCountdown, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvUnlockNumber) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.llConfirm = llConfirm;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUnlockNumber = tvUnlockNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so leaving the block early keeps the ID of the view
    // that failed.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      // ll_confirm is assigned to a LinearLayout, so the layout must use that class for it, or
      // this line throws a ClassCastException.
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_unlock_number;
      TextView tvUnlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNumber == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, but the root cast still assumes the inflated
      // root is a LinearLayout.
      return new DialogUnlockBinding((LinearLayout) rootView, ibClose, llConfirm, tvCountdown,
          tvName, tvNumber, tvUnlockNumber);
    }
    // For example, if ib_close, ll_confirm and tv_countdown are found but tv_name is absent, the
    // break comes right after id became R.id.tv_name. That name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
