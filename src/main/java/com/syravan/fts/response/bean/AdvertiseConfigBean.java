/*
 * Holds two ad settings bound from JSON under explicit names.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 广告配置：Banner 刷新间隔（秒）与一次激励视频解锁的集数
 */
public class AdvertiseConfigBean {

    /**
     * A boxed Long, so an absent value stays null rather than 0; check it before unboxing it into
     * a timer interval.
     */
    @JSONField(name = "bannerRefreshSecond")
    private Long bannerRefreshSecond;

    /**
     * For example, 3 means one rewarded video unlocks three episodes.
     */
    @JSONField(name = "rewardedUnlockVideoNumber")
    private Long rewardedUnlockVideoNumber;

    public Long getBannerRefreshSecond() {
        return bannerRefreshSecond;
    }

    public Long getRewardedUnlockVideoNumber() {
        return rewardedUnlockVideoNumber;
    }

    public void setBannerRefreshSecond(Long bannerRefreshSecond) {
        this.bannerRefreshSecond = bannerRefreshSecond;
    }

    public void setRewardedUnlockVideoNumber(Long rewardedUnlockVideoNumber) {
        this.rewardedUnlockVideoNumber = rewardedUnlockVideoNumber;
    }
}
