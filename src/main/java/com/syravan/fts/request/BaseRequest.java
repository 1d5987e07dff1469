/*
 * Base for every API request body: its constructor gathers device data, cached identifiers, push
 * tokens and the teenager flag, so each shown subclass gets them just by being created. Device ids
 * are read once into the shared AppConstants.INSTANCE cache, packed into a JSON map, AES-encrypted
 * with a key from CommonUtils.md5 of the package name and Base64-encoded into info. That
 * ciphertext is cached too, so later requests reuse it without encrypting again.
 */
package com.syravan.fts.request;

import android.annotation.SuppressLint;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.push.PushManager;

import java.io.Serializable;
import java.security.Key;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BaseRequest implements Serializable {

    @SuppressLint("HardwareIds")
    public BaseRequest() {
        // Field initializers run before this body, so the "default" set on the field is replaced
        // here and every instance starts with channel "huawei" until setChannel is called.
        this.channel = "huawei";

        this.osVersionCode = Build.VERSION.SDK_INT;
        this.osVersionName = Build.VERSION.RELEASE;

        // Each id is loaded from stored strings only while its cache slot is empty, so after a
        // first successful read later requests skip the lookup.
        if (CommonUtils.isEmpty(AppConstants.INSTANCE.androidId)) {
            AppConstants.INSTANCE.androidId = CommonUtils.getRequestString("ANDROID_ID", null);
        }

        if (CommonUtils.isEmpty(AppConstants.INSTANCE.oaid)) {
            AppConstants.INSTANCE.oaid = CommonUtils.getRequestString("OAID", null);
        }

        if (CommonUtils.isEmpty(AppConstants.INSTANCE.imei)) {
            AppConstants.INSTANCE.imei = CommonUtils.getRequestString("IMEI", null);
        }

        String encryptedInfo = null;
        // A cached ciphertext wins; encryption runs only when none is cached and at least one id
        // is known.
        if (!CommonUtils.isEmpty(AppConstants.INSTANCE.encryptedInfo)) {
            encryptedInfo = AppConstants.INSTANCE.encryptedInfo;
        } else if (!CommonUtils.isEmpty(AppConstants.INSTANCE.androidId) ||
                !CommonUtils.isEmpty(AppConstants.INSTANCE.oaid) ||
                !CommonUtils.isEmpty(AppConstants.INSTANCE.imei)) {
            // Only non-empty ids go into the map, so with just an oaid known the JSON has the
            // single key oaid.
            Map<String,String> data = new HashMap<>();
            if (!CommonUtils.isEmpty(AppConstants.INSTANCE.androidId))
                data.put("androidId",AppConstants.INSTANCE.androidId);
            if (!CommonUtils.isEmpty(AppConstants.INSTANCE.oaid))
                data.put("oaid",AppConstants.INSTANCE.oaid);
            if (!CommonUtils.isEmpty(AppConstants.INSTANCE.imei))
                data.put("imei",AppConstants.INSTANCE.imei);

            String data_json = JSON.toJSONString(data);
            String key = CommonUtils.md5(CustomApplication.getAppPackageName());
            CommonUtils.logChunked("Global",data_json+" :"+JSON.toJSONString(data));
            if (!CommonUtils.isEmpty(data_json) && !CommonUtils.isEmpty(key)) {
                try {
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    // The key string's bytes become the AES key as they are, so their count sets
                    // the key size, 32 bytes giving AES-256; a length AES does not accept makes
                    // init throw, which is rethrown and aborts the constructor.
                    Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
                    cipher.init(Cipher.ENCRYPT_MODE, aesKey);
                    encryptedInfo = Base64.getEncoder().encodeToString(cipher.doFinal(data_json.getBytes()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Only a non-empty result is cached; reading back from the cache afterwards keeps the
            // cache as the one source, so when encryption was skipped info gets the cache's
            // still-empty value.
            if (!CommonUtils.isEmpty(encryptedInfo))
                AppConstants.INSTANCE.encryptedInfo = encryptedInfo;
            encryptedInfo = AppConstants.INSTANCE.encryptedInfo;
        }else{
            // No id is known and nothing is cached, so info takes the empty cached value.
            encryptedInfo = AppConstants.INSTANCE.encryptedInfo;
        }
        this.info = encryptedInfo;
        // Tokens are snapshotted now; one that arrives later reaches only requests built after it.
        umPushToken = CustomApplication.getUmToken();
        pushToken = PushManager.shareManager().getPushToken();
        devToken = CommonUtils.getRequestString("DEV_TOKEN", null);
        ua = CommonUtils.getRequestString("USER_AGENT", null);
        // teenager is true only when AppConstants.teenagerModeEnabled is set and the stored
        // TEENAGER string is non-empty; every other case leaves it false.
        if (AppConstants.teenagerModeEnabled) {
            String teenagerToken = CommonUtils.getRequestString("TEENAGER", "");
            if (teenagerToken.length() > 0) {
                teenager = true;
            } else {
                teenager = false;
            }
        } else {
            teenager = false;
        }

    }


    private String channel = "default";
    /**
     * The androidId, oaid and imei fields are not filled by the constructor; those ids travel only
     * inside the encrypted info.
     */
    @SuppressLint("HardwareIds")
    private String androidId;
    private String brand = Build.BRAND;
    private String manufacturer = Build.MANUFACTURER;
    private String model = Build.MODEL;
    private String product = Build.PRODUCT;
    private String udid;
    private String oaid;
    private String serial = Build.SERIAL;
    /**
     * os is fixed at 2 and osName at "android" for every request unless set otherwise.
     */
    private Byte os = 2;
    private String osName = "android";
    private String pkg = CustomApplication.getAppPackageName();
    private String version = String.valueOf(CustomApplication.getAppVersionCode());
    private Integer osVersionCode;
    private String osVersionName;
    /**
     * spreadId starts as the string "0", not null.
     */
    private String spreadId = "0";
    private String token;

    private String imei;

    /**
     * Base64 ciphertext of the JSON id map, or whatever the cache held when no encryption ran.
     */
    private String info;

    private String oceanChannelId;

    private String umPushToken;

    private String devToken;

    private String pushToken;

    private String ua;

    private boolean teenager;

    public String getAndroidId() {
        return androidId;
    }

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getDevToken() {
        return devToken;
    }

    public String getInfo() {
        return info;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOceanChannelId() {
        return oceanChannelId;
    }

    public Byte getOs() {
        return os;
    }

    public String getOsName() {
        return osName;
    }

    public Integer getOsVersionCode() {
        return osVersionCode;
    }

    public String getOsVersionName() {
        return osVersionName;
    }

    public String getPkg() {
        return pkg;
    }

    public String getProduct() {
        return product;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getSerial() {
        return serial;
    }

    public String getSpreadId() {
        return spreadId;
    }

    public String getToken() {
        return token;
    }

    public String getUa() {
        return ua;
    }

    public String getUdid() {
        return udid;
    }

    public String getUmPushToken() {
        return umPushToken;
    }

    public String getVersion() {
        return version;
    }

    public boolean isTeenager() {
        return teenager;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevToken(String devToken) {
        this.devToken = devToken;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOceanChannelId(String oceanChannelId) {
        this.oceanChannelId = oceanChannelId;
    }

    public void setOs(Byte os) {
        this.os = os;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersionCode(Integer osVersionCode) {
        this.osVersionCode = osVersionCode;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSpreadId(String spreadId) {
        this.spreadId = spreadId;
    }

    public void setTeenager(boolean teenager) {
        this.teenager = teenager;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUmPushToken(String umPushToken) {
        this.umPushToken = umPushToken;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
