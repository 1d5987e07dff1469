package com.syravan.fts.browse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;

import java.time.LocalDateTime;

/** Helpers of the browse tests: the home tab, the rows of a list, the user's watch history. */
abstract class BrowseTestBase extends AppTestBase {

    /** The home tab of a started app, once /home/index has filled its module list. */
    static RecyclerView openHome(MainActivity main) {
        main.findViewById(R.id.home).performClick();
        return loadedList(main, HomeFragment.class);
    }

    /** The list (rv_list) of the page of this type, once its first items have come. */
    static RecyclerView loadedList(FragmentActivity activity, Class<? extends Fragment> page) {
        RecyclerView list = fragment(activity, page).getView().findViewById(R.id.rv_list);
        waitFor("the first items of " + page.getSimpleName(), () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row at this position of a list, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View[] row = new View[1];
        waitFor("row " + position, () -> !list.isLayoutRequested() && (row[0] = list.getLayoutManager().findViewByPosition(position)) != null);
        return row[0];
    }

    /** The row of a list that shows this text. */
    static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTextView(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The user watched this drama up to this episode, after anything else. */
    void watched(long dramaId, long number) {
        State.Record r = new State.Record();
        r.dramaId = dramaId;
        r.number = number;
        r.time = LocalDateTime.now().plusDays(1);
        user().history.put(dramaId, r);
    }
}
