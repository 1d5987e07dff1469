/*
 * Loads and shows the app's ByteDance ads from server-supplied AdvertiseBean settings. It builds
 * the SDK configuration from a bundled settings file, then requests reward, full-screen, feed and
 * banner ads by the bean's third-party slot id. Banners are refreshed by a Timer per ad id. The
 * static maps below hold each id's timer and a running flag: pauseBanner and restartBanner flip
 * the flag, and BannerRefreshTask reads it on every tick from the Timer's thread. Load results go
 * to listener classes in this package, which place the ad views into the given containers.
 */
package com.syravan.fts.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.response.bean.AdvertiseConfigBean;

import java.util.HashMap;
import java.util.Timer;

/**
 * 广告加载
 */
public final class AdHelper {
    public static AdHelper instance;
    /**
     * Banner广告 -记录广告真实运行状态
     */
    public static final HashMap<Long, Boolean> bannerRunningStates = new HashMap<>();
    /**
     * Banner广告 -记录广告定时器
     */
    public static final HashMap<Long, Timer> bannerTimers = new HashMap<>();

    /**
     * 从配置文件中获取APPID
     *
     * @param context 上下文
     * @return APPID
     */
    public static String getSiteId(Context context) {
        // Returns null, after logging, when the settings file or its init object fails
        // TextUtil.isNotEmpty; otherwise returns the init object's site_id string.
        JSONObject config = CommonUtils.readSdkSettings(context);
        if (!TextUtil.isNotEmpty(config)) {
            CommonUtils.logChunked("ByteDanceUtil", "init fail : config_file = SDK_Setting_YOUR_APP_ID.json");
            return null;
        }
        JSONObject initConfig = config.getJSONObject("init");
        if (!TextUtil.isNotEmpty(initConfig)) {
            CommonUtils.logChunked("ByteDanceUtil", "init fail : config_file.init = " + initConfig);
            return null;
        }
        return initConfig.getString("site_id");
    }

    /**
     * 格式化SDK配置信息
     *
     * @param context       上下文
     * @param personalized  true = 完全个性化广告;false = 限制个性化广告
     * @return 配置信息
     */
    public static TTAdConfig buildAdConfig(Context context, boolean personalized) {
        /*
         * personal_ads_type：0表示个性化广告，1表示非个性化广告
         */
        String data = "[{\"name\":\"personal_ads_type\",\"value\":\"" + (personalized ? "0" : "1") + "\"}]";
        // The site id from getSiteId becomes the app id, and the one-entry JSON array above is
        // passed as extra data so the SDK receives the personalization choice.
        return new TTAdConfig.Builder()
                .appId(getSiteId(context))
                .useMediation(true)
                .titleBarTheme(0)
                .allowShowNotify(true)
                .debug(AppConstants.DEBUG)
                .themeStatus(0)
                .supportMultiProcess(true)
                .data(data)
                // 拦截部分隐私数据获取行为
                .customController(new PrivacyController())
                .build();
    }

    /**
     * 加载激励视频广告
     *
     * @param activity 上下文
     * @param bean     广告配置
     * @param listener 加载回调
     */
    public static void loadRewardVideoAd(Activity activity, AdvertiseBean bean, TTAdNative.RewardVideoAdListener listener) {
        if (!TextUtil.isNotEmpty(bean)) {
            return;
        }
        // 奖励数量默认为3，有配置时使用解锁视频数量
        Long rewardAmount = 3L;
        AdvertiseConfigBean config = bean.getConfig();
        // With a config present, its unlock video count replaces the default: a configured 5 gives
        // a reward amount of 5. The Long is narrowed to int when the slot is built.
        if (TextUtil.isNotEmpty(config)) {
            rewardAmount = config.getRewardedUnlockVideoNumber();
        }
        AdvertiseCombineBean combine = bean.getAdvertiseCombine();
        // Without the combine bean there is no slot id, so nothing is requested.
        if (!TextUtil.isNotEmpty(combine)) {
            return;
        }
        String thirdSlotId = combine.getThirdSlotId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(thirdSlotId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .setRewardName("解锁视频")
                        .setRewardAmount((int) rewardAmount.longValue())
                        .build())
                .build();
        // Loading is asynchronous; the caller's listener receives the loaded ad or the error.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, listener);
    }

    /**
     * 加载全屏视频广告V2
     *
     * @param activity 上下文
     * @param bean     广告配置
     */
    public static void loadFullScreenVideoAd2(Activity activity, AdvertiseBean bean) {
        if (!TextUtil.isNotEmpty(bean)) {
            return;
        }
        AdvertiseCombineBean combine = bean.getAdvertiseCombine();
        if (!TextUtil.isNotEmpty(combine)) {
            return;
        }
        String thirdSlotId = combine.getThirdSlotId();
        //step4:构造全屏视频广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(thirdSlotId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).build())
                .build();
        // The load result goes to a FullScreenVideoAdLoadListener built with the same activity.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step5:请求广告
        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoAdLoadListener(activity));
    }

    /**
     * 加载聚合信息流
     *
     * @param adBean 广告配置
     */
    public static void loadFeedAd2(Activity context, FrameLayout container, AdvertiseBean adBean) {
        if (!TextUtil.isNotEmpty(adBean)) {
            return;
        }
        AdvertiseCombineBean combineBean = adBean.getAdvertiseCombine();
        if (!TextUtil.isNotEmpty(combineBean)) {
            return;
        }
        String thirdSlotId = combineBean.getThirdSlotId();
        // The container is checked only after the slot id is read, and a null container ends the
        // call before any sizing is done.
        if (container == null) {
            return;
        }
        // 获取手机屏幕宽高
        int[] screenPx = CommonUtils.getWindowSize(context);
        Long[] size = adBean.getSize();
        // A missing size gives width 1 and height 0, so the ratio below is 0 and the requested
        // image height is 0.
        int bWidth = size != null ? (size.length > 0 ? size[0].intValue() : 1) : 1;
        int bHeight = size != null ? (size.length > 1 ? size[1].intValue() : 0) : 0;
        /*
            HEIGHT:WIDTH
            最终获取的广告控件宽高比:根据控件宽度调整高度动态变化高度
         */
        float hwRatio = (float) bHeight / bWidth;
        /*
         * 屏幕宽度减去28dp后平均分为两列
         * */
        int padding = CommonUtils.dpToPx(28);
        // Example: a 1080 px screen, dpToPx(28) returning 84 and a size of 690 by 388 give width
        // (1080 - 84) / 2 = 498 and height (int)(498 * 0.5623) = 280.
        int width = (screenPx[0] - padding) / 2;
        int height = (int) (width * hwRatio);
        // The ratio is recomputed from the truncated height, 280 / 498 in the example, so the
        // container matches the integer size sent in the slot.
        hwRatio = (float) height / width;
        // The width is passed as a fraction of the screen width, about 0.461 in the example.
        CommonUtils.adaptViewSize(context, container, (float) width / screenPx[0], hwRatio);
        Log.d("ByteDanceUtil", "loadNativeAd: codeid" + thirdSlotId);
        CommonUtils.logChunked("ByteDanceUtil", "width:" + width + " height:" + height + " hwRatio:" + hwRatio + " viewWidth:" + container.getLayoutParams().width + " viewHeight:" + container.getLayoutParams().height + " screenWidth:" + screenPx[0] + " screenHeight:" + screenPx[1]);
        //step4:创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(thirdSlotId)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // FeedAdLoadListener renders the first returned ad into this container.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        //step5:请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadFeedAd(adSlot, new FeedAdLoadListener(container));
    }

    /**
     * 加载Banner广告
     *
     * @param activity   上下文
     * @param container  父容器
     * @param bean       广告配置
     * @param marginDp   距离手机屏幕左右的边距尺寸
     * @param forceStart 强制加载 true=强制加载，不管Banner里面是否存在广告
     */
    public static void startBanner(Activity activity, FrameLayout container, AdvertiseBean bean, Integer marginDp, Boolean forceStart) {
        // Unless forced, a container that already holds a child view is left alone. forceStart is
        // unboxed here, so it must not be null.
        if (!forceStart) {
            int childCount = container.getChildCount();
            if (childCount > 0) {
                // 已经存在广告，跳过
                return;
            }
        }
        // 缓存广告默认状态为 true->开启
        if (!TextUtil.isNotEmpty(bean)) {
            return;
        }
        Long adId = bean.getId();
        // In bannerRunningStates only a missing entry is set to true, so an id paused earlier
        // stays paused when its banner is started again. The entry is written even if the combine
        // bean check below then returns.
        if (bannerRunningStates.get(adId) == null) {
            bannerRunningStates.put(adId, true);
        }
        AdvertiseCombineBean advertiseCombine = bean.getAdvertiseCombine();
        if (!TextUtil.isNotEmpty(advertiseCombine)) {
            return;
        }
        Long delaySecond = 0L;
        AdvertiseConfigBean config = bean.getConfig();
        if (TextUtil.isNotEmpty(config)) {
            delaySecond = config.getBannerRefreshSecond();
        }
        // Example: a configured 5 seconds becomes 10, giving 10000 ms between loads; a configured
        // 30 stays at 30000 ms.
        if (delaySecond < 10) {
            // 刷新间隔最短10秒
            delaySecond = 10L;
        }
        long delayMillis = delaySecond * 1000;
        Timer oldTimer = bannerTimers.get(adId);
        if (oldTimer != null) {
            // bannerTimers keeps at most one timer per ad id; cancelling the stored one stops the
            // old refresh loop when startBanner is called again.
            oldTimer.cancel();
        }
        Timer newTimer = new Timer();
        bannerTimers.put(adId, newTimer);
        // A first delay of 0 loads at once, and the task then repeats every delayMillis on the
        // Timer's own thread.
        newTimer.schedule(new BannerRefreshTask(adId, advertiseCombine, bean, activity, marginDp, container), 0, delayMillis);
    }

    /**
     * 暂停Banner广告
     *
     * @param bean 广告数据
     */
    public static void pauseBanner(AdvertiseBean bean) {
        CommonUtils.logChunked("ByteDanceUtil", "pauseBanner : " + JSON.toJSONString(bean));
        if (!TextUtil.isNotEmpty(bean)) {
            return;
        }
        Long adId = bean.getId();
        if (!TextUtil.isNotEmpty(adId)) {
            return;
        }
        // Only the flag changes; the timer keeps ticking, and loading resumes as soon as
        // restartBanner sets the flag back.
        bannerRunningStates.put(adId, false);
        CommonUtils.logChunked("ByteDanceUtil", "pauseBanner done:" + bean.getId());
    }

    /**
     * 恢复Banner广告
     *
     * @param bean 广告数据
     */
    public static void restartBanner(AdvertiseBean bean) {
        CommonUtils.logChunked("ByteDanceUtil", "restartBanner : " + JSON.toJSONString(bean));
        if (!TextUtil.isNotEmpty(bean)) {
            return;
        }
        Long adId = bean.getId();
        if (!TextUtil.isNotEmpty(adId)) {
            return;
        }
        // No load starts here; the next timer tick for this id loads a banner again.
        bannerRunningStates.put(adId, true);
        CommonUtils.logChunked("ByteDanceUtil", "restartBanner done:" + bean.getId());
    }

    /**
     * 激励类型流程
     *
     * @param activity 上下文
     * @param ad       视频广告
     */
    public static void showRewardVideoAd(Activity activity, TTRewardVideoAd ad, TTRewardVideoAd.RewardAdInteractionListener listener) {
        // A null activity or ad makes the call do nothing.
        if (activity == null || ad == null) {
            return;
        }
        // 设置交互监听后展示广告
        ad.setRewardAdInteractionListener(listener);
        ad.showRewardVideoAd(activity);
    }
}
