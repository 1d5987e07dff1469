/*
 * Lists recently played videos with cover, name, total episodes, the episode watched to, a collect
 * box, and an end marker under the last row when showNoMore is set. Row clicks go to
 * ReviewListItemClickListener. Collect clicks go to ReviewListCollectClickListener, which also
 * receives the holder. Text and cover are filled from the VideoRecordBean the same way as in
 * LikeListAdapter.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

/**
 * 我的最近点播列表适配器
 */
public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 数据集合
     */
    public List<VideoRecordBean> items;

    /**
     * 点击事件
     */
    public OnItemClickListener itemClickListener;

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
        // Each record must carry a video and a user video, because both are dereferenced without
        // checks.
        VideoRecordBean item = items.get(position);

        //处理视频数据
        VideoBean video = item.getVideo();

        //设置点击事件
        holder.rootView.setOnClickListener(new ReviewListItemClickListener(this, position, item));

        //设置点击事件
        CheckBox collectBox = holder.collectBox;
        // The collect box reacts to clicks, not checked-state changes. setChecked does not fire a
        // click listener, so restoring the state further down never reports a collect. A new
        // listener per bind carries the current holder, position and record.
        collectBox.setOnClickListener(new ReviewListCollectClickListener(this, holder, position, item));

        //封面图片
        CommonUtils.loadImage(holder.coverView, video.getCover());

        //名称
        holder.nameView.setText("" + video.getName());

        //视频集数
        holder.numberView.setText("共" + video.getNumber() + "集");

        //观看视频集数
        holder.userNumberView.setText("观看至第" + item.getUserVideo().getNumber() + "集");

        //收藏
        collectBox.setChecked(item.getCollect());

        //无更多
        int noMoreVisibility = View.GONE;
        // showNoMore is unboxed here and must be set before binding. With 4 records, only position
        // 3 (3 >= 4 - 1) shows the marker.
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
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //封面图片
        ImageView coverView = rootView.findViewById(R.id.iv_video);
        holder.coverView = coverView;
        // The cover is scaled once per holder from context, a fixed factor and
        // AppConstants.scaleRatio, so context must be set before holders are created.
        CommonUtils.adaptViewSize(context, coverView, 0.25066667795181274, AppConstants.scaleRatio);

        //名称
        holder.nameView = rootView.findViewById(R.id.tv_name);

        //观看至第几集
        holder.userNumberView = rootView.findViewById(R.id.tv_user_number);

        //集数
        holder.numberView = rootView.findViewById(R.id.tv_number);

        //收藏
        // This layout's collect box is required, because binding uses it without a null check,
        // unlike HomeListVideoAdapter.
        holder.collectBox = rootView.findViewById(R.id.cb_collect);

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
         * 封面
         */
        public ImageView coverView;

        /**
         * 名称
         */
        public TextView nameView;

        /**
         * 观看至第几集
         */
        public TextView userNumberView;

        /**
         * 集数
         */
        public TextView numberView;

        /**
         * 收藏
         */
        public CheckBox collectBox;

        /**
         * 无更多
         */
        public View noMoreView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
