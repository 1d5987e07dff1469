package com.syravan.fts.response;

import com.syravan.fts.response.bean.TypeBean;

import java.util.List;

public class ComplaintIndexResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * The complaint types to choose from, each an id and its desc.
     */
    public static class Data {

        private List<TypeBean> list;

        public List<TypeBean> getList() {
            return list;
        }

        public void setList(List<TypeBean> list) {
            this.list = list;
        }
    }
}
