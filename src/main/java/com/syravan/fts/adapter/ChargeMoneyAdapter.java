/*
 * Binds a list of MoneyBean offers to item_charge_money rows. Each row shows a name, a price, a
 * struck-through original price with a currency prefix, and an optional tip. The owner sets items,
 * context and itemClickListener before the list is shown. A tap reports an ITEM action with the
 * tapped position and bean, and each row's selected look comes from the bean's select flag.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.MoneyBean;
import com.syravan.fts.util.TextUtil;

import java.util.List;

public class ChargeMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MoneyBean> items;

    public Context context;

    public OnItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        // There is no null check here, unlike CategoryAdapter, so items must be assigned before
        // the RecyclerView asks for a count.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public View rootView;

        public TextView tipsView;

        public TextView nameView;

        public TextView priceView;

        public TextView originalPriceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final MoneyBean bean = items.get(position);
        mHolder.rootView.setOnClickListener(v -> {
            if(itemClickListener != null) {
                itemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
            }
        });

        mHolder.rootView.setSelected(bean.getSelect());
        mHolder.nameView.setText("" + bean.getName());
        mHolder.priceView.setText(TextUtil.formatPrice(bean.getPrice()));
        // Only the original price gets the rmb string prefix, so context must be set before
        // binding or this line throws.
        mHolder.originalPriceView.setText(context.getResources().getString(R.string.rmb) + TextUtil.formatPrice(bean.getOriginalPrice()));
        mHolder.tipsView.setText(bean.getTips());
        // The tip view is hidden with GONE rather than INVISIBLE when the tip is empty, so it
        // takes no space in the row.
        mHolder.tipsView.setVisibility(TextUtil.isNotEmpty(bean.getTips()) ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_money, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rootView = view;
        holder.tipsView = view.findViewById(R.id.tv_tips);
        holder.nameView = view.findViewById(R.id.tv_name);
        holder.priceView = view.findViewById(R.id.tv_price);
        holder.originalPriceView = view.findViewById(R.id.tv_original_price);
        // The strike-through flag is ORed into the existing paint flags, which keeps the other
        // flags. It is set once at creation, so every recycled row keeps it.
        holder.originalPriceView.getPaint().setFlags(holder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return holder;
    }

}
