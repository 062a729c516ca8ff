/*
 * Shows a static subjectwise mains trends layout. Back and the toolbar up arrow show a loaded
 * interstitial ad, then finish the screen when it closes; with no loaded ad they go back normally.
 * One ad is created and loaded at the end of onCreate and is never reloaded.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TREND_MAINS_SUBJECTWISE extends AppCompatActivity {

    /**
     * Set in onCreate; both back paths read it without a null check, so they rely on onCreate
     * having run.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is attached after show, which is enough because onAdClosed comes later,
            // once the user dismisses the ad; each press replaces the listener.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Finishing here stands in for the back navigation that showing the ad took
                    // over.
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend__mains__subjectwise);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();
                        }
                    });
                } else {
                    TREND_MAINS_SUBJECTWISE.super.onBackPressed();
                }
            }
        });

        // Runs after the listener wiring, but before the ad is built, and the listener only fires
        // on a later tap.
        MobileAds.initialize(this,getApplicationContext().getString(R.string.Application_ad_unit_id));

        interstitialAd = new InterstitialAd(this);
        // The surviving instance uses the application context.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_1));
        // One load per screen opening; after this, the ad is only shown, never requested again.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
