/*
 * Shows the prelims syllabus layout and makes leaving it depend on an interstitial ad. onCreate
 * initializes the ads SDK with an id from resources, then creates and loads the first ad before it
 * sets up the toolbar. The back key and the toolbar up arrow both show the ad when it is loaded
 * and otherwise go back immediately; the ad's close callback requests a new ad and finishes the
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

public class PRELIMS_SYLLABUS extends AppCompatActivity {
    /**
     * Must be assigned in onCreate, because onBackPressed and the up-arrow listener call isLoaded
     * on it without a null check.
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
                // Runs only after a shown ad is dismissed, which is when leaving the screen
                // actually happens on the ad path.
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
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Reached only when no loaded ad is present; the user stays on this screen and sees
            // the message, and a fresh load is started so a later attempt can succeed.
            Toast.makeText(this, "Try again or please check your Net connection",
                    Toast.LENGTH_SHORT).show();
            reloadInterstitial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelims__syllabus);
        String adUnitId = getResources().getString(R.string.Application_ad_unit_id);
        MobileAds.initialize(PRELIMS_SYLLABUS.this, adUnitId);
        interstitialAd = createInterstitialAd();
        loadAd();

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showInterstitialOrRetry();
                } else {
                    // The qualified super call goes straight to the default back behaviour,
                    // bypassing this class's override.
                    PRELIMS_SYLLABUS.super.onBackPressed();
                }
            }
        });
    }
}
