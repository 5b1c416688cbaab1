/*
 * Shows an interstitial ad as soon as one is ready. onCreate builds the ad, registers a listener
 * whose onAdLoaded calls show, and only then starts the load. The listener reacts to nothing else
 * except logging a display, and onDestroy releases the ad.
 */
package com.alvavo.bestindianbrowser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdActivity;
import com.facebook.ads.InterstitialAdListener;

/**
 * Asks for an ad and shows it as soon as it has loaded.
 */
public class VideoadsActivity extends AppCompatActivity {
    /**
     * The simple name gives the tag InterstitialAdActivity, which is the tag ChakraActivityTest
     * reads the display message under.
     */
    private final String TAG = InterstitialAdActivity.class.getSimpleName();
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoads);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // The listener must be set before loadAd, or the load callback would have nowhere to go
        // and show would never be called.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "Interstitial ad displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // With the stub, destroy also drops a load still queued, so onAdLoaded cannot fire after
        // the screen is gone.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
