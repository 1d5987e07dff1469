/*
 * Wraps the item_home_navigator layout, a LinearLayout root with one tv_name TextView, in a
 * binding that bind builds after the inflate overloads create the tree.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemHomeNavigatorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets parent only for layout params. Attaching happens through addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemHomeNavigatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    /**
     * With a single required view there is no labeled block: a failed lookup goes straight to the
     * exception, whose text carries the resource name of tv_name. The root must be a LinearLayout
     * for the final cast.
     */
    @NonNull
    public static ItemHomeNavigatorBinding bind(@NonNull View rootView) {
        int id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemHomeNavigatorBinding((LinearLayout) rootView, tvName);
    }
}
