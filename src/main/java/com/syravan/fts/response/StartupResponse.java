/*
 * Startup response whose Data carries an AdvertiseBean, an ApplicationBean, two int fields, a
 * popGuide string and a token string. Each binds to the JSON key named in its @JSONField.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.ApplicationBean;

public class StartupResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested holder that the parser instantiates directly.
     */
    public static class Data {

        /**
         * Both bean fields are null when their keys are missing.
         */
        @JSONField(name = "advertise")
        private AdvertiseBean advertise;
        @JSONField(name = "application")
        private ApplicationBean application;
        /**
         * Primitive ints, so init and llh read 0 when their keys are missing, and a 0 sent by the
         * server cannot be told apart from an absent key.
         */
        @JSONField(name = "init")
        private int init;
        @JSONField(name = "llh")
        private int llh;
        /**
         * Null when absent; the accessors pass both string fields through unchanged.
         */
        @JSONField(name = "popGuide")
        private String popGuide;
        @JSONField(name = "token")
        private String token;

        public AdvertiseBean getAdvertise() {
            return advertise;
        }

        public ApplicationBean getApplication() {
            return application;
        }

        public int getInit() {
            return init;
        }

        public int getLlh() {
            return llh;
        }

        public String getPopGuide() {
            return popGuide;
        }

        public String getToken() {
            return token;
        }

        public void setAdvertise(AdvertiseBean advertise) {
            this.advertise = advertise;
        }

        public void setApplication(ApplicationBean application) {
            this.application = application;
        }

        public void setInit(int init) {
            this.init = init;
        }

        public void setLlh(int llh) {
            this.llh = llh;
        }

        public void setPopGuide(String popGuide) {
            this.popGuide = popGuide;
        }

        public void setToken(String token) {
            this.token = token;
        }

    }
}
