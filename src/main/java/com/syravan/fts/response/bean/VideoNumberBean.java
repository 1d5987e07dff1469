package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One episode of a video: its number, its media url for the own player, and the video it belongs
 * to.
 */
public class VideoNumberBean {

    @JSONField(name = "number")
    private Long number;

    @JSONField(name = "url")
    private String url;

    @JSONField(name = "video")
    private VideoBean video;

    @JSONField(name = "videoId")
    private Long videoId;

    public Long getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public VideoBean getVideo() {
        return video;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
