/*
 * Request body for a drama report call, carrying a video id, a number, a second count, a source
 * byte and two string codes. SourceEnum maps the source byte to a named origin.
 */
package com.syravan.fts.request;

public class DramaReportRequest extends BaseRequest {

    private String icpNumber;

    private Long number;

    private Long second;

    /**
     * Raw byte expected to match a SourceEnum id, 0x01 or 0x02; nothing here checks that it does.
     */
    private Byte source;

    private String thirdCode;

    private Long videoId;

    public String getIcpNumber() {
        return icpNumber;
    }

    public Long getNumber() {
        return number;
    }

    public Long getSecond() {
        return second;
    }

    public Byte getSource() {
        return source;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setSecond(Long second) {
        this.second = second;
    }

    public void setSource(Byte source) {
        this.source = source;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public enum SourceEnum {
        PLAYER((byte) 0x01),
        RECOMMEND((byte) 0x02);

        private Byte id;

        SourceEnum(Byte id) {
            this.id = id;
        }

        /**
         * Scans the constants in declaration order and returns the first whose current id equals
         * the argument, so 0x02 gives RECOMMEND. An unknown or null id falls through to null,
         * which callers must handle.
         */
        public static SourceEnum getEnumById(Byte id) {
            for (SourceEnum source : SourceEnum.values()) {
                if (source.getId().equals(id)) {
                    return source;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        public void setId(Byte id) {
            this.id = id;
        }
    }
}
