package com.syravan.fts.listener;

import android.content.Context;
import android.view.View;

/**
 * A click on a list item or a link: its position, what was done to it, and the data it carries.
 */
public interface OnItemClickListener {

    void onItemClick(Context context, View view, Integer position, Byte action, Object... data);

    /** what a click did */
    enum ActionEnum {
        ITEM((byte) 0),
        REVIEW_COLLECT((byte) 1),
        HOME_CATEGORY((byte) 2),
        HOME_COLLECT((byte) 3),
        HOME_VIDEO((byte) 4),
        THEATER_COLLECT((byte) 5),
        THEATER_REVIEW((byte) 6);

        private final Byte id;

        ActionEnum(Byte id) {
            this.id = id;
        }

        public Byte getId() {
            return id;
        }
    }
}
