package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * Holds typed references to the id'd views of R.layout.activity_search. Every field is assigned
 * once in bind and is non-null once bind returns.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoresult;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchBarBinding searchBar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoresult, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.llNoresult = llNoresult;
    this.main = main;
    this.rvList = rvList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_noresult;
      LinearLayout llNoresult = ViewBindings.findChildViewById(rootView, id);
      if (llNoresult == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar include is found as a plain View and then wrapped.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new ActivitySearchBinding((ConstraintLayout) rootView, llNoresult, main, rvList,
          binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
