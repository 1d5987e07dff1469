package com.syravan.fts.response.bean;

/**
 * 广告位（AdvertiseBean.slot）；应用不读取其字段
 */
public class SlotBean {
}
