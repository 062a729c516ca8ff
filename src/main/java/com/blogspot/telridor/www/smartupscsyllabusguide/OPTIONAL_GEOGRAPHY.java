/*
 * Shows the optional Geography syllabus on one screen and puts a full-screen interstitial ad on
 * the way out. onCreate starts the ad library, builds and loads the ad, and wires the toolbar
 * up-arrow. It then fills two text views with headed topic lists built from SpannableString
 * pieces. The interstitialAd field is shared state: reloadAd swaps in a fresh instance, and both
 * the back key and the up-arrow read it to choose between showing the ad and leaving at once. When
 * the ad is shown, the screen closes only after the user dismisses it, through the listener set in
 * createAd.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * Screen state is the two text views, a colour table and the current interstitial. None of it is
 * saved across recreation, so onCreate rebuilds all of it each time it runs.
 */
public class OPTIONAL_GEOGRAPHY extends AppCompatActivity {
    /**
     * Both are assigned in onCreate after setContentView. The first holds the physical geography
     * sections and the second the human geography sections.
     */
    private TextView dummyTextView1,dummyTextView2;
    //Colors Store to store the TextHihligtHightcolor...
    private String[] highlightColors = {"#000000","#000000"};
    /**
     * Null until onCreate runs. After that, each reloadAd call replaces it and the shown code
     * never sets it back to null, so callers always read the latest instance.
     */
    private InterstitialAd interstitialAd;

    /**
     * Order matters here: createAd must assign the field before loadAdRequest reads it, or the
     * request would go to the old instance. The previous ad object is simply dropped.
     */
    private void reloadAd() {

        interstitialAd = createAd();
        loadAdRequest();
    }

    /**
     * Sends a request for whatever ad the field holds now. Because the field is read without a
     * null check, this may only run after createAd has assigned it.
     */
    private void loadAdRequest() {

        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

    }

    /**
     * Builds an ad bound to this activity with the LL_001 unit id. Its listener's onAdClosed() override
     * loads a new ad and then closes the screen. So once that callback fires, the user leaves this
     * activity.
     */
    private InterstitialAd createAd() {

        // The activity itself is the ad's context, so each ad is bound to this screen instance.
        InterstitialAd interstitialAd = new InterstitialAd(OPTIONAL_GEOGRAPHY.this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        // onAdFailedToLoad and onAdLoaded are empty. A failed load therefore just leaves
        // isLoaded() false, and the next back press or up-arrow tap leaves the screen straight
        // away with no ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // reloadAd runs before finish(), so the field already holds a new, loading ad by
                // the time the activity closes.
                reloadAd();
                finish();
            }
        });
        return interstitialAd;
    }

    /**
     * Shows a toast and rebuilds the ad when the ad is missing or isLoaded() is false. Otherwise it calls
     * show() on the current ad.
     */
    private void showAdOrRetry() {

        // The null test comes first so that the || short-circuits before isLoaded() could be
        // called on a missing ad.
        if (interstitialAd == null || interstitialAd.isLoaded() == false) {

            Toast.makeText(this.getApplicationContext(), "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            // Replacing the ad starts a fresh load, so a later back press or up-arrow tap can find
            // isLoaded() true.
            reloadAd();

        } else {
            // The back press does not close the screen itself. Leaving happens later in
            // onAdClosed, which reloads and then finishes.
            interstitialAd.show();
        }
    }



    /**
     * Reads interstitialAd without a null check. This relies on onCreate having assigned it before
     * any back press. When isLoaded() is false, normal back handling runs straight away.
     */
    @Override
    public void onBackPressed() {
        // Example: with an ad loaded, showAdOrRetry checks isLoaded() again, takes the show()
        // branch, and the screen closes when the ad is dismissed. With the ad still loading or
        // failed, the activity closes right away with no ad.
        if (interstitialAd.isLoaded()) {
            showAdOrRetry();
        } else {
            super.onBackPressed();

        }

    }


    /**
     * setContentView must come before any findViewById call, or the toolbar and text views come
     * back null. The ad is created and loading before the up-arrow listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional__geography);

        // Initialises the ad library before the first InterstitialAd is built on the next line.
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));
        interstitialAd = createAd();
        loadAdRequest();



        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is only usable after setSupportActionBar has installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Mirrors onBackPressed. It calls the superclass directly so the toolbar arrow skips the
        // overridden check when isLoaded() is false.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showAdOrRetry();
                } else {
                    OPTIONAL_GEOGRAPHY.super.onBackPressed();
                }
            }
        });






        // Start Applying Spanner to the  Dymmy Test_View
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor(highlightColors[0]));
        // All five heading spans use highlightColors[0], which Color.parseColor turns into opaque
        // black. parseColor throws IllegalArgumentException on a string it cannot read, so any
        // edit to the table needs valid #RRGGBB or #AARRGGBB values.
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(highlightColors[0]));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor(highlightColors[0]));
        ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor(highlightColors[0]));
        ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(Color.parseColor(highlightColors[0]));


        //FOr Physical Geograhy

        dummyTextView1 = findViewById(R.id.dummygeographyid1);
        // The span range 0 to length covers the whole heading. "Geomorphology : " is 16
        // characters, so the span is [0, 16). SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at
        // either edge uncoloured.
        SpannableString string1 = new SpannableString("Geomorphology : ");
        //sets the color of "string 1" is Black Color
        string1.setSpan(colorSpan1, 0, string1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bodies carry no span and end with two line breaks, which leaves a blank line before the
        // next heading once the pieces are joined. This body also starts with a line break, so it
        // begins on its own line while the others run on after their heading.
        SpannableString string11 = new SpannableString("\n Factors controlling landform development; endogenetic and exogenetic forces; Origin and evolution of the earth’s crusts; Fundamentals of geomagnetism; Physical conditions of the earth’s interior; Geosynclines; Continental drift; Isostasy; Plate tectonics; Recent views on  mountain building; Volcanicity; Earthquakes and Tsunamis; Concepts of geomorphic cycles and Land scape development; Denudation chronology; Channel morphology; Erosion surfaces; Slope development; Applied Geomorphology; Geomorphology, economic geology and environment.\n\n");
        // Each later heading follows the same pattern. "Climatology : " is 14 characters, so
        // colorSpan2 covers [0, 14).
        SpannableString string2 = new SpannableString("Climatology : ");
        string2.setSpan(colorSpan2, 0, string2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString string21 = new SpannableString(" Temperature and pressure belts of the world; Heat budget of the earth; Atmospheric circulation; Atmospheric stability and instability. Planetary and local winds; Monsoons and jet streams; Air masses and fronto; Temperate and tropical cyclones; Types and distribution of precipitation; Weather and Climate; Koppen’s Thornthwaite’s and Trewar Tha’s classification of world climate; Hydrological cycle; Global climatic change, and role and response of man in climatic changes Applied climatology and Urban climate.\n\n");
        SpannableString string3 = new SpannableString("Oceanography : ");
        string3.setSpan(colorSpan3, 0, string3.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString string31 = new SpannableString(" Bottom topography of the Atlantic, Indian and Pacific Oceans; Temperature and salinity of the oceans; Heat and salt budgets, Ocean deposits; Waves, currents and tides; Marine resources; biotic, mineral and energy resources; Coral reefs coral bleaching; Sea-level changes; Law of the sea and marine pollution.\n\n");
        SpannableString string4 = new SpannableString("Biogeography : ");
        string4.setSpan(colorSpan4, 0, string4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString string41 = new SpannableString(" Genesis of soils; Classification and distribution of soils; Soil profile; Soil erosion, Degradation and conservation; Factors influencing world distribution of plants and animals; Problems of deforestation and conservation measures; Social forestry, agro-forestry; Wild life; Major gene pool centres.\n\n");
        SpannableString string5 = new SpannableString("Environmental Geography : ");
        string5.setSpan(colorSpan5, 0, string5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString string51 = new SpannableString(" Principle ecology; Human ecological adaptations; Influence of man on ecology and environment; Global and regional ecological changes and imbalances; Ecosystem their management and conservation; Environmental degradation, management and conservation; Biodiversity and sustainable development; Environmental policy; Environmental hazards and remedial measures;  Environmental education and legislation. \n\n");


    // TextUtils.concat joins the ten pieces in heading, body order and keeps their spans because
    // the inputs are Spanned. The result is one styled sequence for the first text view.
    CharSequence ResultSequence = TextUtils.concat(string1,string11,string2,string21,string3,string31,string4,string41,string5,string51);
        // setText replaces any text the layout gave this view.
        dummyTextView1.setText(ResultSequence);

///Now Starting for Human Geography...

        dummyTextView2 = findViewById(R.id.dummygeographyid2);

        // colorSpan1 to colorSpan5 from the first list are attached again here, one per heading,
        // so both lists show their headings in the same colour.
        SpannableString string_1 = new SpannableString("Perspectives in Human Geography : ");
        string_1.setSpan(colorSpan1, 0, string_1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Unlike most bodies, this one has no leading space, so it follows the heading's trailing
        // space directly. string1_5 is the same.
        SpannableString string1_1 = new SpannableString("Areal differentiation; Regional synthesis; Dichotomy and dualism; Environmentalism; Quantitative revolution and locational analysis; Radical, behavioural, human and welfare approaches; Languages, religions and secularisation; Cultural regions of the world; Human development indix.\n\n");
        SpannableString string_2 = new SpannableString("Economic Geography : ");
        string_2.setSpan(colorSpan2, 0, string_2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString string1_2 = new SpannableString(" World economic development: measurement and problems; World resources and their distribution; Energy crisis; the limits to growth; World agriculture: typology of agricultural regions; Agricultural inputs and productivity; Food and nutritions problems; Food security; famine: causes, effects and remedies; World industries: location patterns and problems; Patterns of world trade.\n\n");
        SpannableString string_3 = new SpannableString("Population and Settlement Geography : ");
        string_3.setSpan(colorSpan3, 0, string_3.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString string1_3 = new SpannableString(" Growth and distribution of world population; Demographic attributes; Causes  and consequences of migration; Concepts of over-under-and optimum population; Population theories, world population problems and policies, Social well-being and quality of life; Population as social capital. Types and patterns of rural settlements; Environmental issues in rural settlements; Hierarchy of urban settlements; Urban morphology; Concept of primate city and rank-size rule; Functional classification of towns; Sphere of urban influence; Rural-urban fringe; Satellite towns; Problems and remedies of urbanization; Sustainable development of cities.\n\n");
        SpannableString string_4 = new SpannableString("Regional Planning : ");
        string_4.setSpan(colorSpan4, 0, string_4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString string1_4 = new SpannableString(" Concept of a region; Types of regions and methods of regionalisation; Growth centres and growth poles; Regional imbalances; Regional development strategies; Environmental issues in regional planning; Planning for sustainable development.\n\n");
        SpannableString string_5 = new SpannableString("Models, Theories and Laws in Human Geography : ");
        string_5.setSpan(colorSpan5, 0, string_5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString string1_5 = new SpannableString("System analysis in Human geography; Malthusian, Marxian and demographic transition models; Central Place theories of Christaller and Losch; Perroux and Boudeville; Von Thunen’s model of agricultural location; Weber’s model of industrial location; Ostov’s  model of stages of growth. Heart-land and Rimland theories; Laws of international boundaries and frontiers. \n\n");


        // Built the same way as ResultSequence, from this list's five headings and five bodies in
        // order.
        CharSequence ResultSequence1 = TextUtils.concat(string_1,string1_1,string_2,string1_2,string_3,string1_3,string_4,string1_4,string_5,string1_5);
        dummyTextView2.setText(ResultSequence1);


    }



}
