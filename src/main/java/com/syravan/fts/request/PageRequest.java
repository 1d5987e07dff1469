package com.syravan.fts.request;

/**
 * Paging of the list requests: the page asked for, from 1, and the rows per page.
 */
public class PageRequest extends BaseRequest {

    private Long currentPage;
    private Long pageSize;

    public Long getCurrentPage() {
        return currentPage;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Long currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }
}
