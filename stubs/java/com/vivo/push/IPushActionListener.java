// Stand-in for vivo push (not served): 0 is success.
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
