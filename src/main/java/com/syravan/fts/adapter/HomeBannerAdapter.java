/*
 * Supplies BannerBean items to the banner library's image adapter, which calls onBindView for each
 * page. Each page's image is center-cropped and loaded from the bean's img value through
 * CommonUtils.loadImage.
 */
package com.syravan.fts.adapter;

import android.widget.ImageView;

import com.syravan.fts.response.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class HomeBannerAdapter extends BannerImageAdapter<BannerBean> {

    public HomeBannerAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public final void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CommonUtils.loadImage(holder.imageView, data.img);
    }
}
