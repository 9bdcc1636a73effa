/*
 * Home screen with seven cards, each of which opens its own activity. On creation it tries to show
 * the interstitial through AppHelper. If AppData's main-screen switch is "true", it also requests
 * a Facebook Audience Network native ad. When that ad loads, the listener checks that it is the
 * current request, and inflateAd then builds the native_ad_unit layout into the app_main_native_ad
 * container. Pressing back ends this screen and opens ExitActivity.
 */
package com.dallavo.hindicalender;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class AppMainActivity extends AppCompatActivity implements View.OnClickListener {

    CardView calendar, rashi, hand_h, mole, dream, lizard, vastu;
    /**
     * Stays null until an ad has loaded and been inflated. If the switch is off or loading fails,
     * it stays null.
     */
    @Nullable
    private LinearLayout adView;
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_main);
        // Runs every time the activity is created, including recreation after a configuration
        // change, so each of those counts as another display attempt.
        AppHelper.displayMyAd();
        calendar = findViewById(R.id.calendar);
        calendar.setOnClickListener(this);
        rashi = findViewById(R.id.rashi);
        rashi.setOnClickListener(this);
        hand_h = findViewById(R.id.hand_h);
        hand_h.setOnClickListener(this);
        mole = findViewById(R.id.mole);
        mole.setOnClickListener(this);
        dream = findViewById(R.id.dream);
        dream.setOnClickListener(this);
        lizard = findViewById(R.id.lizard);
        lizard.setOnClickListener(this);
        vastu = findViewById(R.id.vastu);
        vastu.setOnClickListener(this);
        // Only the exact string "true" requests an ad. Null, the value before anything sets this
        // switch, skips the request, and the container stays empty.
        if ("true".equals(AppData.getData().getShowNativeAdOnMainScreen())) {
            loadNativeAd();
        }
    }

    @Override
    public void onClick(View v) {
        // A view id that matches none of the cases does nothing.
        switch (v.getId()) {

            case R.id.calendar:
                startActivity(new Intent(AppMainActivity.this, CalendActivity.class));
                break;

            case R.id.rashi:
                startActivity(new Intent(AppMainActivity.this, RashiActivity.class));
                break;
            case R.id.hand_h:
                startActivity(new Intent(AppMainActivity.this, HandActivity.class));
                break;
            case R.id.mole:
                startActivity(new Intent(AppMainActivity.this, MoleActivity.class));
                break;
            case R.id.dream:
                startActivity(new Intent(AppMainActivity.this, Dream.class));
                break;
            case R.id.lizard:
                startActivity(new Intent(AppMainActivity.this, LizActivity.class));
                break;
            case R.id.vastu:
                startActivity(new Intent(AppMainActivity.this, VastuActivity.class));
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity first. ExitActivity is then started
        // from it, so leaving ExitActivity does not return to this screen.
        super.onBackPressed();
        startActivity(new Intent(AppMainActivity.this, ExitActivity.class));
    }

    private void loadNativeAd() {

        // The field keeps the current request, so onAdLoaded can ignore callbacks from any other
        // NativeAd object.
        nativeAd = new NativeAd(this, getString(R.string.facebook_Placement_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                System.out.println("Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                System.out.println("Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                System.out.println("Native ad is loaded and ready to be displayed!");
                // Ignores a callback whose ad is not the one held in the field, or one that
                // arrives after the field is null, so a stale ad is never bound to the views.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                System.out.println("Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                System.out.println("Native ad impression logged!");
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier registration on this ad before its views are bound again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LinearLayout nativeAdContainer = findViewById(R.id.app_main_native_ad);
        LayoutInflater inflater = LayoutInflater.from(AppMainActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, nativeAdContainer, false);
        // Inflating with attachToRoot false returns the unit itself, which lets it be cast to
        // LinearLayout and added to the container here.
        nativeAdContainer.addView(adView);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(AppMainActivity.this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);


        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when there is no call to action, so the rest of the
        // unit does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button react to clicks. The media and icon views
        // are passed separately for the SDK to fill.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,

                clickableViews);
    }

    /**
     * Only delegates to the framework. When the activity returns to the foreground, neither the ad
     * nor the cards are refreshed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
