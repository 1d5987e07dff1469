/*
 * Shows complaint types as item_complaint_type rows, each with a radio button and a description.
 * Row taps go to a ComplaintTypeItemClickListener built with this adapter, the row position and
 * the TypeBean. The radio state on screen is only what bean.sel() returns at bind time, so a
 * change shows only after the beans are updated and the row is bound again.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.TypeBean;

import java.util.List;

public class ComplaintTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TypeBean> items;

    public Context context;

    public OnItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public View rootView;

        public RadioButton radioButton;

        public TextView typeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final TypeBean bean = items.get(position);
        // A new listener is created on each bind, so the captured position and bean match the data
        // now in this recycled row.
        mHolder.rootView.setOnClickListener(new ComplaintTypeItemClickListener(this, position, bean));

        mHolder.radioButton.setChecked(bean.sel());
        // Checked and selected are both set from the same flag, so they never differ.
        mHolder.radioButton.setSelected(bean.sel());
        mHolder.typeView.setText("" + bean.getDesc());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rootView = view;
        holder.radioButton = view.findViewById(R.id.rb_select);
        holder.typeView = view.findViewById(R.id.tv_type);
        return holder;
    }

}
