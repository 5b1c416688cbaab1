/*
 * Reuses the browser screen unchanged except for which extra it reads, so URLs under other keys
 * are ignored here.
 */
package com.alvavo.bestindianbrowser;

/**
 * The YouTube screen: the browser screen, with the URL under the key "youtube".
 */
public class FirstActivity extends SecondActivity {

    @Override
    protected String[] urlKeys() {
        return new String[]{"youtube"};
    }
}
