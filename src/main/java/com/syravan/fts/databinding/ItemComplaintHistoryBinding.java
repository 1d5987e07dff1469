/*
 * Binds one feedback-history item. Its seven required children are a RelativeLayout rlReply, a
 * RecyclerView for pictures and five text views. inflate creates the item and passes it to bind.
 * bind checks the children in the order they are declared and builds the binding only if all are
 * present; otherwise it throws, naming the first one missing.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * 历史反馈项
 */
public final class ItemComplaintHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlReply;

  /**
   * Held only as a view reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the seven children always arrive from bind already checked for presence.
   */
  private ItemComplaintHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlReply, @NonNull RecyclerView rvPic, @NonNull TextView tvContent,
      @NonNull TextView tvNew, @NonNull TextView tvReply, @NonNull TextView tvReplyTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlReply = rlReply;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvNew = tvNew;
    this.tvReply = tvReply;
    this.tvReplyTitle = tvReplyTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but never attached by the inflater, so the
    // returned view is always the item root.
    View root = inflater.inflate(R.layout.item_complaint_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is rl_reply, rv_pic, tv_content, tv_new, tv_reply, tv_reply_title, tv_time.
      // For example, an item lacking tv_new fails there even if tv_reply and everything after it
      // are present.
      id = R.id.rl_reply;
      RelativeLayout rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed. A non-LinearLayout root
      // throws ClassCastException.
      return new ItemComplaintHistoryBinding((LinearLayout) rootView, rlReply, rvPic, tvContent,
          tvNew, tvReply, tvReplyTitle, tvTime);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
