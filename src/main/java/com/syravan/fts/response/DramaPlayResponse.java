/*
 * Payload returned for drama play: BaseResponse plus a Data block with three AdvertiseBean slots,
 * collect and like flags with their counts, a share count, two reward counters, the user and a
 * VideoNumberBean. Fields carrying @JSONField bind to the JSON key named there, while the three
 * counts without it map by their bean property names.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.VideoNumberBean;

public class DramaPlayResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested holder that the JSON parser fills; every reference field is null when its key
     * is absent.
     */
    public static class Data {

        @JSONField(name = "banner")
        private AdvertiseBean banner;
        /**
         * Boxed Boolean, so a missing collect key leaves null rather than false, and callers
         * unboxing getCollect must allow for that, unlike DramaReportResponse, which uses a
         * primitive.
         */
        @JSONField(name = "collect")
        private Boolean collect;
        /**
         * Primitive long, so an absent count reads as 0.
         */
        private long collectCount;
        @JSONField(name = "interstitials")
        private AdvertiseBean interstitials;
        @JSONField(name = "like")
        private Boolean like;
        private long likeCount;
        /**
         * Boxed Long like rewardArrivedEcpm, so both read null when the server omits them.
         */
        @JSONField(name = "rewardArrivedCount")
        private Long rewardArrivedCount;
        @JSONField(name = "rewardArrivedEcpm")
        private Long rewardArrivedEcpm;
        @JSONField(name = "rewarded")
        private AdvertiseBean rewarded;
        private long shareCount;
        @JSONField(name = "user")
        private UserBean user;
        @JSONField(name = "videoNumber")
        private VideoNumberBean videoNumber;

        public AdvertiseBean getBanner() {
            return banner;
        }

        public Boolean getCollect() {
            return collect;
        }

        public long getCollectCount() {
            return collectCount;
        }

        public AdvertiseBean getInterstitials() {
            return interstitials;
        }

        public Boolean getLike() {
            return like;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public Long getRewardArrivedCount() {
            return rewardArrivedCount;
        }

        public Long getRewardArrivedEcpm() {
            return rewardArrivedEcpm;
        }

        public AdvertiseBean getRewarded() {
            return rewarded;
        }

        public long getShareCount() {
            return shareCount;
        }

        public UserBean getUser() {
            return user;
        }

        public VideoNumberBean getVideoNumber() {
            return videoNumber;
        }

        public void setBanner(AdvertiseBean banner) {
            this.banner = banner;
        }

        public void setCollect(Boolean collect) {
            this.collect = collect;
        }

        /**
         * Takes an int although the field is long, so through this setter the count is limited to
         * the int range and widened on store; 2147483647 is the largest value it can set.
         */
        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setInterstitials(AdvertiseBean interstitials) {
            this.interstitials = interstitials;
        }

        public void setLike(Boolean like) {
            this.like = like;
        }

        /**
         * Same int-to-long widening as setCollectCount.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setRewardArrivedCount(Long rewardArrivedCount) {
            this.rewardArrivedCount = rewardArrivedCount;
        }

        public void setRewardArrivedEcpm(Long rewardArrivedEcpm) {
            this.rewardArrivedEcpm = rewardArrivedEcpm;
        }

        public void setRewarded(AdvertiseBean rewarded) {
            this.rewarded = rewarded;
        }

        /**
         * Same int-to-long widening as setCollectCount.
         */
        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVideoNumber(VideoNumberBean videoNumber) {
            this.videoNumber = videoNumber;
        }
    }
}
