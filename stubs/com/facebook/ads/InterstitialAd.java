// Stand-in for the ad service's SDK type of the same name: the ad network can't be reached here,
// so this folder holds only what the app calls. Not the real SDK: it asks no server, and every
// request loads an ad a moment later on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Both arguments are ignored here, while the SDK keeps the placement ID to request an ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(InterstitialAd.this);
        }
        return true;
    }

    public void destroy() {
        mainThread.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }
}
