package com.syravan.fts.response;

/**
 * Reply of /drama/videoNumber. Nothing reads its data yet.
 */
public class DramaVideoNumberResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
    }
}
