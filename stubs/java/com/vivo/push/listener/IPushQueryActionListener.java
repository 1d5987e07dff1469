// Stand-in for vivo push (not served).
package com.vivo.push.listener;

public interface IPushQueryActionListener {

    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
