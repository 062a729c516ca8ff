/*
 * Shows a static page and uses an interstitial ad as the way out of it. onCreate initialises the
 * ads SDK and starts loading one ad. Back and the toolbar arrow show the ad if it has loaded and
 * otherwise leave normally. Closing the ad starts loading a fresh ad and then finishes the
 * activity.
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

public class HOME_MAINS_PAPER_1 extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    /**
     * Replaces the field with a new instance before loading, because loadAdRequest acts on
     * whatever object the field currently holds.
     */
    private void reloadAd() {
        interstitialAd = createAd();
        loadAdRequest();
    }
    private void loadAdRequest() {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }
    private InterstitialAd createAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Finishing here means that, once an ad has been shown, dismissing it is what
                // closes the page.
                reloadAd();
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }
    /**
     * If no ad is ready, a toast is shown and a new load is started, so a later attempt can
     * succeed.
     */
    private void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(this, "Try again or please check your Net connection", Toast.LENGTH_SHORT)
                    .show();
            reloadAd();
        }
    }
    @Override
    public void onBackPressed() {
        // The field is set in onCreate, so it is non-null by the time Back is pressed.
        if (interstitialAd.isLoaded()) {
            showAd();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__mains__paper_1);
        // The SDK is initialised before the first ad object is created and loaded just below.
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));
        interstitialAd = createAd();
        loadAdRequest();
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as Back: the ad is shown when it is ready; otherwise the activity's
                // own onBackPressed is called through the qualified super.
                if (interstitialAd.isLoaded()) showAd();
                else HOME_MAINS_PAPER_1.super.onBackPressed();
            }
        });
    }
}
