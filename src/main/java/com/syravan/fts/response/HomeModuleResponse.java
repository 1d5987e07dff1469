/*
 * Models one home module's reply: moduleId names the module that the videoList fills, so replies
 * for different modules can be told apart.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

/**
 * 首页模块: the videos of one module for the chosen category.
 */
public class HomeModuleResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @JSONField(name = "moduleId")
        private Long moduleId;

        @JSONField(name = "videoList")
        private List<VideoRecordBean> videoList;

        public Long getModuleId() {
            return moduleId;
        }

        public List<VideoRecordBean> getVideoList() {
            return videoList;
        }

        public void setModuleId(Long moduleId) {
            this.moduleId = moduleId;
        }

        public void setVideoList(List<VideoRecordBean> videoList) {
            this.videoList = videoList;
        }
    }
}
