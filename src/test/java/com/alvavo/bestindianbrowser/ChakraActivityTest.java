/*
 * Robolectric tests for the Chakra screen and the two ad screens it leads to. Each test starts
 * MainActivity, presses its Chakra button and opens the intent that press started. It then presses
 * buttons and checks either the intent each press started or what the resulting screen shows.
 * getNextStartedActivity removes the intent it returns, so each press's intent must be read before
 * the next press.
 */
package com.alvavo.bestindianbrowser;

import static com.alvavo.bestindianbrowser.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChakraActivityTest {

    /** Opens the Chakra screen from the main screen's Chakra button. */
    private Activity chakra() throws Exception {
        // setup drives the activity through create, start and resume, so its views exist and
        // accept clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainChakra).performClick();
        // open starts the named screen with this same intent, so the Chakra screen sees whatever
        // extras MainActivity put in it.
        return open(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Returns null when the click started nothing, and then the getComponent calls in the tests
     * throw NullPointerException.
     */
    private Intent press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void chakraButtonsOpenTheirScreensAndIntents() throws Exception {
        Activity chakra = chakra();
        assertTrue(chakra instanceof ChakraActivity);
        assertEquals(Interstitial2Activity.class.getName(),
                press(chakra, R.id.chakraInterstitial).getComponent().getClassName());
        assertEquals(VideoadsActivity.class.getName(),
                press(chakra, R.id.chakraVideo).getComponent().getClassName());
        assertEquals("market://details?id=com.alvavo.bestindianbrowser", press(chakra, R.id.rate).getDataString());
        // Share starts a chooser; the subject is on the send intent it carries under EXTRA_INTENT,
        // not on the chooser itself.
        Intent send = press(chakra, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Bharat mata ki joy", send.getStringExtra(Intent.EXTRA_SUBJECT));
        chakra.findViewById(R.id.chakraBack).performClick();
        assertTrue(chakra.isFinishing());
    }

    @Test
    public void quotesStepInOrderAndWrapWhileTheLevelCountsUp() throws Exception {
        // The ad screen is opened through the Chakra button's own intent, exactly as a user would
        // reach it.
        Interstitial2Activity screen = (Interstitial2Activity) open(press(chakra(), R.id.chakraInterstitial));
        assertEquals("WELLCOME  IN  ADVICE  SHOW", ShadowToast.getTextOfLatestToast());
        TextSwitcher switcher = screen.findViewById(R.id.textSwitcher);
        TextView level = screen.findViewById(R.id.level);
        // The ad requested in onCreate has loaded: the button is on, and the first press shows it.
        assertTrue(screen.findViewById(R.id.next_level_button).isEnabled());
        // Runs one more press than there are quotes, so wrapping is checked. With three quotes,
        // presses 0 to 3 expect quotes 0, 1, 2 and 0 again, while the level reads 1 to 4 and never
        // wraps.
        for (int press = 0; press <= screen.quotes.length; press++) {
            screen.findViewById(R.id.next_level_button).performClick();
            // Robolectric's ViewAnimator shadow keeps its own displayed child, apart from the
            // one TextSwitcher writes to, so the quote is looked for in both of its views.
            assertTrue(Arrays.asList(((TextView) switcher.getChildAt(0)).getText().toString(),
                    ((TextView) switcher.getChildAt(1)).getText().toString())
                    .contains(screen.quotes[press % screen.quotes.length]));
            assertEquals("Level " + (press + 1), level.getText().toString());
        }
        assertEquals("Go to Next Level", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoScreenShowsTheAdOnceLoaded() throws Exception {
        // Clearing first makes get(0) below the first message logged under the tag after this
        // point.
        ShadowLog.clear();
        open(press(chakra(), R.id.chakraVideo));
        // This holds only if the stub's posted load ran while the screen was set up and onAdLoaded
        // then called show, which logs under VideoadsActivity's tag.
        assertEquals("Interstitial ad displayed", ShadowLog.getLogsForTag("InterstitialAdActivity").get(0).msg);
    }
}
