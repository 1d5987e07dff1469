package com.syravan.fts.welfare;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Reads a screen as the user sees it: the texts of the shown views (lists laid out in full). */
public final class Views {

    private Views() {
    }

    /** The texts of the shown views under v, one per line. */
    public static String text(View v) {
        StringBuilder out = new StringBuilder();
        collect(full(v), out);
        return out.toString();
    }

    /** The shown view under root whose text is exactly this (lists laid out in full). */
    public static TextView find(View root, String text) {
        TextView[] hit = new TextView[1];
        visit(full(root), text, hit);
        assertNotNull("no view shows " + text + " in\n" + text(root), hit[0]);
        return hit[0];
    }

    /** Lays a list out tall enough for all its rows (the screen alone shows the first few). */
    public static View full(View v) {
        if (v instanceof AbsListView || v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(v.getWidth(), 320), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + 8000);
        }
        return v;
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void visit(View v, String text, TextView[] hit) {
        if (hit[0] != null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            hit[0] = (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                visit(((ViewGroup) v).getChildAt(i), text, hit);
            }
        }
    }
}
