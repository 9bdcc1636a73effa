/*
 * Checks screens one at a time. Each test builds an activity with Robolectric, clicks a view or
 * presses back, and checks the intent that was started, or opens it with StartUpTest.open to
 * inspect the next screen. tap and back hand back the next started intent, so each action is
 * checked against what it alone started. Ads are kept out by clearing the shared interstitial flag
 * first.
 */
package com.dallavo.hindicalender;

import static com.dallavo.hindicalender.StartUpTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * AppData is shared across tests, and StartUpTest sets the interstitial flag in it; clearing
     * it gives every test here the same starting state.
     */
    @Before
    public void noInterstitialFromEarlierStartUps() {
        AppData.getData().setShowInterstitialAd(null);
    }

    /**
     * getNextStartedActivity consumes the intent it returns and gives null when nothing was
     * started.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent back(Activity activity) {
        activity.onBackPressed();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenCardsOpenTheirScreensAndBackOpensExit() throws Exception {
        Activity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        assertEquals(CalendActivity.class.getName(), tap(main, R.id.calendar).getComponent().getClassName());
        assertEquals(RashiActivity.class.getName(), tap(main, R.id.rashi).getComponent().getClassName());
        // cards[i] must match texts[i]; a new section card needs an entry at the same index in
        // both.
        int[] cards = {R.id.hand_h, R.id.mole, R.id.dream, R.id.lizard, R.id.vastu};
        int[] texts = {R.string.hand_text, R.string.mole_text, R.string.dream_text, R.string.lizard_text, R.string.vastu_text};
        for (int i = 0; i < cards.length; i++) {
            Activity section = open(tap(main, cards[i]));
            assertEquals(main.getString(texts[i]), text(section, R.id.section_text));
        }
        // Back on the main screen starts the exit screen as well as finishing the main one.
        assertEquals(ExitActivity.class.getName(), back(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void calendarMenuSendsEachRowsTargetAndOpensRatingUntilRated() throws Exception {
        Activity menu = Robolectric.buildActivity(CalendActivity.class).setup().get();
        // Month rows send their number as m_id and festival rows as h_id; the s1 row uses h_id
        // too, with 13.
        Intent month = tap(menu, R.id.c3), festival = tap(menu, R.id.h5), muhurat = tap(menu, R.id.s1);
        assertEquals(CalMonActivity.class.getName(), month.getComponent().getClassName());
        // The 0 default makes a missing extra fail rather than match.
        assertEquals(3, month.getIntExtra("m_id", 0));
        assertEquals(calActivity.class.getName(), festival.getComponent().getClassName());
        assertEquals(5, festival.getIntExtra("h_id", 0));
        assertEquals(13, muhurat.getIntExtra("h_id", 0));

        // Back from the menu starts the rating screen here, which open then builds from that
        // intent.
        Activity rating = open(back(menu));
        assertEquals(AppRatingActivity.class, rating.getClass());
        Intent store = tap(rating, R.id.rate_app);
        assertEquals(STORE + rating.getPackageName(), store.getDataString());
        assertTrue(rating.isFinishing());
        // After the tap, a fresh menu's back starts nothing, so the recorded rating must outlive
        // the activity that set it.
        assertNull(back(Robolectric.buildActivity(CalendActivity.class).setup().get()));
    }

    @Test
    public void monthPictureStepsAndHidesArrowsAtTheEnds() throws Exception {
        Activity menu = Robolectric.buildActivity(CalendActivity.class).setup().get();
        Activity first = open(tap(menu, R.id.c1));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.m_pre).getVisibility());
        first.findViewById(R.id.m_post).performClick();
        assertEquals(first.getString(R.string.m2), text(first, R.id.m_name));
        // getCreatedFromResId tells which drawable resource the ImageView now holds.
        assertEquals(R.drawable.j2, shadowOf(((ImageView) first.findViewById(R.id.mon)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, first.findViewById(R.id.m_pre).getVisibility());

        Activity last = open(tap(menu, R.id.c12));
        assertEquals(View.INVISIBLE, last.findViewById(R.id.m_post).getVisibility());
        assertEquals(last.getString(R.string.m12), text(last, R.id.m_name));
    }

    @Test
    public void festivalAndMuhuratPagesLoadTheirAssetsAndStayInRange() throws Exception {
        Activity menu = Robolectric.buildActivity(CalendActivity.class).setup().get();
        Activity october = open(tap(menu, R.id.h10));
        assertEquals("file:///android_asset/festivals/f91.html", shadowOf((WebView) october.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals(october.getString(R.string.m10), text(october, R.id.m_name));

        Activity muhurat = open(tap(menu, R.id.s1));
        // Muhurat pages start at one with the previous arrow hidden; stepping forward loads
        // m2.html.
        assertEquals(View.INVISIBLE, muhurat.findViewById(R.id.pre).getVisibility());
        muhurat.findViewById(R.id.post).performClick();
        assertEquals("file:///android_asset/shub_muhurth/m2.html", shadowOf((WebView) muhurat.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, muhurat.findViewById(R.id.pre).getVisibility());

        Activity december = open(tap(menu, R.id.h12));
        assertEquals(View.INVISIBLE, december.findViewById(R.id.post).getVisibility());
        december.findViewById(R.id.pre).performClick();
        assertEquals("file:///android_asset/festivals/f94.html", shadowOf((WebView) december.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, december.findViewById(R.id.post).getVisibility());
        Activity lastMuhurat = open(tap(menu, R.id.s12));
        assertEquals(View.INVISIBLE, lastMuhurat.findViewById(R.id.post).getVisibility());
        assertEquals(View.VISIBLE, lastMuhurat.findViewById(R.id.pre).getVisibility());
    }

    @Test
    public void rashiCardOpensItsPageWhichSharesTheStoreLink() throws Exception {
        Activity list = Robolectric.buildActivity(RashiActivity.class).setup().get();
        Intent fifth = tap(list, R.id.rasi5);
        assertEquals(5, fifth.getIntExtra("r_id", 0));
        Activity page = open(fifth);
        assertEquals(page.getString(R.string.r_name5), page.getTitle().toString());
        assertEquals(page.getString(R.string.rashi_text5), text(page, R.id.rasi_text));
        // The share button starts a chooser, so the actual share intent is read from its
        // EXTRA_INTENT.
        Intent chooser = tap(page, R.id.fab);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + page.getPackageName()));
    }

    @Test
    public void updateScreenShowsRemoteMessageAndOpensRemoteOrOwnPackage() {
        AppData.getData().setUpgrade_appMessage("Please update");
        AppData.getData().setPackageName("com.example.newer");
        Activity update = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        assertEquals("Please update", text(update, R.id.update_msg));
        assertEquals(STORE + "com.example.newer", tap(update, R.id.update_app).getDataString());
        AppData.getData().setPackageName("");
        Activity own = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        assertEquals(STORE + own.getPackageName(), tap(own, R.id.update_app).getDataString());
    }

    @Test
    public void exitScreenRatesAndExits() {
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(STORE + exit.getPackageName(), tap(exit, R.id.exit_rate_us).getDataString());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.exit_exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
