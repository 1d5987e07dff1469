/*
 * Plain fastjson-mapped record for a video. It holds category and tag list objects; coin,
 * consumeType, number and payNumber values; cover, name, summary and state; icpNumber and
 * thirdCode. Nothing is computed here: each getter returns its field and each setter replaces it.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @brief 剧集视频实体
 */
public class VideoBean extends BaseBean {

    @JSONField(name = "category")
    private CategoryBean category;

    @JSONField(name = "coin")
    private Long coin;

    @JSONField(name = "consumeType")
    private Byte consumeType;

    @JSONField(name = "cover")
    private String cover;

    @JSONField(name = "icpNumber")
    private String icpNumber;

    @JSONField(name = "name")
    private String name;

    /**
     * Long rather than long, so a missing number or payNumber comes through as null, and comparing
     * either one needs a null check first.
     */
    @JSONField(name = "number")
    private Long number;

    @JSONField(name = "payNumber")
    private Long payNumber;

    /**
     * playCount and player carry no JSONField. playCount is a primitive int, so it reads 0 when
     * never set, while player stays null.
     */
    private int playCount;

    private String player;

    /**
     * state and consumeType are Bytes whose codes this class does not interpret. Compare them with
     * equals or after a null check, since unboxing a null Byte throws.
     */
    @JSONField(name = "state")
    private Byte state;

    @JSONField(name = "summary")
    private String summary;

    @JSONField(name = "tagList")
    private List<TagBean> tagList;

    @JSONField(name = "thirdCode")
    private String thirdCode;


    public CategoryBean getCategory() {
        return category;
    }

    public Long getCoin() {
        return coin;
    }

    public Byte getConsumeType() {
        return consumeType;
    }

    public String getCover() {
        return cover;
    }

    public String getIcpNumber() {
        return icpNumber;
    }

    public String getName() {
        return name;
    }

    public Long getNumber() {
        return number;
    }

    public Long getPayNumber() {
        return payNumber;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getPlayer() {
        return player;
    }

    public Byte getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also shows up in this
     * bean.
     */
    public List<TagBean> getTagList() {
        return tagList;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public void setConsumeType(Byte consumeType) {
        this.consumeType = consumeType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setPayNumber(Long payNumber) {
        this.payNumber = payNumber;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }
}
