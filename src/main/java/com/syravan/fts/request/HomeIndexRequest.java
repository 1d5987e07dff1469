/*
 * Request holding a single navigator id on top of the fields inherited from BaseRequest.
 */
package com.syravan.fts.request;

public class HomeIndexRequest extends BaseRequest {

    private Long navigatorId;

    public Long getNavigatorId() {
        return navigatorId;
    }

    public void setNavigatorId(Long navigatorId) {
        this.navigatorId = navigatorId;
    }
}
