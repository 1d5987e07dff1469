/*
 * Tells the ad SDK, through the custom controller set in AdHelper.buildAdConfig, that it may not
 * use location, phone state, Wi-Fi state or external storage writes.
 */
package com.syravan.fts.util;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * 自定义隐私信息配置
 */
public final class PrivacyController extends TTCustomController {
    @Override
    public final boolean isCanUseLocation() {
        return false;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return false;
    }
}
