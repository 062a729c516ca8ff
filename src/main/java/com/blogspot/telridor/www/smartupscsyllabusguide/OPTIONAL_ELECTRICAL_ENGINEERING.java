/*
 * Shows the screen laid out by activity_optional__electrical__engineering and shows an
 * interstitial ad on the way out when one is ready. The ad is created and starts loading in
 * onCreate, after the SDK is initialised. Back presses and the toolbar up arrow both test
 * isLoaded(): if true the ad is shown, and closing it reloads the field and finishes the activity;
 * if false the activity is left directly, as it also is after a failed load.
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

public class OPTIONAL_ELECTRICAL_ENGINEERING extends AppCompatActivity {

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
        // Uses whatever the field points to, so the field must be assigned first, as
        // reloadInterstitial and onCreate do.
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
                // The listener belongs to the ad object but calls into the activity, so it
                // replaces the field before the activity finishes.
                reloadInterstitial();
                finish();
            }
        });
        return interstitialAd;
    }

    /**
     * The loaded path ends the screen later through onAdClosed. The other path only shows a toast
     * and starts a new load, leaving the activity open.
     */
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
        if (interstitialAd.isLoaded()) {
            showInterstitialOrRetry();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__electrical__engineering);

        MobileAds.initialize(this,
                getResources().getString(R.string.Application_ad_unit_id));

        interstitialAd = createInterstitialAd();
        loadAdRequest();

        // to programmatically use back button on Toolbar
        Toolbar toolbar = findViewById(R.id.app_bar);
        // The toolbar must be installed as the action bar before getSupportActionBar() is called,
        // or the next line dereferences null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showInterstitialOrRetry();
                } else {
                    // Calls the superclass back handling directly, bypassing this class's ad
                    // check.
                    OPTIONAL_ELECTRICAL_ENGINEERING.super.onBackPressed();
                }
            }
        });
    }
}
