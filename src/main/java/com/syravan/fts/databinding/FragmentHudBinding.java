package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * This file contains the ViewBinding for fragment_hud.xml
 * so that code can more easily access properties in the layout.
 */
public final class FragmentHudBinding implements ViewBinding {
  /** The rootView of this ViewBinding. */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textView3;

  /**
   * clLayout and rootView_ are the same ConstraintLayout. Only bind() constructs this, after both
   * lookups succeed, so no field is null.
   */
  private FragmentHudBinding(
    @NonNull ConstraintLayout rootView_,
    @NonNull ConstraintLayout clLayout,
    @NonNull ProgressBar pbProgress,
    @NonNull TextView textView3) {
    this.rootView_ = rootView_;
    this.clLayout = clLayout;
    this.pbProgress = pbProgress;
    this.textView3 = textView3;
  }

  /** The root view of this binding and referenced as `R.layout.fragment_hud`. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHudBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHudBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The root takes layout params from parent without being attached. A null parent is allowed
    // here.
    View rootView = inflater.inflate(R.layout.fragment_hud, parent, false);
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
  public static FragmentHudBinding bind(@NonNull View rootView) {
    // id is set only by the lookups. The root cast runs first, so a wrong root type throws
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      // clLayout is the root view itself, not a child lookup, so it has no missing-id check.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Lookups run pb_progress then textView3, and the first one absent is the one named in the
      // exception.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentHudBinding((ConstraintLayout) rootView,
        clLayout,
        pbProgress,
        textView3);
    }
    // The message carries the full resource name, for example ending in id/pb_progress when the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
