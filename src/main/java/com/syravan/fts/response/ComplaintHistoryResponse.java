/*
 * Carries one page of the complaint history request; once the status is success, HistoryCallback
 * passes it and its data to the ComplaintHistoryView.
 */
package com.syravan.fts.response;

import com.syravan.fts.response.bean.ComplaintBean;

import java.util.List;

public class ComplaintHistoryResponse extends BaseResponse {

    /**
     * Null when the reply has no data; getData returns it as is.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of the user's complaints with their replies; currentPage and totalPage count from 1.
     */
    public static class Data {

        private Long currentPage;
        private Long totalPage;
        /**
         * Since both page numbers count from 1, currentPage equal to totalPage, e.g. 3 of 3, marks
         * the last page.
         */
        private List<ComplaintBean> list;

        public Long getCurrentPage() {
            return currentPage;
        }

        public List<ComplaintBean> getList() {
            return list;
        }

        public Long getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(Long currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<ComplaintBean> list) {
            this.list = list;
        }

        public void setTotalPage(Long totalPage) {
            this.totalPage = totalPage;
        }
    }
}
