/*
 * Loads and plays a rewarded video ad, then reports the finished view to the server and closes.
 * Control runs onCreate to init to getAD, whose reply holds the ad settings that loadAd hands to
 * AdHelper; once the ad is cached showAd plays it, and onVideoComplete calls reportAd, which needs
 * the adBean stored by getAD. Load errors, an empty ad reply, a skipped video and the report reply
 * each end the activity.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.api.API;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.request.AdReportRequest;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.util.AdHelper;

import java.util.List;
import java.util.Map;

public class RewardVideoActivity extends AppCompatActivity {


    private static final String TAG = "RewardVideoActivity";

    /**
     * Kept from getAD so reportAd can read the slot id after the video ends; it stays null until
     * the ad reply arrives.
     */
    AdvertiseBean adBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reward_video);
        // Pads the root view by the system bar insets, which edge-to-edge drawing would otherwise
        // let content slide under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), RewardVideoActivity::applySystemBarInsets);
        init();
    }

    private static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }


    private void init() {
        // The back button closes the screen at any stage, and no report is sent.
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RewardVideoActivity.this.finish();
            }
        });


        getAD();
    }


    private void loadAd(AdvertiseBean bean) {
        // Playback waits for the cached callback that carries the ad; the load callback and the
        // no-argument cached callback do nothing.
        AdHelper.loadRewardVideoAd(this, bean, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                CommonUtils.showLongToast(getString(R.string.load_ad_error));
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                showAd(ttRewardVideoAd);
            }
        });

    }


    /**
     * Only completion and skip act: completion reports the view, while a skip closes without
     * reporting; the show, click, close, error and reward callbacks are left empty.
     */
    private void showAd(TTRewardVideoAd ttRewardVideoAd) {
        AdHelper.showRewardVideoAd(this, ttRewardVideoAd, new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {
                CommonUtils.logChunked(TAG, "onVideoComplete");
                reportAd();
            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onSkippedVideo() {
                RewardVideoActivity.this.finish();
            }
        });
    }

    /**
     * Asks the server which ad to play before any ad is loaded.
     */
    private void getAD() {
        BaseRequest r = new BaseRequest();
        API.get().getRewardAd(r, new ApiCallback<JSONResult<AdvertiseBean>>() {
            @Override
            public void onSuccess(JSONResult<AdvertiseBean> result, int reqID, Map<String, List<String>> headerMap) {
                // A non-200 reply leaves the screen open with no ad. A 200 reply with no data, or a
                // failure, closes it after a toast.
                if (result != null && result.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()) {
                    if (result.data != null) {
                        adBean = result.data;
                        loadAd(result.data);
                    } else {
                        CommonUtils.showLongToast(getString(R.string.no_reward_video));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                CommonUtils.showLongToast(getString(R.string.retry_later));
                finish();
            }

        });
    }



    /**
     * Sends a "done" report for the rewarded video, with the ad's third-party slot id string
     * parsed to a long. Nothing is sent if getAD never stored an ad.
     */
    private void reportAd() {
        if (adBean == null) return;

        AdReportRequest r = new AdReportRequest();
        r.setSoltId(Long.parseLong(adBean.getAdvertiseCombine().getThirdSlotId()));
        r.setAction("done");
        r.setAdvertiseType("rewarded_video");

        API.get().reportAd(r, new ApiCallback<JSONResult<Object>>() {
            @Override
            public void onSuccess(JSONResult<Object> result, int reqID, Map<String, List<String>> headerMap) {
                // The activity closes on any reply, whatever its status code. On a network failure
                // it closes too, after asking the user to try again later (the video is not counted).
                RewardVideoActivity.this.finish();
            }

            @Override
            public void onFailure(ApiException e) {
                CommonUtils.showLongToast(getString(R.string.retry_later));
                RewardVideoActivity.this.finish();
            }
        });
    }
}
