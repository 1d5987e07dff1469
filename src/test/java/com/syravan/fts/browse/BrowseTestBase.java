package com.syravan.fts.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.stub.server.State;


import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the browse tests: the screen's texts, a layout pass, the server's user. */
abstract class BrowseTestBase extends AppTestBase {

    /** The fragment of this type that the activity holds (after a tab click), or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The row at this position of a list, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View[] row = new View[1];
        waitFor("row " + position, () -> !list.isLayoutRequested() && (row[0] = list.getLayoutManager().findViewByPosition(position)) != null);
        return row[0];
    }

    /** Scrolls a list to its end in small steps, as a finger does. */
    static void scrollToEnd(RecyclerView list) {
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 60);
            waitFor("the scroll", () -> true);
        }
    }

    /** The texts of the shown text views under v, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The row of a list that shows this text. */
    static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown view under v whose text is this one. */
    static TextView text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The one user the app's token names. */
    State.User user() {
        return server.users.values().iterator().next();
    }

    /** The user watched this drama up to this episode, after anything else. */
    void watched(long dramaId, long number) {
        State.Record r = new State.Record();
        r.dramaId = dramaId;
        r.number = number;
        r.time = LocalDateTime.now().plusDays(1);
        user().history.put(dramaId, r);
    }

    /** The activity the app started next, without building it. */
    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
