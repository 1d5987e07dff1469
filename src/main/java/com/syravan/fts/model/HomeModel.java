/*
 * Declares the home-screen calls: the index for a navigator, a module chosen by module and
 * category ids, and the last video, each answering through a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;

public interface HomeModel extends BaseModel {

    /**
     * navigatorId is a boxed Long, so callers may pass null.
     */
    void index(Long navigatorId, BizCallback<HomeIndexResponse> callback);

    void module(Long moduleId, Long categoryId, BizCallback<HomeModuleResponse> callback);

    /**
     * Takes no arguments, and the result arrives only through the callback.
     */
    void lastVideo(BizCallback<HomeLastVideoResponse> callback);

}
