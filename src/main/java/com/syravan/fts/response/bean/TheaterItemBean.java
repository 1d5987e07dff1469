/*
 * One entry in a theater list, parsed by fastjson. Its type byte tells which payload applies: an
 * advertise bean for ad entries, or a user video record for play-record and collection entries.
 * TypeEnum maps the byte codes to constants.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TheaterItemBean extends BaseBean {
    @JSONField(name = "advertise")
    private AdvertiseBean advertise;

    @JSONField(name = "type")
    private Byte type; //1:用户中心播放记录，2:合集中视频 3:广告模块 30:中部banner

    @JSONField(name = "userVideo")
    private VideoRecordBean userVideo;

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public Byte getType() {
        return type;
    }

    public VideoRecordBean getUserVideo() {
        return userVideo;
    }

    public void setAdvertise(AdvertiseBean advertise) {
        this.advertise = advertise;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUserVideo(VideoRecordBean userVideo) {
        this.userVideo = userVideo;
    }

    public enum TypeEnum {
        UNKNOWN((byte) 0), //未知
        BANNER((byte) 30), //中部banner
        USER_VIDEO((byte) 1),//用户视频
        BAG_VIDEO((byte) 2),//合集视频
        ADVERTISE((byte) 3),//广告
        ;

        private Byte id;

        TypeEnum(Byte id) {
            this.id = id;
        }

        /**
         * Compares boxed Bytes with equals, so getEnumById((byte) 30) yields BANNER. An unlisted
         * code such as 4, or null, returns null rather than UNKNOWN.
         */
        public static TypeEnum getEnumById(Byte id) {
            for (TypeEnum type : TypeEnum.values()) {
                if (type.getId().equals(id)) {
                    return type;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        /**
         * Changes the id seen by every use of this shared constant, including later getEnumById
         * lookups.
         */
        public void setId(Byte id) {
            this.id = id;
        }


    }
}
