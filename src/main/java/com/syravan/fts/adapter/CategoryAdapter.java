/*
 * Shows a list of category labels, one item_home_category row per CategoryBean, with each row's
 * selected state taken from its bean. The owner fills the public items, context and
 * itemClickListener fields. Taps go to itemClickListener as an ITEM action carrying the row's
 * position and bean.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.CategoryBean;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryBean> items;

    public Context context;

    public OnItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public View rootView;

        public TextView labelView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final CategoryBean bean = items.get(position);
        mHolder.rootView.setOnClickListener(v -> {
            if(itemClickListener != null) {
                itemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
            }
        });

        // A null bean gives an empty label and an unselected row.
        mHolder.labelView.setText(bean != null ? bean.getName() + "" : "");
        mHolder.rootView.setSelected(bean != null ? bean.getSelected() : false);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // rootView and labelView are looked up once here and reused on every bind of this holder.
        holder.rootView = view;
        holder.labelView = view.findViewById(R.id.tv_name);
        return holder;
    }

}
