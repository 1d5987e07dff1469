package com.syravan.fts.shell;

import static org.junit.Assert.assertTrue;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;

public class MainTabsTest extends AppTestBase {

    @Test
    public void returningUserReachesMainWithItsTabBar() {
        MainActivity main = startMain();
        assertTrue(main.findViewById(R.id.ll_tab_bar).isShown());
    }
}
