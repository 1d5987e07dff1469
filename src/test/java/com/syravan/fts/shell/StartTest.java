package com.syravan.fts.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideAndAgreeingEntersMain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.fl_ad));
        waitFor("the guide", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(CommonUtils.getRequestString("TOKEN", null));
        Dialog guide = ShadowDialog.getLatestDialog();
        ((Button) guide.findViewById(R.id.btn_agree)).performClick();
        waitFor("main", () -> {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("true", CommonUtils.getRequestString("PRIVATE_GUIDE", null));
        assertTrue(CustomApplication.initedSDK);
    }
}
