/*
 * Shows a static zoology syllabus layout and ties leaving it to an interstitial ad. onCreate
 * initializes the ads SDK, creates the first ad and starts loading it; both the back key and the
 * toolbar up arrow then show the ad if it has loaded, and otherwise leave at once. When the ad is
 * closed, its listener starts loading a replacement and finishes the activity, so while an ad is
 * loaded the screen closes only after that ad is dismissed.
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

public class OPTIONAL_ZOOLOGY extends AppCompatActivity {
    /**
     * Replaced with a new instance by reloadInterstitial; both exit paths read it without a null
     * check, so onCreate must assign it before either can run.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            showInterstitialOrRetry();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a new ad object rather than reusing the old one, points the field at it, and then
     * starts its load request.
     */
    private void reloadInterstitial() {
        interstitialAd = createInterstitialAd();
        loadAd();
    }

    private void loadAd() {
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                reloadInterstitial();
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

    private void showInterstitialOrRetry() {
        // The null check guards callers other than the two exit paths, which call
        // interstitialAd.isLoaded() before calling this method.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(getApplicationContext(), "Try again or please check your Net connection",
                    Toast.LENGTH_SHORT).show();
            reloadInterstitial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__zoology);

        String adUnitId = getResources().getString(R.string.Application_ad_unit_id);
        MobileAds.initialize(OPTIONAL_ZOOLOGY.this, adUnitId);
        interstitialAd = createInterstitialAd();
        loadAd();

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Show the loaded interstitial before leaving, otherwise go back directly
                if (interstitialAd.isLoaded()) {
                    showInterstitialOrRetry();
                } else {
                    // Calls the superclass version directly, so the overridden onBackPressed,
                    // which would repeat the isLoaded check, is skipped.
                    OPTIONAL_ZOOLOGY.super.onBackPressed();
                }
            }
        });
    }
}
