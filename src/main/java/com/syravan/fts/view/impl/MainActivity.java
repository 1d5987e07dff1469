/*
 * Hosts a four-tab bottom bar whose tabs swap pages inside the single container fl_tab_content.
 * Tab-bar taps, the two top switcher labels and in-app broadcasts all end up in onClick or
 * setTeenagerMode. These hide the page of the current tab, map the new tab id to one of six page
 * slots through getFragmentByTabId and getFragmentByIndex, add that page on first use and show it.
 * The flags isShowingTheater and isTeenagerMode and the config value recommendMode decide which
 * slot a tab id resolves to, so they must be set before a page is resolved. Resuming also starts a
 * one-time version check that may show an update dialog.
 */
package com.syravan.fts.view.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.api.API;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.framgment.NotificationSettingFragment;
import com.syravan.fts.framgment.SettingOpenListener;
import com.syravan.fts.framgment.VersionUpdateFragment;
import com.syravan.fts.model.ApkVersion;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.receiver.AppBroadcastReceiver;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.wxapi.WXSDK;
import com.umeng.message.PushAgent;

import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements View.OnClickListener, AppBroadcastReceiver.OnBroadcastReceiverListener {
    /**
     * Request code sent with the POST_NOTIFICATIONS request and compared in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSION_REQUEST_POSTNOTIFICATIONS = 10;
    //0首页
    private static final int INDEX_HOME = 0;
    /**
     * Slots are positions in the fragments array, not tab ids: tab 1 resolves to slot 1 or 2, tab
     * 3 to slot 3 or 4.
     */
    private static final int INDEX_THEATER = 1;
    private static final int INDEX_RECOMMEND = 2;
    private static final int INDEX_MINE = 3;
    private static final int INDEX_TEENAGER = 4;
    private static final int INDEX_REWARD = 5;
    /** Tab ids: a tab's position in the tab bar (home, recommend, reward, mine). */
    private static final int TAB_HOME = 0;
    private static final int TAB_RECOMMEND = 1;
    private static final int TAB_REWARD = 2;
    private static final int TAB_MINE = 3;
    /**
     * Holds a tab id (TAB_*), not a fragment slot (INDEX_*). getFragmentByTabId turns it into a
     * slot, e.g. the reward tab (2) into slot 5.
     */
    private int currentTabId = TAB_HOME;
    private View[] tabViews;
    public static final String TAB_ID = "TAB_ID";
    BaseFragment currentFragment;
    private LinearLayout llTabBar;
    private ConstraintLayout clTop;
    /**
     * tvRecommend and tvTheater are the left and right top labels (tv_name_left, tv_name_right).
     * tvLine1 and tvLine2 are toggled so only one is visible, matching the active label.
     */
    private TextView tvRecommend, tvTheater, tvLine1,tvLine2,tvTopTitle;
    /**
     * True when tab 1 resolves to the theater page. It only matters while recommendMode is above
     * 0; with recommendMode 0, tab 1 always resolves to the theater page.
     */
    private boolean isShowingTheater;
    private boolean isTeenagerMode;
    /**
     * Page cache indexed by INDEX_*. Each slot stays null until first requested and is then
     * created once and reused for the life of this activity instance.
     */
    private Fragment fragments[] = {null, null, null, null, null, null};
    /**
     * showAlertOfNotification limits the home-tab notification prompt to once per instance.
     * checkVersionUpdate limits checkVersion to one request per instance.
     */
    boolean showAlertOfNotification, checkVersionUpdate;
    private NotificationSettingFragment notificationSettingFragment;

    /**
     * Runs on every onResume, but the flag is set before the request is sent. A failed request is
     * therefore not retried by this instance; it is only logged.
     */
    private void checkVersion() {
        if (!checkVersionUpdate) {
            checkVersionUpdate = true;
            BaseRequest request = new BaseRequest();
            ApiCallback<JSONResult<ApkVersion>> callback = new ApiCallback<JSONResult<ApkVersion>>() {
                @Override
                public void onSuccess(JSONResult<ApkVersion> message, int statusCode, Map<String, List<String>> headers) {
                    CommonUtils.logChunked(TAG, "wsh" + JSON.toJSONString(message.data));
                    if (message.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()) {
                        ApkVersion data = message.data;
                        // The dialog is shown only when the response status is SUCCESS and upgrade
                        // is positive. The ApkVersion goes to the dialog as a Parcelable under the
                        // key "version".
                        if (data.upgrade > 0) {
                            VersionUpdateFragment fragment = new VersionUpdateFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("version", data);
                            fragment.setArguments(bundle);
                            fragment.show(getSupportFragmentManager(), "version");
                        }
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    CommonUtils.logChunked(TAG, "wsh" + exception.toString());
                }
            };
            API.get().checkVersion(request, callback);
        }
    }


    /**
     * Creates the page for a slot on first request and caches it. An index above 5 throws at the
     * array access before any page is built.
     */
    private Fragment getFragmentByIndex(int index) {
        if (fragments[index] == null) {
            BaseFragment fragment = null;
            switch (index) {
                case INDEX_HOME:
                    fragment = new HomeFragment();
                    break;
                case INDEX_THEATER:
                    fragment = new TheaterFragment();
                    break;
                case INDEX_RECOMMEND:
                    fragment = new RecommendFragment();
                    break;
                case INDEX_MINE:
                    fragment = new MineFragment();
                    break;
                case INDEX_TEENAGER:
                    fragment = new TeenagerFragment();
                    break;
                case INDEX_REWARD:
                    fragment = new RewardFragment();
                    break;
            }
            // A new page is marked as the current tab as soon as it is created. onClick clears
            // this flag on the page it leaves.
            fragment.setCurTab(true);
            fragments[index] = fragment;
        }

        return fragments[index];
    }

    /**
     * Example: with recommendMode 1 and isShowingTheater false, tab 1 gives slot 2
     * (RecommendFragment); with recommendMode 0 it gives slot 1 whatever the flag. Tab 3 gives
     * slot 4 in teenager mode, otherwise slot 3. An id outside 0..3 returns null.
     */
    private Fragment getFragmentByTabId(int tabId) {
        Fragment fragment = null;
        if (tabId == TAB_HOME) {
            return getFragmentByIndex(INDEX_HOME);
        } else if (tabId == TAB_RECOMMEND) {
            if (AppConstants.appConfig.recommendMode > 0) {
                if (isShowingTheater) {
                    fragment = getFragmentByIndex(INDEX_THEATER);
                } else {
                    fragment = getFragmentByIndex(INDEX_RECOMMEND);
                }
            } else {
                fragment = getFragmentByIndex(INDEX_THEATER);
            }

        } else if (tabId == TAB_REWARD) {
            fragment = getFragmentByIndex(INDEX_REWARD);
        } else if (tabId == TAB_MINE) {
            if (isTeenagerMode) {
                fragment = getFragmentByIndex(INDEX_TEENAGER);
            } else {
                fragment = getFragmentByIndex(INDEX_MINE);
            }
        }

        return fragment;
    }

    /**
     * Handles three kinds of clicks. The left and right top labels switch between the recommend
     * and theater pages inside tab 1. Every other view is treated as a tab-bar view. All paths
     * then set the tab bar's enabled state and the navigation bar colour.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // The left label shows the recommend page. If that page was already added it is
        // re-initialised; if not, it is added to the container.
        if (v.getId() == R.id.tv_name_left) {
            isShowingTheater = false;
            clTop.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.VISIBLE);
            tvLine2.setVisibility(View.GONE);
            tvRecommend.setTextColor(MainActivity.this.getColor(R.color.white));
            tvTheater.setTextColor(MainActivity.this.getColor(R.color.white));

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment theaterFragment = getFragmentByIndex(INDEX_THEATER);
            transaction.hide(theaterFragment);
            BaseFragment baseFragment = (BaseFragment) getFragmentByIndex(INDEX_RECOMMEND);
            if (!baseFragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, baseFragment);
            } else {
                ((RecommendFragment) baseFragment).init();
            }

            transaction.show(baseFragment);
            // commitNow applies the change at once, so the isAdded checks on the next click
            // already see this page as added.
            transaction.commitNow();
        } else if (v.getId() == R.id.tv_name_right) {
            isShowingTheater = true;
            clTop.setVisibility(View.VISIBLE);
            tvLine2.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.GONE);
            tvRecommend.setTextColor(MainActivity.this.getColor(R.color.black));
            tvTheater.setTextColor(MainActivity.this.getColor(R.color.black));

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment recommendFragment = getFragmentByIndex(INDEX_RECOMMEND);
            transaction.hide(recommendFragment);
            BaseFragment baseFragment = (BaseFragment) getFragmentByIndex(INDEX_THEATER);
            if (!baseFragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, baseFragment);
            }
            transaction.show(baseFragment);
            transaction.commitNow();


        } else {
            // Tab-bar click: the top bar is hidden here and shown again below only for tab 1.
            clTop.setVisibility(View.GONE);
            for (View view : tabViews) {
                view.setSelected(false);
            }
            v.setSelected(true);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The page to hide is resolved from currentTabId before it is overwritten. The flags
            // have not changed yet, so this returns the page that is on screen now.
            BaseFragment baseFragment = (BaseFragment) getFragmentByTabId(currentTabId);
            baseFragment.setCurTab(false);
            transaction.hide(baseFragment);

            if (R.id.home == v.getId()) {
                currentTabId = TAB_HOME;
                // Checked only when the home tab is chosen. The prompt is attempted at most once
                // per instance, and only while push notifications are reported as disabled.
                if (!showAlertOfNotification) {
                    if (!PushAgent.getInstance(MainActivity.this).isNotificationEnabled()) {
                        showNotificationPermission();
                        showAlertOfNotification = true;
                    }
                }
            } else if (R.id.recommend == v.getId()) {
                currentTabId = TAB_RECOMMEND;
                // The top switcher belongs to tab 1 only and stays hidden in teenager mode.
                clTop.setVisibility(isTeenagerMode ? View.GONE : View.VISIBLE);
            } else if (R.id.reward == v.getId()) {
                currentTabId = TAB_REWARD;
            } else if (R.id.mine == v.getId()) {
                currentTabId = TAB_MINE;
            }
            BaseFragment newFragment = (BaseFragment) getFragmentByTabId(currentTabId);
            newFragment.setCurTab(true);
            // A first-time page is just added. A page that was already added is refreshed: the
            // recommend page (only when it is the slot-2 page), the reward page's welfare request,
            // and the mine page unless tab 3 resolves to the teenager page.
            if (!newFragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, newFragment);
            } else {
                if (currentTabId == TAB_RECOMMEND) {
                    if (!isShowingTheater) {
                        if (AppConstants.appConfig.recommendMode > 0) {
                            ((RecommendFragment) newFragment).init();
                        }
                    }
                } else if (currentTabId == TAB_REWARD) {
                    ((RewardFragment) newFragment).requestWelfarePage();
                } else if (currentTabId == TAB_MINE) {
                    if (!isTeenagerMode) {
                        ((MineFragment) newFragment).init();
                    }
                }
            }
            transaction.show(newFragment);
            transaction.commitNow();
        }

        // Example: on tab 1 with the recommend page showing, the tab bar is disabled and the
        // navigation bar turns grey. With the theater page, or on any other tab, the bar is
        // enabled and white.
        if (currentTabId == TAB_RECOMMEND) {
            if (isShowingTheater) {
                llTabBar.setEnabled(true);
                getWindow().setNavigationBarColor(getColor(R.color.white));
            } else {
                llTabBar.setEnabled(false);
                getWindow().setNavigationBarColor(getColor(R.color.color_grey_1));
            }
        } else {
            llTabBar.setEnabled(true);
            getWindow().setNavigationBarColor(getColor(R.color.white));
        }
    }

    /**
     * From API 33, without POST_NOTIFICATIONS granted, it only asks for it. Otherwise the settings
     * dialog appears only while "NOTIFICATION_ALERT" is empty, and that key is set to "1" before
     * showing it, so later calls skip the dialog.
     */
    private void showNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, MY_PERMISSION_REQUEST_POSTNOTIFICATIONS);
        } else if (CommonUtils.isEmpty(CommonUtils.getRequestString("NOTIFICATION_ALERT", null))) {
            CommonUtils.saveRequestValue("NOTIFICATION_ALERT", "1");
            if (notificationSettingFragment == null) {
                notificationSettingFragment = new NotificationSettingFragment();
                notificationSettingFragment.setCancelable(false);
            }
            // The listener is set on every call, even when the dialog object is reused. Opening
            // settings also writes the "NOTIFICATION_ALERT" key.
            notificationSettingFragment.settingOpenListener = new SettingOpenListener() {
                @Override
                public void openSetting() {
                    CommonUtils.saveRequestValue("NOTIFICATION_ALERT", "1");
                    PushAgent.getInstance(MainActivity.this).openNotificationSettings();
                }
            };

            notificationSettingFragment.show(getSupportFragmentManager(), "notifi_alert");
        }
    }

    /**
     * Binds the views and wires click listeners, registers the broadcast receiver, and applies
     * recommend mode and teenager mode. The superclass gets null rather than the saved bundle, so
     * FragmentActivity restores no earlier pages; this matches the fragments cache starting empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtils.logChunked(TAG, "onCreate");
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        llTabBar = findViewById(R.id.ll_tab_bar);
        clTop = findViewById(R.id.cl_top);
        tvRecommend = findViewById(R.id.tv_name_left);
        tvTheater = findViewById(R.id.tv_name_right);
        tvLine1 = findViewById(R.id.tv_line1);
        tvLine2 = findViewById(R.id.tv_line2);
        tvTopTitle = findViewById(R.id.tv_top_title);
        clTop.setVisibility(View.GONE);

        CustomApplication.setMainActivity(this);
        // Array position equals tab id (home 0, recommend 1, reward 2, mine 3), which the
        // switchTo* methods rely on when they pass tabViews[TAB_*].
        tabViews = new View[]{findViewById(R.id.home), findViewById(R.id.recommend), findViewById(R.id.reward), findViewById(R.id.mine)};
        for (View view : tabViews) {
            view.setOnClickListener(this);
        }
        tvRecommend.setOnClickListener(this);
        tvTheater.setOnClickListener(this);

        //注册广播
        broadcastReceiver = new AppBroadcastReceiver(this);
        // These action names are the ones onBroadcastReceive compares against.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_TEENAGER_MODE_CHANGED");
        intentFilter.addAction("ACTION_SWTCH_TO_HOME");
        intentFilter.addAction("ACTION_SWTCH_TO_THEATER");
        intentFilter.addAction("ACTION_SWTCH_TO_WELFARE");
        intentFilter.addAction("ACTION_SWTCH_TO_MINE");
        WXSDK.regToWX(this);
        // The receiver is registered as not exported (below API 34 through ContextCompat), so it
        // only gets broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // With recommendMode 0 there is no recommend page. Tab 1 always shows theater, and the two
        // switcher labels and their lines are replaced by a fixed bold title.
        if (AppConstants.appConfig.recommendMode == 0) {
            isShowingTheater = true;
            tvTopTitle.setText("追剧");
            tvTopTitle.getPaint().setFakeBoldText(true);
            tvTopTitle.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.GONE);
            tvLine2.setVisibility(View.GONE);
            tvRecommend.setVisibility(View.GONE);
            tvTheater.setVisibility(View.GONE);
        }
        // Teenager mode counts as on when the stored "TEENAGER" string is non-empty, and only if
        // the feature flag allows it. Either way setTeenagerMode selects tab 1 and shows its page,
        // so the activity opens on tab 1.
        if (AppConstants.teenagerModeEnabled) {
            isTeenagerMode = CommonUtils.getRequestString("TEENAGER", "").length() > 0;
            setTeenagerMode(isTeenagerMode);
        }else {
            setTeenagerMode(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CommonUtils.logChunked(TAG, "onNewIntent: ");
        // If the intent has no "enable" extra, the stored teenager mode stays.
        isTeenagerMode = intent.getBooleanExtra("enable", CommonUtils.getRequestString("TEENAGER", "").length() > 0);
        setTeenagerMode(isTeenagerMode);
    }

    @Override
    public void onResume() {
        CommonUtils.logChunked(TAG, "onResume");
        super.onResume();
        // When changeNight is set, the activity relaunches itself with the current tab id, as a
        // string under TAB_ID, finishes this instance and clears the flag.
        if (changeNight) {
            String tabId = String.valueOf(currentTabId);
            Intent intent = new Intent(CustomApplication.getContext(), getClass());
            if (null != tabId) {
                intent.putExtra(TAB_ID, tabId);
            }
            startActivity(intent);
            finish();
            changeNight = false;
        }
        // The relaunched activity is a new instance whose flag starts false, so it runs the
        // version check again.
        checkVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    private AppBroadcastReceiver broadcastReceiver;

    /**
     * Actions are compared ignoring case. For a teenager-mode change, a missing "teenager" extra
     * means mode off.
     */
    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        String action = intent.getAction();
        CommonUtils.logChunked(TAG, "action:" + action);
        if (action.equalsIgnoreCase("ACTION_TEENAGER_MODE_CHANGED")) {
            boolean isTeenager = intent.getBooleanExtra("teenager", false);
            isTeenagerMode = isTeenager;
            setTeenagerMode(isTeenagerMode);
        } else if (action.equalsIgnoreCase("ACTION_SWTCH_TO_HOME")) {
            switchToHome();
        } else if (action.equalsIgnoreCase("ACTION_SWTCH_TO_THEATER")) {
            switchToTheater();
        } else if (action.equalsIgnoreCase("ACTION_SWTCH_TO_WELFARE")) {
            switchToWelfare();
        } else if (action.equalsIgnoreCase("ACTION_SWTCH_TO_MINE")) {
            // Taps the mine tab view directly, the same path the switchTo* helpers use for the
            // other tabs.
            onClick(tabViews[TAB_MINE]);
        }
    }

    private void switchToHome() {
        onClick(tabViews[TAB_HOME]);
    }

    /**
     * Selects tab 1, which shows the theater page or the recommend page depending on
     * isShowingTheater and recommendMode.
     */
    private void switchToTheater() {
        onClick(tabViews[TAB_RECOMMEND]);
    }

    private void switchToWelfare() {
        onClick(tabViews[TAB_REWARD]);
    }

    /**
     * Both branches reset selection to tab 1 and rebuild which page is visible.
     * commitAllowingStateLoss lets this run from broadcasts and onNewIntent, which may arrive
     * after state is saved, where a plain commit would throw.
     */
    public void setTeenagerMode(boolean enable) {
        for (View view : tabViews) {
            view.setSelected(false);
        }
        if (enable) {
            // In teenager mode the home tab is hidden. isShowingTheater is forced true so tab 1
            // resolves to the theater fragment, and every page added is hidden first: the one shown
            // until now (home, welfare, or MineFragment as tab 3 now resolves to TeenagerFragment).
            tabViews[TAB_HOME].setVisibility(View.GONE);
            currentTabId = TAB_RECOMMEND;
            tabViews[TAB_RECOMMEND].setSelected(true);
            clTop.setVisibility(View.GONE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment added : fragments) {
                if (added != null && added.isAdded()) {
                    transaction.hide(added);
                }
            }
            // Must be set before resolving tab 1; otherwise, with recommendMode above 0, the
            // recommend page could be shown in teenager mode.
            isShowingTheater = true;
            Fragment baseFragment = getFragmentByTabId(currentTabId);
            if (!baseFragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, baseFragment);
            }
            transaction.show(baseFragment);
            transaction.commitAllowingStateLoss();
        } else {
            tabViews[TAB_HOME].setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();


            currentTabId = TAB_RECOMMEND;
            tabViews[TAB_RECOMMEND].setSelected(true);
            clTop.setVisibility(View.VISIBLE);

            // isShowingTheater is not reset here. Leaving teenager mode therefore keeps tab 1 on
            // the theater page, while a first launch with the default false shows the recommend
            // page.
            Fragment baseFragment = getFragmentByTabId(currentTabId);
            if (!baseFragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, baseFragment);
            }
            // Leaving teenager mode hides every page added, tab 1's is shown below: the one shown
            // until now (welfare, or the TeenagerFragment as tab 3 resolves to MineFragment again).
            for (Fragment added : fragments) {
                if (added != null && added.isAdded()) {
                    transaction.hide(added);
                }
            }
            transaction.show(baseFragment);
            transaction.commitAllowingStateLoss();
            // As in onClick, only tab 1's recommend page disables the bar.
            if (AppConstants.appConfig.recommendMode > 0 && !isShowingTheater) {
                llTabBar.setEnabled(false);
                // currentTabId was just set to tab 1, so this picks grey.
                getWindow().setNavigationBarColor(getColor(currentTabId == TAB_RECOMMEND ? R.color.color_grey_1 : R.color.white));
            } else {
                llTabBar.setEnabled(true);
                getWindow().setNavigationBarColor(getColor(R.color.white));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_POSTNOTIFICATIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 同意

            } else { // 拒绝

            }
        }
    }

}
