/*
 * Robolectric tests for the main screen: the launcher entry, the grid of twelve sites, the network
 * check, search, the rate and share menu items and the exit dialog. Each test builds its own
 * MainActivity and reads what it started through Robolectric's shadows. launch, open and loadedUrl
 * are static because ChakraActivityTest and StartApp share them. The network tests change the
 * shadowed ConnectivityManager before or after building the activity, and the activity sees that
 * state.
 */
package com.alvavo.bestindianbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * LABELS[i] and URLS[i] describe grid cell i in display order; index 8, YouTube, is the one
     * cell that opens FirstActivity.
     */
    private static final String[] LABELS = {"Google", "Wikipedia", "Yahoo", "Facebook", "Twitter",
            "Sarkari Naukri", "Instagram", "Gmail", "YouTube", "Amazon", "Flipkart", "Myntra"};
    private static final String[] URLS = {"https://www.google.com", "https://www.wikipedia.com",
            "https://www.yahoo.com", "https://www.facebook.com", "https://www.twitter.com",
            "https://www.sarkarinaukriupdates.com", "https://www.instagram.com", "https://www.gmail.com",
            "https://www.youtube.com", "https://www.amazon.com", "https://www.flipkart.com",
            "https://www.myntra.com"};

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    static Activity launch(Context context) throws Exception {
        // Asks the package manager for the manifest's launcher intent; if there were none the
        // result would be null and open would throw NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(intent);
    }

    /** Starts the screen that an intent names, with that intent. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        // Class.forName throws ClassNotFoundException for a name that is not on the classpath; the
        // cast is unchecked, hence the SuppressWarnings.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent means getIntent in the new screen returns it, extras included.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String loadedUrl(Activity browser) {
        // The shadow records the URL of the latest loadUrl, so with several extras this is the
        // last one SecondActivity loaded.
        return shadowOf((android.webkit.WebView) browser.findViewById(R.id.webview2)).getLastLoadedUrl();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Builds a NetworkInfo whose state and detailed state are both connected or both disconnected,
     * with subtype 0 and marked available.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void launcherOpensMainScreenWithTwelveSitesInOrder() throws Exception {
        Activity activity = launch(context);
        assertTrue(activity instanceof MainActivity);
        // The welcome toast is shown while the launched activity is being set up.
        assertEquals("Wellcome", ShadowToast.getTextOfLatestToast());
        GridView grid = activity.findViewById(R.id.gridViewId);
        assertEquals(LABELS.length, grid.getAdapter().getCount());
        for (int i = 0; i < LABELS.length; i++) {
            // Passing no view to reuse makes the adapter build a fresh cell for each position.
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.textViewId);
            assertEquals(LABELS[i], label.getText().toString());
        }
    }

    @Test
    public void eachGridCellOpensItsSiteInTheBrowserScreen() throws Exception {
        MainActivity activity = main();
        GridView grid = activity.findViewById(R.id.gridViewId);
        for (int i = 0; i < URLS.length; i++) {
            // Position and id are both i and no view is passed; this works because the click
            // handler goes by position.
            grid.performItemClick(null, i, i);
            assertEquals(LABELS[i], ShadowToast.getTextOfLatestToast());
            // Taking the started intent here also removes it, so the next loop pass reads only the
            // intent its own click started.
            Activity browser = open(shadowOf(activity).getNextStartedActivity());
            // Cell 8 goes to FirstActivity, which reads only the youtube key; every other cell
            // goes to SecondActivity.
            assertEquals(i == 8 ? FirstActivity.class : SecondActivity.class, browser.getClass());
            assertEquals(URLS[i], loadedUrl(browser));
        }
    }

    @Test
    public void gridTapWithoutNetworkOnlyToasts() {
        // A null active network counts as offline, so the tap still toasts its label but starts
        // nothing.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        MainActivity activity = main();
        GridView grid = activity.findViewById(R.id.gridViewId);
        grid.performItemClick(null, 3, 3);
        assertEquals("Facebook", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchLoadsTheEscapedQuery() throws Exception {
        MainActivity activity = main();
        // The options menu exists once setup has run; the SearchView is the action view of the
        // search item.
        SearchView search = (SearchView) MenuItemCompat.getActionView(
                shadowOf(activity).getOptionsMenu().findItem(R.id.search_bar));
        // Passing true submits the query at once. The expected URL shows the space escaped as %20
        // rather than +, and the ampersand as %26, so "a b&c" becomes a%20b%26c.
        search.setQuery("a b&c", true);
        Activity browser = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://www.google.com/search?q=a%20b%26c", loadedUrl(browser));
    }

    @Test
    public void rateUsOpensTheMarket() {
        MainActivity activity = main();
        // performIdentifierAction runs the activity's handler for the item just as a tap on it
        // would.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.rateus, 0);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.alvavo.bestindianbrowser", market.getDataString());
    }

    @Test
    public void rateUsFallsBackToTheWebStoreWithoutAMarketApp() {
        Uri store = Uri.parse("http://play.google.com/store/apps/details?id=com.alvavo.bestindianbrowser");
        // Only the web store URL is made resolvable, and checkActivities(true) makes startActivity
        // throw ActivityNotFoundException for intents nothing resolves. The market intent
        // therefore fails and MainActivity has to fall back.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, store), new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = main();
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.rateus, 0);
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersAChooserOverTheText() {
        MainActivity activity = main();
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Wellcome in our app"));
        // The trailing space means the check fails if anything is appended directly after the
        // package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + " "));
    }

    @Test
    public void backButtonAsksAndYesCloses() {
        MainActivity activity = main();
        activity.findViewById(R.id.mainBack).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A non-cancelable dialog ignores the back key and outside touches, so only its buttons
        // close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Do you really want to exit ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks reach their listener through a posted message, so the looper must
        // run before finishing can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackThenNoKeepsTheApp() {
        MainActivity activity = main();
        // The system back key raises the same exit dialog as the on-screen button.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void isConnectedNeedsWifiOrMobile() {
        MainActivity activity = main();
        // Robolectric's default network state counts as connected.
        assertTrue(activity.isConnected(context));
        // The active network is connected ethernet while Wi-Fi and mobile are both disconnected,
        // so false here shows the check looks at Wi-Fi and mobile, not at whether any network is
        // connected.
        shadowOf(connectivity()).setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, true));
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        assertFalse(activity.isConnected(context));
    }
}
