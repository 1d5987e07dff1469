/*
 * Adds up how long a video plays. begin stamps the start time, pause adds the elapsed milliseconds
 * to duration, and getSeconds reports the total in whole seconds. A pause only counts after a
 * begin, and clear resets the total but not a running start.
 */
package com.syravan.fts.model;

import com.syravan.fts.adapter.CommonUtils;

/**
 * 播放记录
 */
public class TimeRecord {

    private static final String TAG = "TimeRecord";
    long thirdId;
    long videoId;
    long beginTime; //开始播放时间
    long duration; // 视频播放时间

    public TimeRecord(long thirdId, long videoId) {
        this.thirdId = thirdId;
        this.videoId = videoId;
    }

    public void begin() {
        beginTime = System.currentTimeMillis();
    }

    /**
     * beginTime is kept, so a clear during playback still counts the running span at the next
     * pause.
     */
    public void clear() {
        duration = 0;
    }

    public long getSeconds() {
        CommonUtils.logChunked(TAG, duration + " time:" + (duration / 1000));
        // Integer division truncates, so 2999 ms gives 2 seconds.
        return duration / 1000;
    }

    public long getThirdId() {
        return thirdId;
    }

    public void setThirdId(long thirdId) {
        this.thirdId = thirdId;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    /**
     * Adds the time since the latest begin to duration, once: a second pause adds nothing.
     */
    public void pause() {
        if (beginTime > 0) {
            long endTime = System.currentTimeMillis();
            duration += endTime - beginTime;
            beginTime = 0;
            CommonUtils.logChunked(TAG, "duration:" + duration);
        }
    }
}
