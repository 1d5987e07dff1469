/*
 * Runs the launch screen: it requests startup data, shows a privacy-consent dialog when consent
 * has not been stored, may load and show a splash ad, starts SDK initialization, and then opens
 * MainActivity. onCreate builds both consent dialogs and wires the presenter and model before init
 * sends the startup request. onStartupSuccess, the StartupView callback, decides whether to init
 * the SDK, load an ad and show the dialog. The flags dialogShowing, adShowing and entering are
 * shared by dialog callbacks, ad callbacks and timer tasks to decide when startMain may run, and
 * startMain waits on CustomApplication.initedSDK before calling enterMain.
 */
package com.syravan.fts.view.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.constant.DispatchCallback;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.dialog.DisagreeDialogClickListener;
import com.syravan.fts.dialog.PrivateGuideClickListener;
import com.syravan.fts.dialog.PrivateGuideDialog;
import com.syravan.fts.dialog.PrivateGuideDisagreeDialog;
import com.syravan.fts.dialog.PrivateGuideDismissListener;
import com.syravan.fts.model.impl.SplashModelImpl;
import com.syravan.fts.presenter.SplashPresenter;
import com.syravan.fts.presenter.impl.SplashPresenterImpl;
import com.syravan.fts.presenter.impl.StartupCallback;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.StartupResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.StartupView;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity implements StartupView {

  /**
   * Container the splash ad is drawn into; its measured size is also the fallback ad image size.
   */
  private FrameLayout flAd;
  private ProgressBar progressbar;
  /**
   * Bottom area kept invisible while an ad may show and made visible only when startMain has to
   * wait for the SDK.
   */
  private LinearLayout llBottom;
  private PrivateGuideDialog privateGuideDialog;
  private PrivateGuideDisagreeDialog privateGuideDisagreeDialog;
  private SplashPresenter splashPresenter;
  /**
   * Ad kept after a successful render so it can still be shown after the user agrees, if the
   * consent dialog was up at render time.
   */
  private CSJSplashAd csjSplashAd = null;
  /**
   * Set once the ad reports it is on screen; the 7000 ms fallback in init then no longer opens
   * main, leaving that to the ad's close callback.
   */
  private Boolean adShowing = false;
  /**
   * True from showPrivateGuide until the guide dialog's dismiss callback; while true, neither a
   * rendered ad nor an ad close opens main.
   */
  private Boolean dialogShowing = false;
  /**
   * Guards enterMain so the direct path and the polling timer cannot both start MainActivity.
   */
  private boolean entering;
  /**
   * Polling timer of startMain; non-null means a wait is already running, so further startMain
   * calls only return.
   */
  private Timer timer;

  /**
   * Static bridge used from onStartupSuccess to reach the private showPrivateGuide.
   */
  public static void onStartupData(SplashActivity splashActivity, StartupResponse.Data data) {
    splashActivity.showPrivateGuide(data);
  }

  /**
   * 进入主页面
   */
  private void enterMain() {
    // finish after startActivity removes the splash screen from the back stack, so Back from main
    // does not return here.
    Intent intent = new Intent(CustomApplication.getContext(), MainActivity.class);
    startActivity(intent);
    finish();
  }

  private void init() {
    SplashPresenterImpl presenter = (SplashPresenterImpl) splashPresenter;
    // The request result comes back through the presenter to onStartupSuccess, which needs the
    // dialogs and listeners built before this call.
    presenter.model.startup(new StartupCallback(presenter));
    //已同意隐私协议时 开启定时器 7秒后未展示广告和弹窗则直接进入首页
    String privateGuide = CommonUtils.getRequestString("PRIVATE_GUIDE", null);
    // A stored consent value is the only case with a fallback timer; without consent the app waits
    // on the user in the dialog.
    if (TextUtil.isNotEmpty(privateGuide)) {
      // The 7000 ms task runs on a Timer thread. It posts startMain to the UI thread only if no ad
      // has been shown and the guide dialog is not showing at that moment.
      new Timer().schedule(new TimerTask() {
        @Override
        public void run() {
          if (!adShowing && !dialogShowing) {
            runOnUiThread(() -> startMain());
          }
        }
      }, 7000
      );
    }
  }

  //初始化SDK
  private void initSDKIfNeed() {
    // Sets CustomApplication.initedSDK once the init has ended, and startMain waits for that flag.
    // On failure a toast tells it, and main opens without the SDKs (the players say so).
    CommonUtils.logChunked(BaseActivity.TAG, "initSDKIfNeed");
    CustomApplication.initBaseInfo(context, new BizCallback() {
      @Override
      public void success(BaseResponse response) {
        CommonUtils.logChunked(BaseActivity.TAG, "initSDK ok");
        // Set on both success and failure, so the polling in startMain ends either way.
        CustomApplication.initedSDK = true;
      }

      @Override
      public void fail(String message) {
        CommonUtils.showShortToast("初始化失败：" + message);
        CustomApplication.initedSDK = true;
      }
    });
  }

  /**
   * The guide dialog is shown here, on the UI thread, only when no consent value has been stored.
   */
  private void showPrivateGuide(StartupResponse.Data data) {
    String popGuide = data.getPopGuide();
    // Links in the HTML guide text are colored with color_1 and dispatched to the guide dialog
    // with index 1.
    DispatchCallback agreementSpan = new DispatchCallback(privateGuideDialog, 1);
    SpannableStringBuilder builder = TextUtil.linkifyHtml(privateGuideDialog.activity, popGuide, R.color.color_1, agreementSpan);
    privateGuideDialog.tvGuide.setText(builder);
    Dialog dialog = this.privateGuideDialog.dialog;
    if (dialog != null) {
      dialog.show();
    }
    this.dialogShowing = true;
  }

  /**
   * 加载开屏广告
   */
  private void loadSplashAd(Activity activity, AdSlot adSlot) {
    // The last argument, 4000, is the load timeout in milliseconds given to the SDK; load and
    // render failures are only logged, so startMain is then reached through the 7000 ms fallback
    // or the consent buttons.
    TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
      @Override
      public void onSplashLoadSuccess(CSJSplashAd ad) {
        CommonUtils.logChunked(BaseActivity.TAG, "loadSplashAd onSplashLoadSuccess :" + ad);
      }

      @Override
      public void onSplashLoadFail(CSJAdError error) {
        CommonUtils.logChunked(BaseActivity.TAG, "loadSplashAd onSplashLoadFail :" + error);
      }

      @Override
      public void onSplashRenderSuccess(CSJSplashAd ad) {
        CommonUtils.logChunked(BaseActivity.TAG, "loadSplashAd onSplashRenderSuccess :" + ad);
        //保存当前广告 待同意隐私协议显示
        csjSplashAd = ad;
        //未显示协议弹窗时显示广告
        if (!dialogShowing) {
          showSplashAd(ad, flAd);
        }
      }

      @Override
      public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        CommonUtils.logChunked(BaseActivity.TAG, "loadSplashAd onSplashRenderFail :" + ad + " " + error.getMsg());
      }
    }, 4000);
  }

  private void setListener() {
    // Guide dialog callbacks: confirm stores consent and continues, cancel opens the second-chance
    // dialog, dismiss clears dialogShowing.
    privateGuideDialog.callback = new DialogCallback() {
      @Override
      public void onConfirm(View view, Object data) {
        // Storing the value makes the next launch skip the dialog and arms the 7000 ms fallback in
        // init.
        CommonUtils.saveRequestValue("PRIVATE_GUIDE", String.valueOf(true));
        CommonUtils.logChunked(BaseActivity.TAG, "agree  init sdk");
        initSDKIfNeed();
        // If the ad already rendered behind the dialog it is shown now, and its close callback
        // later calls startMain; otherwise main is opened directly.
        if (csjSplashAd != null) {
          showSplashAd(csjSplashAd, flAd);
        } else {
          //进入首页
          startMain();
        }
      }

      @Override
      public void onCancel(View view, Object data) {
        if (privateGuideDisagreeDialog.dialog != null) {
          privateGuideDisagreeDialog.dialog.show();
        }
      }

      @Override
      public void onDismiss(View view, Object data) {
        // Clearing this lets a later render or ad close proceed to showSplashAd or startMain.
        dialogShowing = false;
      }
    };
    // Second-chance dialog: confirm acts like agreeing in the guide dialog, cancel ends the
    // process.
    privateGuideDisagreeDialog.callback = new DialogCallback() {
      @Override
      public void onConfirm(View view, Object data) {
        CommonUtils.saveRequestValue("PRIVATE_GUIDE", String.valueOf(true));
        if (privateGuideDisagreeDialog.dialog != null) {
          // Both dialogs are dismissed here, and dismissing the guide dialog runs its dismiss
          // callback, which clears dialogShowing.
          privateGuideDisagreeDialog.dialog.dismiss();
        }
        if (privateGuideDialog.dialog != null) {
          privateGuideDialog.dialog.dismiss();
        }
        initSDKIfNeed();
        if (csjSplashAd != null) {
          showSplashAd(csjSplashAd, flAd);
        } else {
          startMain();
        }
      }

      @Override
      public void onCancel(View view, Object data) {
        // The analytics agent is told before System.exit so its session data is handled before the
        // process ends.
        MobclickAgent.onKillProcess(SplashActivity.this.context);
        System.exit(0);
      }

      @Override
      public void onDismiss(View view, Object data) {

      }
    };
  }

  /**
   * 显示开屏广告
   */
  private void showSplashAd(CSJSplashAd splashAd, FrameLayout container) {
    // Returns without any effect when no ad has rendered or the container is missing.
    if (splashAd == null || container == null) {
      return;
    }
    //设置开屏广告交互监听器
    splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
      @Override
      public void onSplashAdShow(CSJSplashAd ad) {
        CommonUtils.logChunked(BaseActivity.TAG, "showSplashAd onSplashAdShow :" + ad);
        // From here the init fallback timer stays idle and leaving this screen depends on
        // onSplashAdClose.
        adShowing = true;
        //可使用getMediationManager获取展示广告的ecpm信息
        MediationBaseManager manager = splashAd.getMediationManager();
        if (manager != null && manager.getShowEcpm() != null) {
          MediationAdEcpmInfo adEcpm = manager.getShowEcpm();
          adEcpm.getEcpm();
          adEcpm.getSdkName();
          adEcpm.getSlotId();
        }
      }

      @Override
      public void onSplashAdClick(CSJSplashAd ad) {
      }

      @Override
      public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        //当隐私协议弹窗未显示时直接 进入首页
        if (!dialogShowing) {
          // If the guide dialog is showing, closing the ad does nothing and the dialog's buttons
          // call startMain instead.
          startMain();
        }
      }
    });
    // Render callbacks may arrive off the UI thread, so adding the ad view and changing visibility
    // are posted to it.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        splashAd.showSplashView(container);
        container.setVisibility(View.VISIBLE);
      }
    });
  }

  //进入主页面
  private void startMain() {
    // Repeated calls from the fallback timer, the ad close and the dialogs all end here once entry
    // has begun.
    if (entering) {
      return;
    }
    if (CustomApplication.initedSDK) {
      entering = true;
      // Dialogs are dismissed before finish so they do not outlive the activity window.
      if (privateGuideDisagreeDialog.dialog != null) {
        privateGuideDisagreeDialog.dialog.dismiss();
      }
      if (privateGuideDialog.dialog != null) {
        privateGuideDialog.dialog.dismiss();
      }
      this.enterMain();
    } else if (timer == null) {
      // A second call while the SDK is still not ready finds timer set and does nothing, so only
      // one poll runs.
      llBottom.setVisibility(View.VISIBLE);
      this.timer = new Timer();
      // Delay 0 and period 1000: if initedSDK turns true 2300 ms after polling starts, the checks
      // at 0, 1000 and 2000 ms fail and the one at 3000 ms enters main.
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          CommonUtils.logChunked(BaseActivity.TAG, "check once");
          // The check runs on the UI thread, as startMain does, so the entering flag keeps
          // enterMain from running twice.
          runOnUiThread(() -> {
            if (CustomApplication.initedSDK && !entering) {
              entering = true;
              // Cancelling stops further checks; the entering flag keeps an already queued check
              // from running enterMain again.
              timer.cancel();
              enterMain();
            }
          });
        }
      }, 0, 1000);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    flAd = findViewById(R.id.fl_ad);
    progressbar = findViewById(R.id.pb_progress);
    llBottom = findViewById(R.id.ll_bottom);
    //广告展示时 底部不显示
    llBottom.setVisibility(View.INVISIBLE);

    //隐私协议弹窗
    PrivateGuideDialog guideDialog = new PrivateGuideDialog();
    guideDialog.activity = this;
    View guideView = getLayoutInflater().inflate(R.layout.dialog_guide, null);
    guideDialog.contentView = guideView;
    Dialog dialog = new Dialog(this);
    guideDialog.dialog = dialog;
    // Not cancelable, so Back or an outside tap cannot close the consent dialog without a choice.
    dialog.setCancelable(false);
    dialog.setContentView(guideView);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.dimAmount = 0.2F;
    window.setAttributes(attributes);
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.CENTER);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    guideDialog.tvGuide = guideView.findViewById(R.id.tv_guide);
    guideDialog.tvGuide.setMovementMethod(LinkMovementMethod.getInstance());
    Button btnAgree = guideView.findViewById(R.id.btn_agree);
    Button btnDisagree = guideView.findViewById(R.id.btn_disagree);
    // The dismiss listener reaches the onDismiss callback installed in setListener, which is how
    // dialogShowing is reset.
    dialog.setOnDismissListener(new PrivateGuideDismissListener(guideDialog));
    // Index 0 is agree and index 1 is disagree, matched to onConfirm and onCancel of the callback
    // set in setListener.
    btnAgree.setOnClickListener(new PrivateGuideClickListener(guideDialog, 0));
    btnDisagree.setOnClickListener(new PrivateGuideClickListener(guideDialog, 1));
    this.privateGuideDialog = guideDialog;

    //不同意隐私协议时的二次确认弹窗
    PrivateGuideDisagreeDialog disagreeDialog = new PrivateGuideDisagreeDialog();
    View disagreeView = getLayoutInflater().inflate(R.layout.dialog_guide_disagree, null);
    Dialog disagreePopup = new Dialog(this);
    disagreeDialog.dialog = disagreePopup;
    // The second-chance dialog may be closed with Back, which returns the user to the guide
    // dialog.
    disagreePopup.setCancelable(true);
    disagreePopup.setContentView(disagreeView);
    Window disagreeWindow = disagreePopup.getWindow();
    WindowManager.LayoutParams disagreeAttributes = disagreeWindow.getAttributes();
    disagreeAttributes.dimAmount = 0.2F;
    disagreeWindow.setAttributes(disagreeAttributes);
    disagreeWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    disagreeWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    disagreeWindow.setGravity(Gravity.CENTER);
    disagreeWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    Button btnDisagreeAgree = disagreeView.findViewById(R.id.btn_agree);
    Button btnDisagreeDisagree = disagreeView.findViewById(R.id.btn_disagree);
    btnDisagreeAgree.setOnClickListener(new DisagreeDialogClickListener(disagreeDialog, 0));
    btnDisagreeDisagree.setOnClickListener(new DisagreeDialogClickListener(disagreeDialog, 1));
    this.privateGuideDisagreeDialog = disagreeDialog;

    // The presenter holds this view and the model holds the presenter, so the startup result can
    // flow back here.
    SplashPresenterImpl presenter = new SplashPresenterImpl();
    presenter.view = this;
    presenter.model = new SplashModelImpl(presenter);
    splashPresenter = presenter;
    //设置dialog点击监听
    this.setListener();
    // setListener must run before init, since the startup reply can show the guide dialog whose
    // buttons use these callbacks.
    this.init();
    //隐藏状态栏与导航栏
    hideBars();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The wait for the SDKs ends with the screen.
    if (timer != null) {
      // The 7000 ms task in init uses its own Timer and is not cancelled here.
      timer.cancel();
    }
    // Releasing the mediation manager frees the ad kept in csjSplashAd.
    if (csjSplashAd != null && csjSplashAd.getMediationManager() != null) {
      csjSplashAd.getMediationManager().destroy();
    }
  }

  @Override
  public void onStartupSuccess(StartupResponse response, StartupResponse.Data data) {
    CommonUtils.logChunked(BaseActivity.TAG, "onStartupSuccess");
    // A value of 1 starts SDK init without waiting for consent; otherwise init waits for the user
    // to agree.
    int init = data.getInit();
    //是否初始化sdk
    if (init == 1) {
      initSDKIfNeed();
    }

    AppConstants.appConfig.recommendMode = data.getLlh();
    //解析返回中的广告
    AdvertiseBean advertise = data.getAdvertise();
    if (TextUtil.isNotEmpty(advertise)) {
      //判断是否有聚合广告
      AdvertiseCombineBean advertiseCombine = advertise.getAdvertiseCombine();
      if (TextUtil.isNotEmpty(advertiseCombine)) {
        //延迟1秒加载聚合广告
        new Timer().schedule(new TimerTask() {
          @Override
          public void run() {
            // 设置需要加载的广告图尺寸 单位像素
            Long[] size = advertise.getSize();
            // Without a size from the server the container's measured pixels are used; the 1000 ms
            // delay gives the layout time to be measured.
            if (!TextUtil.isNotEmpty(size)) {
              size = new Long[] {(long) flAd.getMeasuredWidth(), (long) flAd.getMeasuredHeight()};
            } else {
              // The server values are taken as dp and converted in place, writing into the array
              // returned by getSize.
              size[0] = Long.valueOf(CommonUtils.dpToPx(size[0]));
              size[1] = Long.valueOf(CommonUtils.dpToPx(size[1]));
            }
            // Math.toIntExact throws if a size is beyond the int range.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(advertiseCombine.getThirdSlotId()).setImageAcceptedSize(Math.toIntExact(size[0]), Math.toIntExact(size[1])).build();
            loadSplashAd(SplashActivity.this, adSlot);
          }
        }, 1000);
      }
    }
    // The guide dialog is shown only while no consent value is stored.
    String privateGuide = CommonUtils.getRequestString("PRIVATE_GUIDE", null);
    if (!TextUtil.isNotEmpty(privateGuide)) {
      runOnUiThread(
          () -> {
            //显示隐私弹框
            onStartupData(this, data);
          }
      );
    }
  }
}
