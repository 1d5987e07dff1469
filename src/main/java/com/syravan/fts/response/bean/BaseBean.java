package com.syravan.fts.response.bean;

import java.io.Serializable;

/**
 * Base of the server's records: the record id.
 */
public class BaseBean implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
