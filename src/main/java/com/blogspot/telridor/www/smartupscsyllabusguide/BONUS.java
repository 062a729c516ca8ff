/*
 * Shows a screen of three tappable rows, and each tap tries to show an interstitial ad and then
 * opens OPEN_WEB with the row's index 0, 1 or 2 under the extra "doos". onCreate starts the ad
 * library, creates the first ad and requests it before any row can be tapped. The interstitialAd
 * field is the shared state: reloadAd replaces it with a fresh instance and requests it, either
 * when a shown ad closes or when a tap finds no loaded ad.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BONUS extends AppCompatActivity {
    /**
     * Never reused after it is shown. A new instance replaces it, and showAdOrRetry treats null as
     * not loaded.
     */
    private InterstitialAd interstitialAd;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;

    /**
     * Called from the close listener and from the not-loaded branch, so every shown or missed ad
     * is followed by a new request.
     */
    private void reloadAd() {
        interstitialAd = createAd();
        requestAd();
    }

    private void requestAd() {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    /**
     * Each new ad's close handler calls reloadAd, so the cycle of create, request, show, close,
     * create repeats. The load and failure events do nothing here.
     */
    private InterstitialAd createAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        return interstitialAd;
    }

    /**
     * Does not wait for the ad. The row handlers start OPEN_WEB right after this returns, whether
     * the ad was shown or the toast appeared.
     */
    private void showAdOrRetry() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            reloadAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);

        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));


        interstitialAd = createAd();
        requestAd();


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);  // add toolbar back arrow
        actionBar.setTitle("BONUS LINKS");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {   // to perform operation on toolbar
            @Override
            public void onClick(View v) {
                onBackPressed();    // stop on current activity
            }
        });

        firstLayout = findViewById(R.id.CM_Name_1);
        secondLayout = findViewById(R.id.CM_Name_2);
        thirdLayout = findViewById(R.id.CM_Name_3);

        firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdOrRetry();
                Intent intent = new Intent(BONUS.this, OPEN_WEB.class);
                // The row index goes under the key "doos". The second and third rows pass 1 and 2
                // in the same way.
                intent.putExtra("doos", 0);
                startActivity(intent);
            }
        });

        secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdOrRetry();
                Intent intent = new Intent(BONUS.this, OPEN_WEB.class);
                intent.putExtra("doos", 1);
                startActivity(intent);
            }
        });

        thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdOrRetry();
                Intent intent = new Intent(BONUS.this, OPEN_WEB.class);
                intent.putExtra("doos", 2);
                startActivity(intent);
            }
        });

    }

}
