/*
 * Holds the welfare page data, made up of the user, button state, task groups and sign-in list,
 * together with a check for today's sign-in.
 */
package com.syravan.fts.model;

import com.syravan.fts.response.bean.UserBean;

import java.util.List;

/**
 * 福利页（签到）数据结构
 */
public class WelfarePage {
    public UserBean user; //用户对象
    public String status;//状态
    public String btnText; //按钮文字
    public int btnDisabled;
    public int todayTotalCoin;//今日可领取
    public List<TopLevelTask> taskTypeList; //'任务类型'
    public int continuedDay;//连续签到天数
    public List<Sign> signList;//签到列表

    /**
     * Returns true only when some entry has isToday 1 and status 4. A null list or no such entry
     * gives false.
     */
    public boolean hasSignedInToday() {
        if (signList != null) {
            for (final Sign sign : signList) {
                if (sign.isToday == 1 && sign.status == 4) {
                    return true;
                }
            }
        }
        return false;
    }
}
