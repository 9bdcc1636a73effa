/*
 * Tests start-up on EntryActivity against the file-backed database stub. startUp writes a changed
 * copy of stubs/database.json to a temporary file and points the firebase.database property at it.
 * It then builds EntryActivity and lets 10 s of looper time pass. open builds the screen that was
 * started, and ScreensTest reuses it. Other tests cover a back press, no network and the
 * interstitial counter.
 */
package com.dallavo.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The property outlives a test in the JVM; clearing it sends later tests back to the default
     * file.
     */
    @After
    public void resetDatabase() {
        System.clearProperty("firebase.database");
    }

    /** Runs start-up on stubs/database.json with the given keys changed; returns the screen it opens. */
    private Intent startUp(String... keyValues) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/database.json")), "UTF-8"));
        // Arguments come in key, value pairs, an odd count throwing on the last key; every value
        // goes in as a JSON string.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        File file = folder.newFile();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        System.setProperty("firebase.database", file.getPath());
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // Ten seconds covers the posted database reads and any timed wait; start-up must have
        // finished EntryActivity by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }

    /**
     * The extra idle runs work the screen posted during setup, such as the stubbed native ad's
     * load report.
     */
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void onlineStartUpOpensMainScreenWithNativeAd() throws Exception {
        Intent next = startUp("deeku_showNativeAdOnMainScreen", "true", "deeku_ratingFrequency", "3");
        assertEquals("true", AppData.getData().getShowNativeAdOnMainScreen());
        assertEquals("3", AppData.getData().getRatingFrequency());
        Activity main = open(next);
        assertEquals(AppMainActivity.class, main.getClass());
        ViewGroup ad = main.findViewById(R.id.app_main_native_ad);
        // One ad view is inflated into the container with a visible media view, though the stubbed
        // ad has no content.
        assertEquals(1, ad.getChildCount());
        assertTrue(ad.findViewById(R.id.native_ad_media).isShown());
    }

    @Test
    public void nativeAdFlagOffLeavesContainerEmpty() throws Exception {
        Activity main = open(startUp("deeku_showNativeAdOnMainScreen", "false"));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.app_main_native_ad)).getChildCount());
    }

    @Test
    public void newerVersionOpensUpdateScreen() throws Exception {
        // An upgrade version of 2 counts as newer than the installed app, so the update screen
        // opens.
        assertEquals(AppUpdateActivity.class.getName(), startUp("deeku_upgrade_appVersion", "2").getComponent().getClassName());
    }

    @Test
    public void leavingStartUpOpensNoScreenLater() {
        // Back at once and after 4 s; the 20 s idle after teardown gives any pending callback time
        // to start a screen, which must not happen.
        for (int secondsBeforeBack : new int[]{0, 4}) {
            ActivityController<EntryActivity> controller = Robolectric.buildActivity(EntryActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secondsBeforeBack));
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertNull("back after " + secondsBeforeBack + " s", shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    @Test
    public void offlineShowsSnackbarWhoseRetryCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile network is marked disconnected before the activity is built, so start-up sees
        // no connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(entry.getString(R.string.no_internet), ((TextView) entry.findViewById(R.id.snackbar_text)).getText().toString());
        entry.findViewById(R.id.snackbar_action).performClick();
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void countedInterstitialShowsOnEveryThirdCallOnlyWhenFlagIsTrue() throws Exception {
        // A full start-up first, so the state displayMycountAd uses is filled as in the app.
        startUp();
        for (String flag : new String[]{"true", "TRUE"}) {
            AppData.getData().setShowInterstitialAd(flag);
            // Resets the shared call counter so each flag value counts from zero.
            AppHelper.resultCount = 0;
            StringBuilder shown = new StringBuilder();
            for (int call = 1; call <= 6; call++) {
                ShadowLog.clear();
                AppHelper.displayMycountAd();
                // The InterstitialAd stub logs shown under tag Ads only for a loaded ad, so x
                // marks a call that showed one.
                shown.append(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.endsWith("shown")) ? 'x' : '-');
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Only lowercase true enables it, showing on calls 3 and 6; TRUE shows nothing.
            assertEquals(flag, flag.equals("true") ? "--x--x" : "------", shown.toString());
        }
    }
}
