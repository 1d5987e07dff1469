/*
 * Runs a one-key phone login screen. onCreate binds the views, creates the presenter, wires
 * listeners through setListener, initialises the login SDK and prefetches phone info, which fills
 * oneKeyLoginBean and shows the masked number. Tapping login needs the agreement box ticked and a
 * usable prefetch result, then asks the SDK for a token and sends it to the presenter's model. Any
 * failed step, or the "other" link, opens CaptchaActivity through launcher, and an OK result from
 * it closes this screen.
 */
package com.syravan.fts.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.AppLog;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.enums.LoginTypeEnum;
import com.syravan.fts.model.LoginModel;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.LoginByTokenCallback;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.response.bean.OneKeyLoginBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.LoginView;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements LoginView {

    Button btnBack;
    TextView tvPhone;
    Button btnLogin;
    TextView tvOther;
    CheckBox cbAgree;
    TextView tvServer;
    TextView tvPrivate;
    TextView tvThird;
    /**
     * Must stay a MinePresenterImpl: the login click casts it to reach its model.
     */
    LoginPresenter loginPresenter;
    /**
     * Stays null until the prefetch callback reports code 1022, so every reader checks it with
     * TextUtil.isNotEmpty first.
     */
    OneKeyLoginBean oneKeyLoginBean;
    /**
     * Shared by every path that falls back to CaptchaActivity, so an OK result closes this screen
     * whichever path started it.
     */
    ActivityResultLauncher<Intent> launcher;

    /**
     * Shows the server's status message as a short toast; the caller must pass a non-null
     * response.
     */
    public static void showResponseMessage(BaseResponse baseResponse) {
        CommonUtils.showShortToast(baseResponse.getStatusMessage());
    }

    /**
     * Called only from onCreate after the views are bound, since it dereferences them and
     * registers launcher, which must happen before the activity starts.
     */
    private void setListener() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK closes this screen; a cancelled captcha login leaves the user
                // here.
                if (Activity.RESULT_OK == result.getResultCode()) {
                    finish();
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is requested until the user accepts the agreements.
                if (!cbAgree.isChecked()) {
                    CommonUtils.showLongToast("请勾选下方用户协议与隐私协议");
                    return;
                }
                // No prefetch result yet, for example because the callback has not fired or
                // returned a code other than 1022, so login falls back to captcha.
                if (!TextUtil.isNotEmpty(oneKeyLoginBean)) {
                    CommonUtils.showLongToast("预取号状态失败");
                    Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
                    launcher.launch(intent);
                    return;
                }
                // Only inner codes 1000, 0 and 1022 count as a usable prefetch; any other value is
                // shown as JSON and falls back to captcha.
                if (1000 != oneKeyLoginBean.getInnerCode() && 0 != oneKeyLoginBean.getInnerCode() && 1022 != oneKeyLoginBean.getInnerCode()) {
                    CommonUtils.showLongToast("预取号状态失败:" + JSON.toJSONString(oneKeyLoginBean));
                    Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
                    launcher.launch(intent);
                    return;
                }
                //调用一键登录接口
                OneKeyLoginManager.getInstance().loginAuth(new LoginAuthListener() {
                    @Override
                    public void getLoginTokenStatus(int code, String result) {
                        CommonUtils.logChunked(TAG, "code :" + code + "result :" + result);
                        // Only code 1000 carries a token. It is read from the JSON result and
                        // passed through the presenter's model, with a LoginByTokenCallback bound
                        // to the same presenter. Any other code only shows a toast.
                        if (1000 == code) {
                            JSONObject object = JSON.parseObject(result);
                            String token = object.getString("token");
                            MinePresenterImpl presenter = (MinePresenterImpl) loginPresenter;
                            ((LoginModel) presenter.model).loginByToken(token, new LoginByTokenCallback(presenter));
                        } else {
                            CommonUtils.showLongToast("一键登录失败:" + result);
                        }
                    }
                });
            }
        });

        // Lets the user skip one-key login and go straight to captcha login.
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
                launcher.launch(intent);
            }
        });
        // Shows the user agreement in WebViewActivity, titled with the tapped link's own text,
        // with the app package name added as a query parameter.
        tvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", ((TextView) v).getText().toString());
                intent.putExtra("url", "http://agreement.example/user-agreement.html?pkg=" + CustomApplication.getAppPackageName());
                startActivity(intent);
            }
        });

        // Same as the user agreement link, but for the privacy agreement page.
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", ((TextView) v).getText().toString());
                intent.putExtra("url", "http://agreement.example/privacy-agreement.html?pkg=" + CustomApplication.getAppPackageName());
                startActivity(intent);
            }
        });
        tvThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", ((TextView) v).getText().toString());
                // Uses the carrier protocol URL from the prefetch. An empty URL is passed when no
                // prefetch result exists, though the link stays hidden until one does.
                intent.putExtra("url", TextUtil.isNotEmpty(oneKeyLoginBean) ? oneKeyLoginBean.getProtocolUrl() : "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        btnBack = findViewById(R.id.btn_back);
        tvPhone = findViewById(R.id.tv_phone);
        btnLogin = findViewById(R.id.btn_login);
        tvOther = findViewById(R.id.tv_other);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        tvServer = findViewById(R.id.tv_server);
        tvPrivate = findViewById(R.id.tv_private);
        tvThird = findViewById(R.id.tv_third);
        // The presenter is given this view so it can report back through the LoginView callbacks
        // below.
        loginPresenter = new MinePresenterImpl(this);
        setListener();
        // The prefetch needs the SDK initialised, also when the mine tab has not been opened.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID",
                (code, result) -> CommonUtils.logChunked(TAG, "getInitStatus code:" + code));
        //获取号码认证信息
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                //获取号码状态码
                CommonUtils.logChunked(TAG, "getPhoneInfoStatus code:" + code + " result:" + result);
                // Only code 1022 fills the bean, shows the number with a +86 prefix and reveals
                // the carrier protocol link. Other codes keep the bean null and only show the raw
                // result when AppConstants.DEBUG is set.
                if (1022 == code) {
                    oneKeyLoginBean = (OneKeyLoginBean) CommonUtils.parseObject(result, OneKeyLoginBean.class);
                    //显示手机号码
                    tvPhone.setText("+86 " + oneKeyLoginBean.getNumber());
                    //根据预取号状态拿到隐私协议名称并显示
                    if (TextUtil.isNotEmpty(oneKeyLoginBean.getProtocolName())) {
                        // Wraps the protocol name in Chinese title brackets. Without a name, the
                        // link keeps its layout text.
                        tvThird.setText("《" + oneKeyLoginBean.getProtocolName() + "》");
                    }
                    tvThird.setVisibility(View.VISIBLE);
                } else {
                    if (AppConstants.DEBUG) {
                        tvPhone.setText("code:" + code + " result:" + result);
                    }
                }
            }
        });

    }


    @Override
    public void onLoginSuccess(BaseResponse baseResponse, LoginResponse.Data loginBean) {
        // Stores the phone for later requests. The string concatenation turns a null phone into
        // "null" instead of failing.
        CommonUtils.saveRequestValue("PHONE", "" + loginBean.getPhone());
        runOnUiThread(new ResponseDispatchRunnable(baseResponse, 2));
        // Only new accounts send the registration attribution event and the profile sign-in,
        // tagged with the one-key login type key and the user id.
        if (loginBean.getNew()) {
            AppLog.onEventV3("grown_attribution_event_register");
            MobclickAgent.onProfileSignIn(LoginTypeEnum.PHONE_SHANYAN.getKey(), "" + loginBean.getUserId());
        }
        // RESULT_OK tells whichever screen opened this one that the user is now logged in.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Logout is not handled on this screen.
     */
    @Override
    public void onLogoutSuccess(BaseResponse baseResponse) {

    }

    /**
     * Captcha results are handled in CaptchaActivity, so nothing happens here.
     */
    @Override
    public void onCaptchaSuccess(BaseResponse baseResponse) {

    }

    /**
     * Leaves request failures to the shared handling in BaseActivity.
     */
    @Override
    public void onRequestFail(String error) {
        super.onRequestFail(error);
    }

    /**
     * A server-side failure during login falls back to captcha login, reusing launcher so a
     * successful captcha login still closes this screen.
     */
    @Override
    public void onServerFail(String error) {
        Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
        launcher.launch(intent);
    }
}
