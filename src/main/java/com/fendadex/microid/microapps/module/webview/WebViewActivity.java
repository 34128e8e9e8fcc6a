/*
 * Shows a web page and handles the menu actions the base web view screen delegates: bookings,
 * feedback and account. Relative links are joined to the site root before launch. Opening bookings
 * checks connectivity with a ping on a worker thread, then picks a screen on the main thread from
 * the network and login state. The preference API must be injected before any login check runs.
 */
package com.fendadex.microid.microapps.module.webview;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.webview.AbsWebViewActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;

import java.io.IOException;

import javax.inject.Inject;

public class WebViewActivity extends AbsWebViewActivity {
    public static void start(Context context, String title, String url, boolean isSocialURL,
                             boolean isMapURL) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Non-social links are relative to the site root
        String webUrl = isSocialURL ? url : "https://www.travelco.example/".concat(url);
        intent.putExtra("intent_page_url", webUrl);
        intent.putExtra("social_link", isSocialURL);
        intent.putExtra("intent_page_title", title);
        intent.putExtra("map_link", isMapURL);
        context.startActivity(intent);
    }

    public void showContentItem(HomeContent event) {
        FragmentHostingActivity.start(WebViewActivity.this, event);
    }

    /**
     * Stays null until initDependencies injects it, so openBookings and openAccount need injection
     * to have run.
     */
    @Inject SharedPreferenceAPI sharedPreferenceAPI;

    @Override
    public void openBookings() {
        // The ping runs on its own thread; what follows from it is shown on the main thread.
        new Thread(() -> {
            try {
                // Only online and logged in opens BookedTicketsActivity; offline, or online but
                // logged out, both show the MyBookings home content.
                if (isInternetAvailable()) {
                    if (sharedPreferenceAPI.isLoggedIn()) {
                        runOnUiThread(() -> BookedTicketsActivity.start(this));
                    } else {
                        runOnUiThread(() -> showContentItem(HomeContent.MyBookings));
                    }
                } else {
                    runOnUiThread(() -> showContentItem(HomeContent.MyBookings));
                }
            } catch (Exception e) {
                // Any exception from the ping or the login check is shown as its toString text.
                runOnUiThread(() -> showToast(e + ""));
            }
        }).start();
    }

    @Override
    public void openFeedBack() {
        // Passing false for the social flag makes the feedback link string be treated as relative
        // and joined to the site root.
        start(this, getResources().getString(R.string.feedback),
              getResources().getString(R.string.feedback_link), false, false);
    }

    @Override
    public void openAccount() {
        if (!sharedPreferenceAPI.isLoggedIn()) {
            // Logged-out users go to login with request code 1040 and a null third argument.
            LoginActivity.start(this, 1040, null);
        } else {
            showContentItem(HomeContent.MyAccount);
        }
    }

    /**
     * Sends one ping and treats an exit status of 0 as connected. waitFor blocks until ping ends,
     * so this must run off the main thread. exec can throw IOException, and an interrupt during
     * the wait throws InterruptedException.
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException {
        String command = "ping -c 1 google.com";
        Process process = Runtime.getRuntime().exec(command);
        try {
            return (process.waitFor() == 0);
        } finally {
            // The finally block ends the process even when waitFor is interrupted.
            process.destroy();
        }
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }
}
