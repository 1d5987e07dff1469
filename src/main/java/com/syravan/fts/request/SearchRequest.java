/*
 * Keyword search request with a page number.
 */
package com.syravan.fts.request;

public class SearchRequest extends BaseRequest {

    /**
     * Defaults to 1, so a request built without calling setCurrentPage asks for the first page.
     */
    long currentPage = 1;
    String keyword;

    public long getCurrentPage() {
        return currentPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
