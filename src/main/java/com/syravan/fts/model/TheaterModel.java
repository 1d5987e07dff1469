package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.TheaterResponse;

/**
 * Theater listing, one page at a time.
 */
public interface TheaterModel extends BaseModel {

    /**
     * @param currentPage 页码
     * @param pageSize    每页条数
     */
    void index(Long currentPage, Long pageSize, BizCallback<TheaterResponse> callback);

}
