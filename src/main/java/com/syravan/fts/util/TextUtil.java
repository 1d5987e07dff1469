package com.syravan.fts.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.syravan.fts.listener.OnItemClickListener;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Value checks and text helpers.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Whether a value is there: not null, and not an empty text, array, collection or map, nor
     * the number 0.
     */
    public static boolean isNotEmpty(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) > 0;
        }
        return true;
    }

    /**
     * A price in fen as yuan, without trailing zeros: 1990 is "19.9", 3000 is "30".
     */
    public static String formatPrice(Long price) {
        if (price == null) {
            return "0";
        }
        return BigDecimal.valueOf(price, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * HTML with links as text whose links take the colour colorRes and report a click to
     * listener, with the link's URLSpan as the clicked item.
     */
    public static SpannableStringBuilder linkifyHtml(Context context, String html, int colorRes, OnItemClickListener listener) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new ListenerUrlSpan(span.getURL(), context, colorRes, listener, span), start, end, flags);
        }
        return builder;
    }
}
