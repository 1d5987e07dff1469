package com.syravan.fts.adapter;

/**
 * Holds useful information for an item position in the list
 */
public final class ListPosition {

    /**
     * 加载类型区分
     */
    public int viewType;

    /**
     * 分区
     */
    public int section;

    /**
     * 加载项
     */
    public int row;
}
