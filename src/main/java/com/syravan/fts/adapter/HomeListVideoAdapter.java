/*
 * Shows the videos of one home page module. Each holder gets a row layout and cover size from
 * moduleStyle when it is created, and is filled from a VideoRecordBean when it is bound. Callers
 * set context, moduleStyle, items and itemClickListener before the list is laid out. Row clicks go
 * to HomeVideoItemClickListener and collect toggles go to HomeVideoCollectCheckListener, each with
 * the adapter, position and record. Play count, summary, collect box and tags are filled only
 * where the chosen layout contains those views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.enums.PageTemplateModuleStyleEnum;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.TextUtil;

import java.util.List;

/**
 * 首页-页面模块-视频适配器
 */
public class HomeListVideoAdapter extends RecyclerView.Adapter<HomeListVideoAdapter.ViewHolder> {
    /**
     * 上下文
     */
    public Context context;

    /**
     * 页面模块样式
     */
    public PageTemplateModuleStyleEnum moduleStyle;

    /**
     * 数据集合
     */
    public List<VideoRecordBean> items;

    /**
     * 点击事件
     */
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // items must be assigned before the adapter is attached, since the count is read straight
        // from it.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind builds new listeners that hold this position and record, so a recycled holder
        // never reports the row it showed before.
        VideoRecordBean item = items.get(position);

        //设置点击事件
        holder.rootView.setOnClickListener(new HomeVideoItemClickListener(this, position, item));

        //设置值
        VideoBean video = item.getVideo();

        //封面
        CommonUtils.loadImage(holder.coverView, video.getCover());

        //名称
        holder.nameView.setText(video.getName());

        //播放量
        TextView playCountView = holder.playCountView;
        // Only some layouts contain tv_playcount, so the view may be null and is then left
        // untouched.
        if (null != playCountView) {
            // Counts under 10000 are shown as plain digits, e.g. 9876 gives "9876".
            if (video.getPlayCount() < 10000) {
                playCountView.setText(video.getPlayCount() + "");
            } else {
                // Larger counts are shown in units of 10000 with one decimal: 12345 / 10000.0 =
                // 1.2345, which String.format rounds to "1.2万". The decimal separator follows the
                // default locale.
                playCountView.setText(String.format("%.1f万", video.getPlayCount() / 10000.0F));
            }
        }

        //简介
        TextView summaryView = holder.summaryView;
        if (null != summaryView) {
            summaryView.setText(video.getSummary());
            // The view is hidden with GONE when the summary is empty, so it takes no space. It is
            // shown again when a recycled row gets a summary.
            summaryView.setVisibility(TextUtil.isNotEmpty(video.getSummary()) ? View.VISIBLE : View.GONE);
        }

        //收藏
        CheckBox collectBox = holder.collectBox;
        if (null != collectBox) {
            // No listener while the state is restored, so showing a row does not report a collect.
            collectBox.setOnCheckedChangeListener(null);
            collectBox.setChecked(item.getCollect());
            // The listener is rebuilt on every bind so it carries the current position and record.
            collectBox.setOnCheckedChangeListener(new HomeVideoCollectCheckListener(this, position, item));
        }

        //标签
        if (null != holder.tagRecycler) {
            // The tag list is assigned directly, which bypasses TagAdapter's constructor null
            // guard. TagAdapter.getItemCount counts a null list as zero rows, and tagAdapter
            // exists exactly when tagRecycler does.
            holder.tagAdapter.tags = video.getTagList();
            // A full refresh is needed because the whole list is swapped rather than edited.
            holder.tagAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The staggered2 layout is the fallback for any style the switch does not list.
        // moduleStyle must be set before holders are created, because switching on a null enum
        // throws NullPointerException.
        int layoutId = R.layout.item_home_module_staggered2_video;

        //按模块样式选择布局
        switch (moduleStyle) {
        // getItemViewType is not overridden, so every holder shares one view type. The style is
        // therefore read only as holders are created, and a later change affects only new holders.
        case IMAGE_WORD:
            layoutId = R.layout.item_home_module_image_word_video;
            break;
        case IMAGE3:
            layoutId = R.layout.item_home_module_image3_video;
            break;
        case IMAGE4:
            layoutId = R.layout.item_home_module_image4_video;
            break;
        case IMAGE_WORD_SECOND3_COUNT:
            layoutId = R.layout.item_home_module_image_word_second3count_video;
            break;
        case STAGGERED2:
            layoutId = R.layout.item_home_module_staggered2_video;
            break;
        case SINGLE_LINE:
            layoutId = R.layout.item_home_module_single_line_video;
            break;
        default:
            break;
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.rootView = rootView;

        //封面
        holder.coverView = rootView.findViewById(R.id.iv_video);

        //播放量
        holder.playCountView = rootView.findViewById(R.id.tv_playcount);

        //根据屏幕尺寸调整封面宽高
        switch (moduleStyle) {
        case IMAGE_WORD:
            break;
        // For this style and the three below, the cl_cover container is resized through
        // CommonUtils.adaptLayoutSize with per-style arguments and a ratio. IMAGE_WORD and
        // SINGLE_LINE keep the size given by their layout.
        case IMAGE3: {
            //设置宽高比
            double ratio = 1.4090909090909092;
            ConstraintLayout layout = rootView.findViewById(R.id.cl_cover);
            // IMAGE3 and IMAGE_WORD_SECOND3_COUNT pass identical sizing arguments, so their covers
            // come out the same size.
            CommonUtils.adaptLayoutSize(context, layout, 48, 3, ratio);
        }
        break;
        case IMAGE4: {
            //设置宽高比
            double ratio = 1.4076923076923078;
            ConstraintLayout layout = rootView.findViewById(R.id.cl_cover);
            CommonUtils.adaptLayoutSize(context, layout, 54, 4, ratio);
        }
        break;
        case IMAGE_WORD_SECOND3_COUNT: {
            //设置宽高比
            double ratio = 1.4090909090909092;
            ConstraintLayout layout = rootView.findViewById(R.id.cl_cover);
            CommonUtils.adaptLayoutSize(context, layout, 48, 3, ratio);
        }
        break;
        case STAGGERED2: {
            //设置宽高比
            double ratio = 1.4191616766467066;
            ConstraintLayout layout = rootView.findViewById(R.id.cl_cover);
            CommonUtils.adaptLayoutSize(context, layout, 40, 2, ratio);
        }
        break;
        case SINGLE_LINE: {
            ConstraintLayout layout = rootView.findViewById(R.id.cl_cover);
        }
        break;
        default:
            break;
        }

        //名称
        holder.nameView = rootView.findViewById(R.id.tv_name);

        //标签
        RecyclerView tagRecycler = rootView.findViewById(R.id.rv_tag);
        holder.tagRecycler = tagRecycler;
        // Layouts without rv_tag leave both tagRecycler and tagAdapter null, and binding checks
        // for that before using them.
        if (null != tagRecycler) {
            //分割线
            tagRecycler.addItemDecoration(new GridSpacingItemDecoration(4, 5, false));

            //适配器
            TagAdapter tagAdapter = new TagAdapter(context, null);
            // The decoration and adapter are added once per holder here rather than in bind, so a
            // recycled row never stacks extra decorations. Binding only swaps the tags.
            tagRecycler.setAdapter(tagAdapter);
            holder.tagAdapter = tagAdapter;
        }

        //简介
        holder.summaryView = rootView.findViewById(R.id.tv_summary);

        //收藏
        holder.collectBox = rootView.findViewById(R.id.cb_collect);

        return holder;
    }

    /**
     * Holds the views found in onCreateViewHolder. playCountView, summaryView, collectBox,
     * tagRecycler and tagAdapter may be null depending on the layout, while nameView is used
     * unchecked.
     */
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
         * 播放量
         */
        public TextView playCountView;

        /**
         * 名称
         */
        public TextView nameView;

        /**
         * 标签列表
         */
        public RecyclerView tagRecycler;

        /**
         * 标签适配器
         */
        public TagAdapter tagAdapter;

        /**
         * 简介
         */
        public TextView summaryView;

        /**
         * 收藏
         */
        public CheckBox collectBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
