/*
 * Shows FileBean upload items through ItemUploadBinding. Each row loads the item's image from its
 * uri and mirrors its max and progress on a progress bar. items must be set before the list is
 * laid out, because getItemCount reads its size.
 */
package com.syravan.fts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.databinding.ItemUploadBinding;
import com.syravan.fts.response.bean.FileBean;
import com.syravan.fts.util.TextUtil;

import java.util.List;

/**
 * 上传图片适配器：每张图显示其本地图片，上传完成（或已有url）前显示进度条。
 */
public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.ViewHolder> {

    public List<FileBean> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemUploadBinding binding;

        public ViewHolder(ItemUploadBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileBean bean = items.get(position);
        CommonUtils.loadImage(holder.binding.ivImage, bean.getUri());
        // intValue() unboxes getMax and getProgress, so both must be non-null. Max is set first
        // because ProgressBar clamps progress to the current max, which could still be a recycled
        // row's smaller bound.
        holder.binding.pbProgress.setMax(bean.getMax().intValue());
        holder.binding.pbProgress.setProgress(bean.getProgress().intValue());
        boolean uploaded = bean.isDone() || TextUtil.isNotEmpty(bean.getUrl());
        holder.binding.pbProgress.setVisibility(uploaded ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
