/*
 * Models the home index reply as fastjson binds it: the status envelope from BaseResponse plus a
 * Data object with two lists.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.NavigatorBean;
import com.syravan.fts.response.bean.PageTemplateModuleBean;

import java.util.List;

/**
 * 首页: the navigator entries and the page modules of the chosen navigator.
 */
public class HomeIndexResponse extends BaseResponse {

    /**
     * Public and with a setter, so either can fill it; it stays null when the reply has no data.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @JSONField(name = "navigatorList")
        private List<NavigatorBean> navigatorList;

        /**
         * Likewise pinned; either list stays null when its key is missing.
         */
        @JSONField(name = "pageTemplateModuleList")
        private List<PageTemplateModuleBean> pageTemplateModuleList;

        public List<NavigatorBean> getNavigatorList() {
            return navigatorList;
        }

        public List<PageTemplateModuleBean> getPageTemplateModuleList() {
            return pageTemplateModuleList;
        }

        public void setNavigatorList(List<NavigatorBean> navigatorList) {
            this.navigatorList = navigatorList;
        }

        public void setPageTemplateModuleList(List<PageTemplateModuleBean> pageTemplateModuleList) {
            this.pageTemplateModuleList = pageTemplateModuleList;
        }
    }
}
