package com.syravan.fts.view;

import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;

/**
 * The home page: its navigators and modules, a module's videos and the last video watched.
 */
public interface HomeView extends BaseView {

    void onIndexSuccess(HomeIndexResponse response, HomeIndexResponse.Data data);

    void onModuleSuccess(HomeModuleResponse response, HomeModuleResponse.Data data);

    void onLastVideoSuccess(HomeLastVideoResponse response, HomeLastVideoResponse.Data data);
}
