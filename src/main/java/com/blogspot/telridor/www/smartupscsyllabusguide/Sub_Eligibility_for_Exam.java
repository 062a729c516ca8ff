/*
 * Shows a static eligibility information layout and gates leaving on an interstitial ad. onCreate
 * initializes ads and starts a load; back or the toolbar up arrow then shows the ad if it is
 * loaded, and otherwise goes back directly. When the ad closes, a new one is requested and the
 * screen finishes.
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

public class Sub_Eligibility_for_Exam extends AppCompatActivity {

    /**
     * Set in onCreate before the toolbar listener is attached, and swapped by reloadAd for a fresh
     * instance.
     */
    private InterstitialAd interstitialAd;
    private void reloadAd() {
        // Assignment comes before loadAdRequest because that method loads the instance currently
        // in the field.
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }
    private void loadAdRequest() {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadAd();
                // Finishing here completes the back navigation that the ad interrupted.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {

            }

            @Override
            public void onAdLoaded() {

            }
        });

        return interstitialAd;
    }

    private void showAdOrRetry() {
        // From onBackPressed and the up arrow the ad is already known to be loaded, so show runs;
        // the else branch only helps direct calls with no ready ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(this, "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadAd();
        }
    }

    @Override
    public void onBackPressed() {
        // An unloaded ad means no delay: the activity's default back runs straight away.
        if (interstitialAd.isLoaded()) {
            showAdOrRetry();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub__eligibility_for__exam);
        // Initialization precedes creating and loading the first ad.
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));
        interstitialAd = createInterstitialAd();
        loadAdRequest();
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed for the toolbar up arrow.
                if (interstitialAd.isLoaded()) {
                    showAdOrRetry();
                } else {
                    Sub_Eligibility_for_Exam.super.onBackPressed();
                }
            }
        });

    }
}
