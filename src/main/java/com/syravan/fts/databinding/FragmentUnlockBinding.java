/*
 * Binds the unlock layout: the root, a guideline, a back button, a confirm row and a text view.
 * The root doubles as clLayout, so bind performs only four lookups, each by id and in a fixed
 * order. inflate only creates the tree and defers to bind. The first child not found aborts
 * binding with a NullPointerException naming it.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here rather than looking for a child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView textView4;

  private FragmentUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull Guideline guideline4,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llConfirm, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.guideline4 = guideline4;
    this.ibBack = ibBack;
    this.llConfirm = llConfirm;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the view detached, so the parent only supplies layout parameters. The
    // addView call after it does the attaching and fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Taken before any id is set. The root is cast, not searched for, so a root that is not a
      // ConstraintLayout throws a ClassCastException here rather than reaching the missing-id
      // message.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // From here on, each null lookup breaks out with id still naming that child. For example, a
      // missing ll_confirm leaves id at R.id.ll_confirm.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new FragmentUnlockBinding((ConstraintLayout) rootView, clLayout, guideline4, ibBack,
          llConfirm, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
