/*
 * The single test method drives a loop. It resolves the launcher intent, then for each screen
 * builds the activity from that intent, waits for it to start the next one, and records the
 * result. save renders the window's decor view into a bitmap and writes it as a PNG under
 * target/screens. collect gathers the text of every shown TextView, depth first. The intent
 * returned by the wait becomes the next pass's input, so the chain ends when a screen starts
 * nothing, or after five screens.
 */
package com.lanrario.lifeonehshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test (kept out of the test run by its name): starts the backend stand-in, launches the app from its
 * launcher entry as the phone does, lets the splash run its course, and saves a picture and prints the visible texts
 * of each screen it reaches. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The intent names the activity class; asSubclass fails at once if that class is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            // Waits up to 3000 ms of wall time. Each pass advances the main looper 100 ms of
            // virtual time and sleeps 20 ms so OkHttp threads can post their replies. When time
            // runs out, the last nextStarted() call had returned null, so intent is null and the
            // outer loop ends.
            while (System.currentTimeMillis() < end && (intent = nextStarted()) == null) {
                idleFor(100);
                Thread.sleep(20);
            }
            // Runs work already posted, so the picture and the texts show the settled screen.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            save(decor, png);
            StringBuilder texts = new StringBuilder();
            collect(decor, texts);
            System.out.println("== " + type.getSimpleName() + " (" + png + "):" + texts);
        }
    }

    private static void save(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, so only text a user could see is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
