package com.syravan.fts.model;

/**
 * WelfarePage treats isToday 1 with status 4 as signed in today.
 */
public class Sign {

    public int id;
    public String date; //日期
    public int day; //日
    public int status; //状态
    public int isToday; //是否是当前日期
    public int voucher; //奖励代金券
    public int continuedVoucher; //连续签到奖励代金券

}
