package com.syravan.fts.view;

/**
 * What every screen does when a request fails: onRequestFail for a transport failure or an
 * unreadable reply, onServerFail for a reply whose status is not success.
 */
public interface BaseView {

    void onRequestFail(String message);

    void onServerFail(String message);
}
