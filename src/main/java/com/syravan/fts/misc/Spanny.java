/*
 * Builds styled text by appending pieces and attaching spans to only the range just appended, with
 * the flag field used for every span the builder sets itself. The static spanText helpers instead
 * wrap text in a new SpannableString spanned end to end with SPAN_EXCLUSIVE_EXCLUSIVE. findAndSpan
 * searches the text built so far for a key and styles each match.
 */
package com.syravan.fts.misc;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * Inherits {@link SpannableStringBuilder}, allowing appending text while maintaining spans
 */
public class Spanny extends SpannableStringBuilder {
    private int flag = SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object... appendSpans) {
        super(text);

        for (Object span : appendSpans) {
            setSpan(span, 0, length());
        }
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        final SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            spannableString.setSpan(span, 0, text.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public Spanny append(CharSequence text, Object what) {
        append(text);
        // The range is taken after appending, so from length 5, appending "abc" spans 5 to 8.
        setSpan(what, length() - text.length(), length());
        return this;
    }

    public Spanny append(CharSequence text, Object... whats) {

        append(text);

        for (Object what : whats) {
            setSpan(what, length() - text.length(), length());
        }

        return this;
    }

    public Spanny append(CharSequence text, ImageSpan what) {
        // The leading dot is a placeholder that the image replaces, and the text after it stays
        // unstyled.
        String gap = "." + text;
        append(gap);
        // At length 4, appending "vip" makes the gap ".vip" and the length 8, so start is 4 and
        // the image covers 4 to 5.
        int start = length() - gap.length();
        setSpan(what, start, start + 1);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);

        return this;
    }

    private void setSpan(Object what, int start, int end) {
        setSpan(what, start, end, flag);
    }

    @Deprecated
    public Spanny appendText(CharSequence text) {
        append(text);

        return this;
    }

    public Spanny findAndSpan(CharSequence key, GetSpan getSpan) {
        // An empty key would match at the same index forever, so it skips the loop.
        int index = key.length() > 0 ? 0 : -1;
        while (index != -1) {
            index = toString().indexOf(key.toString(), index);

            if (index != -1) {
                // A new span is requested for each match because setting the same span object
                // again only moves it.
                setSpan(getSpan.getSpan(), index, index + key.length());
                // Skipping past the match stops overlaps, so "aaaa" searched for "aa" is spanned
                // at 0 and at 2.
                index += key.length();
            }
        }
        return this;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public interface GetSpan {
        Object getSpan();
    }
}
