/*
 * Binds one complaint-type item, a radio button and a type label under a LinearLayout root.
 * inflate builds the item and delegates to bind. bind returns the binding only when both children
 * are found.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * 投诉类型项
 */
public final class ItemComplaintTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvType;

  private ItemComplaintTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSelect, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; any attaching happens below.
    View root = inflater.inflate(R.layout.item_complaint_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rb_select is checked before tv_type, so if both are missing, only rb_select is reported.
      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root last, so a missing child is reported before a wrong root type.
      return new ItemComplaintTypeBinding((LinearLayout) rootView, rbSelect, tvType);
    }
    // Names the id that failed, using the value stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
