package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * This file contains the ViewBinding for dialog_unlocked.xml
 * so that code can more easily access properties in the layout.
 */
public final class DialogUnlockedBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUnlockNumber;

  /**
   * Only bind() creates instances, and only after every child view was found, so none of the
   * public fields is ever null.
   */
  private DialogUnlockedBinding(
    @NonNull LinearLayout rootView_,
    @NonNull Button btnConfirm,
    @NonNull ImageView ivClose,
    @NonNull TextView tvUnlockNumber) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvUnlockNumber = tvUnlockNumber;
  }

  /** The root view of this binding and referenced as `R.layout.dialog_unlocked`. */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogUnlockedBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root its layout params from parent
    // without adding it yet. A null parent is allowed here.
    View rootView = inflater.inflate(R.layout.dialog_unlocked, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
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
  public static DialogUnlockedBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the first missing view in
    // the order btn_confirm, iv_close, tv_unlock_number.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_unlock_number;
      TextView tvUnlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException, and only after
      // all three children were found.
      return new DialogUnlockedBinding((LinearLayout) rootView,
        btnConfirm,
        ivClose,
        tvUnlockNumber);
    }
    // This yields the full resource name in the package:type/entry form. For example, it ends in
    // id/iv_close when the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
