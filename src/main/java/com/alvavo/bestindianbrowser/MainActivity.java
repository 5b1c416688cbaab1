/*
 * Serves as the home screen of a small browser app. It shows a grid of twelve shortcut tiles, a
 * search box in the options menu, and a row of navigation buttons. A tile click first checks that
 * a network is active. It then starts SecondActivity, or FirstActivity for one tile, with a site
 * address under a key specific to that tile. A submitted search starts SecondActivity with a
 * search query address. After either launch, the single interstitial ad created in onCreate is
 * shown if it has finished loading. The ad is destroyed in onDestroy. Back presses from the
 * hardware key or the on-screen button both lead to an exit confirmation dialog.
 */
package com.alvavo.bestindianbrowser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdActivity;
import com.facebook.ads.InterstitialAdListener;

/**
 * Hosts the shortcut grid, search menu and exit prompt, and owns the interstitial ad for its whole
 * lifetime.
 */
public class MainActivity extends AppCompatActivity {
    private BottomNavigationView mMainNav;
    private Button mainBack, mainChakra, mainForward, mainNewTab;
    private Button button1, button2, button3, button12,
            button4, button5, button6, button7, button8, button9, button10, button11;
    private EditText searchid;
    private TextView textViewId,marqueText;
    private final String TAG = InterstitialAdActivity.class.getSimpleName();
    /**
     * Assigned once in onCreate, read by every tile case and by search submit, and released in
     * onDestroy, so it must not be used after that.
     */
    private InterstitialAd interstitialAd;

    /**
     * Filled from a string array resource in onCreate; the adapter uses it for tile labels and the
     * click handler uses it for the toast, both by grid position.
     */
    String[] image_item_name;
    /**
     * Twelve icons in grid order, and position i here matches case i of the click switch below.
     * For example, index 8 is the tile that opens FirstActivity instead of SecondActivity.
     */
    int[] item_icon = new int[]{
            R.drawable.googlepng, R.drawable.wikipedia,
            R.drawable.yahooiconpng, R.drawable.facebookpng, R.drawable.twitter,
            R.drawable.sarkarinaukri, R.drawable.instagrampng, R.drawable.gmailpng, R.drawable.youtubepng,
            R.drawable.amazonpng, R.drawable.flipkartpng, R.drawable.myantra};

    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        marqueText=findViewById(R.id.marqueText);
        // A single-line TextView only runs its marquee while selected, so setting the selected
        // state starts the scroll without the view needing focus.
        marqueText.setSelected(true);
        marqueText.setSingleLine();

        Toast.makeText(this, "Wellcome", Toast.LENGTH_SHORT).show();
        // Must be loaded before the adapter is built and before any click, since both index into
        // it. Its length should equal item_icon's.
        image_item_name = getResources().getStringArray(R.array.image_item_name);


        gridView = findViewById(R.id.gridViewId);
        // Names and icons are passed as parallel arrays, so the adapter pairs label i with icon i.
        CustomAdapter adapter = new CustomAdapter(MainActivity.this, image_item_name, item_icon);
        gridView.setAdapter(adapter);
        // Position i picks one of twelve cases, which all follow the same steps: check the
        // network, start the target screen with one address extra, then show the ad if it is
        // ready.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The toast runs before the network check, so the tile name appears even when
                // nothing is opened.
                Toast.makeText(MainActivity.this, image_item_name[i], Toast.LENGTH_SHORT).show();
                switch (i){
                    case 0://google
                        // With no active network, or one that is neither connected nor connecting,
                        // the case does nothing more: no screen opens, no ad shows, and no message
                        // explains why.
                        ConnectivityManager connectionManager1 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo1 = connectionManager1.getActiveNetworkInfo();
                        if (networkInfo1 != null && networkInfo1.isConnectedOrConnecting()) {
                            // The address goes under a key unique to this tile ("googl" here), so
                            // the receiving screen must look up the same key string to find it.
                            Intent openurl = new Intent(MainActivity.this, SecondActivity.class);
                            openurl.putExtra("googl", "https://www.google.com");
                            startActivity(openurl);
                            // The ad is shown right after the new screen starts, and only if
                            // loading has finished; otherwise the page simply opens without an ad.
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 1://wikipedia
                        ConnectivityManager connectionManager2 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo2 = connectionManager2.getActiveNetworkInfo();
                        if (networkInfo2 != null && networkInfo2.isConnectedOrConnecting()) {
                            Intent openurl1 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl1.putExtra("wikipedi", "https://www.wikipedia.com");
                            startActivity(openurl1);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 2://yahoo
                        ConnectivityManager connectionManager3 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo3 = connectionManager3.getActiveNetworkInfo();
                        if (networkInfo3 != null && networkInfo3.isConnectedOrConnecting()) {
                            Intent openurl2 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl2.putExtra("yaho", "https://www.yahoo.com");
                            startActivity(openurl2);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 3://facebook
                        ConnectivityManager connectionManager4 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo4 = connectionManager4.getActiveNetworkInfo();
                        if (networkInfo4 != null && networkInfo4.isConnectedOrConnecting()) {
                            Intent openurl3 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl3.putExtra("faceboo", "https://www.facebook.com");
                            startActivity(openurl3);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 4://twitter
                        ConnectivityManager connectionManager5 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo5 = connectionManager5.getActiveNetworkInfo();
                        if (networkInfo5 != null && networkInfo5.isConnectedOrConnecting()) {
                            Intent openurl4 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl4.putExtra("twitte", "https://www.twitter.com");
                            startActivity(openurl4);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 5://sarkarinaukri
                        ConnectivityManager connectionManager6 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo6 = connectionManager6.getActiveNetworkInfo();
                        if (networkInfo6 != null && networkInfo6.isConnectedOrConnecting()) {
                            Intent openurl5 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl5.putExtra("sarkarinaukriupdate", "https://www.sarkarinaukriupdates.com");
                            startActivity(openurl5);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 6://instagram
                        ConnectivityManager connectionManager7 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo7 = connectionManager7.getActiveNetworkInfo();
                        if (networkInfo7 != null && networkInfo7.isConnectedOrConnecting()) {
                            Intent openurl6 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl6.putExtra("instagra", "https://www.instagram.com");
                            startActivity(openurl6);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 7://g mail
                        ConnectivityManager connectionManager8 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo8 = connectionManager8.getActiveNetworkInfo();
                        if (networkInfo8 != null && networkInfo8.isConnectedOrConnecting()) {
                            Intent openurl7 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl7.putExtra("gmai", "https://www.gmail.com");
                            startActivity(openurl7);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 8://youtube
                        ConnectivityManager connectionManager9 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo9 = connectionManager9.getActiveNetworkInfo();
                        if (networkInfo9 != null && networkInfo9.isConnectedOrConnecting()) {
                            // This tile differs from the others: it starts FirstActivity and uses
                            // the key "youtube".
                            Intent openurl8 = new Intent(MainActivity.this, FirstActivity.class);
                            openurl8.putExtra("youtube", "https://www.youtube.com");
                            startActivity(openurl8);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 9://amazon
                        ConnectivityManager connectionManager10 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo10 = connectionManager10.getActiveNetworkInfo();
                        if (networkInfo10 != null && networkInfo10.isConnectedOrConnecting()) {
                            Intent openurl9 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl9.putExtra("amazo", "https://www.amazon.com");
                            startActivity(openurl9);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        break;
                    case 10://flipkart
                        ConnectivityManager connectionManager11 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo11 = connectionManager11.getActiveNetworkInfo();
                        if (networkInfo11 != null && networkInfo11.isConnectedOrConnecting()) {
                            Intent openurl10 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl10.putExtra("flipkar", "https://www.flipkart.com");
                            startActivity(openurl10);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }
                        break;
                    case 11://myntra
                        ConnectivityManager connectionManager12 = (ConnectivityManager) getApplication().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo12 = connectionManager12.getActiveNetworkInfo();
                        if (networkInfo12 != null && networkInfo12.isConnectedOrConnecting()) {
                            // Same steps as case 0, with this tile's own extra key. Any position
                            // outside 0 to 11 matches no case and only shows the toast.
                            Intent openurl11 = new Intent(MainActivity.this, SecondActivity.class);
                            openurl11.putExtra("myntr", "https://www.myntra.com");
                            startActivity(openurl11);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }
                        break;
                }
            }
        });


        // Created after the grid listener is set. That order works because clicks are delivered
        // only after onCreate returns, by which time this field is assigned.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Every callback is empty. The click and search handlers poll isAdLoaded rather than
        // reacting to onAdLoaded or onError, so a failed load just means no ad is ever shown.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Called once here. Until loading finishes, isAdLoaded reports false and launches happen
        // without an ad.
        interstitialAd.loadAd();


        mainBack = findViewById(R.id.mainBack);
        mainChakra = findViewById(R.id.mainChakra);
        mainForward = findViewById(R.id.mainForward);
        mainNewTab = findViewById(R.id.mainNewTab);


        // Delegates to onBackPressed, so the on-screen back button shows the same exit dialog as
        // the hardware key.
        mainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mainForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this activity holds no web view
                WebView webview2 = null;
                if (v.getId() == R.id.webview2) {
                    if (webview2.canGoForward()) {
                        webview2.goForward();
                    }
                } else if (v.getId() == R.id.webview2) {
                    if (webview2.canGoForward()) {
                        webview2.goForward();
                    }
                }
            }
        });

        // Opens ChakraActivity directly, with no network check and no ad.
        mainChakra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ChakraActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Returns true only when an active network exists and the Wi-Fi or the mobile network also
     * reports connected or connecting. For example, an active network of another type while both
     * Wi-Fi and mobile are down gives false. The tile handlers use a shorter inline check that has
     * no type test.
     */
    public boolean isConnected(Context c) {
        ConnectivityManager cM = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cM.getActiveNetworkInfo();
        if (nInfo != null && nInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Inflates the menu, then wires the search action view to open query results. The menu must
     * define search_bar, rateus and share, which both menu methods look up by id.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search_bar);
        // The cast needs the menu item's action view to be the support-library SearchView imported
        // here; any other class would throw at this cast.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Dropping focus closes the soft keyboard before the next screen starts.
                searchView.clearFocus();
                Intent urls = new Intent(MainActivity.this, SecondActivity.class);
                // Uri.encode escapes the query before it is appended, so "red shoes & socks"
                // becomes "red%20shoes%20%26%20socks" and the ampersand cannot start a new URL
                // parameter.
                urls.putExtra("search", "https://www.google.com/search?q=" + Uri.encode(query));
                startActivity(urls);
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                // Returning false tells the SearchView that the listener did not fully handle the
                // submit, leaving its default action in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Intent url = new Intent(MainActivity.this, SecondActivity.class).
                        putExtra("search", "https://www.google.com/search?q=" + newText);

                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The two id checks are independent ifs, and either way control reaches super, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rateus) {
            try {
                // The market scheme targets an installed store app. If no app handles it,
                // ActivityNotFoundException triggers the web fallback below with the same package
                // id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        if (item.getItemId() == R.id.share) {
            // Plain-text ACTION_SEND through a chooser makes the user pick the target app on each
            // share. The text embeds this app's package name so the link points to its own store
            // page.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, " Shear");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Wellcome in our app \n If this is Best app then you can share to your friends and family and contacts \n https://play.google.com/store/apps/details?id=" + getPackageName() + " ");
            startActivity(Intent.createChooser(sendIntent, "share with"));

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces the default close-on-back with a confirmation dialog. setCancelable(false) means
     * tapping outside the dialog or pressing back again does not dismiss it, so the user must
     * choose a button.
     */
    @Override
    public void onBackPressed() {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setMessage("Do you really want to exit ?").setCancelable(false).
                setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish closes only this activity, which happens only after the user
                        // confirms.
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling just dismisses the dialog and leaves the activity running.
                dialog.cancel();
            }
        }).setTitle("WAIT");
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    private void onForwardPressed() {
        // this activity holds no web view
        WebView webview2 = null;
        if (webview2.canGoForward()) {
            webview2.goForward();
        } else {
            Toast.makeText(this, "Can't go further!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This and the lifecycle overrides below only forward to super and add no behavior of their
     * own.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy so its resources tied to this activity are
        // freed while the activity is still valid.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
