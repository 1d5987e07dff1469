package com.syravan.fts.view;

import com.syravan.fts.response.TheaterResponse;

/**
 * The theater grid: a page of the theater list.
 */
public interface TheaterView extends BaseView {

    void onIndexSuccess(TheaterResponse response, TheaterResponse.Data data);
}
