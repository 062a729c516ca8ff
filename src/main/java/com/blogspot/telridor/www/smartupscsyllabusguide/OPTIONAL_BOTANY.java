/*
 * Shows a botany syllabus page built from two coloured subtitles and two string resources, and
 * puts an interstitial ad in the exit path. onCreate starts loading one ad, wires the toolbar up
 * arrow to the same ad-or-leave check as Back, then joins the styled text into one TextView. Once
 * the ad has loaded, leaving shows it, and closing it makes the listener load a replacement and
 * finish the activity. Before that, leaving happens at once.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class OPTIONAL_BOTANY extends AppCompatActivity {

    /**
     * Replaced by loadInterstitial; requestAdLoad and the isLoaded checks always read the current
     * value.
     */
    private InterstitialAd interstitialAd;

    /**
     * Hex strings turned into colours by Color.parseColor; onCreate reads only the first entry.
     */
    private String[] colorHexes={
            //span
            "#000000","#000000"
    };

    private TextView contentView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__botany);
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
                    // Calls AppCompatActivity's back behaviour directly, so this class's override
                    // and its isLoaded check are not repeated.
                    OPTIONAL_BOTANY.super.onBackPressed();
                }
            }
        });
        // One span object is made per subtitle, because each span is attached to its own
        // SpannableString.
        ForegroundColorSpan colorSpan1 =new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        ForegroundColorSpan colorSpan2 =new ForegroundColorSpan(Color.parseColor(colorHexes[0]));

        contentView = findViewById(R.id.botanyid1);
        SpannableString subTitle1= new SpannableString("Gymnosperms :");
        SpannableString subTitle2= new SpannableString("Angiosperms :");

        // End index 13 is the full length of each subtitle: "Gymnosperms :" and "Angiosperms :"
        // each have 11 letters plus a space and a colon. Shorter text would make setSpan throw
        // IndexOutOfBoundsException, and longer text would leave its tail uncoloured.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        subTitle1.setSpan(colorSpan1,0,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subTitle2.setSpan(colorSpan2,0,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString all1= new SpannableString(getResources().getString(R.string.String_BOTANY_p_1_C3));
        SpannableString all2= new SpannableString(getResources().getString(R.string.String_BOTANY_p_1_C3_1));

        // concat keeps each piece's spans, giving subtitle, body, subtitle, body with only the
        // subtitles coloured. It adds no separators, so any line breaks must come from the string
        // resources.
        CharSequence text1 = TextUtils.concat(subTitle1,all1,subTitle2,all2);

        contentView.setText(text1);


    }
    private void loadInterstitial(){
        interstitialAd = createInterstitial();
        requestAdLoad();
    }

    private void requestAdLoad(){
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

    }

    /**
     * Returns a configured ad without loading it. It must be stored in the field before
     * requestAdLoad, which loads the field.
     */
    private InterstitialAd createInterstitial(){
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            // Closing the ad finishes the screen after a replacement ad has been created and
            // requested.
            @Override
            public void onAdClosed() {
                loadInterstitial();
                OPTIONAL_BOTANY.this.finish();


            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });
        return interstitialAd;
    }


    /**
     * Shows the ad when it is loaded; otherwise it shows a toast and replaces the ad with a newly
     * loading one.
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
