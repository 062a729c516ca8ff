package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.graphics.Color;
import android.os.Bundle;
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

public class OPTIONAL_CHEMISTRY extends AppCompatActivity {

    /*Related To Change Color Starts*/
    private String[] colors = {"#000000",
            "#000000"};
    /**
     * These fields are set in onCreate and used only there.
     */
    private TextView textView1, textView2;
    /*Related To Change Color Ends*/
    private InterstitialAd interstitialAd;

    /**
     * Swaps in a fresh InterstitialAd and starts its load. The old instance is dropped rather than
     * reused.
     */
    private void reloadAd(){
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    /**
     * Every load goes through here so all requests are built the same way. interstitialAd must
     * already be assigned, or loadAd throws a NullPointerException.
     */
    private void loadAdRequest(){
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }
    /**
     * Builds the ad with this activity's unit id and a listener, but does not load it. The caller
     * decides when to call loadAdRequest.
     */
    private InterstitialAd createInterstitialAd() {


        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));


        // The listener holds the outer activity, so its callbacks act on this screen.
        interstitialAd.setAdListener(new AdListener() {

            // When onAdClosed() fires, a replacement ad is prepared before finish() closes the screen. A
            // press after the ad has run therefore leads out of the activity.
            @Override
            public void onAdClosed() {
                reloadAd();
                finish();
            }

            // Left empty on purpose. Nothing happens on this callback.
            @Override
            public void onAdLoaded() {

            }

            // A failed load is ignored here. The retry happens only when the user next triggers
            // showAdOrRetry.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

        });
        return interstitialAd;

    }
    /**
     * The null check covers a call made before onCreate has built the ad. If isLoaded() is false, the
     * user sees a toast and a new load starts, and the screen stays open.
     */
    private void showAdOrRetry() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(getApplicationContext(), "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadAd();
        }
    }
    /**
     * Back leaves at once unless isLoaded() is true, in which case the ad path takes over and closing
     * happens in the listener's onAdClosed(). interstitialAd is dereferenced without a null check, so it
     * must be set before back can be pressed.
     */
    @Override
    public void onBackPressed() {
        // showAdOrRetry is only reached when isLoaded() is already true, so its toast branch is not taken
        // from here.
        if (interstitialAd.isLoaded()) {
            showAdOrRetry();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the ad is created and loaded before the toolbar handler is set, because that
     * handler reads interstitialAd.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__chemistry);

// Initialize the Mobile Ads SDK
        MobileAds.initialize(this,getResources().getString(R.string.Application_ad_unit_id));

        // Assigns the field directly instead of calling reloadAd. The effect is the same: create,
        // then load.
        interstitialAd = createInterstitialAd();
        loadAdRequest();

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() and setDisplayHomeAsUpEnabled(true) are used as they stand. The navigation listener below supplies the
        // behavior for that toolbar button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up button follows the same rule as the system back key. It calls
        // super.onBackPressed directly so the override is not run a second time.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showAdOrRetry();
                } else {
                    OPTIONAL_CHEMISTRY.super.onBackPressed();
                }
            }
        });

        // Each span object is attached to one heading below. A span instance can sit only once in
        // a given Spannable, so separate objects are kept even though the colour is the same.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan5 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan6 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan7 = new ForegroundColorSpan(Color.parseColor(colors[0]));


        /*textView1 Start*/
        textView1 = findViewById(R.id.chemistrydummyidtextview1);

        // Each heading is followed by its body text from resources. The bold and body strings
        // alternate in the concat below, and reordering them changes the displayed syllabus.
        SpannableString textbold_C2_1 = new SpannableString("(i) Reaction mechanisms :");

        SpannableString textbold_C2_2 = new SpannableString(" organic reactions :");

        SpannableString textbold_C2_3 = new SpannableString("(ii) Reactive intermediates : ");

        SpannableString textbold_C2_4 = new SpannableString("(iii) Substitution reactions : ");

        SpannableString textbold_C2_5 = new SpannableString("(iv) Elimination reactions : ");

        SpannableString textbold_C2_6 = new SpannableString("(v) Addition reactions : ");

        SpannableString textbold_C2_7 = new SpannableString("(vi) Reactions and Rearrangements : ");


        //Coloring bold strings (flag 33 = SPAN_EXCLUSIVE_INCLUSIVE)
        textbold_C2_1.setSpan(foregroundColorSpan1, 0, 25, 33);

        // " organic reactions :" is 20 characters, counting the leading space.
        textbold_C2_2.setSpan(foregroundColorSpan2, 0, 20, 33);

        textbold_C2_3.setSpan(foregroundColorSpan3, 0, 30, 33);

        textbold_C2_4.setSpan(foregroundColorSpan4, 0, 31, 33);

        textbold_C2_5.setSpan(foregroundColorSpan5, 0, 29, 33);

        textbold_C2_6.setSpan(foregroundColorSpan6, 0, 25, 33);

        // "(vi) Reactions and Rearrangements : " is 36 characters, including the trailing space.
        textbold_C2_7.setSpan(foregroundColorSpan7, 0, 36, 33);

        // These bodies come from string resources, so their text is edited there, not here.
        SpannableString textC2_1 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_1));
        SpannableString textC2_2 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_2));
        SpannableString textC2_3 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_3));
        SpannableString textC2_4 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_4));
        SpannableString textC2_5 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_5));
        SpannableString textC2_6 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_6));
        SpannableString textC2_7 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C2_7));


        /* Lastly concatenate and give to text View textView1*/

        textView1.setText(TextUtils.concat(textbold_C2_1, textC2_1,
                textbold_C2_2, textC2_2, textbold_C2_3, textC2_3, textbold_C2_4,
                textC2_4,
                textbold_C2_5, textC2_5,
                textbold_C2_6, textC2_6, textbold_C2_7, textC2_7));

        /*textView2 Start*/
        textView2 = findViewById(R.id.chemistrydummyidtextview2);

        // The span objects from textView1 are reused on new, separate Spannables. That is allowed
        // because each SpannableString is a different target.
        SpannableString textbold_C4_1 = new SpannableString("(i) Preparation and Properties of Polymers : ");
        SpannableString textbold_C4_2 = new SpannableString("(ii) Biopolymers : ");

        //Coloring bold strings
        textbold_C4_1.setSpan(foregroundColorSpan1, 0, 45, 33);
        textbold_C4_2.setSpan(foregroundColorSpan2, 0, 19, 33);


        SpannableString textC4_1 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C4_1));
        SpannableString textC4_2 = new SpannableString(getResources().getString(R.string.String_CHEMISTRY_p_2_C4_2));

        textView2.setText(TextUtils.concat(textbold_C4_1, textC4_1, textbold_C4_2, textC4_2));
    }


}
