/*
 * Complaint body with text, image URLs, a phone number and a numeric type, sent with the fields
 * BaseRequest collects.
 */
package com.syravan.fts.request;

public class ComplaintSaveRequest extends BaseRequest {

    private String content;
    private String[] imgUrls;
    private String phone;
    private Long type;

    public String getContent() {
        return content;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public String getPhone() {
        return phone;
    }

    public Long getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show up in this request.
     */
    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * Returns the same value as getType.
     */
    public Long type() {
        return type;
    }
}
