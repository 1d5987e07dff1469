/*
 * Displays PrivilegeBean entries as item_charge_privilege rows, each with an icon, a name and a
 * description. It keeps no context or item click listener, so only items needs to be set.
 */
package com.syravan.fts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.response.bean.PrivilegeBean;

import java.util.List;

public class ChargePrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PrivilegeBean> items;

    @Override
    public final int getItemCount() {
        // items must be assigned before the list is shown, as size() is called on it directly.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public View rootView;

        public ImageView iconView;

        public TextView nameView;

        public TextView descView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final PrivilegeBean bean = items.get(position);
        mHolder.rootView.setOnClickListener(v -> {

        });

        CommonUtils.loadImage(mHolder.iconView, bean.getImg());
        // Concatenating with "" makes setText receive a String whatever getName returns.
        mHolder.nameView.setText("" + bean.getName());
        mHolder.descView.setText("" + bean.getDesc());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_privilege, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rootView = view;
        // The three child views are found once per inflated row and reused across binds.
        holder.iconView = view.findViewById(R.id.iv_privilege);
        holder.nameView = view.findViewById(R.id.tv_name);
        holder.descView = view.findViewById(R.id.tv_desc);
        return holder;
    }

}
