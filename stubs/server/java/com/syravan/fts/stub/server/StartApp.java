// The README's start example, not a test: it does the host's part only. It starts the stand-in
// server, then the app under Robolectric as Android would (CustomApplication, then the launcher
// SplashActivity), agrees to the privacy guide of the first start, follows into MainActivity and
// prints what the screen shows: its texts, and a picture (target/start-screen.png).
// Run: mvn -B -ntp test -Pstart   (the server's console lines are prefixed [app-server])
package com.syravan.fts.stub.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(Integer.getInteger("fts.server.port", 18080));
        try {
            CommonUtils.saveRequestValue("API_BASE", server.baseUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            run(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
            Dialog guide = ShadowDialog.getLatestDialog();
            System.out.println("== privacy guide ==");
            print(guide.getWindow().getDecorView());
            guide.findViewById(R.id.btn_agree).performClick();
            Intent[] next = new Intent[1];
            run(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10_000);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            run(() -> false, 3_000);
            View screen = main.getWindow().getDecorView();
            System.out.println("== MainActivity ==");
            print(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != guide && dialog != null && dialog.isShowing()) {
                System.out.println("== dialog over MainActivity ==");
                print(dialog.getWindow().getDecorView());
            }
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: target/start-screen.png ==");
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds or the time is up (replies come on other threads). */
    private static void run(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown views, in screen order. */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
