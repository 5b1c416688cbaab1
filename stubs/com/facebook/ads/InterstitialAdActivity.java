// Stand-in for the ad service's SDK type of the same name: the ad network can't be reached here,
// so this folder holds only what the app calls. Not the real SDK; the app only reads its name.
package com.facebook.ads;

/**
 * A plain class here, not an Activity as in the SDK.
 */
public class InterstitialAdActivity {
}
