/*
 * Lists orders, each showing its money name, pay time and price, with an end marker under the last
 * row when showNoMore is set. Clicks go to OrderListItemClickListener with the adapter, position
 * and order. Unlike the video lists it has no context or click-listener fields, so callers set
 * only items and showNoMore.
 */
package com.syravan.fts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.response.bean.OrderBean;
import com.syravan.fts.util.TextUtil;

import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * 数据集合
     */
    public List<OrderBean> items;

    /**
     * 是否展示无更多
     */
    public Boolean showNoMore;

    @Override
    public int getItemCount() {
        // items must be assigned before the adapter is attached.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener is rebuilt per bind so that it carries this position and order rather
        // than a recycled row's.
        OrderBean item = items.get(position);

        //设置点击事件
        holder.rootView.setOnClickListener(new OrderListItemClickListener(this, position, item));

        //名称
        holder.nameView.setText(item.getMoneyName());

        //消费时间
        // Pay time is shown to the minute in "yyyy-MM-dd HH:mm" form.
        holder.timeView.setText(CommonUtils.formatDate(item.getPayTime(), "yyyy-MM-dd HH:mm"));

        //费用
        // The price goes through TextUtil.formatPrice first, and then the 元 suffix is appended.
        holder.priceView.setText(TextUtil.formatPrice(item.getPrice()) + "元");

        //无更多
        int noMoreVisibility = View.GONE;
        // showNoMore is unboxed here, so it must be set before binding. With 3 orders, only
        // position 2 (2 >= 3 - 1) shows the marker.
        if (showNoMore && position >= items.size() - 1) {
            noMoreVisibility = View.VISIBLE;
        }
        // Visibility is set on every bind so that a recycled holder does not keep a marker from an
        // earlier last row.
        holder.noMoreView.setVisibility(noMoreVisibility);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout must contain all four views, because binding uses them without null checks.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //名称
        holder.nameView = rootView.findViewById(R.id.tv_name);

        //消费时间
        holder.timeView = rootView.findViewById(R.id.tv_time);

        //费用
        holder.priceView = rootView.findViewById(R.id.tv_price);

        //无更多
        holder.noMoreView = rootView.findViewById(R.id.v_no_more);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public View rootView;

        /**
         * 名称
         */
        public TextView nameView;

        /**
         * 时间
         */
        public TextView timeView;

        /**
         * 费用
         */
        public TextView priceView;

        /**
         * 无更多
         */
        public View noMoreView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
