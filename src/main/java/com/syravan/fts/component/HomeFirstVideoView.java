/*
 * A FrameLayout that inflates ViewFirstVideoBinding into itself and shows one VideoRecordBean.
 * setData fills the cover, name, summary, play count and tags. A single root click listener,
 * created in the constructor, forwards clicks to whichever listener and record are current at
 * click time.
 */
package com.syravan.fts.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.adapter.TagAdapter;
import com.syravan.fts.databinding.ViewFirstVideoBinding;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.TextUtil;

/**
 * 首页模块-首个视频: the large card ahead of a module's video grid. A click reports the shown
 * record as data[0].
 */
public class HomeFirstVideoView extends FrameLayout {

    private final ViewFirstVideoBinding binding;

    private final TagAdapter tagAdapter;

    /**
     * 当前数据
     */
    private VideoRecordBean data;

    private OnItemClickListener itemClickListener;

    public HomeFirstVideoView(@NonNull Context context) {
        this(context, null);
    }

    public HomeFirstVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewFirstVideoBinding.inflate(LayoutInflater.from(context), this, true);
        // The decoration and tag adapter are set up once here; setData only swaps the tag list.
        binding.rvTag.addItemDecoration(new GridSpacingItemDecoration(4, 5, false));
        tagAdapter = new TagAdapter(context, null);
        binding.rvTag.setAdapter(tagAdapter);
        binding.getRoot().setOnClickListener(v -> {
            // Both checks run on every click, so a click with no listener, or with no record,
            // reports nothing. position is always 0 because the card holds a single item.
            if (itemClickListener != null && data != null) {
                itemClickListener.onItemClick(getContext(), v, 0, OnItemClickListener.ActionEnum.ITEM.getId(), data);
            }
        });
    }

    /**
     * Shows the record, or hides the card when it is null.
     */
    public void setData(VideoRecordBean data) {
        // The record is stored before the check, so after a null the click handler has nothing to
        // report. A record without a video is also hidden.
        this.data = data;
        if (data == null || data.getVideo() == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        VideoBean video = data.getVideo();
        CommonUtils.loadImage(binding.ivVideo, video.getCover());
        binding.tvVideoName.setText(video.getName());
        binding.tvSummary.setText(video.getSummary());
        binding.tvSummary.setVisibility(TextUtil.isNotEmpty(video.getSummary()) ? View.VISIBLE : View.GONE);
        binding.tvPlaycount.setText(CommonUtils.formatCount(video.getPlayCount()));
        // The new tag list replaces the adapter's data wholesale, hence the full
        // notifyDataSetChanged.
        tagAdapter.tags = video.getTagList();
        tagAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
