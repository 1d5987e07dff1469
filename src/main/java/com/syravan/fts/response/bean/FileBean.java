/*
 * Tracks one file's uri and url along with its transfer progress, which is counted against max;
 * the two default to 0 and 100.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FileBean extends BaseBean {
    @JSONField(name = "url")
    private String url;

    @JSONField(name = "progress")
    private Long progress = 0L;

    @JSONField(name = "max")
    private Long max = 100L;

    @JSONField(name = "uri")
    private String uri;


    public FileBean(String uri) {
        this.uri = uri;
    }

    public Long getMax() {
        return max;
    }

    public Long getProgress() {
        return progress;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The file counts as done once progress reaches or passes max: 100 of 100 is true and 99 of
     * 100 is false. A null progress or max makes the unboxing throw NullPointerException.
     */
    public Boolean isDone() {
        return progress >= max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
