// Stand-in for the AppLog analytics SDK's IALinkListener (not served): deep link and attribution
// data.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> data, Exception error);

    void onAttributionData(Map<String, String> data, Exception error);

    void onAttributionFailedCallback(Exception error);
}
