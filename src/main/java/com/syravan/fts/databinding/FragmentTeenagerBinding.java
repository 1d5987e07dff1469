/*
 * Binds the teenager screen layout, including a nested navigation bar that gets its own
 * NavBar2Binding. inflate creates the tree and passes its root to bind. bind looks up ten children
 * by id in a fixed order, reuses the root as the main container and hands the nav bar subtree to
 * NavBar2Binding.bind. It builds the holder only after every lookup has succeeded. The first child
 * it cannot find aborts the whole bind with a NullPointerException carrying that child's resource
 * name.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentTeenagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * This is a binding, not a view. It wraps the subtree found under nav_bar, and its own fields
   * are set up by NavBar2Binding.bind.
   */
  @NonNull
  public final NavBar2Binding navBar;

  @NonNull
  public final ScrollView scScrollview;

  @NonNull
  public final TextView tvMode;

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

  private FragmentTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivTop, @NonNull ConstraintLayout main,
      @NonNull NavBar2Binding navBar, @NonNull ScrollView scScrollview, @NonNull TextView tvMode,
      @NonNull TextView tvSec1, @NonNull TextView tvSec2, @NonNull TextView tvSec3,
      @NonNull TextView tvSec4, @NonNull TextView tvSec5) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.clBottom = clBottom;
    this.ivTop = ivTop;
    this.main = main;
    this.navBar = navBar;
    this.scScrollview = scScrollview;
    this.tvMode = tvMode;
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
  public static FragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so only layout parameters come from the parent. The
    // addView call that follows does the attaching and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeenagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // The block is exited by break as soon as a lookup returns null, and id then still holds that
    // lookup's id. With sc_scrollview and tv_sec3 both absent, binding stops at sc_scrollview and
    // only that name appears in the message.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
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

      // The root is not searched among its children. It is cast directly, so the layout must have
      // a ConstraintLayout at its top.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      // Fetched as a plain View because its contents are bound through a separate binding class
      // rather than used as one widget type.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Runs only after nav_bar was found and before the later lookups. Any failure inside the
      // nested bind therefore happens before sc_scrollview and the text views are checked.
      NavBar2Binding binding_navBar = NavBar2Binding.bind(navBar);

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

      return new FragmentTeenagerBinding((ConstraintLayout) rootView, btnBottom, clBottom, ivTop,
          main, binding_navBar, scScrollview, tvMode, tvSec1, tvSec2, tvSec3, tvSec4, tvSec5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
