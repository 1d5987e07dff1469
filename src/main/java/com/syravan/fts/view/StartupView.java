package com.syravan.fts.view;

import com.syravan.fts.response.StartupResponse;

/**
 * The splash screen: /api/start answered.
 */
public interface StartupView extends BaseView {

    void onStartupSuccess(StartupResponse response, StartupResponse.Data data);
}
