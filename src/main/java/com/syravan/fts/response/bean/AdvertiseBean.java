/*
 * Holds one ad slot entry parsed from JSON by fastjson. The annotated fields map JSON keys to the
 * ad's combine settings, config, name, size array, slot and form type. isLoaded is a flag that
 * starts false and changes only through setLoaded. The nested TypeEnum turns the lowercase type
 * string into a constant.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdvertiseBean extends BaseBean {
    @JSONField(name = "advertiseCombine")
    private AdvertiseCombineBean advertiseCombine;

    @JSONField(name = "config")
    private AdvertiseConfigBean config;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "size")
    private Long[] size;

    @JSONField(name = "slot")
    private SlotBean slot;

    @JSONField(name = "type")
    private String type; //广告形式（NATIVE 信息流 BANNER 横幅 INTERSTITIALS 插屏 REWARDED_VIDEO 激励视频 SPLASH 开屏）

    /**
     * Starts false rather than null, so isLoaded() yields false until setLoaded is called.
     */
    private Boolean isLoaded = false;


    public enum TypeEnum {
        NATIVE("native"),
        BANNER("banner"),
        INTERSTITIALS("interstitials"),
        SPLASH("splash"),
        REWARDED_VIDEO("rewarded_video");

        private String name;

        TypeEnum(String name) {
            this.name = name;
        }

        /**
         * Matches case-sensitively against the lowercase names, so "banner" gives BANNER but
         * "BANNER" gives null. Null or unknown input also returns null, so callers must check the
         * result before switching on it.
         */
        public static TypeEnum getEnumByName(String name) {
            for (TypeEnum type : TypeEnum.values()) {
                if (type.getName().equals(name)) {
                    return type;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are shared, so changing a constant's name affects every later
         * getEnumByName lookup.
         */
        public void setName(String name) {
            this.name = name;
        }
    }


    public AdvertiseCombineBean getAdvertiseCombine() {
        return advertiseCombine;
    }

    public AdvertiseConfigBean getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public Long[] getSize() {
        return size;
    }

    public SlotBean getSlot() {
        return slot;
    }

    public String getType() {
        return type;
    }

    public Boolean isLoaded() {
        return isLoaded;
    }

    public void setAdvertiseCombine(AdvertiseCombineBean advertiseCombine) {
        this.advertiseCombine = advertiseCombine;
    }

    public void setConfig(AdvertiseConfigBean config) {
        this.config = config;
    }

    public void setLoaded(Boolean loaded) {
        isLoaded = loaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(Long[] size) {
        this.size = size;
    }

    public void setSlot(SlotBean slot) {
        this.slot = slot;
    }

    public void setType(String type) {
        this.type = type;
    }
}
