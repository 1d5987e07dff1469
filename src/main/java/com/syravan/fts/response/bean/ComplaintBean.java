/*
 * A complaint record with its id from BaseBean, whose fields bind by property names. status is a
 * raw Byte that is compared with StatusEnum ids, so a value the enum does not name still parses.
 */
package com.syravan.fts.response.bean;

/**
 * 投诉记录：时间、内容、图片、状态和回复。
 */
public class ComplaintBean extends BaseBean {

    private String createTime;
    private String content;
    /**
     * Null when the reply carries no imgUrls.
     */
    private String[] imgUrls;
    private Byte status;
    private String reply;

    /**
     * 投诉状态：待回复，已回复（有新回复）；更大的值也是回复过的。
     */
    public enum StatusEnum {
        WAIT_REPLY((byte) 0),
        REPLY((byte) 1);

        /**
         * getId returns a boxed Byte. Compare it with getStatus() through equals called on the
         * enum side, which also copes with a null status.
         */
        private final Byte id;

        StatusEnum(Byte id) {
            this.id = id;
        }

        public Byte getId() {
            return id;
        }
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public String getReply() {
        return reply;
    }

    public Byte getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
