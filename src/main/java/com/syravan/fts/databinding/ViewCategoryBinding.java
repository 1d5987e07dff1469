/*
 * Wraps the view_category layout, whose root is itself a RecyclerView. bind does no child lookups:
 * it only checks and casts the given view.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syravan.fts.R;

public final class ViewCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * rootView and rvCategory receive the same object, so getRoot and rvCategory are
   * interchangeable.
   */
  private ViewCategoryBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryBinding bind(@NonNull View rootView) {
    // No ID lookup would otherwise stop a null view, so this check guards it. A non-null view of
    // another class fails instead at the RecyclerView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvCategory = (RecyclerView) rootView;

    return new ViewCategoryBinding((RecyclerView) rootView, rvCategory);
  }
}
