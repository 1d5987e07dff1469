package com.syravan.fts.framgment;

/**
 * A row picked in ActionSheetDialogFragment: 0 WeChat friend, 1 moments.
 */
public interface ActionSheetListener {

    void didSelectActionOption(int option);
}
