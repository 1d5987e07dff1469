/*
 * Binds a module layout whose LinearLayout root combines a HomeFirstVideoView, a RecyclerView and
 * a title TextView. The inflate overloads build item_home_module_image_word_second3count and hand
 * the root to bind, which resolves hfvv_first, rv_video and tv_name in that order. Success yields
 * a binding exposing all three as final fields. The first unresolved id instead ends in a
 * NullPointerException carrying its resource name.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;
import com.syravan.fts.component.HomeFirstVideoView;

public final class ItemHomeModuleImageWordSecond3countBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeFirstVideoView hfvvFirst;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind supplies the arguments after each lookup has succeeded.
   */
  private ItemHomeModuleImageWordSecond3countBinding(@NonNull LinearLayout rootView,
      @NonNull HomeFirstVideoView hfvvFirst, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.hfvvFirst = hfvvFirst;
    this.rvVideo = rvVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleImageWordSecond3countBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleImageWordSecond3countBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach path.
    View root = inflater.inflate(R.layout.item_home_module_image_word_second3count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleImageWordSecond3countBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The custom view is resolved first, so a layout missing it is reported as hfvv_first even
      // if other views are also absent.
      id = R.id.hfvv_first;
      HomeFirstVideoView hfvvFirst = ViewBindings.findChildViewById(rootView, id);
      if (hfvvFirst == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemHomeModuleImageWordSecond3countBinding((LinearLayout) rootView, hfvvFirst,
          rvVideo, tvName);
    }
    // Holds tv_name, rv_video or hfvv_first, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
