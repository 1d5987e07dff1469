package com.syravan.fts.framgment;

/**
 * The user chose to open the notification settings.
 */
public interface SettingOpenListener {
    void openSetting();
}
