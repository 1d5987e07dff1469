/*
 * Wraps the ConstraintLayout root of nav_bar_2 along with its Button and title TextView. The
 * inflate overloads inflate the layout and call bind, which checks that both children exist. If
 * all checks pass, callers get final, non-null references to the button, the title and the root.
 * If a child is missing, bind throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * A view Binding object class for the layout file {@code nav_bar_2.xml}.
 */
public final class NavBar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNavbar;

  @NonNull
  public final TextView tvNavTitle;

  /**
   * Private and called only from bind, once btn_navbar and tv_nav_title have both been found.
   */
  private NavBar2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNavbar,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.btnNavbar = btnNavbar;
    this.tvNavTitle = tvNavTitle;
  }

  @NonNull
  public static NavBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is done by addView, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.nav_bar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBar2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // btn_navbar is checked first, so if both children are missing, id still holds btn_navbar when
    // the break fires, and only btn_navbar appears in the error.
    missingId: {
      id = R.id.btn_navbar;
      Button btnNavbar = ViewBindings.findChildViewById(rootView, id);
      if (btnNavbar == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new NavBar2Binding((ConstraintLayout) rootView, btnNavbar, tvNavTitle);
    }
    // The resource name of the failing ID is used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
