/*
 * Shows home navigator entries as text chips, styled by each NavigatorBean's selected flag. Row
 * clicks go to HomeNavigatorItemClickListener with the adapter, position and item. Callers set
 * context, items and itemClickListener before binding.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.NavigatorBean;

import java.util.List;

/**
 * 首页-导航列表适配器
 */
public class HomeNavigatorAdapter extends RecyclerView.Adapter<HomeNavigatorAdapter.ViewHolder> {
    /**
     * 上下文
     */
    public Context context;

    /**
     * 数据集合
     */
    public List<NavigatorBean> items;

    /**
     * 点击事件
     */
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // items must be assigned before the adapter is attached.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavigatorBean item = items.get(position);

        //设置点击事件
        holder.rootView.setOnClickListener(new HomeNavigatorItemClickListener(this, position, item));

        //设置数据
        TextView nameView = holder.nameView;

        //名称
        // String concatenation turns a null name into the text "null".
        nameView.setText("" + item.getName());
        // setTextSize(float) takes sp units, so the chip text is reset to 13sp on every bind.
        nameView.setTextSize(13);

        //设置样式
        boolean isSelected = item.getSelected();
        // Both branches set the background and the text colour. A recycled holder that showed a
        // selected chip therefore never keeps that look when it shows an unselected one.
        if (isSelected) {
            // context is read here for drawables and colours, so it must be set before the first
            // bind.
            nameView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_re_r4_c1));
            nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            nameView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_re_r4_cf4f4f6));
            nameView.setTextColor(ContextCompat.getColor(context, R.color.color_1E1E20));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves all entries, and only the name view is cached in the holder.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_navigator, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //名称
        holder.nameView = rootView.findViewById(R.id.tv_name);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * 根布局
         */
        public View rootView;

        /**
         * 名称
         */
        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
