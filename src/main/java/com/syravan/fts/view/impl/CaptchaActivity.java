/*
 * Phone and verification-code login screen that wires its views in onCreate and drives both
 * requests through a MinePresenterImpl. Requesting a code checks the agreement box and the phone
 * field, starts a one-second countdown on the button, and calls LoginModel.captcha. Logging in
 * checks phone, code and agreement, then calls LoginModel.loginByCaptcha. Both clicks reach the
 * model by casting loginPresenter to MinePresenterImpl and its model field to LoginModel, so the
 * presenter built in onCreate must be that type. Results come back through the LoginView
 * callbacks, which post their UI work with runOnUiThread.
 */
package com.syravan.fts.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.enums.LoginTypeEnum;
import com.syravan.fts.model.LoginModel;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.impl.CaptchaLogoutCallback;
import com.syravan.fts.presenter.impl.LoginByCaptchaCallback;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.LoginView;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 验证码登录页面
 */
public class CaptchaActivity extends BaseActivity implements LoginView {
	private Button btnBack;
	EditText etPhone;
	private EditText etCaptcha;
	Button btnCaptcha;
	private Button btnLogin;
	LoginPresenter loginPresenter;
	/**
	 * Seconds left in the code-request countdown; it is set by the click handler and decremented
	 * only inside the UI-thread runnable.
	 */
	Integer second;
	CheckBox cbAgree;
	private TextView tvServer;
	private TextView tvPrivate;

	public static void toastCaptchaResult(BaseResponse response) {
		CommonUtils.showShortToast(response.getStatusMessage());
	}

	public static void toastLoginResult(BaseResponse loginResponse) {
		CommonUtils.showShortToast(loginResponse.getStatusMessage());
	}

	private void setListener() {
		btnBack.setOnClickListener(v -> finish());
		btnCaptcha.setOnClickListener(v -> {
			// Without agreement, the handler hides the keyboard through toggleSoftInput and clears
			// the phone focus before the toast, and no request is made.
			if(!cbAgree.isChecked()){
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				etPhone.clearFocus();
				CommonUtils.showShortToast(getString(R.string.read_policy_first));
				return;
			}
			String phone = etPhone.getText().toString();
			if (!TextUtil.isNotEmpty(phone)) {
				CommonUtils.showShortToast(getResources().getString(R.string.input_phone11));
				return;
			}
			// The button is disabled and the countdown begins before the code request is sent,
			// whatever its outcome. With second at 60, the first tick at delay 0 shows 59. The
			// 60th tick, about 59 seconds after the click, reaches 0, cancels the timer and
			// re-enables the button.
			btnCaptcha.setEnabled(false);
			second = 60;
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							second--;
							if (second <= 0) {
								// stops this countdown and its timer's thread
								timer.cancel();
								btnCaptcha.setText(getResources().getString(R.string.get_captcha));
								btnCaptcha.setEnabled(true);
							} else {
								btnCaptcha.setText(getResources().getString(R.string.re_get) + "(" + second + ")");
							}

						}
					});
				}
			};
			timer.schedule(timerTask, 0, 1000);
			// These casts rely on loginPresenter being the MinePresenterImpl made in onCreate,
			// with a LoginModel as its model.
			MinePresenterImpl minePresenter = (MinePresenterImpl) loginPresenter;
			LoginModel loginModel = (LoginModel) minePresenter.model;
			loginModel.captcha(phone, new CaptchaLogoutCallback(minePresenter, 0));
		});
		btnLogin.setOnClickListener(v -> {
			String phone = etPhone.getText().toString();
			if (!TextUtil.isNotEmpty(phone)) {
				CommonUtils.showShortToast(getResources().getString(R.string.input_phone11));
				return;
			}
			String captcha = etCaptcha.getText().toString();
			if (!TextUtil.isNotEmpty(captcha)) {
				CommonUtils.showShortToast(getResources().getString(R.string.input_captcha));
				return;
			}
			// Unlike the code request, login checks the agreement box only after both fields pass.
			if (!cbAgree.isChecked()){
				CommonUtils.showLongToast("请勾选下方用户协议与隐私协议");
				return;
			}
			MinePresenterImpl minePresenter = (MinePresenterImpl) loginPresenter;
			LoginModel loginModel = (LoginModel) minePresenter.model;
			loginModel.loginByCaptcha(phone, captcha, new LoginByCaptchaCallback(minePresenter));
		});
		tvServer.setOnClickListener(view ->{
			Intent i = new Intent(CaptchaActivity.this, WebViewActivity.class);
			i.putExtra("title", ((TextView) view).getText().toString());
			i.putExtra("url", "http://agreements.example/user-agreement.html?pkg=" + CustomApplication.getAppPackageName());
			startActivity(i);
		});
		tvPrivate.setOnClickListener(view ->{
			Intent i = new Intent(CaptchaActivity.this, WebViewActivity.class);
			i.putExtra("title", ((TextView) view).getText().toString());
			i.putExtra("url", "http://agreements.example/privacy-agreement.html?pkg=" + CustomApplication.getAppPackageName());
			startActivity(i);
		});
	}

	@Override
	public void onCaptchaSuccess(BaseResponse commonResponse) {
		// Code 0 is passed to ResponseDispatchRunnable for the code-request result, against 1 for
		// a login result.
		runOnUiThread(new ResponseDispatchRunnable(commonResponse, 0));
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_captcha);
		btnBack = findViewById(R.id.btn_back);
		etPhone = findViewById(R.id.et_phone);
		etCaptcha = findViewById(R.id.et_captcha);
		btnCaptcha = findViewById(R.id.btn_captcha);
		btnLogin = findViewById(R.id.btn_login);
		cbAgree = findViewById(R.id.cb_agree);
		tvServer = findViewById(R.id.tv_server);
		tvPrivate = findViewById(R.id.tv_private);
		// The presenter is given this activity as its LoginView, so its results land in the
		// callbacks of this class.
		loginPresenter = new MinePresenterImpl(this);
		setListener();
	}

	@Override
	public void onLoginSuccess(BaseResponse loginResponse, LoginResponse.Data data) {
		// The phone is saved through string concatenation, so a null phone is stored as the text
		// null.
		CommonUtils.saveRequestValue("PHONE", "" + data.getPhone());
		runOnUiThread(new ResponseDispatchRunnable(loginResponse, 1));
		// Only new accounts fire the registration event and the profile sign-in, keyed by the
		// phone-captcha login type and the user id as text.
		if (data.getNew()) {
			AppLog.onEventV3("grown_attribution_event_register");
			MobclickAgent.onProfileSignIn(LoginTypeEnum.PHONE_CAPTCHA.getKey(), "" + data.getUserId());
		}
		// RESULT_OK tells the activity that started this screen the login succeeded, before this
		// one closes.
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onLogoutSuccess(BaseResponse logoutResponse) {
	}

}
