package com.syravan.fts.framgment;

/**
 * 青少年模式弹窗的选择
 */
public interface OnTeenagerSelectListener {

    /**
     * The user chose to go to the teenager mode settings.
     */
    void didSelectEnterTeenager();
}
