/*
 * Counts calls in a static counter and reports a key-behavior event to AppLog once enough calls
 * have been made and the given eCPM reaches the minimum, then starts counting again.
 */
package com.syravan.fts.util;

import com.bytedance.applog.AppLog;
import com.syravan.fts.adapter.CommonUtils;

/**
 * 关键行为埋点
 */
public abstract class BehaviorTracker {
    /**
     * 事件（行为的重复次数）
     */
    public static Integer eventCount = 0;

    /**
     * 行为埋点
     *
     * @param behaviorCount 重复次数最小值
     * @param behaviorEcpm  收益最小值
     * @param ecpm          收益最小值对比值
     */
    public static void trackBehavior(Long behaviorCount, Long behaviorEcpm, String ecpm) {
        eventCount++;
        CommonUtils.logChunked("CallbackUtil", "onKeyBehavior " + "minCount:" + behaviorCount + " minEcpm:" + behaviorEcpm + " count:" + eventCount + " ecpm:" + ecpm);
        // Example: with minimums 3 and 10, the third call with "12.5" fires the event, while "8"
        // lets the counter keep growing. A non-numeric ecpm throws after the increment.
        if (behaviorCount <= eventCount && behaviorEcpm <= Float.parseFloat(ecpm)) {
            AppLog.onEventV3("grown_attribution_event_key_behavior");
            eventCount = 0;
        }
    }
}
