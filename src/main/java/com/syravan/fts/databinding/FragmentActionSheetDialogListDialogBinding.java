package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * This file contains the ViewBinding for fragment_action_sheet_dialog_list_dialog.xml
 * so that code can more easily access properties in the layout.
 */
public final class FragmentActionSheetDialogListDialogBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView list;

  /**
   * Only bind() calls this, once both children are found, so neither field is null.
   */
  private FragmentActionSheetDialogListDialogBinding(
    @NonNull ConstraintLayout rootView_,
    @NonNull TextView cancel,
    @NonNull RecyclerView list) {
    this.rootView_ = rootView_;
    this.cancel = cancel;
    this.list = list;
  }

  /** The root view of this binding and referenced as `R.layout.fragment_action_sheet_dialog_list_dialog`. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentActionSheetDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentActionSheetDialogListDialogBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. A
    // null parent is allowed here.
    View rootView = inflater.inflate(R.layout.fragment_action_sheet_dialog_list_dialog, parent, false);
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
  public static FragmentActionSheetDialogListDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Of cancel and list, the first one absent is the one
    // reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException, and
      // only after both children were found.
      return new FragmentActionSheetDialogListDialogBinding((ConstraintLayout) rootView,
        cancel,
        list);
    }
    // The message carries the full resource name, for example ending in id/list when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
