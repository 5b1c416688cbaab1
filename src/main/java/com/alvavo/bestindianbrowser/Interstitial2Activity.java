/*
 * Starts loading an interstitial ad in onCreate with the next button disabled; the load callback
 * re-enables it on success and the error callback re-enables it on failure. Each press steps the
 * TextSwitcher to the next quote and then calls showInterstitial. If an ad is loaded it is shown;
 * otherwise a toast appears and goToNextLevel raises the level counter and requests another ad.
 * onDestroy releases the ad.
 */
package com.alvavo.bestindianbrowser;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdActivity;
import com.facebook.ads.InterstitialAdListener;

/**
 * Steps through the quotes on each button press and shows a loaded interstitial when one is
 * ready.
 */
public class Interstitial2Activity extends AppCompatActivity {

    private static final String TOAST_TEXT = "WELLCOME  IN  ADVICE  SHOW";
    /**
     * Starting value of mLevel; because goToNextLevel pre-increments, its first call shows "Level
     * 2".
     */
    private static final int START_LEVEL = 1;

    private Button mNextLevelButton;
    private TextView mLevelTextView;
    private int mLevel;
    private InterstitialAd interstitialAd;
    private int StringIndex=-1;
    private TextSwitcher textSwitcher;
    private TextView textView;
    String[] quotes={"অর্থ সম্পদের বিনাশ আছে , কিন্তু জ্ঞান সম্পদ কখনও বিনষ্ট হয় না"
            ,"লোভে পাপ আর পাপে মৃত্যু"
            ,"যত মত, তত পথ্"
            ,"জীবে প্রেম করে যেই জন\n সেই জন সেবিছে ঈশ্বর\n"
            ,"জল কহে , “ পঙ্ক আমি উঠাব না আর ”\nজেলে কহে , “মাছ তবে পাওয়া হবে ভার”   \n"
            ,"যাহা চাই ভুল করে চাই\nযাহা পাই তাহা চাই না\n"
            ,"শিক্ষাই জাতির মেরুদন্ড"
            ,"শাশন করা তারই সাজে সোহাগ করে যে"
            ,"বন্যেরা বনে সুন্দর;শিশুরা মাতৃক্রোড়ে"
            ,"প্রয়োজনীতাই উদ্ভাবনের জনক"
            ,"দাও ফিরে সে অরণ্য , লও এ নগর"
            ,"চক্ চক্ করলে সোনা হয় না"
            ,"বিদ্যা বিনয় দান করে,বিনয় দ্বারা জগৎ বশীভূত হয়"
            ,"আত্মশক্তি অর্জনেই শিক্ষার উদ্দেশ্য"
            ,"স্বাস্থ্যেই সকল সুখের মূল"
            ,"সবলের পরিচয় আত্মপ্রসারে,আর দুর্বলের স্বস্তি আত্মগোপনে"
            ,"এ জগতে হায় সেই বেশি চাই যার আছে ভুরি ভুরি\n রাজার হস্ত করে সমস্ত কাঙালের  ধন চুরি\n"
            ,"মিথ্যা শুনিনি ভাই এই হৃদয়ের চেয়ে বড় কোন মন্দির কাবা নাই"
            ,"ক্ষুধার রাজ্যে পৃথিবী গদ্যময়\n   পূর্ণিমার চাঁদ যেন ঝলসানো রুটি\n"};
    private final String TAG = InterstitialAdActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial2);
        interstitialAd=new InterstitialAd(this,"YOUR_PLACEMENT_ID");
        // The listener is attached before loadAd so that the callbacks from this first load reach
        // it.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                mNextLevelButton.setEnabled(true);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Re-enabling the button after a failed load keeps it from staying disabled;
                // presses then take the toast path in showInterstitial because no ad is loaded.
                mNextLevelButton.setEnabled(true);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
        textSwitcher=findViewById(R.id.textSwitcher);
        mNextLevelButton = findViewById(R.id.next_level_button);
        mNextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wraps after the last quote: with 19 entries, index 18 goes back to 0. The index
                // starts before quotes[0], so the first press shows quotes[0].
                if (StringIndex==quotes.length-1){
                    StringIndex=0;
                    textSwitcher.setText(quotes[StringIndex]);
                }
                else {
                    StringIndex++;
                    textSwitcher.setText(quotes[StringIndex]);
                }
                showInterstitial();
            }
        });
        // The factory must exist before the first setText on the switcher. setText only runs from
        // a click, and the button is disabled until a load callback fires, so setting the factory
        // here still comes first.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {

                // The factory is called once for each of the switcher's two child views, so the
                // textView field is left holding the last one created.
                textView=new TextView(Interstitial2Activity.this);
                textView.setTextColor(Color.BLUE);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                // The single-argument setTextSize takes scaled pixels, so 30 follows the user's
                // font-size setting.
                textView.setTextSize(30);
                return textView;
            }
        });
        // Stays disabled until onAdLoaded or onError fires, so presses cannot happen while the
        // first load is still pending.
        mNextLevelButton.setEnabled(false);
        mLevelTextView = findViewById(R.id.level);
        mLevel = START_LEVEL;
        Toast.makeText(this, TOAST_TEXT, Toast.LENGTH_LONG).show();

    }
    private void showInterstitial() {
        // Shows the ad only if it is fully loaded; otherwise the fallback path below raises the
        // level instead.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(this,"Go to Next Level",Toast.LENGTH_SHORT).show();
            goToNextLevel();
        }
    }

    private void loadInterstitial() {
        // Disabled again until the listener reports the result of this new load.
        mNextLevelButton.setEnabled(false);
        interstitialAd.loadAd();
    }

    private void goToNextLevel() {
        // Pre-increment: starting from START_LEVEL 1, the first call displays "Level 2", the next
        // "Level 3".
        mLevelTextView.setText("Level " + (++mLevel));
        if(interstitialAd.isAdLoaded())
            interstitialAd.show();
        // Requests a fresh ad whether or not one was just shown, so a later press has something to
        // display.
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity itself is torn down.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
