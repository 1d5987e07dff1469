/*
 * Lists liked videos from VideoRecordBean records. Each row shows the cover, name, total episode
 * count and the episode the user watched to, plus an end marker under the last row when showNoMore
 * is set. Clicks go to LikeListItemClickListener with the adapter, position and record. The cover
 * is sized once per holder in onCreateViewHolder, so binding only loads the image.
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
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

/**
 * 喜欢列表适配器
 */
public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.ViewHolder> {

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
        // checks further down.
        VideoRecordBean item = items.get(position);

        //处理视频数据
        VideoBean video = item.getVideo();

        //设置点击事件
        holder.rootView.setOnClickListener(new LikeListItemClickListener(this, position, item));

        //封面图片
        CommonUtils.loadImage(holder.coverView, video.getCover());

        //名称
        // Concatenation turns a null name into "null".
        holder.nameView.setText("" + video.getName());

        //视频集数
        // The total episode count is shown this way: a number of 40 gives "共40集".
        holder.numberView.setText("共" + video.getNumber() + "集");

        //观看视频集数
        // This is the user's current episode: a number of 3 gives "观看至第3集".
        holder.userNumberView.setText("观看至第" + item.getUserVideo().getNumber() + "集");

        //无更多
        int noMoreVisibility = View.GONE;
        // showNoMore is a Boolean that is unboxed here, so it must be set before binding. Only the
        // last row passes the position test: with 5 items, position 4 >= 4 shows the marker, while
        // positions 0 to 3 hide it.
        if (showNoMore && position >= items.size() - 1) {
            noMoreVisibility = View.VISIBLE;
        }
        // Visibility is set on every bind so that a holder reused from the last row hides the
        // marker again.
        holder.noMoreView.setVisibility(noMoreVisibility);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //封面图片
        ImageView coverView = rootView.findViewById(R.id.iv_video);
        holder.coverView = coverView;
        // The cover is scaled once, when the holder is created, from context, a fixed factor and
        // AppConstants.scaleRatio. context must therefore be set before the first holder is made.
        CommonUtils.adaptViewSize(context, coverView, 0.25066667795181274, AppConstants.scaleRatio);

        //名称
        holder.nameView = rootView.findViewById(R.id.tv_name);

        //观看至第几集
        holder.userNumberView = rootView.findViewById(R.id.tv_user_number);

        //集数
        holder.numberView = rootView.findViewById(R.id.tv_number);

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
         * 无更多
         */
        public View noMoreView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
