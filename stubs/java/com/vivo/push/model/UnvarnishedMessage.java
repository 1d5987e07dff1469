// Stand-in for vivo push (not served): a pass-through (data) message.
package com.vivo.push.model;

public class UnvarnishedMessage {

    public final String content;

    public UnvarnishedMessage(String content) {
        this.content = content;
    }
}
