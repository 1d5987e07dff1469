package com.syravan.fts.request;

/**
 * Claims the reward of one finished welfare task (/welfare/receive).
 */
public class ReceiveRequest extends BaseRequest {

    private Long taskId;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
