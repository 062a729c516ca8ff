package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Mathematics optional screen. Unlike the other screens, it creates its ad inline at the end of
 * onCreate, with a different unit id and no reload.
 */
public class OPTIONAL_MATHEMATICS extends AppCompatActivity {
    private InterstitialAd interstitialAd;

// While Back pressed, this called first and make sure the back
// ad will show

    @Override
    public void onBackPressed() {
        // When isLoaded() is true, this calls show() and then replaces the listener. The new onAdClosed() finishes
        // the screen without reloading the ad.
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
            super.onBackPressed();
        }
    }

    /**
     * interstitialAd is assigned only at the end of this method. The listeners registered above
     * read it only when they are invoked later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__mathematics);



        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //For Back Arrow Pressed
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While click on BAckArrow this will show Ad
                //Advertisement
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
                    OPTIONAL_MATHEMATICS.super.onBackPressed();
                }
            }
        });


        //Advertisement
        MobileAds.initialize(this, getApplicationContext().getString(R.string.Application_ad_unit_id));
        // The second assignment replaces the first, so the application context is the one that is
        // kept.
        interstitialAd = new InterstitialAd(this);
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad));
        // This request is built without the extra builder call that the other screens use.
        interstitialAd.loadAd(new AdRequest.Builder().build());


    }
}
