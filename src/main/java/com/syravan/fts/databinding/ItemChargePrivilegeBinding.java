/*
 * Binds one privilege item for the recharge page: an icon and two text views, description and
 * name, under a LinearLayout root. Callers obtain it through inflate or, for a view that already
 * exists, through bind directly. bind fails with a NullPointerException naming the first required
 * child it cannot find.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * 充值页特权项
 */
public final class ItemChargePrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemChargePrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is handled separately.
    View root = inflater.inflate(R.layout.item_charge_privilege, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargePrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are checked as iv_privilege, tv_desc, tv_name. id is updated before each
      // lookup so the error reports the exact one missing.
      id = R.id.iv_privilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a missing child is reported before any root type
      // mismatch.
      return new ItemChargePrivilegeBinding((LinearLayout) rootView, ivPrivilege, tvDesc, tvName);
    }
    // Resolves the numeric id recorded just before the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
