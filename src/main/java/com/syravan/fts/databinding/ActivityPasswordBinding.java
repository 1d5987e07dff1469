/*
 * Gives typed, non-null access to the views of R.layout.activity_password, with the nav bar
 * include wrapped in its own NavBarBinding. The inflate overloads create the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind finds the nine required
 * children by ID in a fixed order and wraps the nav bar as soon as it is found. It then either
 * returns the binding or throws a NullPointerException naming the first missing ID. The root must
 * be a ConstraintLayout.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * Holds typed references for R.layout.activity_password: the nav bar, the four boxes that mirror
 * the hidden input et_number, the description, the next button and the bottom link.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNumber;

  /**
   * Holds the binding for the included nav bar rather than its root view, so the include's
   * children are reached through it.
   */
  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBox1;

  @NonNull
  public final TextView tvBox2;

  @NonNull
  public final TextView tvBox3;

  @NonNull
  public final TextView tvBox4;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private: only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etNumber, @NonNull NavBarBinding navBar, @NonNull TextView tvBottom,
      @NonNull TextView tvBox1, @NonNull TextView tvBox2, @NonNull TextView tvBox3,
      @NonNull TextView tvBox4, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNumber = etNumber;
    this.navBar = navBar;
    this.tvBottom = tvBottom;
    this.tvBox1 = tvBox1;
    this.tvBox2 = tvBox2;
    this.tvBox3 = tvBox3;
    this.tvBox4 = tvBox4;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. With true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // The parent gains the view only in this separate step, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the first view not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // The include is fetched as a plain View. If the include is missing, it breaks out like any
      // other child.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // This wrap runs before the later lookups, so it happens even when a view after nav_bar is
      // missing and bind goes on to throw.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_box1;
      TextView tvBox1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox1 == null) {
        break missingId;
      }

      id = R.id.tv_box2;
      TextView tvBox2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox2 == null) {
        break missingId;
      }

      id = R.id.tv_box3;
      TextView tvBox3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox3 == null) {
        break missingId;
      }

      id = R.id.tv_box4;
      TextView tvBox4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast of the root to ConstraintLayout is
      // the last check.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, btnNext, etNumber,
          binding_navBar, tvBottom, tvBox1, tvBox2, tvBox3, tvBox4, tvDesc);
    }
    // id still holds the ID whose lookup broke out, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
