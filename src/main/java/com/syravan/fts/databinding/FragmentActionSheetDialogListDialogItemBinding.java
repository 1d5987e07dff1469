package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syravan.fts.R;

/**
 * This file contains the ViewBinding for fragment_action_sheet_dialog_list_dialog_item.xml
 * so that code can more easily access properties in the layout.
 */
public final class FragmentActionSheetDialogListDialogItemBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final TextView rootView_;

  @NonNull
  public final TextView text;

  /**
   * Both arguments are the same TextView, so getRoot() and text return one object.
   */
  private FragmentActionSheetDialogListDialogItemBinding(
    @NonNull TextView rootView_,
    @NonNull TextView text) {
    this.rootView_ = rootView_;
    this.text = text;
  }

  /** The root view of this binding and referenced as `R.layout.fragment_action_sheet_dialog_list_dialog_item`. */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentActionSheetDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentActionSheetDialogListDialogItemBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The root takes layout params from parent without being attached. parent must be non-null if
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_action_sheet_dialog_list_dialog_item, parent, false);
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
   * @param rootView The root view of the layout, which is itself the bound text view.
   * @return The bound views.
   * @throws NullPointerException if rootView is null.
   */
  @NonNull
  public static FragmentActionSheetDialogListDialogItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to TextView succeeds. Without it, a null root
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup. A root that is not a TextView fails here with ClassCastException.
    TextView text = (TextView) rootView;
    return new FragmentActionSheetDialogListDialogItemBinding(text, text);
  }
}
