package com.syravan.fts.request;

/**
 * Asks /api/share for the share page of one video.
 */
public class ShareRequest extends BaseRequest {

    private Long videoId;

    public Long getVideoId() {
        return videoId;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
