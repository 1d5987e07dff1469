package com.syravan.fts.enums;

/**
 * 页面模块样式: the server's style of a home module, and the list view type that shows it.
 * View types run from 1; 1000 is the banner row's and is never used here.
 */
public enum PageTemplateModuleStyleEnum {
    IMAGE_WORD("image_word", 1), //图文
    IMAGE3("image3", 2), //一行三图
    IMAGE4("image4", 3), //一行四图
    IMAGE_WORD_SECOND3_COUNT("image_word_second3_count", 4), //首个图文,其余一行三图
    STAGGERED2("staggered2", 5), //两列瀑布流
    SINGLE_LINE("single_line", 6), //单行横滑
    ;

    private final String style;

    private final int type;

    PageTemplateModuleStyleEnum(String style, int type) {
        this.style = style;
        this.type = type;
    }

    /**
     * Matches the style ignoring case. An unknown or null style gives STAGGERED2, the layout the
     * lists fall back to, so the result is never null.
     */
    public static PageTemplateModuleStyleEnum getEnumByStyle(String style) {
        for (PageTemplateModuleStyleEnum item : values()) {
            if (item.style.equalsIgnoreCase(style)) {
                return item;
            }
        }
        return STAGGERED2;
    }

    /**
     * The style whose view type this is; an unknown type gives STAGGERED2.
     */
    public static PageTemplateModuleStyleEnum getEnumByType(int type) {
        for (PageTemplateModuleStyleEnum item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return STAGGERED2;
    }

    public int getType() {
        return type;
    }
}
