// Stand-in for vivo push (not served): a notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {

    public final String title;
    public final String content;

    public UPSNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
