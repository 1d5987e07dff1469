/*
 * Plays one short drama in one of two players and runs the unlock, reward-ad, watch-time and ad
 * flows around it. The player is either the drama SDK's detail widget or, when the server names
 * the "own" player, a PlayerFragment. onCreate reads the launch extras, builds the two unlock
 * dialogs, wires their listeners and sends a play request through the presenter's model.
 * onPlaySuccess stores the play data, sets the free and paid episode limits and starts a player on
 * the UI thread; initPlayer is called only from there, so the widget is built after those limits
 * are set. SDK callbacks then drive the rest. Each played episode starts a TimeRecord and a report
 * whose reply fills the like, collect and share overlay and loads banner and interstitial ads.
 * Unlocks go through the dialog, a VIP shortcut or a rewarded video, and end in the stored SDK
 * unlock callback.
 */
package com.syravan.fts.view.impl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.ui.PlayerView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXReportDelegate;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.api.API;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.databinding.ActivityDramaBinding;
import com.syravan.fts.databinding.ItemDramaCustomBinding;
import com.syravan.fts.dialog.CountdownTask;
import com.syravan.fts.dialog.UnlockDialog;
import com.syravan.fts.dialog.UnlockDialogClickListener;
import com.syravan.fts.dialog.UnlockedDialog;
import com.syravan.fts.dialog.UnlockedDialogClickListener;
import com.syravan.fts.enums.EnvironmentEnum;
import com.syravan.fts.framgment.ActionSheetDialogFragment;
import com.syravan.fts.framgment.ActionSheetListener;
import com.syravan.fts.framgment.IndexSelectListener;
import com.syravan.fts.framgment.PlayerFragment;
import com.syravan.fts.framgment.SelectIndexFragment;
import com.syravan.fts.framgment.UnlockFragment;
import com.syravan.fts.framgment.UnlockFragmentListener;
import com.syravan.fts.model.DramaModel;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.PageObject;
import com.syravan.fts.model.TimeRecord;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.impl.DramaPlayCallback;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.ShareRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.response.bean.AdvertiseConfigBean;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoNumberBean;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.util.BehaviorTracker;
import com.syravan.fts.util.DramaActivityRunnable;
import com.syravan.fts.util.LikeAnimationListener;
import com.syravan.fts.util.NativeExpressAdLoadListener;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.CollectLikeView;
import com.syravan.fts.view.DramaPlayView;
import com.syravan.fts.view.DramaReportView;
import com.syravan.fts.wxapi.WXSDK;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Besides the presenter view callbacks, it listens for the own player's controller visibility
 * through onVisibilityChanged; its View.OnClickListener onClick is empty.
 */
public class DramaActivity extends BaseActivity implements DramaPlayView, DramaReportView,
        CollectLikeView, PlayerView.ControllerVisibilityListener, View.OnClickListener {
    protected static String TAG = DramaActivity.class.getSimpleName();
    /**
     * Static, so a caller can set it before starting the activity; initPlayer passes it to the
     * widget params and then puts it back to DEFAULT, so a set value applies to one widget
     * creation only.
     */
    protected static DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom
            = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
    /**
     * Share page data from the first successful share request; later shares reuse it, so only the
     * thumbnail download repeats.
     */
    private PageObject pageObject;
    /**
     * Watch timer for the episode now playing: created on each SDK play, paused on pause, resumed
     * on continue, and sent and cleared by submitTime on the next play or in onStop.
     */
    private TimeRecord timeRecord;

    /**
     * Server video id from the extras, 0 when absent; onPlaySuccess fills it from the play reply
     * while it is still 0, and the own-player path needs it above 0.
     */
    private Long videoId;
    private DramaPresenter dramaPresenter;
    /**
     * SDK drama id from the "id" extra; the first play request sends it as the third code, or an
     * empty string when it is null.
     */
    private Long dramaId;
    private String icpNumber;
    String dramaTitle;
    int dramaTotal;
    int dramaIndex;
    /**
     * Start position for the SDK widget in milliseconds, converted from the seconds extra.
     */
    private Integer playDuration;
    private Long fromGid;
    private DJXDrama drama = null; // 播放组件独立播放剧集数据
    private IDJXWidget djxWidget = null; // 播放组件
    boolean useOwnPlayer;
    PlayerFragment       playerFragment;
    SelectIndexFragment indexFragment;
    /**
     * Number of episodes the SDK plays free; onPlaySuccess sets it to the server's pay number
     * minus 1, and initPlayer and getEpisodesStatus pass it to the SDK.
     */
    private Long freeSet = 10L;
    /**
     * Episodes unlocked per ad, replaced by the rewarded ad config when that has a value;
     * adUnlockConfirm sends it and the unlock dialog shows it.
     */
    private Integer lockSet = 3;
    /**
     * First episode that needs an unlock, one past the free ones, so 10 + 1 = 11 by default.
     * setPayNumber only raises it, and unlockFlowStart sends any later episode back to it.
     */
    private Integer payNumber = freeSet.intValue() +1;
    private UnlockDialog dramaUnlockDialog;
    private UnlockedDialog dramaUnlockedDialog;
    /**
     * Callback of the SDK's current unlock flow, stored by unlockFlowStart; adUnlockConfirm
     * confirms through it, so it must be set before any ad unlock.
     */
    private IDJXDramaUnlockListener.UnlockCallback djxDramaUnlockCallback;
    /**
     * One-shot timer that hides the overlay controls; autoHideToggle replaces it on each play or
     * resume.
     */
    private Timer playTimer;
    private ActivityDramaBinding binding;
    /**
     * Play reply data. checkVip, the first overlay counts and the reward tracking read it, and
     * each of them falls back to a default while it is null.
     */
    private DramaPlayResponse.Data data;
    /**
     * Rewarded ad setup from the play reply; it is used to load the unlock video and to read
     * lockSet.
     */
    private AdvertiseBean rewarded;
    /**
     * True once the rewarded video finished or paid out. It is reset when an ad shows, so a skip
     * before that point warns that nothing was unlocked.
     */
    private boolean adCompleted;
    public static void runEmptyCollectAction() {
        emptyCollectAction();
    }

    private static void emptyCollectAction() {

    }

    /**
     * Overlay bindings from createCustomView, keyed by episode index as a decimal string such as
     * "3". A view made again for the same index replaces the entry. toggleView shows or hides them
     * all, and onReportSuccess updates the one for drama.index.
     */
    HashMap<String,ItemDramaCustomBinding> customBindings
            = new HashMap<>();

    /**
     * Confirms an ad unlock of lockSet episodes for the current drama through the stored SDK
     * callback; for example, lockSet 3 asks the SDK to unlock 3 episodes. It needs drama and
     * djxDramaUnlockCallback set. Callers are the VIP shortcut, both dialogs, the unlock fragment
     * and gallery clicks.
     */
    private void adUnlockConfirm() {
        DJXDramaUnlockInfo info = new DJXDramaUnlockInfo(
                drama.id,
                lockSet,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                false
        );
        djxDramaUnlockCallback.onConfirm(info);
    }

    /**
     * Starts a 3500 ms countdown after which the back button, the overlays and the bottom bar are
     * hidden. A pending countdown is cancelled first, so each play or resume restarts the full
     * delay.
     */
    private void autoHideToggle() {
        CommonUtils.logChunked(TAG, "playCountdown 播放倒计时，自动隐藏控件");
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        playTimer = new Timer();
        playTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancels the enclosing TimerTask before hiding; the view change is posted
                        // to the UI thread because the Timer runs on its own thread.
                        cancel();
                        toggleView(false);
                    }
                });
            }
        }, 3500);
    }
    /**
     * VIP flag of the play reply's user; it stays false while data or user is missing, so before
     * the play reply every user is treated as non-VIP.
     */
    private Boolean checkVip() {
        Boolean vip = false;
        if (data != null) {
            UserBean user = data.getUser();
            if (user != null) {
                vip = user.getVip();
            }
        }
        return vip;
    }

    /**
     * Reads the launch extras into fields and builds the SDK drama when an id is given; the play
     * reply later fills in what is missing.
     */
    private void getArgs() {
        Intent intent = getIntent();
        icpNumber = intent.getStringExtra("icpNumber");
        videoId = intent.getLongExtra("videoId", 0L);
        CommonUtils.logChunked(TAG, "getArgs: videoId: " + videoId);
        // Intent.getLongExtra returns the default when the extra was stored as another type, so an
        // id sent as a String reads as 0 here and is then parsed from the String extra.
        Long id = intent.getLongExtra("id", 0L);
        if (!TextUtil.isNotEmpty(id)) {
            String sid = intent.getStringExtra("id");
            if (sid != null && sid.length() > 0) {
                id = Long.parseLong(sid);
            }
        }
        // Same type fallback for index: an int extra first, then a long one with default 1; a
        // value still empty or not above 0 becomes 1.
        Integer index = intent.getIntExtra("index", 0);
        if (!TextUtil.isNotEmpty(index)) {
            index = (int)intent.getLongExtra("index", 1);
        }
        if (!TextUtil.isNotEmpty(index) || index <= 0) {
            index = 1;
        }
        String title = intent.getStringExtra("title");

        dramaIndex = index;
        dramaTitle = title;
        CommonUtils.logChunked(TAG, "videoId:" + videoId + " id:" + id +
                " index:" + index + " title:" + title);
        // With neither a server video id nor an SDK id there is nothing to request, so the
        // activity is finished.
        if (videoId == 0 && id == 0) {
            CommonUtils.showShortToast("无可播放剧");
            finish();
            return;
        }
        // 不传正确的短剧id，就走服务端的专辑外链
        if(id > 0) {
            // Only a positive id builds the SDK drama; without one, drama stays null until
            // onPlaySuccess builds it from the server's third code.
            drama = new DJXDrama();
            this.dramaId = drama.id = id;
            drama.index = dramaIndex;
            drama.title = dramaTitle;
        }
        // The extra is in seconds, so 12 becomes 12000 ms for currentDuration.
        playDuration = intent.getIntExtra("key_drama_play_duration", 0) * 1000;
        // -1 when absent; initPlayer passes it to fromGid as a string.
        fromGid = intent.getLongExtra("from_gid", -1);

        CommonUtils.logChunked(TAG, "enterFrom: " + enterFrom);
        CommonUtils.logChunked(TAG, "playDuration: " + playDuration);
    }

    /**
     * Asks the SDK for the lock state of the current drama's episodes, with freeSet as the free
     * count, and raises payNumber from the answer. It is called once the SDK plays past payNumber.
     * A null list or an error leaves payNumber unchanged.
     */
    private void getEpisodesStatus() {
        DJXSdk.service().getEpisodesStatus(drama.id, freeSet.intValue(), new IDJXService.IDJXCallback<List<DJXEpisodeStatus>>() {

            @Override
            public void onSuccess(List<DJXEpisodeStatus> djxEpisodeStatuses, @Nullable DJXOthers djxOthers) {
                CommonUtils.logChunked(TAG, "getEpisodesStatus onSuccess: djxEpisodeStatuses=" + djxEpisodeStatuses);
                CommonUtils.logChunked(TAG, "getEpisodesStatus onSuccess: djxOthers=" + djxOthers);
                if (djxEpisodeStatuses == null) {
                    return;
                }
                setPayNumber(djxEpisodeStatuses);
                CommonUtils.logChunked(TAG, "getEpisodesStatus onSuccess: " + djxEpisodeStatuses.size() + ", payNumber=" + payNumber);
            }

            @Override
            public void onError(int i, String s) {
                CommonUtils.logChunked(TAG, "getEpisodesStatus onError: code=" + i + ", msg=" + s);
            }
        });
    }

    /**
     * Shows the launch info, then sends the first play request with videoId, the SDK id as third
     * code and dramaIndex; DramaPlayCallback gets the reply. dramaPresenter must already exist,
     * since it is cast and used here.
     */
    private void init() {
        CommonUtils.logChunked(TAG, "init: freeSet=" + freeSet + ", payNumber=" + payNumber);
        setupInfo();
        MinePresenterImpl presenter = (MinePresenterImpl) dramaPresenter;
        DramaActionRequest request = new DramaActionRequest();
        request.setVideoId(videoId);
        request.setThirdCode(dramaId == null ? "" : String.valueOf(dramaId));
        request.setNumber((long) dramaIndex);
        ((DramaModel) presenter.model).play(request, new DramaPlayCallback(presenter));
    }

    /**
     * 初始化自定义播放组件
     */
    private void initCustomPlayer(String videoUrl) {
        // The first call creates the fragment and adds it to fl_container, setting arguments only
        // for a non-empty URL. Later calls with a URL only swap the URL and reload; an empty URL
        // then does nothing.
        if (playerFragment == null) {
            if(CommonUtils.isEmpty(videoUrl)) {
                playerFragment = new PlayerFragment();
            } else {
                PlayerFragment fragment = new PlayerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("VIDEO_URL", videoUrl);
                bundle.putLong("VIDEO_ID", videoId);
                fragment.setArguments(bundle);
                playerFragment = fragment;
            }
            // The fragment reports its controller visibility changes back to this activity's
            // onVisibilityChanged.
            playerFragment.listener = this;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_container, playerFragment);
            transaction.show(playerFragment);
            transaction.commit();
        } else if(!CommonUtils.isEmpty(videoUrl)) {
            playerFragment.videoUrl = videoUrl;
            playerFragment.reload();
        }
    }

    /**
     * 初始化短剧SDK播放组件
     */
    private void initPlayer() {
        // The unlock mode is MODE_COMMON only in the ALPHA environment for non-VIP users;
        // otherwise it is MODE_SPECIFIC, with freeSet as the free episode count.
        CommonUtils.logChunked(TAG, "initPlayer: lockSet="+lockSet + ", freeSet=" + freeSet + ", payNumber=" + payNumber);
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(
                AppConstants.ENVIRONMENT.equals(EnvironmentEnum.ALPHA)
                        && !checkVip() ?
                        DJXDramaUnlockAdMode.MODE_COMMON:
                DJXDramaUnlockAdMode.MODE_SPECIFIC, // 定制解锁
                freeSet.intValue(), // 免费短剧集数
                new IDJXDramaUnlockListener() { // 短剧解锁监听
                    // Runs the ad part of an unlock. A VIP skips the ad: the SDK is told it showed
                    // at price "0.0" and that the reward was verified, with an empty map. Other
                    // users get the rewarded video described by rewarded, and its events pass the
                    // shown ecpm and the reward result back through customAdCallback.
                    @Override
                    public void showCustomAd(@NonNull DJXDrama djxDrama, @NonNull CustomAdCallback customAdCallback) {

                        CommonUtils.logChunked(TAG, "showCustomAd rewarded: " + JSON.toJSONString(rewarded));
                        if (checkVip()) {
                            String price = "0.0";
                            Bundle bundle = new Bundle();
                            customAdCallback.onShow(price);
                            customAdCallback.onRewardVerify(new DJXRewardAdResult(true, CommonUtils.bundleToMap(bundle)));
                        } else {
                            AdHelper.loadRewardVideoAd(DramaActivity.this, rewarded, new TTAdNative.RewardVideoAdListener() {
                                @Override
                                public void onRewardVideoCached() {
                                    CommonUtils.logChunked(TAG, "showCustomAd onRewardVideoCached");
                                }

                                @Override
                                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                                    CommonUtils.logChunked(TAG, "showCustomAd onRewardVideoCached");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    CommonUtils.logChunked(TAG, "showCustomAd onError: errCode=" + i + ", errMsg=" + s);
                                    // No ad, no reward: the SDK ends the unlock flow, and the user is told why.
                                    customAdCallback.onRewardVerify(new DJXRewardAdResult(false, null));
                                    CommonUtils.showLongToast(getString(R.string.load_ad_error));
                                }

                                @Override
                                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                                    AdHelper.showRewardVideoAd(DramaActivity.this, ttRewardVideoAd, new TTRewardVideoAd.RewardAdInteractionListener() {
                                        @Override
                                        public void onAdShow() {
                                            // Cleared at every show, so a skip counts as
                                            // unfinished until onVideoComplete or onRewardArrived
                                            // sets it.
                                            adCompleted = false;
                                            CommonUtils.logChunked(TAG, "showCustomAd onAdShow");
                                            //展示激励视频广告时回调
                                            MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                                            // Without ecpm data from the mediation manager,
                                            // customAdCallback.onShow is not called at all.
                                            if (manager != null && manager.getShowEcpm() != null) {
                                                MediationAdEcpmInfo info = manager.getShowEcpm();
                                                String ecpm = info.getEcpm();        // 展现成功ecpm 分
                                                String sdkNameS = info.getSdkName(); // 展现成功 AdnName
                                                String slotId = info.getSlotId();    // 展现成功 代码位id
                                                CommonUtils.logChunked(TAG, "showCustomAd onAdShow: ecpm=" + ecpm
                                                        + ", sdkName=" + sdkNameS + ", slotId=" + slotId);
                                                customAdCallback.onShow(ecpm);
                                            }

                                        }

                                        @Override
                                        public void onAdVideoBarClick() {
                                            CommonUtils.logChunked(TAG, "showCustomAd onAdVideoBarClick");
                                        }

                                        @Override
                                        public void onAdClose() {
                                            CommonUtils.logChunked(TAG, "showCustomAd onAdClose");
                                        }

                                        @Override
                                        public void onVideoError() {
                                            CommonUtils.logChunked(TAG, "showCustomAd onVideoError");
                                            // A video error brings the controls back and shows a
                                            // toast; the SDK gets no reward result on this path.
                                            toggleView(true);
                                            CommonUtils.showLongToast(getString(R.string.load_ad_error));
                                        }

                                        @Override
                                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                            CommonUtils.logChunked(TAG, "showCustomAd onRewardVerify");
                                        }

                                        @Override
                                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                            CommonUtils.logChunked(TAG, "showCustomAd onRewardArrived: isRewardValid=" + isRewardValid
                                                    + ", rewardType=" + rewardType + ", extraInfo=" + extraInfo);
                                            // The SDK decides the unlock from isRewardValid;
                                            // extraInfo goes along converted to a map.
                                            DJXRewardAdResult result = new DJXRewardAdResult(isRewardValid, CommonUtils.bundleToMap(extraInfo));
                                            CommonUtils.logChunked(TAG, "showCustomAd onRewardArrived: result=" + result);
                                            customAdCallback.onRewardVerify(result);
                                            adCompleted = true;

                                            // Reward tracking sends the shown ecpm (empty without
                                            // mediation data) plus the reward count and price from
                                            // the play reply, both 0 while data is null.
                                            MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                                            String ecpm = "";
                                            if (manager != null && manager.getShowEcpm() != null) {
                                                ecpm = manager.getShowEcpm().getEcpm();
                                            }
                                            Long   videoStock = 0L;
                                            Long unitPrice = 0L;
                                            if (data != null) {
                                                videoStock = data.getRewardArrivedCount();
                                                unitPrice = data.getRewardArrivedEcpm();
                                            }
                                            BehaviorTracker.trackBehavior(videoStock, unitPrice, ecpm);

                                        }

                                        @Override
                                        public void onSkippedVideo() {
                                            CommonUtils.logChunked(TAG, "showCustomAd onSkippedVideo");
                                            if (!adCompleted) {
                                                CommonUtils.showLongToast("未看完视频，无法解锁");
                                            }
                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            adCompleted = true;
                                            CommonUtils.logChunked(TAG, "showCustomAd onVideoComplete");
                                        }
                                    });
                                }
                            });
                        }
                    }

                    // Called when the SDK reaches a locked episode. An episode past payNumber is
                    // not offered: the widget jumps back to payNumber, so episode 15 with
                    // payNumber 11 goes to 11. Otherwise a VIP unlocks at once and other users see
                    // the unlock dialog. The callback is stored in every case for adUnlockConfirm.
                    @Override
                    public void unlockFlowStart(@NonNull DJXDrama djxDrama, @NonNull UnlockCallback unlockCallback, @Nullable Map<String, ?> map) {
                        // 短剧解锁流程开始
                        CommonUtils.logChunked(TAG, "unlockFlowStart: map=" + map);
                        djxDramaUnlockCallback = unlockCallback;
                        // Map values are read as text: the title gets an empty-string prefix and
                        // the index is parsed as a long.
                        String curName = "" + map.get("title");
                        Long curNumber = Long.parseLong("" + map.get("index"));
                        CommonUtils.logChunked(TAG, "unlockFlowStart: curName=" + curName + ", curNumber=" + curNumber + ", payNumber=" + payNumber);
                        if (curNumber > payNumber) {
                            CommonUtils.logChunked(TAG, "unlockFlowStart: 重置解锁剧集为" + payNumber);
                            djxWidget.setCurrentDramaIndex(payNumber);
                        } else {
                            if (checkVip()) {
                                adUnlockConfirm();
                            } else {
                                UnlockDialog unlockDialog = dramaUnlockDialog;
                                Dialog dialog = unlockDialog.dialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                                // 重新开始5秒倒计时
                                unlockDialog.countdown = 5;
                                // Any earlier countdown timer is cancelled first so that only one
                                // task ticks this dialog; the new task ticks at once and then
                                // every 1000 ms.
                                Timer timer = unlockDialog.timer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                unlockDialog.timer = new Timer();
                                unlockDialog.timer.schedule(new CountdownTask(unlockDialog), 0L, 1000L);
                                unlockDialog.tvName.setText(curName);
                                unlockDialog.tvNumber.setText(String.format("第%d集", curNumber));
                                unlockDialog.tvUnlockNumber.setText("" + lockSet);
                            }
                        }
                    }

                    // Only a failed flow is shown to the user, with the status name.
                    @Override
                    public void unlockFlowEnd(@NonNull DJXDrama djxDrama, @Nullable UnlockErrorStatus unlockErrorStatus, @Nullable Map<String, ?> map) {
                        CommonUtils.logChunked(TAG, "unlockFlowEnd: unlockErrorStatus=" + unlockErrorStatus);
                        if (unlockErrorStatus != null) {
                            CommonUtils.showShortToast("解锁失败:" + unlockErrorStatus.name());
                        }
                    }

                });
        // Listener for the SDK's playback, page and gallery events. Most callbacks only log; play,
        // page change, continue, pause and the gallery events drive timing, reporting, payNumber
        // and the overlays.
        config.listener(new IDJXDramaListener() {
            @Override
            public void onDJXClose() {
                super.onDJXClose();
                CommonUtils.logChunked(TAG, "onDJXClose");
            }

            // Runs for each played episode. It syncs drama id and index from the event, sends the
            // previous episode's time and starts a new record, and restarts the hide countdown. It
            // also reports the play with the event's ICP number, and fetches lock states once the
            // index is past payNumber.
            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
                super.onDJXVideoPlay(map);
                CommonUtils.logChunked(TAG, "onDJXVideoPlay: map=" + map);
                drama.id = (Long)map.get("drama_id");

                CommonUtils.logChunked(TAG, "onDJXVideoPlay: before number=" + drama.index);
                drama.index = Integer.parseInt("" + map.get("index"));
                CommonUtils.logChunked(TAG, "onDJXVideoPlay: after number=" + drama.index );
                CommonUtils.logChunked(TAG, "onDJXVideoPlay: thirdCode:" + drama.id + " number:" + drama.index + " payNumber:" + payNumber);

                // The finished episode's time is sent before the record is replaced; submitTime
                // drops records of 0 seconds.
                if(timeRecord!= null) {
                    submitTime(timeRecord);
                    timeRecord = null;
                }
                timeRecord = new  TimeRecord(drama.id, 0L);
                timeRecord.begin();

                autoHideToggle();
                String icpNumber = (String)map.get("icp_number");

                ((MinePresenterImpl) dramaPresenter).report(
                        DramaReportRequest.SourceEnum.PLAYER.getId(),
                        videoId, String.valueOf(drama.id), (long) drama.index, icpNumber);

                // Playing beyond payNumber triggers getEpisodesStatus, which can raise payNumber
                // to one past the new last unlocked episode.
                if (drama.index > payNumber) {
                    getEpisodesStatus();
                }
            }

            // Updates the episode label and shows the controls. The index comes from the event,
            // else position + 1, so position 4 shows 第5集.
            @Override
            public void onDJXPageChange(int position, Map<String, Object> map) {
                super.onDJXPageChange(position, map);
                CommonUtils.logChunked(TAG, "onDJXPageChange: " + position + " map=" + map);
                Long dramaIndex = null;
                if (map != null && map.get("index") != null) {
                    dramaIndex = Long.parseLong("" + map.get("index"));
                }
                if (dramaIndex == null) {
                    dramaIndex = Long.valueOf(position + 1);
                }
                binding.tvNumber.setText(String.format("第%d集", dramaIndex));
                toggleView(true);
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> map) {
                super.onDJXVideoContinue(map);
                CommonUtils.logChunked(TAG, "onDJXVideoContinue: map=" + map);
                autoHideToggle();
                // Resuming and pausing the current record means paused time is not counted. With
                // no record (onStop sent and dropped it), the episode going on is timed anew.
                if (timeRecord == null) {
                    timeRecord = new TimeRecord(drama.id, 0L);
                }
                if( timeRecord!= null ) {
                    timeRecord.begin();
                }
            }

            // Keeps the controls shown while paused, and pauses the record so that the paused time
            // is left out.
            @Override
            public void onDJXVideoPause(Map<String, Object> map) {
                super.onDJXVideoPause(map);
                CommonUtils.logChunked(TAG, "onDJXVideoPause: map=" + map);
                toggleView(true);
                if( timeRecord!= null ) {
                    timeRecord.pause();
                }

            }

            @Override
            public void onDJXRequestStart(@Nullable Map<String, Object> map) {
                super.onDJXRequestStart(map);
                CommonUtils.logChunked(TAG, "onDJXRequestStart: map=" + map);
            }

            @Override
            public void onDJXRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                super.onDJXRequestFail(code, msg, map);
                CommonUtils.logChunked(TAG, "onDJXRequestFail: code=" + code + ", msg=" + msg);
            }

            @Override
            public void onDJXRequestSuccess(List<Map<String, Object>> list) {
                super.onDJXRequestSuccess(list);
                CommonUtils.logChunked(TAG, "onDJXRequestSuccess: " + list.size());
                for (int i = 0; i < list.size(); i++) {
                    CommonUtils.logChunked(TAG, "onDJXRequestSuccess: index=" + (i + 1) + ", " + list.get(i));
                }
            }


            @Override
            public void onDJXSeekTo(int position, long time) {
                super.onDJXSeekTo(position, time);
                CommonUtils.logChunked(TAG, "onDJXSeekTo: " + position + ", " + time);
            }

            @Override
            public void onDJXVideoCompletion(Map<String, Object> map) {
                super.onDJXVideoCompletion(map);
                CommonUtils.logChunked(TAG, "onDJXVideoCompletion: " + "map=" + map);
            }

            @Override
            public void onDJXVideoOver(Map<String, Object> map) {
                super.onDJXVideoOver(map);
                CommonUtils.logChunked(TAG, "onDJXVideoOver: map=" + map);
            }

            @Override
            public void onUnlockDialogAction(String action, @Nullable Map<String, Object> map) {
                super.onUnlockDialogAction(action, map);
                CommonUtils.logChunked(TAG, "onUnlockDialogAction: " + action);
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> map) {
                super.onDramaSwitch(map);
                CommonUtils.logChunked(TAG, "onDramaSwitch: map=" + map);
            }

            // The gallery's lock list arrives under episode_status_list and raises payNumber the
            // same way getEpisodesStatus does.
            @Override
            public void onDramaGalleryShow(@Nullable Map<String, Object> map) {
                super.onDramaGalleryShow(map);
                CommonUtils.logChunked(TAG, "onDramaGalleryShow: map=" + map);
                if (map == null) {
                    return;
                }
                List<DJXEpisodeStatus> djxEpisodeStatuses = (List<DJXEpisodeStatus>) map.get("episode_status_list");
                if (djxEpisodeStatuses == null) {
                    return;
                }
                setPayNumber(djxEpisodeStatuses);
                CommonUtils.logChunked(TAG, "onDramaGalleryShow: " + djxEpisodeStatuses.size() + ", payNumber=" + payNumber);
            }

            @Override
            public void onDramaGalleryClick(@Nullable Map<String, Object> map) {
                super.onDramaGalleryClick(map);
                CommonUtils.logChunked(TAG, "onDramaGalleryClick: map=" + map);
                // Both unlock_index and index are read as text and parsed as ints.
                int unlockIndex = Integer.parseInt(String.valueOf(map.get("unlock_index")));
                int curIndex = Integer.parseInt(String.valueOf(map.get("index")));
                // Picking an episode past unlock_index in the gallery goes straight to the ad
                // unlock, once the SDK has started an unlock flow whose callback can take it.
                if (curIndex > unlockIndex && djxDramaUnlockCallback != null) {
                    adUnlockConfirm();
                }
            }

            @Override
            public void onRewardDialogShow(@Nullable Map<String, Object> map) {
                super.onRewardDialogShow(map);
                CommonUtils.logChunked(TAG, "onRewardDialogShow: map=" + map);
            }

            // Builds the like, collect and share overlay the SDK places on an episode page, and
            // registers it under its index. Its counts start from the play reply; onReportSuccess
            // later sets them for the reported episode. params must hold an Integer under "index".
            @Override
            public View createCustomView(ViewGroup parent, @Nullable Map<String, Object> params) {
                int count = parent.getChildCount();
                CommonUtils.logChunked(TAG, "COUNT:" + count);
                for (int i = 0; i < count; i++) {
                    CommonUtils.logChunked("ChildViewClassName", parent.getChildAt(i).getClass().getName());
                }
                CommonUtils.logChunked(TAG, "wsh::" + parent.getId() + params.toString());
                ItemDramaCustomBinding customBinding = ItemDramaCustomBinding.inflate(getLayoutInflater());


                String key = String.format("%d", ((Integer)params.get("index")).intValue());
                customBindings.put(key, customBinding);
                if (data != null) {
                    //likeCount, shareCount, collectCount
                    customBinding.ivLike.setSelected(data.getLike());
                    customBinding.tvLike.setText(CommonUtils.formatCount(data.getLikeCount()));
                    customBinding.ivCollect.setSelected(data.getCollect());
                    customBinding.tvCollect.setText(CommonUtils.formatCount(data.getCollectCount()));
                    customBinding.tvWechat.setText(CommonUtils.formatCount(data.getShareCount()));
                }
                customBinding.ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection flips at once, before the server call, and onLikeSuccess
                        // changes nothing afterwards.
                        customBinding.ivLike.setSelected(!customBinding.ivLike.isSelected());
                        ScaleAnimation scaleAnim = (ScaleAnimation) AnimationUtils.loadAnimation(DramaActivity.this, R.anim.like_anim_1);
                        customBinding.ivLike.startAnimation(scaleAnim);
                        // 实现动画的过程监听
                        scaleAnim.setAnimationListener(new LikeAnimationListener(DramaActivity.this, customBinding.ivLike));
                        // SDK episodes are liked by third code and index with videoId 0;
                        // own-player episodes by videoId and dramaIndex with an empty third code.
                        if (drama != null) {
                            ((MinePresenterImpl) dramaPresenter).like(0L, (long)drama.index, String.valueOf(drama.id));
                        } else {
                            ((MinePresenterImpl) dramaPresenter).like(videoId, (long)dramaIndex, "");
                        }
                    }
                });
                customBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customBinding.ivCollect.setSelected(!customBinding.ivCollect.isSelected());
                        // Collect uses the same id choice as like.
                        if (drama != null) {
                            ((MinePresenterImpl) dramaPresenter).collect(0L, (long)drama.index, String.valueOf(drama.id));
                        } else {
                            ((MinePresenterImpl) dramaPresenter).collect(videoId, (long)dramaIndex, "");
                        }
                    }
                });
                customBinding.ivWechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wxShare();
                    }
                });
                return customBinding.getRoot();
            }
        });
        // Hides the SDK's reward dialog, back button, top and bottom info, more menu, and like and
        // favor buttons. Back, title and episode come from this activity's layout instead, and
        // like, collect and share from createCustomView.
        config.hideRewardDialog(true)
                .hideBack(true, null)
                .hideTopInfo(true)
                .hideMore(true)
                .hideLikeButton(true)
                .hideFavorButton(true)
                .hideBottomInfo(true)
                .setBottomOffset(0)
                .setCustomReport(new IDJXReportDelegate() {
                    @Override
                    public void onEnter(Context context, long dramaId) {
                        // 举报入口跳转到投诉页面
                        CommonUtils.logChunked(TAG, "onEnter: " + dramaId);
                        // The complaint page gets videoId, the current drama id as third code, and
                        // its index.
                        Intent intent = new Intent(DramaActivity.this, ComplaintActivity.class);
                        intent.putExtra("videoId", videoId);
                        intent.putExtra("thirdCode", "" + drama.id);
                        intent.putExtra("number", (long) drama.index);
                        startActivity(intent);
                    }
                });
        // The widget opens at drama.index, playDuration ms in, tagged with fromGid and enterFrom.
        DJXWidgetDramaDetailParams djxWidgetDramaDetailParams = DJXWidgetDramaDetailParams
                .obtain(drama.id, drama.index, config)
                .currentDuration(playDuration)
                .fromGid(fromGid.toString())
                .from(enterFrom);
        enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;

        // The widget is kept for the gallery, the index jumps and onDestroy; commitNow attaches
        // its fragment before initPlayer returns.
        djxWidget = DJXSdk.factory().createDramaDetail(djxWidgetDramaDetailParams);
        Fragment dramaDetailFragment = djxWidget.getFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_container, dramaDetailFragment);
        transaction.show(dramaDetailFragment).commitNow();
    }

    private void setBackColor() {
        // mutate() gives this button its own drawable state, so the tint does not reach other
        // users of the same resource.
        int color = ContextCompat.getColor(context, R.color.color_11);
        Drawable drawable = binding.ibBack.getDrawable().mutate();
        if (drawable instanceof VectorDrawable) {
            ((VectorDrawable)drawable).setTint(color);
        }
        binding.ibBack.setImageDrawable(drawable);
    }

    private void setListener() {
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSelectNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK gallery is used once the SDK widget exists. Otherwise the own selector is
                // used when there is no SDK drama and a videoId exists; failing both (e.g. before
                // the play reply), the user is asked to retry.
                if (drama != null && djxWidget != null) {
                    djxWidget.openDramaGallery();
                } else if (drama == null && videoId > 0){
                    SelectIndexFragment fragment = new SelectIndexFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", dramaTitle);
                    bundle.putInt("COUNT", dramaTotal);
                    fragment.setArguments(bundle);
                    indexFragment = fragment;
                    indexFragment.listener = new IndexSelectListener() {
                        @Override
                        public void didSelectIndex(int index) {
                            indexFragment.dismiss();
                            CommonUtils.logChunked(TAG, "didSelectIndex: " + index);
                            MinePresenterImpl presenter = (MinePresenterImpl) dramaPresenter;
                            DramaActionRequest request = new DramaActionRequest();
                            request.setVideoId(videoId);
                            request.setThirdCode("");
                            request.setNumber((long) index);
                            ((DramaModel) presenter.model).play(request, new DramaPlayCallback(presenter));
                        }
                    };
                    indexFragment.show(getSupportFragmentManager(), "select_index");
                } else{
                    CommonUtils.showShortToast(getString(R.string.retry_later));
                }

            }
        });
        // Unlock dialog: confirm unlocks by ad, and cancel opens the full-screen unlock choice;
        // both bring the controls back first.
        dramaUnlockDialog.callback = new DialogCallback() {
            @Override
            public void onConfirm(View v, Object object) {
                toggleView(true);
                adUnlockConfirm();
            }

            @Override
            public void onCancel(View v, Object object) {
                toggleView(true);
                showUnlockFragment();
            }

            @Override
            public void onDismiss(View v, Object object) {

            }
        };
        // Unlocked dialog: confirm starts another ad unlock, and cancel and dismiss do nothing
        // here.
        dramaUnlockedDialog.callback = new DialogCallback() {
            @Override
            public void onConfirm(View v, Object object) {
                adUnlockConfirm();
            }

            @Override
            public void onCancel(View v, Object object) {

            }

            @Override
            public void onDismiss(View v, Object object) {

            }
        };
    }

    /**
     * Raises payNumber to one past the last unlocked episode. The scan runs from the end and stops
     * at the first unlocked status: if that status has index 12, curPayNumber is 13, and a
     * payNumber of 11 becomes 13. A null, empty or all-locked list gives 0, and a lower value
     * never lowers payNumber.
     */
    private void setPayNumber(List<DJXEpisodeStatus> djxEpisodeStatuses) {
        int curPayNumber = 0;
        if (djxEpisodeStatuses != null) {
            // 从后往前遍历集数列表
            for (int i = djxEpisodeStatuses.size() - 1; i >= 0; i--) {
                // 获取当前集数的解锁状态
                DJXEpisodeStatus djxEpisodeStatus = djxEpisodeStatuses.get(i);
                // 如果集数已解锁，更新最后一个解锁集数，并停止遍历
                if (!djxEpisodeStatus.isLocked()) {
                    curPayNumber = djxEpisodeStatus.getIndex() + 1;
                    break; // 找到最后一个解锁集数后停止遍历
                }
            }
        }
        if (curPayNumber > payNumber) {
            payNumber = curPayNumber;
        }
    }

    /**
     * Fills in the ICP label, the title and 第N集 from fields; the ICP label is empty without a
     * number, and the episode label is empty when dramaIndex is not positive.
     */
    private void setupInfo() {
        binding.tvIcp.setText(CommonUtils.isEmpty(icpNumber) ? "" : "备案号：" + icpNumber);
        binding.tvName.setText(dramaTitle);
        if(dramaIndex > 0 ) {
            binding.tvNumber.setText(String.format("第%d集", dramaIndex));
        } else {
            binding.tvNumber.setText("");
        }
    }

    /**
     * Shares the drama page through WXSDK, with isTimeline false for sheet option 0 and true for
     * option 1. Share data comes from pageObject when cached, else from a share request that then
     * caches it. The thumbnail is first downloaded into the cache dir under the md5 of its URL,
     * and the share starts only after that download succeeds.
     */
    private void shareToWeiXin(boolean isTimeline) {
        if (pageObject != null) {
            if (pageObject.thumbUrl != null) {
                String saveTo = getCacheDir() + File.separator
                        + CommonUtils.md5(pageObject.thumbUrl);
                CommonUtils.logChunked(TAG, "saveTO:" + saveTo);
                API.get().downloadFile(pageObject.thumbUrl, saveTo, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String save, int statusCode,
                                          Map<String, List<String>> headersMap) {
                        CommonUtils.logChunked(TAG, "save:" + save);
                        WXSDK.shareWebpage(pageObject, isTimeline);
                    }

                    @Override
                    public void onFailure(ApiException exception) {

                    }
                });
            }
        } else {
            ShareRequest shareRequest = new ShareRequest();
            shareRequest.setVideoId(videoId);
            API.get().requestShare(shareRequest, new ApiCallback<JSONResult<PageObject>>() {
                @Override
                public void onSuccess(JSONResult<PageObject> result, int statusCode,
                                      Map<String, List<String>> headersMap) {
                    if (result.data != null) {
                        CommonUtils.logChunked(TAG,
                                result.data.title + result.data.description);
                        pageObject = result.data;
                        if (result.data.thumbUrl != null) {
                            String saveTo =
                                    getCacheDir() + File.separator + CommonUtils.md5(
                                            result.data.thumbUrl);
                            CommonUtils.logChunked(TAG, "saveTO:" + saveTo);
                            API.get().downloadFile(result.data.thumbUrl, saveTo,
                                    new ApiCallback<String>() {
                                        @Override
                                        public void onSuccess(String save, int statusCode,
                                                              Map<String, List<String>> headersMap) {
                                            CommonUtils.logChunked(TAG, "save:" + save);
                                            WXSDK.shareWebpage(result.data, isTimeline);
                                        }

                                        @Override
                                        public void onFailure(ApiException exception) {

                                        }
                                    });
                        }
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    CommonUtils.logChunked(TAG,
                            exception.toString());
                }
            });
        }
    }

    /**
     * Full-screen unlock choice: back finishes the activity, while watching a video dismisses the
     * fragment and confirms an ad unlock.
     */
    private void showUnlockFragment() {
        UnlockFragment fragment = new UnlockFragment();
        fragment.listener = new UnlockFragmentListener() {
            @Override
            public void back() {
                finish();

            }

            @Override
            public void watchRewardVideo() {
                fragment.dismiss();
                adUnlockConfirm();
            }
        };
        fragment.show(getSupportFragmentManager(), "unlock");
    }

    /**
     * Posts one episode's watched seconds, and a record of 0 or fewer seconds is dropped. Failures
     * are ignored, and callers clear their record either way, so a failed post is not retried.
     */
    private void submitTime(TimeRecord timeRecord) {
        CommonUtils.logChunked(TAG, "time=>" + timeRecord.getSeconds());
        if(timeRecord.getSeconds() <= 0 ) {
            return;
        }
        DramaReportRequest request = new DramaReportRequest();
        request.setVideoId(timeRecord.getVideoId());
        request.setThirdCode(String.valueOf(timeRecord.getThirdId()));
        request.setSecond(timeRecord.getSeconds());
        API.get().reportTime(request, new ApiCallback<JSONResult<Object>>() {
            @Override
            public void onSuccess(JSONResult<Object> result, int statusCode,
                                  Map<String, List<String>> headersMap) {
                CommonUtils.logChunked(TAG,"SUBMIT TIME OK");
            }

            @Override
            public void onFailure(ApiException exception) {

            }
        });
    }

    /**
     * Shows or hides the back button, every overlay and the bottom bar together; INVISIBLE keeps
     * their layout space. It does nothing once onDestroy has cleared binding.
     */
    private void toggleView(boolean visible) {
        CommonUtils.logChunked(TAG, "toggleView: " + visible);
        if (binding != null) {
            binding.ibBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            for (ItemDramaCustomBinding binding : customBindings.values()) {
                binding.getRoot().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
            binding.rlBottom.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Share sheet: option 0 shares with isTimeline false and option 1 with true; any other option
     * only dismisses the sheet.
     */
    private void wxShare() {
        ActionSheetDialogFragment dialogFragment = ActionSheetDialogFragment.newInstance(this);
        dialogFragment.listener = new ActionSheetListener() {
            @Override
            public void didSelectActionOption(int option) {
                dialogFragment.dismiss();
                if (option == 0) {
                    shareToWeiXin(false);
                } else if(option == 1) {
                    shareToWeiXin(true);
                }
            }
        };
        dialogFragment.show(getSupportFragmentManager(), "share");
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCollectSuccess(BaseResponse response) {
        runOnUiThread(new DramaActivityRunnable(1));
    }

    /**
     * Order matters here: getArgs fills the ids, both dialogs must exist before setListener sets
     * their callbacks, and the presenter must exist before init casts and uses it.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityDramaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getArgs();

        // With an SDK drama but no SDK factory yet, the widget cannot be built, so the activity
        // closes with a retry hint.
        if (drama != null && DJXSdk.factory() == null) {
            CommonUtils.showShortToast("播放组件准备中，请稍候再试");
            finish();
            return;
        }
        // 解锁提示弹窗
        UnlockDialog unlockDialog = new UnlockDialog();
        View unlockView = getLayoutInflater().inflate(R.layout.dialog_unlock, null);
        unlockDialog.context = this;
        Dialog dialog = new Dialog(this);
        unlockDialog.dialog = dialog;
        // Not cancelable, so back presses and outside touches do not close it. The window dims
        // behind at 0.2, wraps its content, is centered, and has a transparent background so that
        // only the layout draws.
        dialog.setCancelable(false);
        dialog.setContentView(unlockView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.2F;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unlockDialog.tvName = unlockView.findViewById(R.id.tv_name);
        unlockDialog.tvNumber = unlockView.findViewById(R.id.tv_number);
        unlockDialog.tvUnlockNumber = unlockView.findViewById(R.id.tv_unlock_number);
        ImageButton ibClose = unlockView.findViewById(R.id.ib_close);
        LinearLayout llConfirm = unlockView.findViewById(R.id.ll_confirm);
        unlockDialog.tvCountdown = unlockView.findViewById(R.id.tv_countdown);
        // Close is tagged 0 and confirm 1 here, while the unlocked dialog below uses the reverse:
        // 0 for confirm and 1 for close.
        ibClose.setOnClickListener(new UnlockDialogClickListener(unlockDialog, 0));
        llConfirm.setOnClickListener(new UnlockDialogClickListener(unlockDialog, 1));
        dramaUnlockDialog = unlockDialog;

        // 已解锁提示弹窗
        UnlockedDialog unlockedDialog = new UnlockedDialog();
        View unlockedView = getLayoutInflater().inflate(R.layout.dialog_unlocked, null);
        Dialog unlockedPopup = new Dialog(this);
        unlockedDialog.dialog = unlockedPopup;
        // Same window setup as the unlock dialog: not cancelable, dimmed at 0.2, wrapped, centered
        // and transparent.
        unlockedPopup.setCancelable(false);
        unlockedPopup.setContentView(unlockedView);
        Window unlockedWindow = unlockedPopup.getWindow();
        WindowManager.LayoutParams unlockedAttributes = unlockedWindow.getAttributes();
        unlockedAttributes.dimAmount = 0.2F;
        unlockedWindow.setAttributes(unlockedAttributes);
        unlockedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        unlockedWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        unlockedWindow.setGravity(Gravity.CENTER);
        unlockedWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvUnlockNumber = unlockedView.findViewById(R.id.tv_unlock_number);
        Button btnConfirm = unlockedView.findViewById(R.id.btn_confirm);
        ImageView ivClose = unlockedView.findViewById(R.id.iv_close);
        btnConfirm.setOnClickListener(new UnlockedDialogClickListener(unlockedDialog, 0));
        ivClose.setOnClickListener(new UnlockedDialogClickListener(unlockedDialog, 1));
        dramaUnlockedDialog = unlockedDialog;

        // The activity casts dramaPresenter to MinePresenterImpl wherever it plays, reports, likes
        // or collects.
        dramaPresenter = new MinePresenterImpl(this, 3);
        setListener();
        init();
        getWindow().setNavigationBarColor(getColor(R.color.black));
        hideBars();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (djxWidget != null) {
            // 回收短剧资源
            djxWidget.destroy();
        }
        // After this, the view callbacks toggleView, onReportSuccess and onVisibilityChanged check
        // binding and return early.
        binding = null;
    }

    @Override
    public void onLikeSuccess(BaseResponse response) {
    }

    /**
     * Takes the play reply: stores data and rewarded, fills in a missing videoId, and chooses the
     * own or the SDK player. It sets freeSet, payNumber, dramaTotal and lockSet, then starts the
     * chosen player on the UI thread.
     */
    @Override
    public void onPlaySuccess(DramaPlayResponse response, DramaPlayResponse.Data data) {
        CommonUtils.logChunked(TAG, "onPlaySuccess: " + JSON.toJSONString(data));
        this.data       = data;
        VideoNumberBean videoNumber = null;
        VideoBean       video       = null;
        if (data != null) {
            videoNumber = data.getVideoNumber();
            rewarded    = data.getRewarded();
            if (videoNumber != null) {
                video = videoNumber.getVideo();
                // Opened from the feed without a videoId, the server's one is used from here on.
                if (videoId == 0) {
                    videoId = videoNumber.getVideoId();
                }
            }
            if (video != null) {
                // Only the value "own", in any letter case, selects the own player.
                useOwnPlayer = video.getPlayer().equalsIgnoreCase("own");
                // The own player has no SDK drama: 选集, like and collect then go by videoId.
                if (useOwnPlayer) {
                    drama = null;
                }
                icpNumber    = video.getIcpNumber();
                dramaTitle   = video.getName();
                if (dramaIndex == 0) {
                    dramaIndex  = 1;
                }
                // With no SDK id from the extras, the server's third code becomes the drama id,
                // and the launch index is kept.
                if (drama == null && !useOwnPlayer) {
                    drama       = new DJXDrama();
                    drama.id    = Integer.parseInt(video.getThirdCode());
                    drama.title = video.getName();
                    drama.index = dramaIndex;
                }
                // The server's pay number is the first paid episode: 8 gives freeSet 7 and
                // payNumber 8, replacing the defaults 10 and 11 before initPlayer reads them.
                Long entries = video.getPayNumber();
                if (entries != null) {
                    freeSet = entries - 1;
                    payNumber = entries.intValue();
                    dramaTotal = video.getNumber().intValue();
                    CommonUtils.logChunked(TAG, "onPlaySuccess: " + dramaTotal);
                }
            }
            if (rewarded != null) {
                AdvertiseConfigBean config = rewarded.getConfig();
                if (config != null) {
                    // A value in the ad config sets how many episodes one video unlocks; without
                    // one, lockSet keeps its current value.
                    Long unlockVideoNumber = config.getRewardedUnlockVideoNumber();
                    if (unlockVideoNumber != null) {
                        lockSet = unlockVideoNumber.intValue();
                    }
                }
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK path builds the widget. The own path needs a videoId and takes the
                // episode number from the server. Any other case shows a cannot-play toast.
                if(!useOwnPlayer) {
                    setupInfo();
                    initPlayer();
                } else if(videoId > 0 && useOwnPlayer) {
                    VideoNumberBean currentVideoNumber = null;
                    if (data != null && data.getVideoNumber() != null) {
                        currentVideoNumber = data.getVideoNumber();
                        // The server's episode number replaces the launch index for the own
                        // player.
                        dramaIndex = currentVideoNumber.getNumber().intValue();
                    }
                    setupInfo();
                    // 显示短剧章节编号
                    binding.tvNumber.setText(String.format("第%d集", dramaIndex));
                    // An empty URL shows a data error and starts no player.
                    if(CommonUtils.isEmpty(currentVideoNumber.getUrl())) {
                        CommonUtils.showLongToast(
                                DramaActivity.this
                                        .getString(R.string.drama_data_error));
                    } else {
                        initCustomPlayer(currentVideoNumber.getUrl());
                    }
                } else {
                    CommonUtils.showLongToast(
                            DramaActivity.this.getString(R.string.cannot_play));
                }
            }
        });
    }

    /**
     * Takes the report reply: updates the overlay of the reported episode, then loads a banner
     * into flAd and hands any interstitial to AdHelper.
     */
    @Override
    public void onReportSuccess(BaseResponse response,
                                DramaReportResponse.Data data) {
        // The reply comes on OkHttp's thread: all of it, view and ad work, runs on the UI thread,
        // where a reply after onDestroy (binding cleared) has no screen to update or show ads on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> onReportSuccess(response, data));
            return;
        }
        if (binding == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reply carries the reported episode's like and collect state and counts.
                ItemDramaCustomBinding customBinding = customBindings.get(String.format("%d", drama.index));
                if (customBinding != null) {
                    customBinding.ivLike.setSelected(data.isLike());
                    customBinding.tvLike.setText(CommonUtils.formatCount(data.getLikeCount()));
                    customBinding.ivCollect.setSelected(data.isCollect());
                    customBinding.tvCollect.setText(CommonUtils.formatCount(data.getCollectCount()));
                    customBinding.tvWechat.setText(CommonUtils.formatCount(data.getShareCount()));
                }
            }
        });
        AdvertiseBean banner = data.getBanner();
        if (TextUtil.isNotEmpty(banner)) {
            // Above app version code 11610 the banner type picks native express or banner loading;
            // at or below it, startBanner is used whatever the type.
            if (CustomApplication.getAppVersionCode() > 11610) {
                String adType = banner.getType();
                if (!CommonUtils.isEmpty(adType)) {
                    if(adType.equals(AdvertiseBean.TypeEnum.NATIVE.getName())) {
                        CommonUtils.logChunked(TAG, "==native");
                        FrameLayout flAd = binding.flAd;
                        if (TextUtil.isNotEmpty(banner)) {
                            AdvertiseCombineBean advertiseCombineBean = banner.getAdvertiseCombine();
                            if (TextUtil.isNotEmpty(advertiseCombineBean)) {
                                String thirdSlotId = advertiseCombineBean.getThirdSlotId();
                                if (flAd != null) {

                                    int[] screenSize = CommonUtils.getWindowSize(this);
                                    Long[] adSize = banner.getSize();
                                    int widthInPx = 1;
                                    int heightInPx = 0;

                                    // 广告尺寸缺省时宽取1、高取0
                                    if (adSize != null) {
                                        if (adSize.length > 0) {
                                            widthInPx = adSize[0].intValue();
                                        }
                                        if (adSize.length > 1) {
                                            heightInPx = adSize[1].intValue();
                                        }
                                    }

                                    // 已知的高度与宽度比例
                                    float hwRatio = (float) heightInPx / widthInPx;
                                    int totalDp = 28;
                                    // 计算广告宽度：屏幕宽度减去左右共28dp的边距后取一半
                                    int width = CommonUtils.dpToPx(totalDp);
                                    // Example: a 1080 px wide screen at 3x density takes 84 px of
                                    // margin, so width is (1080 - 84) / 2 = 498. A size of [600,
                                    // 300] gives ratio 0.5 and height 249. Without a size, 0 / 1
                                    // gives ratio 0 and height 0.
                                    width = (screenSize[0] - width) / 2;
                                    // 根据宽度和已知的高宽比计算广告的高度
                                    int height = (int) (width * hwRatio);
                                    CommonUtils.logChunked("ByteDanceUtil", "loadNativeExpressAd: codeid：" + thirdSlotId);
                                    CommonUtils.logChunked("ByteDanceUtil", "width:" + width
                                            + " height:" + height
                                            + " hwRatio:" + height/ (float) width
                                            +" viewWidth:" + flAd.getLayoutParams().width
                                            + " viewHeight:" + flAd.getLayoutParams().height
                                            + " screenWidth:" + screenSize[0]
                                            + " screenHeight:" + screenSize[1]);

                                    //banner宽度，最小为375
                                    int widthBannerPx;
                                    if (width <= 375) {
                                        widthBannerPx = 375;
                                    } else {
                                        widthBannerPx = width;
                                    }

                                    // 创建广告加载的请求参数
                                    AdSlot adRequest = new AdSlot.Builder()
                                            .setCodeId(thirdSlotId)
                                            .setExpressViewAcceptedSize(widthBannerPx, 0)
                                            .setAdLoadType(TTAdLoadType.PRELOAD)
                                            .build();
                                    // 使用TTAdSdk.getAdManager()创建AdNative实例加载广告，由NativeExpressAdLoadListener接收加载结果
                                    TTAdSdk.getAdManager().createAdNative(this).loadNativeExpressAd(adRequest, new NativeExpressAdLoadListener(flAd, this));
                                }
                            }
                        }
                    } else if(adType.equals(AdvertiseBean.TypeEnum.BANNER.getName())) {
                        CommonUtils.logChunked(TAG, "==banner");
                        AdHelper.startBanner(this, binding.flAd, banner, 0, false);
                    }
                }
            } else {
                AdHelper.startBanner(this, binding.flAd, banner, 0, false);
            }
        }
        // Any interstitial in the reply is passed to AdHelper.loadFullScreenVideoAd2.
        AdvertiseBean interstitials = data.getInterstitials();
        CommonUtils.logChunked(TAG, "loadFullScreenVideoAd onReportSuccess interstitials=" + interstitials);
        if (interstitials != null) {
            AdHelper.loadFullScreenVideoAd2(this, interstitials);
        }
    }

    /**
     * Leaving the screen sends the current episode's time and drops the record; onDJXVideoContinue
     * creates a new record when playback resumes.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(timeRecord != null ) {
            submitTime(timeRecord);
            timeRecord = null;
        }
    }

    public void onVideoNumberSuccess(DramaVideoNumberResponse response,
                                     DramaVideoNumberResponse.Data data) {
    }

    /**
     * Controller visibility from the own player: the bottom bar is gone while the player's
     * controller is visible, and shown again once the controller hides.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        if (binding == null) {
            return;
        }
        if (visibility == View.VISIBLE) {
            binding.rlBottom.setVisibility(View.GONE);
        } else {
            binding.rlBottom.setVisibility(View.VISIBLE);
        }
    }
}
