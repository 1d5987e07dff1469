/*
 * Holds typed references to the sign-guide layout's card, close button, image and top text, plus
 * the root itself under a second name. inflate builds the view tree and passes it to bind. bind
 * checks the children in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentSignGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRootSignguide;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvGuideTop;

  private FragmentSignGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clRootSignguide, @NonNull ImageButton ibClose,
      @NonNull ImageView imageView2, @NonNull TextView tvGuideTop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clRootSignguide = clRootSignguide;
    this.ibClose = ibClose;
    this.imageView2 = imageView2;
    this.tvGuideTop = tvGuideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout parameters. When attachToParent is true
    // the view is then added to the parent directly, so the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sign_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so a break from this block leaves it on the child that was
    // missing. Lookups stop at the first gap: with both ib_close and tv_guide_top missing, only
    // ib_close is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root's own id is not searched among its children. The root view itself is cast and
      // used, which requires the layout's top element to be a ConstraintLayout.
      ConstraintLayout clRootSignguide = (ConstraintLayout) rootView;

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_top;
      TextView tvGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTop == null) {
        break missingId;
      }

      return new FragmentSignGuideBinding((ConstraintLayout) rootView, cardView, clRootSignguide,
          ibClose, imageView2, tvGuideTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
