package com.syravan.fts.model;

import com.syravan.fts.response.bean.CategoryBean;
import com.syravan.fts.response.bean.TagBean;

import java.util.List;

/**
 * Video fields as used by lists and search pages.
 */
public class Video {

    public long id; //视频ID
    public String name; //名称
    public String cover; //封面
    public long coin; //金币
    public String state; //视频状态
    public String consumeType; //收费类型
    public long number; //总集数
    /**
     * The third-party code is a String, unlike the numeric ids.
     */
    public String thirdCode;// 第三方视频编码
    public CategoryBean category; //分类信息
    public List<TagBean> tagList; //标签列表
    public String icpNumber; //备案号
    public long payNumber; //支付人数
    public long providerId; //供应商

}
