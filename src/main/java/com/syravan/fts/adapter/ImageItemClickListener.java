/*
 * Reports a tap on one image item to the ImageAdapter's item listener as a plain ITEM action. The
 * item's text string is passed as the data instead of a bean.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;

/**
 * 图片项点击
 *
 */
public final class ImageItemClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final int position;
    public final String text;

    public ImageItemClickListener(ImageAdapter adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is sent until a listener has been set on the adapter.
        if (adapter.itemClickListener == null) {
            return;
        }
        adapter.itemClickListener.onItemClick(adapter.context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), text);
    }
}
