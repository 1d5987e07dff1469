/*
 * Membership purchase screen that loads the purchase index on every resume, fills a user header
 * and three grids from it, and places an order for the selected amount and payment method.
 * onResume resets the charge button and calls loadChargeIndex on the MinePresenterImpl, and
 * onIndexSuccess stores the data and binds it on the UI thread. A charge click reads the
 * selections back from that stored data and calls ChargeModel.order, and onOrderSuccess loads the
 * returned payment URL into the embedded WebView. showWaiting disables the charge button while an
 * order is pending. hindWaiting re-enables it on an empty payment URL, on any failure callback or
 * on the next resume. Selection state lives in the select flags of the beans themselves, which the
 * adapters and the charge click share.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.ChargeMoneyAdapter;
import com.syravan.fts.adapter.ChargePayAdapter;
import com.syravan.fts.adapter.ChargePrivilegeAdapter;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.GridSpacingItemDrawableDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.ChargeModel;
import com.syravan.fts.presenter.ChargePresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.OrderCallback;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;
import com.syravan.fts.response.bean.BaseBean;
import com.syravan.fts.response.bean.MoneyBean;
import com.syravan.fts.response.bean.PayBean;
import com.syravan.fts.response.bean.PrivilegeBean;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.ChargeView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 充值页面
 */
public class ChargeActivity extends BaseActivity implements ChargeView {
	Button btnBack;
	TextView tvAgreement;
	ChargePresenter chargePresenter;
	TextView tvUserId;
	TextView tvVipTime;
	RecyclerView rvPrivilege;
	RecyclerView rvMoney;
	RecyclerView rvPay;
	Button btnCharge;
	/**
	 * Last index data from onIndexSuccess; the charge click reads the selections from it and falls
	 * back to zero ids while it is null.
	 */
	ChargeIndexResponse.Data data;
	ImageView ivAgreement;
	WebView wvPay;
	Typeface userIDTypeface;
	LinearLayout llOrder;

	/**
	 * Static binder that fills the views of the given activity; onIndexSuccess calls it on the UI
	 * thread. Nothing is bound when TextUtil.isNotEmpty rejects the user, so the previous contents
	 * stay. Null privilege, money and pay lists reach the adapters as empty lists.
	 */
	public static void bindIndexData(ChargeActivity chargeActivity, final ChargeIndexResponse.Data data) {
		UserBean user = data.getUser();
		if (TextUtil.isNotEmpty(user)) {
			chargeActivity.tvUserId.setText("ID:" + user.getId());
			chargeActivity.tvUserId.setTypeface(chargeActivity.userIDTypeface);
			// VIP users see the expiry prefix followed by viptime formatted as a year-month-day
			// date; other users see the no-VIP text.
			chargeActivity.tvVipTime.setText(user.getVip() ? chargeActivity.getResources().getString(R.string.vip_expire_) + CommonUtils.formatDate(user.getViptime(), "yyyy年MM月dd日") : chargeActivity.getResources().getString(R.string.no_vip));
			List<PrivilegeBean> privilegeBeans = data.getPrivilegeList();

			final List<MoneyBean> moneyBeans = data.getMoneyList();
			final List<PayBean> payBeans = data.getPayList();
			ChargePrivilegeAdapter chargePrivilegeAdapter = new ChargePrivilegeAdapter();
			chargePrivilegeAdapter.items = privilegeBeans == null ? new ArrayList<>() : privilegeBeans;
			chargeActivity.rvPrivilege.setAdapter(chargePrivilegeAdapter);
			chargePrivilegeAdapter.notifyDataSetChanged();

			final  ChargeMoneyAdapter chargeMoneyAdapter = new ChargeMoneyAdapter();
            chargeMoneyAdapter.items = moneyBeans == null ? new ArrayList<>() : moneyBeans;
            chargeMoneyAdapter.context = chargeActivity;

            // Single selection: every money bean is cleared, then the bean passed as objects[0] is
            // marked and the grid redrawn. After a click, only that amount carries the flag.
            chargeMoneyAdapter.itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(Context context, View view, Integer skuId, Byte type, Object... objects) {
                    for (MoneyBean moneyBean : moneyBeans) {
                        moneyBean.setSelect(false);
                    }
                    MoneyBean bean = (MoneyBean) objects[0];
                    bean.setSelect(true);
                    chargeMoneyAdapter.notifyDataSetChanged();
                }
            };
            chargeActivity.rvMoney.setAdapter(chargeMoneyAdapter);
			chargeMoneyAdapter.notifyDataSetChanged();

			final ChargePayAdapter chargePayAdapter = new ChargePayAdapter();
            chargePayAdapter.items = payBeans == null ? new ArrayList<>() : payBeans;
            chargePayAdapter.context = chargeActivity;
            chargeActivity.rvPay.setAdapter(chargePayAdapter);
            // Same single-selection rule as the money grid, applied to the payment methods.
            chargePayAdapter.itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(Context context, View view, Integer o, Byte aByte, Object... objects) {
                    for (PayBean payBean : payBeans) {
                        payBean.setSelect(false);
                    }
                    PayBean bean = (PayBean) objects[0];
                    bean.setSelect(true);
                    chargePayAdapter.notifyDataSetChanged();
                }
            };
			chargePayAdapter.notifyDataSetChanged();

			// The agreement HTML becomes spans in the given colour; a clicked URLSpan arrives as
			// objects[0], and its URL opens in WebViewActivity.
			SpannableStringBuilder spannableStringBuilder = TextUtil.linkifyHtml(chargeActivity.context, data.getVipAgreement(), R.color.color_20, new OnItemClickListener() {
                @Override
                public void onItemClick(Context context, View view, Integer o, Byte aByte, Object... objects) {
                    URLSpan urlSpan = (URLSpan) objects[0];
                    Intent i = new Intent(context, WebViewActivity.class);
                    i.putExtra("url", urlSpan.getURL());
                    context.startActivity(i);
                }
            });
			// LinkMovementMethod lets the span clicks reach their handlers; without it the links
			// would show but do nothing.
			chargeActivity.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
			chargeActivity.tvAgreement.setText(spannableStringBuilder);
		}
	}

	/**
	 * Restores the charge button's idle text and enables it, posted to the UI thread so that the
	 * failure callbacks and onResume can all use it.
	 */
	private void hindWaiting() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				btnCharge.setText(getResources().getString(R.string.charge_now));
				btnCharge.setEnabled(true);
			}
		});
	}

	private void init() {
		MinePresenterImpl minePresenter = (MinePresenterImpl) chargePresenter;
		minePresenter.loadChargeIndex();
	}

	private void setListener() {
		btnBack.setOnClickListener(v -> finish());
		llOrder.setOnClickListener(v -> {
			Intent i = new Intent(context, OrderListActivity.class);
			startActivity(i);
		});
		btnCharge.setOnClickListener(v -> {
			// The selected state of ivAgreement acts as the agreement checkbox; it starts selected
			// in onCreate, and each click flips it.
			if (!ivAgreement.isSelected()) {
				CommonUtils.showLongToast("请勾选下方会员服务协议");
				return;
			}
			// Each id stays 0 if the data is missing, the template is null or no bean is selected.
			// Otherwise the first selected bean in list order wins: with the second of three
			// amounts selected, moneyId is that bean's id.
			Long moneyTemplateId = 0L;
			Long moneyId = 0L;
			Long payId = 0L;
			if (data != null) {
				BaseBean baseBean = data.getMoneyTemplate();
				if (baseBean != null) {
					moneyTemplateId = baseBean.getId();
				}
				List<MoneyBean> moneyBeans = data.getMoneyList();
				if (moneyBeans != null) {
					for (MoneyBean moneyBean : moneyBeans) {
						if (moneyBean.getSelect()) {
							moneyId = moneyBean.getId();
							break;
						}
					}
				}
				List<PayBean> payBeans = data.getPayList();
				if (payBeans != null) {
					for (PayBean payBean : payBeans) {
						if (payBean.getSelect()) {
							payId = payBean.getId();
							break;
						}
					}
				}
			}
			// Disabling the button before the request blocks further taps until hindWaiting runs.
			showWaiting();
			MinePresenterImpl minePresenter = (MinePresenterImpl) chargePresenter;
			ChargeModel chargeModel = (ChargeModel) minePresenter.model;
			chargeModel.order(moneyTemplateId, moneyId, payId, new OrderCallback(minePresenter));
		});
		ivAgreement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ivAgreement.setSelected(!ivAgreement.isSelected());
			}
		});
	}

	private void showWaiting() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				btnCharge.setText(getResources().getString(R.string.charging_));
				btnCharge.setEnabled(false);
			}
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge);
		btnBack = findViewById(R.id.btn_back);
		tvUserId = findViewById(R.id.tv_user_id);
		tvVipTime = findViewById(R.id.tv_vip_time);
		rvPrivilege = findViewById(R.id.rv_privilege);
		// Privileges, amounts and payment methods use 4-, 3- and 2-column grids, and each
		// decoration takes the same column count as its first argument.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
		rvPrivilege.setLayoutManager(gridLayoutManager);
		rvPrivilege.addItemDecoration(new GridSpacingItemDrawableDecoration(4, 0, true));
        llOrder = findViewById(R.id.ll_order);
		rvMoney = findViewById(R.id.rv_money);
		rvMoney.setLayoutManager(new GridLayoutManager(context, 3));
		rvMoney.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
		rvPay = findViewById(R.id.rv_pay);
		rvPay.setLayoutManager(new GridLayoutManager(context, 2));
		rvPay.addItemDecoration(new GridSpacingItemDecoration(2, 31, false));
		btnCharge = findViewById(R.id.btn_charge);
		ivAgreement = findViewById(R.id.iv_agreement);
		// The agreement starts accepted, so a first charge click passes the check without a tap on
		// it.
		ivAgreement.setSelected(true);
		tvAgreement = findViewById(R.id.tv_agreement);
		wvPay = findViewById(R.id.wv_pay);
		// Typeface.create falls back to the default family if no family has this name, keeping the
		// bold style.
		userIDTypeface = Typeface.create("curetro",Typeface.BOLD);

        // The first index load happens in onResume, which runs after this, not here.
        chargePresenter = new MinePresenterImpl(this, 0);
		setListener();
	}

	@Override
	public void onIndexSuccess(ChargeIndexResponse commonResponse, final ChargeIndexResponse.Data data) {
		// The field is set on the calling thread before binding is posted, so a charge click after
		// this point reads the new lists.
		this.data = data;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bindIndexData(ChargeActivity.this, data);
			}
		});
	}

	@Override
	public void onOrderSuccess(ChargeOrderResponse chargeOrderResponse, final ChargeOrderResponse.Data data) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// An empty payment URL ends the order here, with a failure toast and the button
				// re-enabled.
				String payUrl = data.getPayUrl();
				if (!TextUtil.isNotEmpty(payUrl)) {
					CommonUtils.showShortToast("支付失败");
					hindWaiting();
					return;
				}
				WebSettings webSettings = wvPay.getSettings();
				// JavaScript and DOM storage are switched on before loadUrl, so the payment page
				// runs with them.
				webSettings.setJavaScriptEnabled(true);
				webSettings.setDomStorageEnabled(true);
                wvPay.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                        	// The four listed schemes are handed by ACTION_VIEW to whatever app
                        	// handles them, and the WebView stops loading. If no app can take the
                        	// intent, startActivity throws and false lets the WebView handle the
                        	// URL itself.
                        	if(url.startsWith("weixin://")//微信
									||url.startsWith("alipays://")//支付宝
									||url.startsWith("mailto:")//邮箱
									||url.startsWith("tel:")//电话
							){
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								startActivity(intent);
								return true;
							}
                        } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                            return false;
                        }

                        //处理http和https开头的url
                        return false;
                    }
                });
                // The order id goes into the shared AppConstants.config before the payment page
                // loads, so it is already set when that page starts.
                AppConstants.config.orderId = data.getOrderId();
				wvPay.loadUrl(payUrl);
			}
		});
	}

	@Override
	public void onRequestFail(String str) {
		// Any failed request, index or order alike, re-enables the charge button; no message is
		// shown here.
		hindWaiting();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume re-enables the button, for example when returning from a payment app, and
		// init reloads the index so the VIP status and grids are rebuilt from fresh data.
		hindWaiting();
		init();
	}

	@Override
	public void onServerFail(String msg) {
		hindWaiting();
	}

}
