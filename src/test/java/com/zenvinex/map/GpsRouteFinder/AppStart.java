/*
 * Drives the app from its launcher entry under Robolectric and reports each screen it reaches.
 * start resolves the launch intent and shows the splash screen. It then advances the main looper
 * past the splash delay and shows the activity the splash started. An optional property names a
 * view to click, after which the started screen is shown or an outside request is printed. show
 * builds each activity and prints its visible texts, which collectTexts gathers by walking the
 * view tree.
 */
package com.zenvinex.map.GpsRouteFinder;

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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start, not part of the test run: launches the app as the launcher intent does,
 * lets the splash delay pass, prints the screen that is shown with its visible texts and saves a
 * screenshot to target/start.png. -Dstart.click=<view id> taps that view on the home screen
 * first and shows the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = show(launch);
        // The splash starts its next activity only after the looper clock passes SPLASH_DELAY;
        // earlier, getNextStartedActivity returns null and show throws on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));
        activity = show(shadowOf(activity).getNextStartedActivity());
        String click = System.getProperty("start.click");
        if (click != null && !click.isEmpty()) {
            // getIdentifier returns 0 when the name matches no id resource.
            int id = context.getResources().getIdentifier(click, "id", context.getPackageName());
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component is implicit and aimed at another app, so it is printed
            // rather than built.
            if (next != null && next.getComponent() == null) {
                System.out.println("Asked another app for: " + next);
            }
            // show can only build an intent that names its activity class; otherwise the clicked
            // screen is the one captured.
            activity = next != null && next.getComponent() != null ? show(next) : activity;
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out by setup and idle.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static Activity show(Intent intent) throws Exception {
        // Fails with a NullPointerException for an intent that has no component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during setup so the printed texts show the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Shown: " + type.getName() + " \"" + activity.getTitle() + "\"" + texts);
        return activity;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
