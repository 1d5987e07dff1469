/*
 * Shows the settings screen as a sectioned list, with the activity acting as the data source,
 * row-click listener and switch listener for a SectionListAdapter. Section 0 holds two switches
 * for personalised ads and content. onCreate reads their state from stored request values, and
 * every toggle writes it back. Sections 1 to 3 open the teenager screen, notification settings,
 * cache clearing, logout and account removal, while section 4 fires test ad loads and tracking
 * events. Logout goes through the model of the MinePresenterImpl that onCreate creates, and
 * success arrives through the LoginView callback onLogoutSuccess.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.adapter.OnListItemClickListener;
import com.syravan.fts.adapter.SectionListDataSource;
import com.syravan.fts.adapter.SectionListAdapter;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.framgment.HudFragment;
import com.syravan.fts.misc.Spanny;
import com.syravan.fts.model.LoginModel;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.CaptchaLogoutCallback;
import com.syravan.fts.push.PushManager;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.response.bean.AdvertiseConfigBean;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.util.BehaviorTracker;
import com.syravan.fts.view.LoginView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class SettingsActivity extends BaseActivity implements LoginView, OnListItemClickListener, SectionListDataSource, CompoundButton.OnCheckedChangeListener{

    private Button btnBack;
    private ListView lvSetting;
    private TextView tvMessage;
    private FrameLayout flAd;

    private LoginPresenter loginPresenter;
    private SectionListAdapter listAdapter;
    /**
     * True means ad personalisation is on. It starts false and onCreate sets it true only when the
     * stored PERSONAL_AD value is null or empty; onCheckedChanged flips it on each toggle of row
     * 0.
     */
    private boolean personalAdOn;
    /**
     * Same rule as personalAdOn, but backed by the PERSONAL_CONTENT value and the switch in row 1
     * of section 0.
     */
    private boolean personalContentOn;

    /**
     * Created on the first clear-cache click and reused after that; doClearCache dismisses it from
     * the UI thread once deletion ends.
     */
    private HudFragment hudFragment;
    private boolean isDebug = true;

    /**
     * Builds a 340 by 150 banner request that refreshes every 30 seconds and hands it to AdHelper
     * to render into flAd with a 20 dp margin.
     */
    private void btnBannerClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();
        Long[] adSize = {340L, 150L};
        advertiseBean.setSize(adSize);
        AdvertiseConfigBean configBean = new AdvertiseConfigBean();
        configBean.setBannerRefreshSecond(30L);
        advertiseBean.setConfig(configBean);
        AdvertiseCombineBean combineBean = new AdvertiseCombineBean();
        combineBean.setThirdSlotId("102627024");
        advertiseBean.setAdvertiseCombine(combineBean);
        int marginDp = 20;

        AdHelper.startBanner(this, flAd, advertiseBean, marginDp, true );
    }

    private void btnCallbackKeyClick() {
        // Reports a key-behavior event with fixed test values; the row exists only in the section
        // 4 test list.
        BehaviorTracker.trackBehavior(10L, 200L, "200");
    }

    private void btnCallbackRegClick() {
        AppLog.onEventV3("grown_attribution_event_register");
    }

    /**
     * Only the slot id is set on this bean; no size or config is given for the full-screen video.
     */
    private void btnInterstitialAdClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();
        AdvertiseCombineBean combineBean = new AdvertiseCombineBean();
        combineBean.setThirdSlotId("102627519");
        advertiseBean.setAdvertiseCombine(combineBean);

        AdHelper.loadFullScreenVideoAd2(this, advertiseBean);
    }

    /**
     * Requests a 180 by 360 feed ad for the given slot and lets AdHelper place it in flAd, the
     * same container the banner uses.
     */
    private void btnNativeClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();
        Long[] adSize = {180L, 360L};
        advertiseBean.setSize(adSize);

        AdvertiseCombineBean combineBean = new AdvertiseCombineBean();
        combineBean.setThirdSlotId("102625775");
        advertiseBean.setAdvertiseCombine(combineBean);

        AdHelper.loadFeedAd2(this, flAd, advertiseBean);
    }

    /**
     * Loads a reward video whose config sets the rewarded unlock video number to 4, then shows it
     * from the cached callback. Apart from the reward text, the callbacks only log.
     */
    private void btnRewardAdClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();
        AdvertiseCombineBean combineBean = new AdvertiseCombineBean();
        combineBean.setThirdSlotId("102618978");
        advertiseBean.setAdvertiseCombine(combineBean);

        AdvertiseConfigBean configBean = new AdvertiseConfigBean();
        configBean.setRewardedUnlockVideoNumber(4L);
        advertiseBean.setConfig(configBean);

        AdHelper.loadRewardVideoAd(SettingsActivity.this, advertiseBean, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                CommonUtils.logChunked(TAG, "loadRewardAd onError errorCode:" + code + " errorMsg:" + message);
            }

            @Override
            public void onRewardVideoCached() {
                CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached ttRewardVideoAd:" + ttRewardVideoAd);

                ttRewardVideoAd.getMediationManager().getShowEcpm();

                // Showing starts here rather than in onRewardVideoAdLoad, so playback begins only
                // after the video has been cached.
                AdHelper.showRewardVideoAd(SettingsActivity.this, ttRewardVideoAd, new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onRewardVerify rewardVerify:" + rewardVerify);
                    }
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onRewardVerify isRewardValid:" + isRewardValid + " rewardType:" + rewardType);
                        // The SDK callback is not assumed to run on the main thread, so the
                        // TextView update is posted through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvMessage.setText("奖励发放 验证:" + isRewardValid);
                            }
                        });
                    }

                    @Override
                    public void onSkippedVideo() {
                        CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoCached onSkippedVideo");
                    }
                });
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                CommonUtils.logChunked(TAG, "loadRewardAd onRewardVideoAdLoad ttRewardVideoAd:" + ttRewardVideoAd);
            }
        });
    }

    private void btnTeenagerModeClick() {
        CommonUtils.showShortToast("已实现，DEBUG 实现无效");
    }

    /**
     * Static so the logout path can show the server's status message as a toast without holding
     * other state.
     */
    static void showLogoutMessage(BaseResponse response) {
        CommonUtils.showShortToast(response.getStatusMessage());
    }

    private void setListener() {
        // The back button only finishes the activity and sets no result, unlike onLogoutSuccess,
        // which returns RESULT_OK.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsActivity.this.finish();
            }
        });
    }

    private void updateAdConfig(boolean enabled) {
        // Rebuilds the SDK ad config from the application context with the personalisation flag
        // and applies it at runtime, so the change takes effect without a restart.
        TTAdSdk.updateAdConfig(AdHelper.buildAdConfig(CustomApplication.getContext(), enabled));

        CommonUtils.logChunked(TAG, "updateAdConfig: ");
    }

    /**
     * Deletes only the direct children of the external and internal cache directories, then
     * dismisses the HUD. The work runs on a worker thread so file I/O stays off the UI thread.
     * File.delete removes files and empty directories only, so a non-empty subdirectory stays in
     * place.
     */
    public void doClearCache() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                File externalCacheDir = CustomApplication.getContext().getExternalCacheDir();
                // 外部存储不可用时目录为 null
                File[] files = externalCacheDir != null ? externalCacheDir.listFiles() : null;
                if (files != null) {
                    for(File file : files) {
                        file.delete();
                    }
                }

                File cacheDir = CustomApplication.getContext().getCacheDir();
                CommonUtils.logChunked(TAG, "Dir:" + cacheDir.getAbsolutePath());
                files = cacheDir.listFiles();
                if (files != null) {
                    for(File file : files) {
                        file.delete();
                    }
                }

                // The HUD is a fragment, so it must be dismissed on the UI thread. hudFragment was
                // assigned in onListItemClick before this thread was scheduled.
                SettingsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hudFragment.dismiss();
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Dispatches by section and row, matching the layout built in itemViewOfListView. Section 0 is
     * absent because its switches are handled in onCheckedChanged.
     */
    @Override
    public void onListItemClick(AdapterView<?> adapterView, View view, int section, int row) {
        CommonUtils.logChunked(TAG, "onListItemClick: " + section + " row:" + row);

        // Section 1 has a row only when teenager mode is enabled, so this branch can be reached
        // only then.
        if (section == 1) {
            startActivity(new Intent(this, TeenagerActivity.class));
        } else if (section == 2) {
            if (row == 0) {
                PushManager.shareManager().openNotificationSetting(this);
                // 打开通知设置
            } else if (row == 1) {
                // 清除缓存
                if (hudFragment == null)
                    hudFragment = new HudFragment();

                // Shows the HUD, then waits 2000 ms on this thread's looper before starting the
                // clear. The HUD therefore stays up for at least two seconds plus the deletion
                // time.
                hudFragment.show(getSupportFragmentManager(), "hud");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doClearCache();
                    }
                }, 2000);
            }
        } else if (section == 3) {
            if (row == 0) {
                // The cast holds because onCreate assigns a MinePresenterImpl to loginPresenter;
                // the logout request goes through that presenter's model.
                MinePresenterImpl presenter = (MinePresenterImpl) loginPresenter;
                ((LoginModel) presenter.model).logout(new CaptchaLogoutCallback(presenter, 1));
            } else if (row == 1) {
                Intent intent = new Intent(this, UnregisterActivity.class);
                startActivity(intent);
            }
        } else if (section == 4) {
            if (row == 0) {
                btnRewardAdClick();
            } else if (row == 1) {
                btnInterstitialAdClick();
            } else if (row == 2) {
                btnNativeClick();
            } else if (row == 3) { // BANNER
                btnBannerClick();
            } else if (row == 4) {
                btnCallbackRegClick();
            } else if (row == 5) {
                btnCallbackKeyClick();
            } else if (row == 6) { // 青少年模式切换
                btnTeenagerModeClick();
            }
        }
    }

    @Override
    public void onCaptchaSuccess(BaseResponse response) {

    }

    @Override
    public void onLoginSuccess(BaseResponse response, LoginResponse.Data data) {

    }

    @Override
    public void onLogoutSuccess(BaseResponse response) {
        // Shows the toast on the UI thread and clears the stored PHONE value. It then ends the
        // analytics profile session and returns RESULT_OK to the starting activity before closing.
        runOnUiThread(() -> showLogoutMessage(response));
        CommonUtils.saveRequestValue("PHONE", "");
        MobclickAgent.onProfileSignOff();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int numberOfSectionsInListView() {
        return 4;
    }

    @Override
    public int numberOfRowsInSection(int section) {
        // Row counts per section; any section number not listed gets 0. For example, with
        // teenagerModeEnabled false, section 1 reports 0 rows and shows only its header.
        switch (section) {
            case 0:
                return 2;
            case 1:
                return AppConstants.teenagerModeEnabled ? 1 : 0;
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                return 7;
        }
        return 0;
    }

    @Override
    public View itemViewOfListView(View convertView, ViewGroup parent, int section, int row) {
        // A fresh row is inflated on every call and convertView is ignored. That means a view
        // never carries a switch listener or tag over from another row.
        View itemView = getLayoutInflater().inflate(R.layout.item_setting, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // Defaults to the arrow style; only section 0 swaps it for the switch below.
        holder.scSetting.setVisibility(View.GONE);
        holder.ivArrow.setVisibility(View.VISIBLE);
        if (section == 0) {
            holder.scSetting.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
            // The listener is removed before setChecked so that restoring the stored state does
            // not run onCheckedChanged and flip the flag. It is attached again after the state is
            // set.
            holder.scSetting.setOnCheckedChangeListener(null);
            // The row index stored as the tag tells onCheckedChanged which setting this switch
            // controls: 0 for ads, 1 for content.
            holder.scSetting.setTag(row);
            if (row == 0) {
                itemView.setBackground(getDrawable(R.drawable.bg_item_top));
                holder.scSetting.setChecked(this.personalAdOn);
                holder.tvName.setText(getString(R.string.setting_ad_recommend));
            } else if (row == 1) {
                itemView.setBackground(getDrawable(R.drawable.bg_item_bottom));
                holder.tvName.setText(getString(R.string.setting_content_recomend));
                holder.scSetting.setChecked(this.personalContentOn);
            }
            holder.scSetting.setOnCheckedChangeListener(this);
        } else if (section == 1) {
            if (row == 0) {
                holder.tvName.setText(getString(R.string.enable_teenager_mode));
                itemView.setBackground(getDrawable(R.drawable.bg_item_normal));
            }
        } else if (section == 2) {
            if (row == 0) {
                holder.tvName.setText(getString(R.string.open_notification_setting));
                itemView.setBackground(getDrawable(R.drawable.bg_item_top));
            } else if (row == 1) {
                holder.tvName.setText(getString(R.string.clear_cache));
                itemView.setBackground(getDrawable(R.drawable.bg_item_bottom));
            }
        } else if (section == 3) {
            if (row == 0) {
                holder.tvName.setText(getString(R.string.logout));
                itemView.setBackground(getDrawable(R.drawable.bg_item_top));
            } else if (row == 1) {
                itemView.setBackground(getDrawable(R.drawable.bg_item_bottom));
                String mainTitle = getString(R.string.unregister_account);
                // Two-line label: the title in grey, then the subtitle on a new line at 0.8 size
                // in a lighter grey.
                Spanny spanny = new Spanny(mainTitle, new ForegroundColorSpan(getColor(R.color.color_grey_1)))
                        .append("\n" + getString(R.string.unregister_account_subtitle),
                                new RelativeSizeSpan(0.8f), new ForegroundColorSpan(getColor(R.color.color_grey_1_a40)));
                holder.tvName.setText(spanny);
            }
        } else if (section == 4) { // 用于辅助测试，DEBUG
            // These labels follow the same row order that onListItemClick uses for section 4, rows
            // 0 to 6.
            itemView.setBackground(getDrawable(R.drawable.bg_item_middle));
            switch (row) {
                case 0:
                    holder.tvName.setText("激励视频");
                    break;
                case 1:
                    holder.tvName.setText("插屏广告");
                    break;
                case 2:
                    holder.tvName.setText("信息流");
                    break;
                case 3:
                    holder.tvName.setText("BANNER");
                    break;
                case 4:
                    holder.tvName.setText("回传注册");
                    break;
                case 5:
                    holder.tvName.setText("回传关键行为");
                    break;
                case 6:
                    holder.tvName.setText("青少年模式切换");
                    break;
            }
        }

        return itemView;
    }

    @Override
    public boolean hasHeaderInSection(int section) {
        return true;
    }

    @Override
    public View headerViewOfListView(View convertView, ViewGroup parent, int section) {
        // Inflated with a null parent. Only section 4 shows its debug title; the other sections
        // keep an empty header view as spacing.
        View itemView = getLayoutInflater().inflate(R.layout.item_section_header, null);
        TextView tvTitile = itemView.findViewById(R.id.titleView);
        if (section == 4) {
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText(getText(R.string.debug));
        } else {
            tvTitile.setVisibility(View.GONE);
        }
        return itemView;
    }

    @Override
    public boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    public View footerViewOfListView(View convertView, ViewGroup parent, int section) {
        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // By the time this runs the switch already shows the new state, which is the opposite of
        // the stored flag. Flipping the flag makes it equal to that state, so setChecked with it
        // changes nothing and fires no further callback. Example: with personalAdOn true and the
        // switch turned off, the flag becomes false, PERSONAL_AD is saved as "1", and the SDK
        // config is rebuilt with false.
        CommonUtils.logChunked(TAG, "onCheckedChanged: " + isChecked);

        int tag = (int)compoundButton.getTag();
        SwitchCompat scSetting = (SwitchCompat) compoundButton;
        if (tag == 0) { // 广告个性化推荐
            scSetting.setChecked(personalAdOn = !personalAdOn);
            // Stores "1" when off and an empty string when on, matching onCreate, which treats
            // null or empty as on.
            CommonUtils.saveRequestValue("PERSONAL_AD", !personalAdOn ? "1" : "");

            updateAdConfig(personalAdOn);
        } else if (tag == 1) { // 内容个性化推荐
            scSetting.setChecked(personalContentOn = !personalContentOn);
            CommonUtils.saveRequestValue("PERSONAL_CONTENT", !personalContentOn ? "1" : "");
            // Broadcasts the new content flag under ACTION_PERSONAL_CONTENT_CHANGED so that
            // receivers of that action learn of the change without reading storage.
            Intent intent = new Intent();
            intent.setAction("ACTION_PERSONAL_CONTENT_CHANGED");
            intent.putExtra("KEY_PERSONAL_CONTENT", personalContentOn);
            this.sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        btnBack = findViewById(R.id.btn_back);
        lvSetting = findViewById(R.id.lv_setting);
        tvMessage = findViewById(R.id.tv_message);
        flAd = findViewById(R.id.fl_ad);

        isDebug = AppConstants.DEBUG;
        // The activity is passed to the adapter as both data source and click listener, and the
        // adapter itself receives the ListView's item clicks.
        listAdapter = new SectionListAdapter(this, this);
        lvSetting.setAdapter(listAdapter);
        lvSetting.setOnItemClickListener(listAdapter);

        loginPresenter = new MinePresenterImpl(this);

        // Any non-empty stored value means the setting was turned off, so the flag keeps its
        // default of false.
        String pa = CommonUtils.getRequestString("PERSONAL_AD", null);
        if (pa == null || pa.length() == 0) {
            personalAdOn = true;
        }

        String pc = CommonUtils.getRequestString("PERSONAL_CONTENT", null);
        if (pc == null || pc.length() == 0) {
            personalContentOn = true;
        }

        setListener();
    }

    /**
     * Holds the name, switch and arrow views of one item_setting row; a new holder is made for
     * each inflated row and is not stored on the view.
     */
    public class ViewHolder {
        private TextView tvName;
        private SwitchCompat scSetting;
        private ImageView ivArrow;
        private View container;

        public ViewHolder(View item) {
            container = item;
            tvName = item.findViewById(R.id.tv_name);
            scSetting = item.findViewById(R.id.sc_setting);
            ivArrow = item.findViewById(R.id.iv_arrow);
        }
    }
}
