/*
 * Gives typed, non-null access to the root and seven child views of R.layout.activity_drama. Both
 * inflate overloads create the layout without attaching it, add it to the parent only when asked,
 * and pass the new root to bind. bind looks up the children by ID in a fixed order. It either
 * builds the binding from all of them or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * Binding for activity_drama: the back button, the bottom bar with name, episode, ICP number and
 * the episode picker, and the ad slot. The player itself goes into fl_container.
 */
public final class ActivityDramaBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. getRoot returns it typed as the ConstraintLayout that
   * the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectNumber;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityDramaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout rlBottom, @NonNull TextView tvIcp,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSelectNumber) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ibBack = ibBack;
    this.rlBottom = rlBottom;
    this.tvIcp = tvIcp;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSelectNumber = tvSelectNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out it still names the missing
    // view for the message after the block.
    int id;
    missingId: {
      id = R.id.fl_ad;
      // findChildViewById searches the views below rootView, so these IDs must belong to children,
      // not to the root.
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. A root of another type fails this cast
      // with a ClassCastException.
      return new ActivityDramaBinding((ConstraintLayout) rootView, flAd, ibBack, rlBottom, tvIcp,
          tvName, tvNumber, tvSelectNumber);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message matches
    // the ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
