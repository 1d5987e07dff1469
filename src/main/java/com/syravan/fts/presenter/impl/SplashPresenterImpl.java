/*
 * Implements SplashPresenter only by holding a StartupView and a SplashModelImpl in public fields;
 * it has no methods.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.model.impl.SplashModelImpl;
import com.syravan.fts.presenter.SplashPresenter;
import com.syravan.fts.view.StartupView;

/** 启动页。 */
public final class SplashPresenterImpl implements SplashPresenter {
  /**
   * Both fields stay null until code outside assigns them, since no constructor sets them.
   */
  public StartupView view;
  public SplashModelImpl model;
}
