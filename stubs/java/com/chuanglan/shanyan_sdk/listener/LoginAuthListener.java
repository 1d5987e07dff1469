// Stand-in for the one-key login SDK (not served): 1000 is success, with the token in the JSON.
package com.chuanglan.shanyan_sdk.listener;

public interface LoginAuthListener {

    void getLoginTokenStatus(int code, String result);
}
