/*
 * Shows a static optional-subject page and puts an interstitial ad in the exit path. onCreate
 * starts loading an ad. The Back button and the toolbar up arrow both show it once it has loaded,
 * and otherwise leave straight away. Closing the ad makes the listener create and load a
 * replacement ad and then finish the activity, so the ad sits between the user's Back and the
 * actual exit.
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

public class OPTIONAL_ANIMAL_HUSBANDRY extends AppCompatActivity {

    /**
     * Overwritten by loadInterstitial; requestAdLoad and the isLoaded checks always use whatever
     * instance is currently stored here.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__animal__husbandry);
        MobileAds.initialize(this,getResources().getString(R.string.Application_ad_unit_id));

        interstitialAd = createInterstitial();
        requestAdLoad();

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //back button to go to previous activity

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    showOrRetryAd();
                }else{
                    // Goes straight to AppCompatActivity's back handling, skipping this class's
                    // override, whose isLoaded test has just been made here.
                    OPTIONAL_ANIMAL_HUSBANDRY.super.onBackPressed();
                }
            }
        });
    }
    private void loadInterstitial(){
        interstitialAd = createInterstitial();
        requestAdLoad();
    }

    private void requestAdLoad(){
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

    }

    /**
     * Returns a configured but unloaded ad. The result has to be assigned to the field before
     * requestAdLoad, because that method loads the field, not this local.
     */
    private InterstitialAd createInterstitial(){
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            // Dismissing the ad completes the exit: a fresh ad is created and requested, then
            // finish closes the activity.
            @Override
            public void onAdClosed() {
                loadInterstitial();
                OPTIONAL_ANIMAL_HUSBANDRY.this.finish();


            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });
        return interstitialAd;
    }


    /**
     * Shows the loaded ad; if none is ready, it shows a toast and starts over with a new ad.
     */
    private void showOrRetryAd(){
        if(interstitialAd!=null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            Toast.makeText(getApplicationContext(),"Try again or please check your Net connection",Toast.LENGTH_SHORT).show();
            loadInterstitial();

        }
    }

    @Override
    public void onBackPressed() {
        if(interstitialAd.isLoaded()){

            showOrRetryAd();
        }else{
            super.onBackPressed();

        }
    }
}
