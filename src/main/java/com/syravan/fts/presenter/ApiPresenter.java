package com.syravan.fts.presenter;

/**
 * Presenter of a screen; MinePresenterImpl serves it.
 */
public interface ApiPresenter extends BasePresenter {
}
