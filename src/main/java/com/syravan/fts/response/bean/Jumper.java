/*
 * Public-field record of where a click leads: an action code, id, operate string, page code, path
 * and url.
 */
package com.syravan.fts.response.bean;

public class Jumper {
    public int action;

    public long id;

    public String operate;

    public String pageCode;

    public String path;

    public String url;
}
