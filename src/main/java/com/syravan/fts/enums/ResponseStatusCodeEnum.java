package com.syravan.fts.enums;

/**
 * Status codes of the app's server replies.
 */
public enum ResponseStatusCodeEnum {
    SUCCESS(200),
    /** a parameter was refused, e.g. a wrong teenager password */
    PARAM_FAIL(400);

    private final Integer id;

    ResponseStatusCodeEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
