/*
 * Binds the views of the activity_unregister layout to typed final fields, including an
 * android.webkit WebView and the nav_bar include. Both inflate overloads inflate the layout
 * without attaching it and pass its root to bind. bind resolves every required view in order and
 * throws a NullPointerException naming the first one absent. The root must be a ConstraintLayout
 * and is exposed twice, through getRoot and as clRoot.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnregister;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WebView wvWebview;

  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnregister, @NonNull CheckBox cbCheckbox,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull NavBarBinding navBar, @NonNull TextView tvTip, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.btnUnregister = btnUnregister;
    this.cbCheckbox = cbCheckbox;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.navBar = navBar;
    this.tvTip = tvTip;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the view that was not found, and the code after the block turns
    // it into a readable name.
    missingId: {
      id = R.id.btn_unregister;
      Button btnUnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregister == null) {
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

      // clRoot is the root view itself, cast instead of looked up, so a root of another type
      // throws a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The include's root is handed to NavBarBinding.bind so that its children are reachable
      // through navBar.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActivityUnregisterBinding((ConstraintLayout) rootView, btnUnregister, cbCheckbox,
          clBottom, clRoot, binding_navBar, tvTip, wvWebview);
    }
    // For example, if only wv_webview is missing, every earlier check passes and id was last set
    // to R.id.wv_webview. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
