/*
 * Paged request carrying a video id and a number alongside the paging fields it inherits from
 * PageRequest.
 */
package com.syravan.fts.request;

public class DramaVideoNumberRequest extends PageRequest {

    private Long number;
    private Long videoId;

    public Long getNumber() {
        return number;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
