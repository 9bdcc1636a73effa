/*
 * Static helpers shared by the activities. They show the interstitial ad held by EntryActivity,
 * either at once or on every third call, and check connectivity. They also open share and
 * store-page intents and keep a rating-done flag in shared preferences. The ad helpers do nothing
 * unless AppData's interstitial switch is exactly "true" and EntryActivity.entery is set.
 */
package com.dallavo.hindicalender;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class AppHelper {

    public static void displayMyAd() {
        if (AppData.getData().getShowInterstitialAd() != null) {
            if ("true".equals(AppData.getData().getShowInterstitialAd()) && EntryActivity.entery != null) {
                EntryActivity.entery.mInAd.show();
            }
        }
    }

    /**
     * A static counter shared by every caller of displayMycountAd, so steps taken on different
     * screens advance the same count.
     */
    public static int resultCount = 0;

    public static void displayMycountAd() {

        // Traced from 0: the first call gives 1 and the second gives 2, with no ad shown. The
        // third call sees 2, resets the count to 0 and tries to show the ad. The reset happens
        // even when the switch is off or EntryActivity.entery is null, so the cycle restarts
        // either way.
        if (resultCount == 2) {
            resultCount = 0;
            if (AppData.getData().getShowInterstitialAd() != null) {

                if ("true".equals(AppData.getData().getShowInterstitialAd()) && EntryActivity.entery != null) {

                    EntryActivity.entery.mInAd.show();
                }
            }
        } else {
            resultCount++;
        }

    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            // a device may lack one of these network types, in which case its info is null
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // A connection counts only in the CONNECTED state on mobile or Wi-Fi. States such as
            // CONNECTING return false.
            return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
        } else {
            return false;
        }
    }
    public static void shareAppLink(Context context) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/*");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(shareIntent, "Shearing Option"));
    }

    public static void rateOurAPP(Context context) {
        // Opens the store page for the running package with any app that handles ACTION_VIEW.
        // startActivity throws ActivityNotFoundException if no app can handle it.
        Intent browserintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(browserintent);

    }
 public static final String RATING_PREFERENCES = "ratingpreferences";
    public static boolean isRatingDone(Context context) {
        // If "rate" was never written, the result defaults to false.
        SharedPreferences sharedPreferences = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("rate", false);
    }

    public static void setRatingDone(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, but it updates the in-memory preferences at once,
        // so isRatingDone returns true right after this call.
        sharedPreferences.edit().putBoolean("rate", true).apply();
    }

}
