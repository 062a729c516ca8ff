/*
 * Shows the optional Mechanical Engineering syllabus screen from its layout and places an
 * interstitial ad before the exit. onCreate initialises the ad library, creates and loads an ad,
 * and then sets up the toolbar with an up-arrow. The back key and the up-arrow both look at the
 * shared interstitialAd field. A loaded ad is shown, and closing it reloads the ad and finishes
 * the activity. An ad that is still loading or has failed means the screen closes at once.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class OPTIONAL_MECHANICAL_ENGGINEERING extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    /**
     * createAd runs first, because loadAdRequest reads the field that createAd assigns.
     */
    private void reloadAd() {

        interstitialAd = createAd();
        loadAdRequest();
    }

    private void loadAdRequest() {

        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

    }

    /**
     * The listener's onAdClosed() reloads the ad and then finishes the activity.
     */
    private InterstitialAd createAd() {

        InterstitialAd interstitialAd = new InterstitialAd(OPTIONAL_MECHANICAL_ENGGINEERING.this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            // A failed load does nothing here, so isLoaded() stays false and the next exit attempt
            // skips the ad.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Because reloadAd runs before finish(), the field already holds a new ad that is
                // loading when the screen closes.
                reloadAd();
                finish();
            }
        });
        return interstitialAd;
    }

    /**
     * Shows a toast and reloads when the ad is null or isLoaded() is false. Otherwise it calls show().
     */
    private void showAdOrRetry() {

        // Testing for null first avoids calling isLoaded() on an unset field.
        if (interstitialAd == null || interstitialAd.isLoaded() == false) {

            Toast.makeText(this.getApplicationContext(), "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadAd();

        } else {
            interstitialAd.show();
        }
    }



    @Override
    public void onBackPressed() {
        // Example: the user presses back after the ad has loaded, show() runs, and the screen
        // finishes when the ad is dismissed. If the ad is not loaded, the activity closes
        // directly.
        if (interstitialAd.isLoaded()) {
            showAdOrRetry();
        } else {
            super.onBackPressed();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout must come before the toolbar is looked up.
        setContentView(R.layout.activity_optional__mechanical__enggineering);
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));
        interstitialAd = createAd();
        loadAdRequest();
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showAdOrRetry();
                } else {
                    // This goes straight to the superclass, so it bypasses the override and its
                    // repeated check.
                    OPTIONAL_MECHANICAL_ENGGINEERING.super.onBackPressed();
                }
            }
        });
    }

}
