package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.TheaterResponse;

/**
 * Theater listing for one category and page.
 */
public interface TheaterModel extends BaseModel {

    /**
     * @param categoryId 分类·ID
     * @param page       页码
     */
    void index(Long categoryId, Long page, BizCallback<TheaterResponse> callback);

}
