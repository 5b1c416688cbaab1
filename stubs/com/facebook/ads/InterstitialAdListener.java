// Stand-in for the ad service's SDK type of the same name: the ad network can't be reached here,
// so this folder holds only what the app calls. Not the real SDK.
package com.facebook.ads;

/**
 * Declares all six callbacks itself, whereas the SDK's listener inherits four from AdListener.
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
