package com.syravan.fts.request;

/**
 * Body of /teenager/setPwd and /teenager/checkPwd: the four-character password.
 */
public class TeenagerModeRequest extends BaseRequest {

    String pwd;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
