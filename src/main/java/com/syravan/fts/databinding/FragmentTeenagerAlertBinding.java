/*
 * Binds the teenager-alert layout. Inflation produces the view tree, and bind finds the button and
 * two text views by id and stores them with the root in a holder of final fields. A missing child
 * stops binding with a NullPointerException naming that child's resource.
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

public final class FragmentTeenagerAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIknow;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvEnter;

  private FragmentTeenagerAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIknow, @NonNull TextView tvAlert, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.btnIknow = btnIknow;
    this.tvAlert = tvAlert;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeenagerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeenagerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the addView call below does. A null parent with
    // attachToParent set to true therefore fails at that call.
    View root = inflater.inflate(R.layout.fragment_teenager_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeenagerAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order btn_iknow, tv_alert, tv_enter. A break leaves id on the first one
    // not found, and the resource-name lookup below turns it into a readable name for the message.
    missingId: {
      id = R.id.btn_iknow;
      Button btnIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnIknow == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentTeenagerAlertBinding((ConstraintLayout) rootView, btnIknow, tvAlert,
          tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
