/*
 * Shows one content screen with a toolbar up button and puts an interstitial ad between the user
 * and leaving it. onCreate initializes Mobile Ads, builds the ad with createInterstitialAd and
 * starts its load. The back key and the toolbar button both check whether the ad is loaded. If it
 * is, showAdOrRetry shows it, and onAdClosed requests a new ad and finishes. If not, the screen
 * closes through the normal back behavior. The interstitialAd field is the only shared state, and
 * reloadAd replaces it.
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

public class OPTIONAL_STATISTICS extends AppCompatActivity {

    /**
     * Set in onCreate before any handler can read it, and swapped for a new object by reloadAd.
     */
    private InterstitialAd interstitialAd;

    private void reloadAd(){
        // Assigned before loadAdRequest runs, because that method loads whatever the field holds.
        interstitialAd=createInterstitialAd();
        loadAdRequest();
    }

    private void loadAdRequest(){
        // Loading is asynchronous, so isLoaded() stays false until the ad arrives.
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    /**
     * Bound to this activity with the shared unit id. The onAdClosed() callback reloads and then finishes,
     * so the screen closes there rather than through super.onBackPressed.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd=new InterstitialAd(OPTIONAL_STATISTICS.this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                reloadAd();
                finish();
            }

            // Failures are ignored, so the ad stays not loaded and back presses close the screen
            // normally.
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLoaded() {

            }
        });
        return interstitialAd;
    }

    /**
     * Checks null and isLoaded() again because reloadAd may have swapped the field. Otherwise a toast is
     * shown and a new request starts.
     */
    private void showAdOrRetry(){
        if (interstitialAd!=null&&interstitialAd.isLoaded())
            interstitialAd.show();
        else {
            Toast.makeText(getApplicationContext(),"Try again or please check your Net connection",Toast.LENGTH_SHORT).show();
            reloadAd();
        }
    }


    @Override
    public void onBackPressed() {
        // Without a loaded ad the press acts normally, so leaving never waits on a load.
        if(interstitialAd.isLoaded())
            showAdOrRetry();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__statistics);

        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));
        interstitialAd = createInterstitialAd();
        loadAdRequest();

        //Enable back button in the toolbar
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Calls the superclass directly, skipping the overridden onBackPressed whose
                // isLoaded() check was just made here.
                if(interstitialAd.isLoaded())
                    showAdOrRetry();
                else
                    OPTIONAL_STATISTICS.super.onBackPressed();
            }
        });
    }
}
