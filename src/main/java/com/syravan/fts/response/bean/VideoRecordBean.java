package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户视频记录: the video, the user's watch record of it and whether the user collected it.
 */
public class VideoRecordBean {

    @JSONField(name = "video")
    private VideoBean video;

    /**
     * May be null when the user never watched the video.
     */
    @JSONField(name = "userVideo")
    private UserVideoBean userVideo;

    @JSONField(name = "collect")
    private Boolean collect;

    public VideoBean getVideo() {
        return video;
    }

    public UserVideoBean getUserVideo() {
        return userVideo;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setUserVideo(UserVideoBean userVideo) {
        this.userVideo = userVideo;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
