/*
 * Holds the device and app description sent with log calls, captured from Build and
 * CustomApplication each time an instance is created. It stands apart from BaseRequest, so it
 * carries no tokens, encrypted ids or teenager flag; setters can override any captured value
 * before sending.
 */
package com.syravan.fts.request;

import android.os.Build;

import com.syravan.fts.application.CustomApplication;

public class BaseLogRequest {
    /**
     * Fixed at 5 for every instance unless setApp_id replaces it.
     */
    private Integer app_id = 5;
    /**
     * Build constants are copied into fields as each object is built.
     */
    private String brand = Build.BRAND;
    private String manufacturer = Build.MANUFACTURER;
    private String model = Build.MODEL;
    private String product = Build.PRODUCT;
    private String os_version_code = Build.VERSION.RELEASE;
    /**
     * Package name and version code are read from CustomApplication per instance, with the code
     * turned into a String via String.valueOf.
     */
    private String pkg = CustomApplication.getAppPackageName();
    private String version_code = String.valueOf(CustomApplication.getAppVersionCode());

    /**
     * Screen size and network type reflect the moment of construction; an instance kept around
     * will not follow later network changes.
     */
    private Integer screen_height = CustomApplication.getAppHeight();
    private Integer screen_width = CustomApplication.getAppWidth();
    private String network_type = CustomApplication.getNetworkType();

    public Integer getApp_id() {
        return app_id;
    }

    public String getBrand() {
        return brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getOs_version_code() {
        return os_version_code;
    }

    public String getPkg() {
        return pkg;
    }

    public String getProduct() {
        return product;
    }

    public Integer getScreen_height() {
        return screen_height;
    }

    public Integer getScreen_width() {
        return screen_width;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setOs_version_code(String os_version_code) {
        this.os_version_code = os_version_code;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setScreen_height(Integer screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(Integer screen_width) {
        this.screen_width = screen_width;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
