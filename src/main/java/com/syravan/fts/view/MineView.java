package com.syravan.fts.view;

import com.syravan.fts.response.MineIndexResponse;

/**
 * The mine page: /mine/index answered.
 */
public interface MineView extends BaseView {

    void onIndexSuccess(MineIndexResponse response, MineIndexResponse.Data data);
}
