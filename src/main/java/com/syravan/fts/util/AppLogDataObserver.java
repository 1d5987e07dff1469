/*
 * Receives AppLog data callbacks (A/B vids, device and install ids, remote configs, id changes)
 * and writes each one to the log under the ByteDanceUtil tag through CommonUtils.logChunked.
 */
package com.syravan.fts.util;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.syravan.fts.adapter.CommonUtils;

import org.json.JSONObject;

public final class AppLogDataObserver implements IDataObserver {
    @Override
    public final void onAbVidsChange(final String vids, final String extVids) {
        CommonUtils.logChunked("ByteDanceUtil", "AppLog onAbVidsChange s : " + vids + " s1:" + extVids);
    }

    @Override
    public final void onIdLoaded(final String did, final String iid, final String ssid) {
        CommonUtils.logChunked("ByteDanceUtil", "AppLog onIdLoaded did:" + did + " iid:" + iid + " ssid:" + ssid);
    }

    @Override
    public final void onRemoteAbConfigGet(final boolean changed, final JSONObject config) {
        // Calls config.toString() directly, so a null config would throw here instead of being
        // logged; the same holds in onRemoteConfigGet.
        CommonUtils.logChunked("ByteDanceUtil",
                "---测试---返回全部进组信息 AppLog onRemoteAbConfigGet changed : "
                        + changed + " config:" + config.toString());
    }

    @Override
    public final void onRemoteConfigGet(final boolean changed, final JSONObject config) {
        CommonUtils.logChunked("ByteDanceUtil",
                "AppLog onRemoteConfigGet changed : " + changed + " config:" + config.toString());
    }

    @Override
    public final void onRemoteIdGet(final boolean changed, final String oldDid, final String newDid,
                              final String oldIid, final String newIid, final String oldSsid, final String newSsid) {
        AppLog.getDid();
        // Only the changed flag and the new ids are logged; the old did, iid and ssid arguments
        // are not printed.
        CommonUtils.logChunked("ByteDanceUtil",
                "AppLog onRemoteIdGet changed : " + changed + " newDid:" + newDid
                        + " newIid:" + newIid + " newSsid:" + newSsid);
    }
}
