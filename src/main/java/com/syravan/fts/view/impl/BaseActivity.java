package com.syravan.fts.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.BaseView;

/**
 * Base of the app's activities: the tag for logs, the context, the empty-list view and the
 * default answers to failed requests.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    protected static String TAG = "BaseActivity";
    protected Context context;
    /** set when the theme changes, so that MainActivity restarts on resume */
    protected boolean changeNight;
    /** the view shown in place of an empty or failed list (tv_fail_view) */
    protected View failView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        this.context = this;
    }

    /** Shows the fail view, with the server's message when it sent one. */
    public void showFailView(BaseResponse response) {
        if (failView == null) {
            return;
        }
        if (failView instanceof TextView && response != null && TextUtil.isNotEmpty(response.getStatusMessage())) {
            ((TextView) failView).setText(response.getStatusMessage());
        }
        failView.setVisibility(View.VISIBLE);
    }

    public void hindFailView() {
        if (failView != null) {
            failView.setVisibility(View.GONE);
        }
    }

    /** Hides the status and navigation bars until the user swipes them in. */
    public void hideBars() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public void onRequestFail(String message) {
        if (message == null || message.isEmpty() || message.startsWith("Unable to resolve host")) {
            message = "网络异常，请稍后再试！";
        }
        String text = message;
        runOnUiThread(() -> CommonUtils.showShortToast(text));
    }

    @Override
    public void onServerFail(String message) {
        if (message != null && !message.isEmpty()) {
            runOnUiThread(() -> CommonUtils.showShortToast(message));
        }
    }
}
