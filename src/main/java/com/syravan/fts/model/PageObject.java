package com.syravan.fts.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Page 分享页
 */
public class PageObject {
    /**
     * The JSON keys are pinned here, so renaming a Java field leaves the key unchanged.
     */
    @JSONField(name = "title")
    //页面标题
    public String title;

    @JSONField(name = "description")
    //页面描述
    public String description;

    @JSONField(name = "thumbUrl")
    //缩略图的 URL
    public String thumbUrl;

    @JSONField(name = "webpageUrl")
    //网页的 URL
    public String webpageUrl;
}
