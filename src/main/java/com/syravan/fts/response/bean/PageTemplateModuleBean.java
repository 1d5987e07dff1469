/*
 * Describes one module of a page template as parsed by fastjson. It holds name, style and type
 * strings, a bagId number, and whichever of the banner, category and video lists the response
 * fills in. Lists absent from the JSON stay null, so readers should null-check them before
 * iterating.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PageTemplateModuleBean extends BaseBean {
    /**
     * Protected rather than private, so subclasses can read and set it directly as well as through
     * the accessors.
     */
    @JSONField(name = "bagId")
    protected Long    bagId;


    @JSONField(name = "bannerList")
    private   List<BannerBean> bannerList;


    @JSONField(name = "categoryList")
    private   List<CategoryBean> categoryList;


    @JSONField(name = "name")
    private   String name;


    @JSONField(name = "style")
    private   String style;

    /**
     * A free-form string from the response; no enum in this class interprets it.
     */
    @JSONField(name = "type")
    private   String type;

    @JSONField(name = "videoList")
    private   List<VideoRecordBean> videoList;

    public Long getBagId () {
        return bagId;
    }

    public List<BannerBean> getBannerList () {
        return bannerList;
    }

    public List<CategoryBean> getCategoryList () {
        return categoryList;
    }

    public String getName () {
        return name;
    }

    public String getStyle () {
        return style;
    }

    public String getType () {
        return type;
    }

    public List<VideoRecordBean> getVideoList () {
        return videoList;
    }

    public void setBagId (final Long bagId) {
        this.bagId = bagId;
    }

    public void setBannerList (final List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCategoryList (final List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setName (final String name) {
        this.name = name;
    }

    public void setStyle (final String style) {
        this.style = style;
    }

    public void setType (final String type) {
        this.type = type;
    }

    public void setVideoList (final List<VideoRecordBean> videoList) {
        this.videoList = videoList;
    }
}
