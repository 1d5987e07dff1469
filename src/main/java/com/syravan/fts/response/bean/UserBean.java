/*
 * Holds a user's profile as parsed by fastjson: avatar, nickname, phone, type byte, VIP flag and
 * VIP time string, along with coin and voucher counts.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.adapter.CommonUtils;

public class UserBean extends BaseBean {
    @JSONField(name = "avatar")
    private String avatar; //头像

    /**
     * Coin and voucher are primitive ints with no JSONField, so they read 0 rather than null when
     * never set.
     */
    private int coin; //代币数量

    /**
     * Boxed, so it stays null until set; getVip can therefore return null, and callers that unbox
     * the result would throw.
     */
    @JSONField(name = "isVip")
    private Boolean isVip;

    @JSONField(name = "nickname")
    private String nickname; //昵称

    @JSONField(name = "phone")
    private String phone; //电话


    @JSONField(name = "type")
    private Byte type;

    @JSONField(name = "viptime")
    private String viptime;
    private int voucher; //优惠券


    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public Byte getType() {
        return type;
    }

    /**
     * Logs the current value under the soldier tag on every read before returning it, including
     * when it is null.
     */
    public Boolean getVip() {
        CommonUtils.logChunked("soldier", "isVip:" + isVip);
        return isVip;
    }

    public String getViptime() {
        return viptime;
    }

    public int getVoucher() {
        return voucher;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setVip(Boolean vip) {
        isVip = vip;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }
}
