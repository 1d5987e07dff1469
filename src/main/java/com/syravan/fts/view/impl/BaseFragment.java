/*
 * Base fragment that reports page views to MobclickAgent and turns request failures into user
 * messages. The isShow flag records whether a page start has been reported without a matching page
 * end. Because of that flag, onResume, onHiddenChanged and onPause each report only when the flag
 * changes. onResume and onPause report only after setCurTab(true) has marked the fragment as the
 * current tab, while onHiddenChanged ignores the tab flag. Subclasses inherit the context captured
 * in onCreate and the TAG that onCreate resets to their own class name.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.view.BaseView;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment implements BaseView {
    protected static String TAG = "BaseFragment";
    protected Context context;
    //是否当前的tab
    private boolean isCurTab = false;
    /**
     * True between a reported onPageStart and its onPageEnd; it starts false, so the first show is
     * reported.
     */
    private boolean isShow = false;

    public static void showToast(String str) {
        CommonUtils.showLongToast(str);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default tag with the concrete subclass name used by the log lines below.
        TAG = getClass().getSimpleName();
        this.context = getContext();
        CommonUtils.logChunked("soldier", "onCreate:" + getClass().getSimpleName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        CommonUtils.logChunked(TAG, "onHiddenChanged:" + hidden + " " + getClass().getSimpleName() + " isShow:" + isShow);
        // Hiding ends the page only if it was shown, and showing starts it only if it was not, so
        // repeated calls with the same value report nothing.
        if (hidden) {
            if (this.isShow) {
                String className = getClass().getSimpleName();
                CommonUtils.logChunked("MobclickAgent", "onPageEnd onHiddenChanged:" + className);
                MobclickAgent.onPageEnd(className);
            }
            this.isShow = false;
        } else {
            if (!this.isShow) {
                String className = getClass().getSimpleName();
                CommonUtils.logChunked("MobclickAgent", "onPageStart onHiddenChanged:" + className);
                MobclickAgent.onPageStart(className);
            }
            this.isShow = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonUtils.logChunked(TAG, "onPause:" + getClass().getSimpleName() + " isShow:" + isShow);
        // A fragment that is not the current tab never reported a start in onResume, so no end is
        // sent here; isShow is cleared either way.
        if (this.isCurTab && this.isShow) {
            String className = getClass().getSimpleName();
            CommonUtils.logChunked("MobclickAgent", "onPageEnd onPause:" + className);
            MobclickAgent.onPageEnd(className);
        }
        this.isShow = false;
    }

    @Override
    public void onRequestFail(String str) {
        // Null, empty and unresolved-host messages are replaced with a generic network error text
        // before the message is dispatched on the UI thread.
        if (str == null || "".equals(str) || str.startsWith("Unable to resolve host")) {
            str = "网络异常，请稍后再试！";
        }
        requireActivity().runOnUiThread(new DispatchRunnable(str, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.logChunked("soldier", "onResume:" + getClass().getSimpleName() + " isShow:" + isShow);
        if (this.isCurTab) {
            if (!this.isShow) {
                String className = getClass().getSimpleName();
                CommonUtils.logChunked("MobclickAgent", "onPageStart onResume :" + className);
                MobclickAgent.onPageStart(className);
            }
            this.isShow = true;
        }
    }

    @Override
    public void onServerFail(String str) {
    }

    //设置是否当前tab
    public void setCurTab(boolean curTab) {
        isCurTab = curTab;
    }
}
