/*
 * Binds the views of the activity_teenager layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * which is also callable directly with an already inflated root. bind resolves every required
 * child in a fixed order and builds the instance, or throws a NullPointerException naming the
 * first absent view. The root must be a ConstraintLayout and is stored twice: as the value getRoot
 * returns and as the main field. The nav_bar include is wrapped in its own NavBarBinding.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityTeenagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final ScrollView scScrollview;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvProtection;

  @NonNull
  public final TextView tvSec1;

  @NonNull
  public final TextView tvSec2;

  @NonNull
  public final TextView tvSec3;

  @NonNull
  public final TextView tvSec4;

  @NonNull
  public final TextView tvSec5;

  private ActivityTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull CheckBox cbCheckbox, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout main, @NonNull NavBarBinding navBar,
      @NonNull ScrollView scScrollview, @NonNull TextView tvMode, @NonNull TextView tvProtection,
      @NonNull TextView tvSec1, @NonNull TextView tvSec2, @NonNull TextView tvSec3,
      @NonNull TextView tvSec4, @NonNull TextView tvSec5) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cbCheckbox = cbCheckbox;
    this.clBottom = clBottom;
    this.ivTop = ivTop;
    this.main = main;
    this.navBar = navBar;
    this.scScrollview = scScrollview;
    this.tvMode = tvMode;
    this.tvProtection = tvProtection;
    this.tvSec1 = tvSec1;
    this.tvSec2 = tvSec2;
    this.tvSec3 = tvSec3;
    this.tvSec4 = tvSec4;
    this.tvSec5 = tvSec5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the parent applies no layout params to the inflated root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the explicit
    // addView below. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_teenager, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this labeled block
    // therefore leaves id holding the first required view that was not found, so the lookup order
    // decides which name is reported when several are missing.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is itself the main view, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The include is fetched as a plain View and handed to NavBarBinding.bind for its own
      // children.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.sc_scrollview;
      ScrollView scScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scScrollview == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_protection;
      TextView tvProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvProtection == null) {
        break missingId;
      }

      id = R.id.tv_sec1;
      TextView tvSec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec1 == null) {
        break missingId;
      }

      id = R.id.tv_sec2;
      TextView tvSec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec2 == null) {
        break missingId;
      }

      id = R.id.tv_sec3;
      TextView tvSec3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec3 == null) {
        break missingId;
      }

      id = R.id.tv_sec4;
      TextView tvSec4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec4 == null) {
        break missingId;
      }

      id = R.id.tv_sec5;
      TextView tvSec5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec5 == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. rootView fills both the private
      // root and main.
      return new ActivityTeenagerBinding((ConstraintLayout) rootView, btnBottom, cbCheckbox,
          clBottom, ivTop, main, binding_navBar, scScrollview, tvMode, tvProtection, tvSec1, tvSec2,
          tvSec3, tvSec4, tvSec5);
    }
    // For example, if btn_bottom and cb_checkbox are found but cl_bottom is not, id equals
    // R.id.cl_bottom here. The message then ends with that resource's full name in
    // package:id/cl_bottom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
