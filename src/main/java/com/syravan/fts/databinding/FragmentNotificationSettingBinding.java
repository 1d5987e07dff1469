/*
 * Binds the fragment_notification_setting layout: a ConstraintLayout root with two buttons, a
 * guideline and two text views, each found by id. inflate builds the layout and passes its root to
 * bind. bind checks the five ids in order and either returns the binding or throws, naming the
 * first id that is missing.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNotiTitle;

  /**
   * Private, so every instance comes from bind after all five lookups returned non-null views.
   */
  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDone, @NonNull Guideline guideline5,
      @NonNull TextView tvAlert, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.guideline5 = guideline5;
    this.tvAlert = tvAlert;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params. The root is attached by hand
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the absent view. If btn_cancel
      // is present but btn_done is not, the error names btn_done.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The Guideline is looked up and required like any visible view, so a layout without
      // guideline5 fails bind even though a guideline draws nothing.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five views were found.
      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          guideline5, tvAlert, tvNotiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, of the form package:id/entry, of the first id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
