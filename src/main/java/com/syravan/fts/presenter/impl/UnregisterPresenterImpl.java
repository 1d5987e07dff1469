/*
 * Pairs the unregister model with the view that receives its outcome; both fields start null.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.model.impl.UnregisterModelImpl;

/** 注销账号。 */
public final class UnregisterPresenterImpl {
    public UnregisterModelImpl model;
    public UnregisterView view;
}
