/*
 * Runs on a java.util.Timer thread for one banner ad id. Each tick requests a new express banner
 * sized to the screen width minus the margin and hands the result to BannerAdLoadListener, which
 * reads this task's fields.
 */
package com.syravan.fts.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;

import java.util.TimerTask;

/**
 * 用于定时刷新BANNER广告
 */
public final class BannerRefreshTask extends TimerTask {
    public final Long adId;
    public final AdvertiseCombineBean combineBean;
    public final AdvertiseBean advertiseBean;
    public final Activity activity;
    public final Integer marginDp;
    public final ViewGroup container;

    public BannerRefreshTask(Long adId, AdvertiseCombineBean combineBean, AdvertiseBean advertiseBean, Activity activity, Integer marginDp, FrameLayout container) {
        this.adId = adId;
        this.combineBean = combineBean;
        this.advertiseBean = advertiseBean;
        this.activity = activity;
        this.marginDp = marginDp;
        this.container = container;
    }

    @Override
    public final void run() {
        // A false flag in AdHelper.bannerRunningStates means paused: the tick is skipped but the
        // task stays scheduled.
        if (!AdHelper.bannerRunningStates.get(adId)) {
            return;
        }
        String thirdSlotId = combineBean.getThirdSlotId();
        Long[] size = advertiseBean.getSize();
        int[] screenSize = CommonUtils.getWindowSize(activity);
        int adWidth = screenSize[0] - CommonUtils.dpToPx(marginDp);
        // The height keeps the configured width-to-height ratio. Example: a 1080 px screen, a
        // margin converting to 60 px and a size of 640 by 100 give width 1020 and height
        // (int)(1020 * 100 / 640) = 159. Fewer than two size values give height 0.
        int adHeight = (size == null || size.length < 2) ? 0 : (int) ((float) adWidth * size[1] / size[0]);
        CommonUtils.logChunked("ByteDanceUtil", "width:" + adWidth + " height:" + adHeight);
        // 将广告控件自适应到对应平台的广告大小
        CommonUtils.adaptViewSize(
                activity,
                container,
                (float) adWidth / screenSize[0],
                (float) adHeight / adWidth);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(thirdSlotId).setImageAcceptedSize(adWidth, adHeight).build();
        // Each tick creates a new listener bound to this task.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new BannerAdLoadListener(this));
        CommonUtils.logChunked("ByteDanceUtil", "reload ad:" + JSON.toJSONString(advertiseBean));
    }
}
