/*
 * Shows TagBean names as tags and hands clicks to TagClickListener with the adapter, position and
 * tag. HomeListVideoAdapter creates one per video row with no tags. It later assigns each video's
 * tag list to tags and calls notifyDataSetChanged. The row layout can be replaced through layoutId
 * before holders are created.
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
import com.syravan.fts.response.bean.TagBean;
import com.syravan.fts.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签适配器
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    /**
     * 布局ID
     */
    public Integer layoutId;

    /**
     * 数据集合
     */
    public List<TagBean> tags;

    /**
     * 构造方法
     */
    public TagAdapter(Context context, List<TagBean> tags) {
        // A null list becomes an empty ArrayList, so the adapter can be attached before any tags
        // arrive.
        this.tags = tags == null ? new ArrayList<>() : tags;
    }

    @Override
    public int getItemCount() {
        // tags is public and can be reassigned after construction, as HomeListVideoAdapter does,
        // so a null list is counted as zero rows here.
        return tags != null ? tags.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is only reached for positions below getItemCount, so a null list never gets
        // here.
        TagBean item = tags.get(position);

        //设置点击事件
        holder.rootView.setOnClickListener(new TagClickListener(this, position, item));

        //标签名称
        holder.tagView.setText(item.getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //默认布局ID
        if (!TextUtil.isNotEmpty(layoutId)) {
            // When TextUtil.isNotEmpty rejects layoutId, item_tag is used and written back to the
            // field, so later holders keep that layout.
            layoutId = R.layout.item_tag;
        }

        // A custom layout must contain tv_tag, because binding sets its text without a null check.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //标签
        holder.tagView = rootView.findViewById(R.id.tv_tag);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public View rootView;

        /**
         * 标签
         */
        public TextView tagView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
