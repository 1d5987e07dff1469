/*
 * Holds one page of the charge order list reply, shaped like the other paged replies: currentPage,
 * totalPage and the rows.
 */
package com.syravan.fts.response;

import com.syravan.fts.response.bean.OrderBean;

import java.util.List;

public class OrderListResponse extends BaseResponse {

    /**
     * Null when the reply has no data; getData substitutes nothing.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of the charge orders; currentPage and totalPage count from 1.
     */
    public static class Data {

        private Long currentPage;
        private Long totalPage;
        /**
         * One OrderBean per charge order on this page; null if the key is absent.
         */
        private List<OrderBean> list;

        public Long getCurrentPage() {
            return currentPage;
        }

        public List<OrderBean> getList() {
            return list;
        }

        public Long getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(Long currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<OrderBean> list) {
            this.list = list;
        }

        public void setTotalPage(Long totalPage) {
            this.totalPage = totalPage;
        }
    }
}
