/*
 * Holds one page of the theater list. The wrapper holds a Data whose fields are bound by explicit
 * @JSONField names, so renaming a Java field leaves the JSON names unchanged. Data carries the
 * page counters, an optional banner and the items, and reaches the screen with the response
 * through TheaterView.onIndexSuccess.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.TheaterItemBean;

import java.util.List;

/**
 * 剧场: one page of theater items, the page counters and the banner ad.
 */
public class TheaterResponse extends BaseResponse {

    /**
     * Null until the reply is parsed or setData is called.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @JSONField(name = "currentPage")
        private Long currentPage;

        @JSONField(name = "totalPage")
        private Long totalPage;

        /**
         * Null when the page has no banner.
         */
        @JSONField(name = "banner")
        private AdvertiseBean banner;

        @JSONField(name = "list")
        private List<TheaterItemBean> list;

        public Long getCurrentPage() {
            return currentPage;
        }

        public Long getTotalPage() {
            return totalPage;
        }

        public AdvertiseBean getBanner() {
            return banner;
        }

        /**
         * Null when the reply has no list, so check it before iterating; compare getCurrentPage
         * with getTotalPage to know whether more pages follow.
         */
        public List<TheaterItemBean> getList() {
            return list;
        }

        public void setCurrentPage(Long currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalPage(Long totalPage) {
            this.totalPage = totalPage;
        }

        public void setBanner(AdvertiseBean banner) {
            this.banner = banner;
        }

        public void setList(List<TheaterItemBean> list) {
            this.list = list;
        }
    }
}
