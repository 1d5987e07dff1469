/*
 * Recommendation response whose Data holds collect and like states, their counts, a share count
 * and a VideoNumberBean.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.VideoNumberBean;

public class DramaRecommendResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so the parser can instantiate it on its own when it reads the data object.
     */
    public static class Data {

        /**
         * Primitive boolean, so a missing collect key reads as false and cannot be told apart from
         * an explicit false.
         */
        @JSONField(name = "collect")
        private boolean collect;
        /**
         * Counts are primitive longs that read 0 when absent; their setters take long, so the full
         * long range can be set.
         */
        private long collectCount;

        @JSONField(name = "like")
        private boolean like;
        private long likeCount;
        private long shareCount;
        /**
         * Null when the response has no videoNumber key, and getVideoNumber returns it as is.
         */
        @JSONField(name = "videoNumber")
        private VideoNumberBean videoNumber;

        public long getCollectCount() {
            return collectCount;
        }

        public long getLikeCount() {
            return likeCount;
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

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setCollectCount(long collectCount) {
            this.collectCount = collectCount;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public void setShareCount(long shareCount) {
            this.shareCount = shareCount;
        }

        public void setVideoNumber(VideoNumberBean videoNumber) {
            this.videoNumber = videoNumber;
        }

    }
}
