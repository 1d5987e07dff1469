/*
 * Binds the fragment_recommend layout: the root ConstraintLayout itself and one FrameLayout found
 * by the fl_player id. inflate builds the layout and passes its root to bind, which returns the
 * binding or throws when fl_player is absent.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout flPlayer;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull FrameLayout flPlayer) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.flPlayer = flPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so its layout params fit parent. It is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The cast happens before the fl_player lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException before the missing-view check is reached.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    int id = R.id.fl_player;
    FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
    if (flPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // clLayout and the root argument are the same view, so both fields point at the layout root.
    return new FragmentRecommendBinding((ConstraintLayout) rootView, clLayout, flPlayer);
  }
}
