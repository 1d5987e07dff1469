/*
 * Shows the app version straight away from BuildConfig, then asks the config model for the
 * about-us data and fills the contact line and four agreement rows when it answers. Each reply
 * goes through a three-way check: a null reply goes to onRequestFail, a non-success status goes to
 * onServerFail, and only a success reaches showAboutUs on the UI thread. Until that reply arrives,
 * the agreement rows have no click listeners.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syravan.fts.BuildConfig;
import com.syravan.fts.R;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.ConfigModel;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.response.AboutUsResponse;

/**
 * 关于我们: the version, the customer service and the agreements from /config/aboutUs. Each
 * agreement row opens its page in WebViewActivity.
 */
public class AboutUsActivity extends BaseActivity {

    TextView tvVersion;
    TextView txContactUs;
    MinePresenterImpl presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ((TextView) findViewById(R.id.tv_nav_title)).setText(R.string.about_us);
        findViewById(R.id.btn_navbar).setOnClickListener(v -> finish());
        tvVersion = findViewById(R.id.tv_version);
        txContactUs = findViewById(R.id.tx_contact_us);
        // Set before the request, so the version shows even if the request fails.
        tvVersion.setText(getString(R.string.cur_version) + BuildConfig.VERSION_NAME);

        // Mode 2 gives the presenter the config model.
        presenter = new MinePresenterImpl(this, 2);
        ((ConfigModel) presenter.model).aboutUs(new BizCallback<AboutUsResponse>() {
            @Override
            public void success(AboutUsResponse response) {
                // A null body takes the same path as a transport failure, passing no message.
                if (response == null) {
                    onRequestFail(null);
                } else if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    onServerFail(null);
                } else {
                    // The model answers on OkHttp's thread.
                    runOnUiThread(() -> showAboutUs(response.getData()));
                }
            }

            @Override
            public void fail(String message) {
                onRequestFail(message);
            }
        });
    }

    /**
     * data must be non-null, because each line here calls one of its getters.
     */
    private void showAboutUs(AboutUsResponse.Data data) {
        txContactUs.setText(getString(R.string.contact_us) + data.getCustomerService());
        setLink(R.id.ll_server, R.string.server_doc, data.getUserAgreement());
        setLink(R.id.ll_private, R.string.private_doc, data.getPrivacyAgreement());
        setLink(R.id.ll_collect_info, R.string.collect_info_list, data.getPersonalAgreement());
        setLink(R.id.ll_share_info, R.string.share_info_list, data.getPersonalThirdShareAgreement());
    }

    /** The row opens url in WebViewActivity, titled with the row's text. */
    private void setLink(int rowId, int titleId, String url) {
        // The lambda captures url and titleId, so each row keeps its own target; calling setLink
        // again for the same row replaces its listener.
        findViewById(rowId).setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(WebViewActivity.PARAM_TITLE, getString(titleId));
            intent.putExtra(WebViewActivity.PARAM_URL, url);
            startActivity(intent);
        });
    }
}
