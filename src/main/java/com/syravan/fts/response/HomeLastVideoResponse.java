package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;

/**
 * 上次观看: the last watched video and the user's record of it. Both are null when the user has
 * watched nothing.
 */
public class HomeLastVideoResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @JSONField(name = "video")
        private VideoBean video;

        @JSONField(name = "userVideo")
        private UserVideoBean userVideo;

        public VideoBean getVideo() {
            return video;
        }

        public UserVideoBean getUserVideo() {
            return userVideo;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public void setUserVideo(UserVideoBean userVideo) {
            this.userVideo = userVideo;
        }
    }
}
