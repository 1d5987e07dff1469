// Stand-in for Umeng push (not served): the vendor channel's token.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {

    void onToken(String type, String token);
}
