/*
 * Response whose Data holds a list of VideoRecordBean under reviewVideos, a UserBean and a
 * canCharge flag.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

public class MineIndexResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The list is null, not empty, when the key is absent, so iterate only after a null check.
         */
        @JSONField(name = "reviewVideos")
        private List<VideoRecordBean> reviewVideos;
        @JSONField(name = "user")
        private UserBean user;
        /**
         * Primitive and unannotated, so it binds by the bean property name canCharge through
         * isCanCharge and setCanCharge, and reads false when absent.
         */
        private boolean canCharge;

        public List<VideoRecordBean> getReviewVideos() {
            return reviewVideos;
        }

        public UserBean getUser() {
            return user;
        }

        public boolean isCanCharge() {
            return canCharge;
        }

        public void setCanCharge(boolean canCharge) {
            this.canCharge = canCharge;
        }

        public void setReviewVideos(List<VideoRecordBean> reviewVideos) {
            this.reviewVideos = reviewVideos;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
