/*
 * Lists payment options as item_charge_pay rows, each with a logo, a name and a selection marker
 * driven by the PayBean's select flag. The owner supplies items, context and itemClickListener.
 * Tapping a row forwards an ITEM action with its position and bean.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.PayBean;

import java.util.List;

public class ChargePayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PayBean> items;

    public Context context;

    public OnItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        // items must be non-null before the adapter is attached, as size() is called on it
        // directly.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public View rootView;

        public ImageView logoView;

        public TextView nameView;

        public ImageView selectView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final PayBean bean = items.get(position);
        mHolder.rootView.setOnClickListener(v -> {
            if(itemClickListener != null) {
                itemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
            }
        });

        // The logo value from the bean is handed to CommonUtils.loadImage together with the
        // recycled ImageView on every bind.
        CommonUtils.loadImage(mHolder.logoView, bean.getLogo());
        mHolder.nameView.setText("" + bean.getName());
        // Selection is shown on the separate iv_sel marker, not on the whole row as in
        // ChargeMoneyAdapter.
        mHolder.selectView.setSelected(bean.getSelect());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_pay, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rootView = view;
        holder.logoView = view.findViewById(R.id.iv_pay);
        holder.nameView = view.findViewById(R.id.tv_name);
        holder.selectView = view.findViewById(R.id.iv_sel);
        return holder;
    }

}
