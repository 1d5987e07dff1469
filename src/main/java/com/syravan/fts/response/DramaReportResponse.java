/*
 * Response to a drama report, whose Data carries three AdvertiseBean slots (banner, interstitials,
 * rewarded), collect and like flags with their counts, a share count and a VideoNumberBean.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.VideoNumberBean;

public class DramaReportResponse extends BaseResponse {

    /**
     * Public field shared with the accessors; both read and write the same reference, which is
     * null until filled.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Same shape as DramaRecommendResponse.Data plus the three ad slots. The flags are primitive,
     * so absent keys read as false and counts read as 0.
     */
    public static class Data {

        /**
         * Each ad slot is null when the server sends no matching key, so callers must check it
         * before use.
         */
        @JSONField(name = "banner")
        private AdvertiseBean banner;
        @JSONField(name = "collect")
        private boolean collect;
        private long collectCount;

        @JSONField(name = "interstitials")
        private AdvertiseBean interstitials;
        @JSONField(name = "like")
        private boolean like;
        private long likeCount;
        @JSONField(name = "rewarded")
        private AdvertiseBean rewarded;
        private long shareCount;
        /**
         * Null when the response has no videoNumber key.
         */
        @JSONField(name = "videoNumber")
        private VideoNumberBean videoNumber;

        public AdvertiseBean getBanner() {
            return banner;
        }

        public long getCollectCount() {
            return collectCount;
        }

        public AdvertiseBean getInterstitials() {
            return interstitials;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public AdvertiseBean getRewarded() {
            return rewarded;
        }

        public long getShareCount() {
            return shareCount;
        }

        public VideoNumberBean getVideoNumber() {
            return videoNumber;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isLike() {
            return like;
        }

        public void setBanner(AdvertiseBean banner) {
            this.banner = banner;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setCollectCount(long collectCount) {
            this.collectCount = collectCount;
        }

        public void setInterstitials(AdvertiseBean interstitials) {
            this.interstitials = interstitials;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public void setRewarded(AdvertiseBean rewarded) {
            this.rewarded = rewarded;
        }

        public void setShareCount(long shareCount) {
            this.shareCount = shareCount;
        }

        public void setVideoNumber(VideoNumberBean videoNumber) {
            this.videoNumber = videoNumber;
        }

    }
}
