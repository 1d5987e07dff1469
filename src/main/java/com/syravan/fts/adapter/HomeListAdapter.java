/*
 * Builds the home page as a vertical list of modules. A banner module gets view type 1000 and a
 * Banner widget. Every other module gets a type from PageTemplateModuleStyleEnum, which picks both
 * a layout and a spacing decoration for its inner video list. Each non-banner holder owns a
 * CategoryAdapter (when its layout has one) and a HomeListVideoAdapter, created once in the
 * ViewHolder constructor and refilled on each bind. When a layout contains a HomeFirstVideoView,
 * the module's first video goes there and the rest go to the inner list.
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
import com.syravan.fts.component.HomeFirstVideoView;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.decoration.InnerSpacingItemDecoration;
import com.syravan.fts.decoration.TwoColItemDecoration;
import com.syravan.fts.enums.PageTemplateModuleStyleEnum;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.PageTemplateModuleBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PageTemplateModuleBean> items;

    public Context context;

    public OnItemClickListener itemClickListener;

    public OnBannerListener bannerListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Maps a module to its view type. Any type string equal to banner, ignoring case, gives 1000;
     * otherwise it is the style's enum type, which onCreateViewHolder turns back into an enum with
     * getEnumByType. getType must be non-null.
     */
    @Override
    public final int getItemViewType(int position) {
        PageTemplateModuleBean bean = items.get(position);
        if(bean.getType().equalsIgnoreCase("banner")) {
            return 1000;
        }
        return PageTemplateModuleStyleEnum.getEnumByStyle(bean.getStyle()).getType();
    }

    /**
     * One holder class serves both kinds of row. Banner holders fill only bannerView and leave the
     * other fields null, so binding code checks the module type first.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public Banner bannerView;

        public TextView nameView;

        public HomeFirstVideoView firstVideoView;

        public RecyclerView categoryList;

        public CategoryAdapter categoryAdapter;

        public RecyclerView videoList;

        public HomeListVideoAdapter videoAdapter;

        public ViewHolder(Context context, @NonNull View itemView, PageTemplateModuleStyleEnum styleEnum, boolean isBanner) {
            super(itemView);
            if(isBanner) {
                bannerView = itemView.findViewById(R.id.banner);
            }else {
                nameView = itemView.findViewById(R.id.tv_name);
                firstVideoView = itemView.findViewById(R.id.hfvv_first);
                categoryList = itemView.findViewById(R.id.rv_category);
                // rv_category exists only in some module layouts. When it is missing,
                // categoryAdapter stays null and binds skip category handling.
                if(categoryList != null){
                    categoryList.addItemDecoration(new GridSpacingItemDecoration(30, 6, false));
                    categoryAdapter = new CategoryAdapter();
                    categoryAdapter.items = new ArrayList<>();
                    categoryAdapter.context = context;
                    categoryList.setAdapter(categoryAdapter);
                }
                videoList = itemView.findViewById(R.id.rv_video);
                // Decorations are added here, once per holder, rather than in onBindViewHolder, so
                // recycling a row does not stack extra spacing.
                if(PageTemplateModuleStyleEnum.IMAGE_WORD.equals(styleEnum)) {
                    // This scan reads the outer adapter's items at creation time and keeps the
                    // last index of the last IMAGE_WORD module that has videos. For example,
                    // modules with 5 and then 3 videos give excludePosition 2.
                    int excludePosition = -1;
                    for(PageTemplateModuleBean bean : items) {
                        if(PageTemplateModuleStyleEnum.getEnumByStyle(bean.getStyle()).equals(PageTemplateModuleStyleEnum.IMAGE_WORD)
                                && bean.getVideoList() != null && bean.getVideoList().size() > 0) {
                            excludePosition = bean.getVideoList().size() - 1;
                        }
                    }
                    LinearSpacingItemDecoration decoration = new LinearSpacingItemDecoration(10, false);
                    // With no matching module, setExcludePosition is not called, so -1 is never
                    // passed in.
                    if(excludePosition >= 0) {
                        decoration.setExcludePosition(excludePosition);
                    }
                    videoList.addItemDecoration(decoration);
                }else if(PageTemplateModuleStyleEnum.IMAGE3.equals(styleEnum)) {
                    videoList.addItemDecoration(new GridSpacingItemDecoration(3, 9, false));
                }else if(PageTemplateModuleStyleEnum.IMAGE4.equals(styleEnum)) {
                    videoList.addItemDecoration(new GridSpacingItemDecoration(4, 8, false));
                }else if(PageTemplateModuleStyleEnum.IMAGE_WORD_SECOND3_COUNT.equals(styleEnum)) {
                    videoList.addItemDecoration(new GridSpacingItemDecoration(3, 9, false));
                }else if(PageTemplateModuleStyleEnum.STAGGERED2.equals(styleEnum)) {
                    videoList.addItemDecoration(new TwoColItemDecoration(10, 10));
                }else if(PageTemplateModuleStyleEnum.SINGLE_LINE.equals(styleEnum)) {
                    videoList.addItemDecoration(new InnerSpacingItemDecoration(10));
                }
                // requestDisallowInterceptTouchEvent(true) asks the parent views not to intercept
                // touch events for the inner list.
                videoList.requestDisallowInterceptTouchEvent(true);
                videoAdapter = new HomeListVideoAdapter();
                videoAdapter.items = new ArrayList<>();
                // moduleStyle is fixed per holder and matches the style its view type was created
                // for.
                videoAdapter.moduleStyle = styleEnum;
                videoAdapter.context = context;
                videoList.setAdapter(videoAdapter);
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final PageTemplateModuleBean bean = items.get(position);
        if(bean.getType().equalsIgnoreCase("banner")) {
            // A banner holder gets a new HomeBannerAdapter, a CircleIndicator and the shared
            // bannerListener on every bind.
            mHolder.bannerView
                    .setAdapter(new HomeBannerAdapter(bean.getBannerList()))
                    .setIndicator(new CircleIndicator(context))
                    .setOnBannerListener(bannerListener);
        }else {
            // Click listeners are reassigned on every bind, so a recycled holder reports taps for
            // its current module. The category listener receives the bean; the video listeners
            // receive only this adapter.
            if(mHolder.categoryAdapter != null) {
                mHolder.categoryAdapter.itemClickListener = new HomeCategoryClickListener(this, bean);
            }
            // videoAdapter is never null here, because every non-banner holder creates it in its
            // constructor.
            mHolder.videoAdapter.itemClickListener = new HomeCollectOrVideoClickListener(this);
            if(mHolder.firstVideoView != null) {
                mHolder.firstVideoView.setOnItemClickListener(new HomeVideoClickListener(this));
            }
            TextView nameView = mHolder.nameView;
            // Category visibility is managed only when the layout has a category list; other
            // layouts keep the name view as inflated.
            if(mHolder.categoryAdapter != null) {
                mHolder.categoryAdapter.items = bean.getCategoryList();
                mHolder.categoryAdapter.notifyDataSetChanged();
                // When categories are present they replace the title, so the name view is hidden.
                if(bean.getCategoryList() != null && bean.getCategoryList().size() > 0) {
                    mHolder.categoryList.setVisibility(View.VISIBLE);
                    if(nameView != null) {
                        nameView.setVisibility(View.GONE);
                    }
                }else {
                    mHolder.categoryList.setVisibility(View.GONE);
                    if(nameView != null) {
                        nameView.setVisibility(View.VISIBLE);
                    }
                }
            }
            List<VideoRecordBean> tempList = bean.getVideoList();
            VideoRecordBean firstItem = null;
            if(nameView != null) {
                // The name is set even when categories hide it, so the text is already right if a
                // later bind shows the view.
                nameView.setText("" + bean.getName());
            }
            if(mHolder.firstVideoView != null) {
                // 有 HomeFirstVideoView 时把第一个作为 HomeFirstVideoView 且在list里面隐藏
                if(tempList != null && tempList.size() > 0) {
                    firstItem = tempList.get(0);
                }
                // setData receives null when the module has no videos.
                mHolder.firstVideoView.setData(firstItem);
                // For example, with 4 videos, item 0 goes to firstVideoView and subList(1, 4)
                // passes the other 3 to the adapter as a view of the bean's list. With 1 or 0
                // videos the inner list is left empty.
                if(tempList != null && tempList.size() > 1) {
                    tempList = tempList.subList(1, tempList.size());
                }else {
                    tempList = null;
                }
            }
            // A null list is replaced by an empty one, so the video adapter never receives null.
            mHolder.videoAdapter.items = tempList != null ? tempList : new ArrayList<>();
            mHolder.videoAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1000) {
            CommonUtils.logChunked("wsh", "BANNER");
            View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_module_banner, parent, false);
            return new ViewHolder(context, bannerView, null, true);
        }else {
            // Staggered2 is the layout used for any enum value not listed in the switch.
            int layoutId = R.layout.item_home_module_staggered2;
            PageTemplateModuleStyleEnum typeEnum = PageTemplateModuleStyleEnum.getEnumByType(viewType);
            switch (typeEnum) {
                case IMAGE_WORD:
                    layoutId = R.layout.item_home_module_image_word;
                    break;
                case IMAGE3:
                    layoutId = R.layout.item_home_module_image3;
                    break;
                case IMAGE4:
                    layoutId = R.layout.item_home_module_image4;
                    break;
                case IMAGE_WORD_SECOND3_COUNT:
                    layoutId = R.layout.item_home_module_image_word_second3count;
                    break;
                case STAGGERED2:
                    layoutId = R.layout.item_home_module_staggered2;
                    break;
                case SINGLE_LINE:
                    layoutId = R.layout.item_home_module_single_line;
                    break;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // The resolved enum is passed on, so the holder picks the matching decoration and
            // video adapter style.
            return new ViewHolder(context, view, typeEnum, false);
        }
    }

}
