/*
 * Binds TheaterItemBean rows into a RecyclerView. getItemViewType maps each item to a view type,
 * onCreateViewHolder inflates the matching layout and looks up every view any layout may hold, and
 * onBindViewHolder fills only the views that layout has. The null checks on holder fields decide
 * which parts a row shows. context, items, teenagerMode and itemClickListener are public fields
 * the owner sets; items must be set before the adapter is attached, since getItemCount calls
 * items.size().
 */
package com.syravan.fts.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syravan.fts.R;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.TheaterItemBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.util.TextUtil;

import java.util.List;

/**
 * 剧场列表适配器. The item's type picks the row: play record, video (the teenager card in
 * teenager mode), feed ad, or the full-width banner. Every click reports the item as data[0].
 */
public class TheaterAdapter extends RecyclerView.Adapter<TheaterAdapter.ViewHolder> {

    /**
     * 青少年模式下的视频行
     */
    private static final int TYPE_TEENAGER_VIDEO = 100;

    /**
     * 上下文, the activity the ads are shown in
     */
    public Context context;

    /**
     * 数据集合
     */
    public List<TheaterItemBean> items;

    /**
     * 是否青少年模式
     */
    public boolean teenagerMode;

    /**
     * 点击事件
     */
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Teenager mode swaps only BAG_VIDEO for TYPE_TEENAGER_VIDEO, so those rows get their own
        // layout and their own recycled-view pool. Every other item type is returned unchanged as
        // the view type.
        int type = items.get(position).getType();
        if (teenagerMode && TheaterItemBean.TypeEnum.BAG_VIDEO.getId() == type) {
            return TYPE_TEENAGER_VIDEO;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TheaterItemBean item = items.get(position);

        //广告: the ad SDK handles its own clicks
        AdvertiseBean advertise = item.getAdvertise();
        // A holder whose layout has fl_ad is treated as an ad row. The return keeps the
        // video-binding code below away from it. The cast makes an Activity context a precondition
        // for ad rows.
        if (null != holder.adView) {
            // The item type picks banner or feed ad. Both ad calls receive the same container and
            // the item's AdvertiseBean.
            if (TheaterItemBean.TypeEnum.BANNER.getId().equals(item.getType())) {
                // A new banner is marked not loaded, so it replaces what a recycled row still shows.
                AdHelper.startBanner((Activity) context, holder.adView, advertise, 20, !advertise.isLoaded());
            } else {
                AdHelper.loadFeedAd2((Activity) context, holder.adView, advertise);
            }
            return;
        }

        //设置点击事件
        holder.rootView.setOnClickListener(v -> onClick(v, position, OnItemClickListener.ActionEnum.ITEM, item));

        //视频
        VideoRecordBean record = item.getUserVideo();
        // Non-ad rows dereference getUserVideo() and getVideo() without checks, so both must be
        // non-null for every video item.
        VideoBean video = record.getVideo();
        CommonUtils.loadImage(holder.coverView, video.getCover());
        holder.nameView.setText(video.getName());

        //观看至第几集, 历史
        if (null != holder.userNumberView) {
            // reviewView has no null check of its own, so any layout with tv_user_number must also
            // have tv_review.
            holder.userNumberView.setText("观看至第" + record.getUserVideo().getNumber() + "集");
            holder.reviewView.setOnClickListener(v -> onClick(v, position, OnItemClickListener.ActionEnum.THEATER_REVIEW, item));
        }

        //集数
        if (null != holder.numberView) {
            holder.numberView.setText("共" + video.getNumber() + "集");
        }

        //播放量
        if (null != holder.playCountView) {
            holder.playCountView.setText(CommonUtils.formatCount(video.getPlayCount()));
        }

        //简介
        if (null != holder.summaryView) {
            holder.summaryView.setText(video.getSummary());
            // An empty summary is set to GONE, so it takes no space instead of leaving a blank
            // line.
            holder.summaryView.setVisibility(TextUtil.isNotEmpty(video.getSummary()) ? View.VISIBLE : View.GONE);
        }

        //收藏: a click listener, so restoring the state below reports nothing
        if (null != holder.collectBox) {
            holder.collectBox.setOnClickListener(v -> {
                // When the click listener runs, the box has already toggled, so isChecked() is the
                // new state. It is written into the record before the listener is told, so the
                // listener and any later rebind see the new value.
                record.setCollect(((CheckBox) v).isChecked());
                onClick(v, position, OnItemClickListener.ActionEnum.THEATER_COLLECT, item);
            });
            // Boolean.TRUE.equals treats a null collect value as unchecked.
            holder.collectBox.setChecked(Boolean.TRUE.equals(record.getCollect()));
        }

        //标签
        if (null != holder.tagAdapter) {
            // The tag list replaces the adapter's whole data, so notifyDataSetChanged redraws all
            // tags of a recycled row.
            holder.tagAdapter.tags = video.getTagList();
            holder.tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every row click goes through here with the action's byte id and the whole item. With no
     * listener set, the click is ignored.
     */
    private void onClick(View v, int position, OnItemClickListener.ActionEnum action, TheaterItemBean item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(context, v, position, action.getId(), item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The video layout is the fallback for BAG_VIDEO and for any view type not matched below.
        int layoutId = R.layout.item_theater_video;
        if (TheaterItemBean.TypeEnum.USER_VIDEO.getId() == viewType) {
            layoutId = R.layout.item_theater_user;
        } else if (TheaterItemBean.TypeEnum.ADVERTISE.getId() == viewType) {
            layoutId = R.layout.item_theater_ad;
        } else if (TheaterItemBean.TypeEnum.BANNER.getId() == viewType) {
            layoutId = R.layout.item_theater_banner;
        } else if (TYPE_TEENAGER_VIDEO == viewType) {
            layoutId = R.layout.item_theater_teenager;
        }

        View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        // 横幅占满整行
        if (TheaterItemBean.TypeEnum.BANNER.getId() == viewType) {
            // Inflating with the parent gives the root non-null layout params to copy, which keeps
            // the layout's size. Full span makes the banner cross every column of a
            // StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(rootView.getLayoutParams());
            params.setFullSpan(true);
            rootView.setLayoutParams(params);
        }

        // findViewById returns null for ids the chosen layout lacks. The null checks in
        // onBindViewHolder rely on this to tell layouts apart.
        holder.adView = rootView.findViewById(R.id.fl_ad);
        holder.coverView = rootView.findViewById(R.id.iv_video);
        holder.nameView = rootView.findViewById(R.id.tv_name);
        holder.userNumberView = rootView.findViewById(R.id.tv_user_number);
        holder.reviewView = rootView.findViewById(R.id.tv_review);
        holder.numberView = rootView.findViewById(R.id.tv_number);
        holder.playCountView = rootView.findViewById(R.id.tv_playcount);
        holder.summaryView = rootView.findViewById(R.id.tv_summary);
        holder.collectBox = rootView.findViewById(R.id.cb_collect);

        //标签
        RecyclerView tagRecycler = rootView.findViewById(R.id.rv_tag);
        if (null != tagRecycler) {
            // The decoration is added once per created holder rather than per bind, so a recycled
            // row does not collect extra spacing.
            tagRecycler.addItemDecoration(new GridSpacingItemDecoration(4, 5, false));
            // tagAdapter is only set when the layout has rv_tag, and that is what onBindViewHolder
            // checks before it hands over the tags.
            holder.tagAdapter = new TagAdapter(context, null);
            tagRecycler.setAdapter(holder.tagAdapter);
        }
        return holder;
    }

    /**
     * Holds every view any theater layout may contain. Fields for views absent from the inflated
     * layout stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public View rootView;

        /**
         * 广告容器
         */
        public FrameLayout adView;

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
         * 历史
         */
        public TextView reviewView;

        /**
         * 集数
         */
        public TextView numberView;

        /**
         * 播放量
         */
        public TextView playCountView;

        /**
         * 简介
         */
        public TextView summaryView;

        /**
         * 收藏
         */
        public CheckBox collectBox;

        /**
         * 标签适配器
         */
        public TagAdapter tagAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
