/*
 * Binds the fragment_player layout, whose root must be a ConstraintLayout holding one media3
 * PlayerView found by the pv_playerview id. inflate builds the layout and passes its root to bind,
 * which either returns the binding or throws, naming the absent id.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView pvPlayerview;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView pvPlayerview) {
    this.rootView = rootView;
    this.pvPlayerview = pvPlayerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the root's layout params come from parent. The root is added
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: the id is tested once and the error
    // is thrown right away.
    int id = R.id.pv_playerview;
    PlayerView pvPlayerview = ViewBindings.findChildViewById(rootView, id);
    if (pvPlayerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a root of the wrong type fails with
    // ClassCastException only once the player view was found.
    return new FragmentPlayerBinding(
        (ConstraintLayout) rootView, pvPlayerview);
  }
}
