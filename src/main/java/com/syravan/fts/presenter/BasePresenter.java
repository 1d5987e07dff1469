package com.syravan.fts.presenter;

/**
 * Base of the app's presenters.
 */
public interface BasePresenter {
}
