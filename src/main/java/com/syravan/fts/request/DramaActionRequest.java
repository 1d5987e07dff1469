/*
 * Request body pairing a videoId and a number with a thirdCode string, plus BaseRequest's device
 * and token fields.
 */
package com.syravan.fts.request;

public class DramaActionRequest extends BaseRequest {
    /**
     * All three stay null until set, since they are object types.
     */
    private Long number;
    private String thirdCode;
    private Long videoId;

    public Long getNumber() {
        return number;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
