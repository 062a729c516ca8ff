/*
 * Shows the screen laid out by activity_optional__economics and puts an interstitial ad in front
 * of leaving it. onCreate initialises the ads SDK, creates the ad and starts its load, and then
 * wires the toolbar up button to the same rule as onBackPressed. A loaded ad is shown, and its
 * close callback loads a replacement and finishes the activity; otherwise the activity is left at
 * once.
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

public class OPTIONAL_ECONOMICS extends AppCompatActivity {

    // AdMob
    private InterstitialAd interstitialAd;

    private void reloadInterstitial() {
        // Create the interstitial.
        interstitialAd = createInterstitialAd();
        // Create ad request.
        loadAdRequest();
    }

    // Create ad request.
    private void loadAdRequest() {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    // create Interstitial AD
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {}

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {
                reloadInterstitial();
                finish();
            }
        });
        return interstitialAd;
    }

    private void showInterstitialOrRetry() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(getApplicationContext(), "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadInterstitial();
        }
    }

    @Override
    public void onBackPressed(){
        // Reads the field without a null check, so this relies on onCreate having assigned it.
        if (interstitialAd.isLoaded()) {
            showInterstitialOrRetry();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__economics);

        MobileAds.initialize(this,
                getResources().getString(R.string.Application_ad_unit_id));

        interstitialAd = createInterstitialAd();
        loadAdRequest();

        // to programmatically use back button on Toolbar
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showInterstitialOrRetry();
                } else {
                    // The qualified super call invokes AppCompatActivity's back handling and skips
                    // this class's override.
                    OPTIONAL_ECONOMICS.super.onBackPressed();
                }
            }
        });
    }
}
