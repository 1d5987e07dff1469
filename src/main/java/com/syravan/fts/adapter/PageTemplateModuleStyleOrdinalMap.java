/*
 * Maps each PageTemplateModuleStyleEnum constant, by its ordinal, to a small branch number that a
 * switch can use. IMAGE_WORD maps to 1, IMAGE3 to 2, IMAGE4 to 3, IMAGE_WORD_SECOND3_COUNT to 4,
 * STAGGERED2 to 5 and SINGLE_LINE to 6.
 */
package com.syravan.fts.adapter;

import com.syravan.fts.enums.PageTemplateModuleStyleEnum;

/**
 * PageTemplateModuleStyleEnum 序号到 switch 分支的映射
 *
 */
public abstract class PageTemplateModuleStyleOrdinalMap {

    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; constants not
     * assigned below keep the default 0, which matches none of the numbered branches.
     */
    public static final int[] BRANCH_BY_ORDINAL = new int[PageTemplateModuleStyleEnum.values().length];

    // 缺失的枚举常量被忽略
    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant still leaves the
        // others filled in.
        try {
            BRANCH_BY_ORDINAL[PageTemplateModuleStyleEnum.IMAGE_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BRANCH_BY_ORDINAL[PageTemplateModuleStyleEnum.IMAGE3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BRANCH_BY_ORDINAL[PageTemplateModuleStyleEnum.IMAGE4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BRANCH_BY_ORDINAL[PageTemplateModuleStyleEnum.IMAGE_WORD_SECOND3_COUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BRANCH_BY_ORDINAL[PageTemplateModuleStyleEnum.STAGGERED2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BRANCH_BY_ORDINAL[PageTemplateModuleStyleEnum.SINGLE_LINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
