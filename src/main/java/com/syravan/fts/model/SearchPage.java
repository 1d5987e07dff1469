/*
 * One page of search results: paging counters, the Video list and an untyped summary.
 */
package com.syravan.fts.model;

import java.util.List;

public class SearchPage {

    public long currentPage;
    public long totalPage;
    public long total;
    public List<Video> list;
    public Object summary;

}
