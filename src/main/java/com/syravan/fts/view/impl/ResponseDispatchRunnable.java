package com.syravan.fts.view.impl;

import com.syravan.fts.response.BaseResponse;

/**
 * Routes a response to one of several static handlers, chosen by id. Every id other than 0, 1 or 2
 * goes to SettingsActivity.showLogoutMessage.
 */
public final class ResponseDispatchRunnable implements Runnable {
    public final int id;
    public final BaseResponse response;

    public ResponseDispatchRunnable(BaseResponse response, int id) {
        this.id = id;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                CaptchaActivity.toastCaptchaResult(response);
                return;
            case 1:
                CaptchaActivity.toastLoginResult(response);
                return;
            case 2:
                LoginActivity.showResponseMessage(response);
                return;
            default:
                SettingsActivity.showLogoutMessage(response);
                return;
        }
    }
}
