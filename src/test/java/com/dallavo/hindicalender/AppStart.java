/*
 * Keeps a stack of Robolectric activity controllers as the back stack, newest on top. start opens
 * the launch activity and advances the clock in 100 ms slices until another screen comes to the
 * front or 60 s pass. It then replays the taps a second apart. Only run drops finished screens and
 * stacks started ones, so every step that may start or finish a screen is followed by it.
 */
package com.dallavo.hindicalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start: Robolectric plays the device. It launches the manifest's launcher activity,
 * runs the main looper and its clock until start-up opens the next screen, taps the views named by
 * -Dtaps=id,id,... (back presses back), and prints and saves (target/screen.png) the front screen.
 * Not a test: surefire's default includes don't match its name, so only -Dtest=AppStart runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity first = front();
        for (int ms = 0; ms < 60000 && front() == first; ms += 100) {
            run(100);
        }
        // With no property the split gives one empty token: no tap, but still one second of run.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("back")) {
                front().onBackPressed();
            } else if (!tap.isEmpty()) {
                // getIdentifier looks the name up as an id in the app's package and gives 0 when
                // there is none.
                front().findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            }
            run(1000);
        }
        Activity shown = front();
        System.out.println("screen: " + shown.getClass().getSimpleName() + ", title: " + shown.getTitle());
        View root = shown.getWindow().getDecorView();
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        // Builds the class the intent names by reflection, runs it through setup (create, start,
        // resume, visible) and puts it on top.
        screens.push(Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
    }

    private Activity front() {
        return screens.peek().get();
    }

    /** Lets the clock run, closes the screens that finished and opens the ones that were started. */
    private void run(int ms) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Tears down each finishing screen; destroy returns the controller, never null, so the &&
        // only chains the teardown into the removal test.
        screens.removeIf(screen -> screen.get().isFinishing() && screen.pause().stop().destroy() != null);
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as a store link, or aimed at another package are
            // printed by URI and not built.
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                open(next);
            } else {
                System.out.println("opened outside the app: " + next.toUri(0));
            }
        }
    }

    private static void print(View view) {
        // WebView is a ViewGroup, so it is tested first; otherwise its children would be walked
        // and its page never printed.
        if (view instanceof WebView) {
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }
}
