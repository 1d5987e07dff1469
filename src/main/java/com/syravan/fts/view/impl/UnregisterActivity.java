/*
 * Lets the user delete their account after reading the terms page, ticking the checkbox and
 * confirming a dialog. init starts a Timer whose UnregisterCountdownTask counts delaySeconds down
 * on the UI thread and then calls recoverNormal to enable the button. A click with the box ticked
 * shows UnregisterAlertFragment, whose confirm callback sends the request through the presenter's
 * model. The outcome arrives in OnUnregisterSuccess or OnUnregisterFailed.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.constant.DispatchCallback;
import com.syravan.fts.databinding.ActivityUnregisterBinding;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.framgment.UnregisterAlertFragment;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Token;
import com.syravan.fts.model.impl.UnregisterModelImpl;
import com.syravan.fts.presenter.impl.UnregisterPresenterImpl;
import com.syravan.fts.presenter.impl.UnregisterView;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.ApiException;

import java.util.Timer;

public class UnregisterActivity extends AppCompatActivity implements View.OnClickListener,UnregisterView, DialogCallback {

    ActivityUnregisterBinding binding;
    private static final String TAG = "UnregisterActivity";

    UnregisterAlertFragment unregisterAlertFragment;

    /**
     * Seconds left before the button unlocks; UnregisterCountdownTask reads and decrements it on
     * each tick.
     */
    int delaySeconds = 30;

    private Timer timer;

    UnregisterPresenterImpl unregisterPresenterImpl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnregisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init wires the views and starts the countdown; the presenter is needed only once the
        // user confirms.
        init();
        UnregisterModelImpl unregisterModelImpl = new UnregisterModelImpl();
        unregisterPresenterImpl = new UnregisterPresenterImpl();
        unregisterPresenterImpl.model = unregisterModelImpl;
        unregisterPresenterImpl.view = this;

        unregisterAlertFragment = new UnregisterAlertFragment();
        // The dialog's confirm, cancel and dismiss callbacks come back to this activity.
        unregisterAlertFragment.callback = this;
    }

    private void init() {
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.navBar.tvNavTitle.setText(R.string.unregister_account);
        binding.wvWebview.loadUrl("file:android_asset/unregister.html");
        // The button starts disabled, dimmed and blank; the first tick, which runs at once, fills
        // in the tip.
        binding.btnUnregister.setEnabled(false);
        binding.btnUnregister.setOnClickListener(this);
        binding.btnUnregister.setAlpha(0.5f);
        binding.btnUnregister.setText("");
        binding.tvTip.setText("");
        startTimer();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_unregister) {
            // Without the ticked checkbox, only a toast appears and no dialog opens.
            if (! binding.cbCheckbox.isChecked()) {
                CommonUtils.logChunked(TAG, "onClick: ");
                CommonUtils.showShortToast(getString(R.string.must_read_unregister_tip));
                return;
            }
            unregisterAlertFragment.show(getSupportFragmentManager(),"alert_unregister");
        }
    }

    @Override
    public void OnUnregisterSuccess(JSONResult<Token> result) {
        if (result != null) {
            CommonUtils.logChunked(TAG, "OnUnregisterSuccess: " + result.statusCode + result.statusMessage);
            // Only SUCCESS closes the screen. Any other code is only logged.
            if (result.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()) {
                CommonUtils.showLongToast(getString(R.string.unregister_success));
                finish();
            }
        }
    }

    @Override
    public void OnUnregisterFailed(ApiException exception) {
        CommonUtils.showLongToast("网络异常，请稍后再试！");
    }

    @Override
    public void onConfirm(View v, Object object) {
        // The dialog closes before the request is sent.
        unregisterAlertFragment.dismiss();
        UnregisterModelImpl model = unregisterPresenterImpl.model;
        if (model != null) {
            // Sends a new BaseRequest; nothing is sent if the presenter has no model.
            model.unregisterAccount(new BaseRequest(), new DispatchCallback(unregisterPresenterImpl, 3));
        }
    }

    @Override
    public void onCancel(View v, Object object) {
        unregisterAlertFragment.dismiss();
    }

    @Override
    public void onDismiss(View v, Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the task does not touch the views after destroy; a second cancel
        // after recoverNormal has no effect.
        timer.cancel();
    }

    private void startTimer() {
        timer = new Timer();
        // The first tick runs at once, then one runs every 1000 ms on the Timer's thread.
        timer.schedule(new UnregisterCountdownTask(this), 0L, 1000L);
    }

    /**
     * UnregisterCountdownTask calls this on the UI thread once the count goes below zero; it sets
     * the button text, enables the button at full opacity and stops the timer.
     */
    final void recoverNormal() {
        binding.tvTip.setVisibility(View.GONE);
        binding.btnUnregister.setText(getString(R.string.unregister_account));
        binding.btnUnregister.setEnabled(true);
        binding.btnUnregister.setAlpha(1.0f);
        timer.cancel();
    }
}
