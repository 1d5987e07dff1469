/*
 * Shows a list of image strings, each passed as-is to CommonUtils.loadImage. Clicks go to
 * ImageItemClickListener with the adapter, position and string. Callers can replace the row layout
 * through layoutId before any holder is created.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.util.TextUtil;

import java.util.List;

/**
 * 图片适配器
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 布局ID
     */
    public Integer layoutId;

    /**
     * 数据集合
     */
    public List<String> items;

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
        String item = items.get(position);

        //设置点击事件
        holder.rootView.setOnClickListener(new ImageItemClickListener(this, position, item));

        //封面图片
        CommonUtils.loadImage(holder.coverView, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //默认布局ID
        if (!TextUtil.isNotEmpty(layoutId)) {
            // When TextUtil.isNotEmpty rejects layoutId, item_image is used and written back to
            // the field. Later holders then skip this branch and keep that layout.
            layoutId = R.layout.item_image;
        }

        // A custom layout must contain iv_image, because binding loads into coverView without a
        // null check.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //封面图片
        holder.coverView = rootView.findViewById(R.id.iv_image);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public View rootView;

        /**
         * 封面
         */
        public ImageView coverView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
