/*
 * A link span that, when tapped, reports the original span to an OnItemClickListener instead of
 * opening the URL, and draws the link in a chosen color with no underline.
 */
package com.syravan.fts.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syravan.fts.listener.OnItemClickListener;

class ListenerUrlSpan extends URLSpan {
    final Context context;
    final Integer colorId;
    final OnItemClickListener clickListener;
    final URLSpan oldSpan;

    public ListenerUrlSpan(final String url, final Context context, final Integer colorId,
                     final OnItemClickListener clickListener, final URLSpan oldSpan) {
        super(url);
        this.context = context;
        this.colorId = colorId;
        this.clickListener = clickListener;
        this.oldSpan = oldSpan;
    }

    @Override
    public void onClick(View widget) {
        // super.onClick is not called, so no URL is opened, and with a null listener a tap does
        // nothing. The position passed is fixed at 0 and the action is ITEM.
        if (clickListener != null) {
            clickListener.onItemClick(context, widget, 0, OnItemClickListener.ActionEnum.ITEM.getId(), oldSpan);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, colorId.intValue()));
        ds.setUnderlineText(false); // 设置下划线文字不显示
    }
}
