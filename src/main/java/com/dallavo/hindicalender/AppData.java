/*
 * Holds app-wide settings as strings in one shared instance, and every getter and setter reads or
 * writes that instance's fields. Nothing here parses or checks the values. Callers in AppHelper,
 * AppMainActivity and AppUpdateActivity decide what a value means, and a field that no setter has
 * filled stays null.
 */
package com.dallavo.hindicalender;

public class AppData {

    /**
     * Built eagerly when the class initializes, so getData never returns null and every caller
     * sees the same fields.
     */
    private static final AppData data = new AppData();
    /**
     * AppUpdateActivity uses this for its store link only when it is non-null and non-empty;
     * otherwise it falls back to the installed package name.
     */
    private String packageName;
    private String contactEmail;

    private String ratingFrequency;
    private String ratingDelay;

    private String upgrade_appVersion;
    /**
     * AppUpdateActivity shows this text only when it is non-null; null keeps the layout's own
     * message.
     */
    private String upgrade_appMessage;

    /**
     * Ad switches are kept as text. The callers treat only the exact string "true" as on, so
     * "TRUE", "1" or null all leave the ad off.
     */
    private String showNativeAd;
    private String showInterstitialAd;
    private String showNativeAdOnMainScreen;

    public static AppData getData() {
        return data;
    }

    public String getContactEmail() {
        return this.contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public String getRatingDelay() {
        return this.ratingDelay;
    }

    public void setRatingDelay(String ratingDelay) {
        this.ratingDelay = ratingDelay;
    }

    public String getRatingFrequency() {
        return this.ratingFrequency;
    }

    public void setRatingFrequency(String ratingFrequency) {
        this.ratingFrequency = ratingFrequency;
    }


    public String getShowInterstitialAd() {
        return this.showInterstitialAd;
    }

    public void setShowInterstitialAd(String showInterstitialAd) {
        this.showInterstitialAd = showInterstitialAd;
    }

    public String getShowNativeAd() {
        return this.showNativeAd;
    }

    public void setShowNativeAd(String showNativeAd) {
        this.showNativeAd = showNativeAd;
    }

    public String getShowNativeAdOnMainScreen() {
        return this.showNativeAdOnMainScreen;
    }

    public void setShowNativeAdOnMainScreen(String showNativeAdOnMainScreen) {
        this.showNativeAdOnMainScreen = showNativeAdOnMainScreen;
    }

    public String getUpgrade_appMessage() {
        return this.upgrade_appMessage;
    }

    public void setUpgrade_appMessage(String upgrade_appMessage) {
        this.upgrade_appMessage = upgrade_appMessage;
    }

    public String getUpgrade_appVersion() {
        return this.upgrade_appVersion;
    }

    public void setUpgrade_appVersion(String upgrade_appVersion) {
        this.upgrade_appVersion = upgrade_appVersion;
    }

}
