/*
 * Holds one task with its progress, reward voucher, icon and jump target, and turns its numeric
 * status into a button label.
 */
package com.syravan.fts.model;

import com.syravan.fts.response.bean.Jumper;

public class Task {

    public int id;
    public String title; //任务标题
    public String desc; //任务描述
    public int status; //状态（1:去完成，2:领取，3:完成）
    public int num; //完成总数，例如观看10个视频
    public int progress;//完成进度
    public int voucher;//奖励代金券
    public String icon; //图标
    public Jumper jumper; //跳转

    /**
     * Only statuses 1, 2 and 3 have labels, and any other value gives an empty string.
     */
    public String actionName() {
        if (status == 1) {
            return "去完成";
        } else if (status == 2) {
            return "领取";
        } else if (status == 3) {
            return "已完成";
        }
        return "";
    }

}
