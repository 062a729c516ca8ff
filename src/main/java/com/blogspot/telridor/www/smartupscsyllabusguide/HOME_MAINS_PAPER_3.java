/*
 * Shows one content screen and puts an interstitial ad in front of leaving it. onCreate sets up
 * the layout, the ads SDK and the toolbar, then builds the first ad and starts loading it. When
 * the user presses back or the toolbar's up arrow, a loaded ad is shown instead of leaving. When
 * that ad is closed, the activity finishes. If no ad is loaded, the normal back handling runs. The
 * interstitialAd field is shared by every path, and reloadInterstitialAd replaces it with a new,
 * loading ad.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HOME_MAINS_PAPER_3 extends AppCompatActivity {
    /**
     * Current ad object, replaced each time reloadInterstitialAd runs; back handling and
     * showInterstitialOrRetry read whichever instance it holds at that moment.
     */
    private InterstitialAd interstitialAd;
    private void loadAdRequest() {
        // Loads into the ad held by the field when this runs, so the field must already point at
        // the new instance; createInterstitialAd only returns one and does not assign it.
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    private InterstitialAd createInterstitialAd() {
        // This local shadows the field of the same name, so the field changes only when a caller
        // assigns the returned value.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad is what ends the screen: a fresh ad is built and loaded, then
                // finish() leaves the activity the back press was meant to leave.
                reloadInterstitialAd();
                finish();
            }

            @Override
            public void onAdLoaded() {

            }


        });
        return interstitialAd;
    }

    private void reloadInterstitialAd() {
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }
    private void showInterstitialOrRetry(){
        // Shows the ad only when it exists and has finished loading.
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            // With no ready ad, the user sees a toast and a new ad is created and loaded for the
            // next attempt.
            Toast.makeText(this, "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadInterstitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        // A ready ad is shown and the activity ends later in onAdClosed; an unready ad lets the
        // default back behaviour finish the screen at once.
        if (interstitialAd.isLoaded()) {
            // Show the ad if it's ready
            showInterstitialOrRetry();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__mains__paper_3);
        // The SDK is initialised before the first ad is created and loaded below.
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));

        // The ad is created and assigned before loadAdRequest, which loads into the field.
        interstitialAd = createInterstitialAd();
        loadAdRequest();

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isLoaded()) {
                    // Show the ad if it's ready
                    showInterstitialOrRetry();
                } else {
                    // Qualified super call runs AppCompatActivity's back handling directly and
                    // skips this class's onBackPressed override, which would repeat the same
                    // isLoaded check.
                    HOME_MAINS_PAPER_3.super.onBackPressed();
                }
            }
        });
    }
}
