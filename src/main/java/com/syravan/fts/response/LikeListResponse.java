/*
 * Holds one page of the like list reply: the status from BaseResponse, and in data the page
 * numbers and the liked dramas.
 */
package com.syravan.fts.response;

import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

public class LikeListResponse extends BaseResponse {

    /**
     * Null when the reply carries no data.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of the liked dramas, each with the episode the user reached; currentPage and
     * totalPage count from 1.
     */
    public static class Data {

        private Long currentPage;
        private Long totalPage;
        /**
         * Kept exactly as parsed; no default empty list is supplied, so a missing key leaves it
         * null.
         */
        private List<VideoRecordBean> list;

        public Long getCurrentPage() {
            return currentPage;
        }

        public List<VideoRecordBean> getList() {
            return list;
        }

        public Long getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(Long currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<VideoRecordBean> list) {
            this.list = list;
        }

        public void setTotalPage(Long totalPage) {
            this.totalPage = totalPage;
        }
    }
}
