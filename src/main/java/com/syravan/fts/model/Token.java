/*
 * Holds a token string and a debug list, which fastjson maps from fields of the same names.
 */
package com.syravan.fts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Token {

    @JSONField(name = "token")
    public String token;

    @JSONField(name = "debug")
    public List debug;

    @Override
    public String toString() {
        // Puts the token and the debug list's own text on two lines.
        return "Token:" + token + "\n" + "debug" + debug.toString();
    }


}
