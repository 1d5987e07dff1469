package com.syravan.fts.presenter;

/**
 * Presenter of the splash screen (SplashPresenterImpl).
 */
public interface SplashPresenter extends BasePresenter {
}
