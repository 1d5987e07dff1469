package com.syravan.fts.request;

/**
 * Request that adds a category id and a module id to the BaseRequest fields; both are boxed Longs
 * and stay null until set.
 */
public class HomeModuleRequest extends BaseRequest {

    private Long categoryId;
    private Long moduleId;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }
}
