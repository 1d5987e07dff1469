/*
 * Groups a list of Task under one task type and name.
 */
package com.syravan.fts.model;

import java.util.List;

public class TopLevelTask {

    public int type; //任务类型
    public String name; //任务名称
    public List<Task> taskList; //任务列表

}
