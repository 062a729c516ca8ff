/*
 * Shows a civil engineering syllabus on one screen as seven text views, each filled with headings
 * and body passages joined into one styled string, and puts an interstitial ad in front of leaving
 * the screen. onCreate sets the layout, starts the Mobile Ads SDK, creates the first ad and starts
 * its load into the interstitialAd field, wires the toolbar, and then builds the text. The back
 * key and the toolbar's up button follow one rule: if the ad in the field reports it is loaded, it
 * is shown and the listener's onAdClosed() finishes the activity; otherwise the activity goes back
 * at once. Each replacement ad goes through reloadAd, which swaps the field for a new instance and
 * starts its load.
 */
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

/**
 * The one piece of state read across calls is the interstitialAd field; the color array and the
 * text view fields are only used while onCreate runs.
 */
public class OPTIONAL_CIVIL_ENGINEERING extends AppCompatActivity {

    /**
     * Every span below parses colors[0], so the heading color is changed through that first entry;
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, which would
     * stop onCreate.
     */
    private String[] colors = {"#000000",//black
            "#000000"};
    /**
     * Each field is assigned from findViewById in onCreate just before its setText, so the layout
     * must hold the ids dummycivilid1 to dummycivilid7 or those setText calls throw
     * NullPointerException.
     */
    private TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7;

    /**
     * Holds the current ad, which is replaced rather than reused after a close or a failed show;
     * back and up read it without a null check, so onCreate must assign it before either can run.
     */
    private InterstitialAd interstitialAd;
    /**
     * Order matters here: loadAdRequest reads the field, so the new instance has to be stored
     * first or the load would go to the old ad.
     */
    private void reloadAd() {

        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }
    /**
     * Loads into whichever instance the field holds at call time; the request sets only its agent
     * string.
     */
    private void loadAdRequest() {

        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

    }
    /**
     * Builds a new ad bound to this activity with the unit id from resources and attaches the
     * listener; the local variable shadows the field, so nothing is stored until a caller assigns
     * the return value.
     */
    private InterstitialAd createInterstitialAd() {


        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));


        interstitialAd.setAdListener(new AdListener() {

            // After onAdClosed(), a fresh ad is queued and the activity closes. This is how the back and up
            // paths finally leave the screen when isLoaded() was true.
            @Override
            public void onAdClosed() {
                // The next ad is queued before finish(), so the field holds a fresh, loading ad
                // rather than the one just shown; finish() then completes the exit that the back
                // or up press began.
                reloadAd();
                finish();
            }

            // Left empty: a finished load is only noticed later, when back or up polls isLoaded().
            @Override
            public void onAdLoaded() {

            }

            // Also empty: after a failed load isLoaded() stays false, so back and up simply leave
            // without an ad, and no retry starts here.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

        });
        return interstitialAd;

    }
    /**
     * The null check and the toast branch cover calls made with no ready ad; from onBackPressed
     * and the up listener this method is only reached once isLoaded() is true, so those callers
     * take the show branch.
     */
    private void showAdOrRetry() {

        if (interstitialAd != null && interstitialAd.isLoaded()) {

            interstitialAd.show();
        } else {

            // In this branch the screen stays open; the ad is replaced and a new load starts so
            // that a later press can find one ready.
            Toast.makeText(getApplicationContext(), "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadAd();
        }
    }

    /**
     * Exits directly when isLoaded() is false. Otherwise exit is left to the listener's onAdClosed() callback.
     */
    @Override
    public void onBackPressed() {
        // Example: back pressed while the ad is still loading gives isLoaded() false and the
        // activity closes at once; pressed after the load completes, the ad shows and closing
        // waits for onAdClosed().
        if (interstitialAd.isLoaded()) {
            showAdOrRetry();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_optional__civil__engineering);

// Initialize the Mobile Ads SDK
        MobileAds.initialize(this,getResources().getString(R.string.Application_ad_unit_id));

        // This assignment is what makes the field non-null for onBackPressed and the up listener;
        // the load then runs while the text below is built.
        interstitialAd = createInterstitialAd();
        loadAdRequest();
        //Get toolbar
        Toolbar toolbar = findViewById(R.id.app_bar);
        // Registering the toolbar as the action bar is what lets getSupportActionBar() return a
        // bar on the next line.
        setSupportActionBar(toolbar);
        // getSupportActionBar() and setDisplayHomeAsUpEnabled(true) are kept as they stand. The click listener below defines what the
        // navigation button does.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test as onBackPressed, so the up arrow and the back key lead out of the
                // screen the same way.
                if (interstitialAd.isLoaded()) {
                    showAdOrRetry();
                } else {
                    // The qualified super call runs AppCompatActivity's back handling directly,
                    // skipping this class's onBackPressed override; the outcome matches, since
                    // that override would also find isLoaded() false here.
                    OPTIONAL_CIVIL_ENGINEERING.super.onBackPressed();
                }
            }
        });
        // Fourteen spans are built from the same color; within each text view every setSpan takes
        // a different span object, and the numbering starts again at foregroundColorSpan1 for the
        // next view.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan5 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan6 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan7 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan8 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan9 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan10 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan11 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan12 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan13 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan foregroundColorSpan14 = new ForegroundColorSpan(Color.parseColor(colors[0]));


        /*textView1 Start*/
        textView1 = findViewById(R.id.dummycivilid1);


        // textView1 begins with plain text, so concat shifts the heading's span: in the joined
        // result it runs from the length of textNormal02 to that length plus 27, the full length
        // of textbold01.
        SpannableString textNormal02 = new SpannableString("Units and Dimensions, SI Units, Vectors, Concept of Force, Concept of particle and rigid body. Concurrent, Non- Concurrent and  parallel forces in  a plane,  moment of force free body diagram, conditions of equilibrium, Principle of virtual work, equivalent force system.\n\nFirst and Second Moment of area, Mass moment of Inertia.\n\nStatic Friction.\n\n");
        SpannableString textbold01 = new SpannableString("Kinematics and  Kinetics : ");
        SpannableString textNormal03 = new SpannableString("\nKinematics in cartesian Co-ordinates, motion under uniform and non-uniform acceleration, motion under gravity. Kinetics of particle : Momentum and Energy principles, collision of elastic bodies, rotation of rigid bodies.");

        // flag 33 = SPAN_EXCLUSIVE_INCLUSIVE
        textbold01.setSpan(foregroundColorSpan1, 0, 27, 33);

        // TextUtils.concat returns a Spanned result when any piece carries spans, keeping each
        // span at its place in the joined text; the pieces carry their own blank lines, so no
        // spacing is added here.
        textView1.setText(TextUtils.concat(textNormal02, textbold01,
                textNormal03));

        /*textView2 Start*/
        textView2 = findViewById(R.id.dummycivilid2);

        // textView2 opens with two headings back to back, a section title and then the first
        // subheading, both colored, before any body text.
        SpannableString textbold02 = new SpannableString("1. Structural Steel Design : ");
        SpannableString textbold03 = new SpannableString("Structural steel : ");

        SpannableString textNormal04 = new SpannableString("Factors of safety and load factors. Riveted, bolted and welded joints and connections. Design of tension and compression members, beams of built up section, riveted and welded plate girders, gantry girders, stancheons with battens and lacings.\n\n");
        SpannableString textbold04 = new SpannableString("2. Design of Concrete and Masonry Structures : ");
        SpannableString textNormal05 = new SpannableString("\n\nConcept of mix design.\n\n");
        SpannableString textbold05 = new SpannableString("Reinforced Concrete : ");
        SpannableString textNormal06 = new SpannableString("Working Stress and Limit State method of design\u2014 Recommendations of  I. S. codes. Design of one way and two way slabs, stair-case slabs, simple and continuous beams of rectangular, T and L sections. Compression members under direct load with or without eccentricity.\n\nCantilever and Counter fort type retaining walls.\n\n");
        SpannableString textbold06 = new SpannableString("Water tanks : ");
        SpannableString textNormal07 = new SpannableString("Design requirements for Rectangular and circular tanks resting on ground.\n\n");
        SpannableString textbold07 = new SpannableString("Prestressed  Concrete : ");
        SpannableString textNormal08 = new SpannableString("Methods and systems of prestressing, anchorages, Analysis and design of sections for flexure based on working stress, loss of prestress.\n\nDesign of brick masonry as per I. S. Codes");

        // Each end offset equals the length of its heading, e.g. "1. Structural Steel Design : "
        // is 29 characters, so the span covers the trailing space too.
        textbold02.setSpan(foregroundColorSpan1, 0, 29, 33);
        textbold03.setSpan(foregroundColorSpan2, 0, 19, 33);
        textbold04.setSpan(foregroundColorSpan3, 0, 47, 33);
        textbold05.setSpan(foregroundColorSpan4, 0, 22, 33);
        textbold06.setSpan(foregroundColorSpan5, 0, 14, 33);
        textbold07.setSpan(foregroundColorSpan6, 0, 24, 33);


        // Argument order is the on-screen order; each heading must come just before the body it
        // introduces, and textNormal05 sits between two headings to add the mix design line.
        textView2.setText(TextUtils.concat(textbold02, textbold03, textNormal04, textbold04, textNormal05, textbold05, textNormal06,
                textbold06, textNormal07, textbold07,
                textNormal08));


        /*textView3 Start*/
        textView3 = findViewById(R.id.dummycivilid3);

        // In textView3 only textNormal09 opens with a newline, so the first heading stands on its
        // own line while later headings run straight into their body text.
        SpannableString textbold08 = new SpannableString("Fluid Mechanics : ");

        SpannableString textNormal09 = new SpannableString("\nFluid properties and their role in fluid motion, fluid statics including forces acting on plane and curve surfaces.\n\n");
        SpannableString textbold09 = new SpannableString("Kinematics and Dynamics of Fluid flow : ");
        SpannableString textNormal10 = new SpannableString("Velocity and accelerations, stream lines, equation of continuity, irrotational and rotational flow, velocity potential and stream functions.\n\nContinuity, momentum, energy equation, Navier Stokes equation,  Euler\u2019s equation of motion, application to fluid flow problems, pipe flow, sluice gates, weirs.\n\nDimensional Analysis and Similitude: Buckingham\u2019s Pi-theorem, dimensionless parameters.\n\n");
        SpannableString textbold10 = new SpannableString("Laminar Flow : ");
        SpannableString textNormal11 = new SpannableString("Laminar flow between parallel, stationary and moving plates, flow through tube.\n\n");
        SpannableString textbold11 = new SpannableString("Boundary layer : ");
        SpannableString textNormal12 = new SpannableString("Laminar and turbulent boundary layer on a flat plate, laminar sub-layer, smooth and rough boundaries, drag and lift.\n\n");
        SpannableString textbold12 = new SpannableString("Turbulent flow through pipes : ");
        SpannableString textNormal13 = new SpannableString("Characteristics of turbulent flow, velocity distribution and variation of pipe friction factor, hydraulic grade line and total energy line.\n\n");
        SpannableString textbold13 = new SpannableString("Open Channel Flow : ");
        SpannableString textNormal14 = new SpannableString("Uniform and non-uniform flows, momentum and energy correction factors, specific energy and specific force, critical depth,  rapidly varied flow, hydraulic jump, gradually varied flow, classification of surface profiles, control section, step method of integration of varied flow equation.\n\n");
        SpannableString textbold14 = new SpannableString("Hydraulic Machines and Hydropower : ");
        SpannableString textNormal15 = new SpannableString("Hydraulic turbines, types classification, Choice of turbines performance parameters, controls, characteristics, specific speed.Principles of hydropower development.");

        // Example: "Kinematics and Dynamics of Fluid flow : " has 40 characters, matching end
        // offset 40; if a heading's text is edited its offset must follow, since an end past the
        // string's length makes setSpan throw IndexOutOfBoundsException.
        textbold08.setSpan(foregroundColorSpan1, 0, 18, 33);
        textbold09.setSpan(foregroundColorSpan2, 0, 40, 33);
        textbold10.setSpan(foregroundColorSpan3, 0, 15, 33);
        textbold11.setSpan(foregroundColorSpan4, 0, 17, 33);
        textbold12.setSpan(foregroundColorSpan5, 0, 31, 33);
        textbold13.setSpan(foregroundColorSpan6, 0, 20, 33);
        textbold14.setSpan(foregroundColorSpan7, 0, 36, 33);


        textView3.setText(TextUtils.concat(textbold08, textNormal09, textbold09, textNormal10, textbold10, textNormal11, textbold11, textNormal12,
                textbold12, textNormal13, textbold13, textNormal14,
                textbold14, textNormal15));


        /*textView4 Start*/
        textView4 = findViewById(R.id.dummycivilid4);

        // textbold15 ends in two newlines that lie outside its span: "Construction Technology " is
        // 24 characters, so offset 24 stops just before them.
        SpannableString textbold15 = new SpannableString("Construction Technology \n\n");
        SpannableString textbold16 = new SpannableString("Engineering Materials : ");

        SpannableString textNormal16 = new SpannableString("\nPhysical properties of construction materials with respect to their use in construction\u2014Stones, Bricks and Tiles; Lime, Cement, different types of Mortars and Concrete.\n\nSpecific use of ferro cement, fibre reinforced C. C., High stength concrete.\nTimber; Properties defects\u2014common preservation treatments.\n\nUse and selection of materials for specific use like Low Cost Housing, Mass Housing, High Rise Buildings.\n\n");
        SpannableString textbold17 = new SpannableString("2. Construction : ");
        SpannableString textNormal17 = new SpannableString("\nMasonry principles using Brick, stone, Blocks\u2014 construction detailing and strength characteristics.\n\nTypes of plastering, pointing, flooring, roofing and construction features.\n\nCommon repairs in buildings.\n\nPrinciple of functional planning of building for residents and specific use\u2014Building code provisions.\n\nBasic principles of detailed and approximate estimating\u2014specification writing and rate analysis-principles of valuation of real property. Machinery for earthwork, concreting and their specific uses\u2014Factors affecting selection of equipments\u2014operating cost of equipments.\n\n");
        SpannableString textbold18 = new SpannableString("3. CONSTRUCTION  PLANNING  AND MANAGEMENT : ");
        SpannableString textNormal18 = new SpannableString("\n Construction activity\u2014schedules\u2014organization for construction industry\u2014Quality assurance principles. Use Basic principle of network\u2014analysis in form of  CPM and PERT\u2014their use in construction monitoring, Cost optimization and resource allocation. Basic principles of Economic analysis and methods. Project profitability\u2014Basic principles of Boot approach to financial planning-simple toll fixation criterions. ");

        // textbold16 also ends at 24, because "Engineering Materials : " is exactly 24 characters
        // long.
        textbold15.setSpan(foregroundColorSpan1, 0, 24, 33);
        textbold16.setSpan(foregroundColorSpan2, 0, 24, 33);
        textbold17.setSpan(foregroundColorSpan3, 0, 18, 33);
        textbold18.setSpan(foregroundColorSpan4, 0, 44, 33);


        // The two newlines inside textbold15 put the Engineering Materials heading below the
        // section title with a blank line between them.
        textView4.setText(TextUtils.concat(textbold15, textbold16, textNormal16, textbold17, textNormal17, textbold18,
                textNormal18));


        /*textView5 Start*/
        textView5 = findViewById(R.id.dummycivilid5);

        // textView5 is three plain heading and body pairs, each body ending in a blank line except
        // the last, which closes the view.
        SpannableString textbold19 = new SpannableString("Surveying : ");

        SpannableString textNormal19 = new SpannableString("Common methods and instruments for distance and angle measurement for CE work\u2014their use in plane table, traverse survey, levelling work, triangulation, contouring and topographical map. Basic principles of photogrammetry and remote sensing.\n\n");
        SpannableString textbold20 = new SpannableString("Railways Engineering : ");
        SpannableString textNormal20 = new SpannableString("Permanent way\u2014 components, types and their function-Functions and Design constituents of turn and crossing\u2014 Necessity of geometric design of track\u2014Design of station and yards.\n\n");
        SpannableString textbold21 = new SpannableString("Highway Engineering : ");
        SpannableString textNormal21 = new SpannableString("Principles of Highway alignments\u2014classification and geometrical design elements and standards for Roads. Pavement structure for flexible and rigid pavements\u2014Design principles and methodology of pavements. Typical construction methods and standards of materials for stabilized soil, WBM, Bituminous works and CC roads. Surface and sub-surface drainge arrangements for roads\u2014culvert structures. Pavement distresses and strengthening by overlays. Traffic surveys and their application in traffic planning\u2014Typical design features for channelized, intersection rotary etc.\u2014signal designs\u2014standard Traffic signs and markings.");

        // The offsets 12, 23 and 22 are the full lengths of "Surveying : ", "Railways Engineering
        // : " and "Highway Engineering : ".
        textbold19.setSpan(foregroundColorSpan1, 0, 12, 33);
        textbold20.setSpan(foregroundColorSpan2, 0, 23, 33);
        textbold21.setSpan(foregroundColorSpan3, 0, 22, 33);

        textView5.setText(TextUtils.concat(textbold19, textNormal19, textbold20, textNormal20, textbold21, textNormal21));


        /*textView6 Start*/
        textView6 = findViewById(R.id.dummycivilid6);

        // textView6 mixes two levels: textbold25 is a section heading ending in a newline, and the
        // numbered items after it pair a short colored label with a body line that ends in a
        // single newline.
        SpannableString textbold22 = new SpannableString("Hydrology : ");

        SpannableString textNormal22 = new SpannableString("\nHydrological cycle, precipitation, evaporation, transpiration, infiltration, overland flow, hydrograph, flood frequency analyses, flood routing through a reservoir, channel flow routing\u2014Muskingam method.\n\n");
        SpannableString textbold23 = new SpannableString("Ground Water flow : ");
        SpannableString textNormal23 = new SpannableString("\nSpecific yield, storage coefficient, coefficient of permeability, confined and unconfined aquifers, aquifers, aquitards, radial flow into a well under confined and unconfined conditions.\n\n");
        SpannableString textbold24 = new SpannableString("Water Resources Engineering : ");
        SpannableString textNormal24 = new SpannableString("\nGround and surface water resources, single and multipurpose projects, storage capacity of reservoirs, reservoir losses, reservoir sedimentation.\n\n");
        SpannableString textbold25 = new SpannableString("Irrigation Engineering : \n");
        SpannableString textbold26 = new SpannableString("(i) Water requirements of crops :");
        SpannableString textNormal25 = new SpannableString("consumptive use, duty and delta, irrigation methods and their efficiencies.\n");
        SpannableString textbold27 = new SpannableString("(ii) Canals : ");
        SpannableString textNormal26 = new SpannableString("Distribution systems for cannal irrigation, canal capacity, canal losses, alignment of main and distributory canals, most efficient section, lined canals, their design, regime theory, critical shear stress, bed load.\n");
        SpannableString textbold28 = new SpannableString("(iii) Water logging : ");
        SpannableString textNormal27 = new SpannableString("causes and control, salinity.\n");
        SpannableString textbold29 = new SpannableString("(iii) Canal structures : ");
        SpannableString textNormal28 = new SpannableString("Design of head regulators, canal falls, aqueducts, metering flumes and canal outlets.\n");
        SpannableString textbold30 = new SpannableString("(v) Diversion head work : ");
        SpannableString textNormal29 = new SpannableString("Principles and design of weirs on permeable and impermeable foundation, Khosla\u2019s theory, energy dissipation.\n");
        SpannableString textbold31 = new SpannableString("(vi) Storage works : ");
        SpannableString textNormal30 = new SpannableString("Types of dams, design, principles of rigid gravity stability analysis.\n");
        SpannableString textbold32 = new SpannableString("(vii) Spillways : ");
        SpannableString textNormal31 = new SpannableString("Spillway types, energy dissipation.\n");
        SpannableString textbold33 = new SpannableString("(viii) River training : ");
        SpannableString textNormal32 = new SpannableString("Objectives of river training, methods of river training.");

        textbold22.setSpan(foregroundColorSpan1, 0, 12, 33);
        textbold23.setSpan(foregroundColorSpan2, 0, 20, 33);
        textbold24.setSpan(foregroundColorSpan3, 0, 30, 33);
        // Offset 25 stops before textbold25's trailing newline, since "Irrigation Engineering : "
        // is 25 characters.
        textbold25.setSpan(foregroundColorSpan4, 0, 25, 33);
        // textbold26 has no trailing space, so all 33 of its characters are colored and it runs
        // straight into the body text that follows.
        textbold26.setSpan(foregroundColorSpan5, 0, 33, 33);
        textbold27.setSpan(foregroundColorSpan6, 0, 14, 33);
        textbold28.setSpan(foregroundColorSpan7, 0, 22, 33);
        textbold29.setSpan(foregroundColorSpan8, 0, 25, 33);
        textbold30.setSpan(foregroundColorSpan9, 0, 26, 33);
        textbold31.setSpan(foregroundColorSpan10, 0, 21, 33);
        textbold32.setSpan(foregroundColorSpan11, 0, 18, 33);
        textbold33.setSpan(foregroundColorSpan12, 0, 24, 33);


        // From textbold26 onward labels and bodies alternate; each body's closing newline starts
        // the next label's line, and textNormal32 has none because it ends the view.
        textView6.setText(TextUtils.concat(textbold22, textNormal22, textbold23, textNormal23, textbold24, textNormal24, textbold25, textbold26,
                textNormal25, textbold27, textNormal26, textbold28, textNormal27, textbold29, textNormal28, textbold30, textNormal29, textbold31,
                textNormal30, textbold32, textNormal31, textbold33, textNormal32));

        /*textView7 Start*/
        textView7 = findViewById(R.id.dummycivilid7);

        // textView7 follows the heading and body pattern, but every body here starts with a
        // newline, so each heading stands alone on its line.
        SpannableString textbold34 = new SpannableString("Water Supply : ");

        SpannableString textNormal34 = new SpannableString("\nPredicting demand for water, impurities of water and their significance, physical, chemical and bacteriological analysis, waterborne diseases, standards for potable water.\nIntake of Water :\n\n");
        SpannableString textbold35 = new SpannableString("Water treatment : ");
        SpannableString textNormal35 = new SpannableString("\nprinciples of coagulation, flocculation and sedimentation; slow-, rapid-, pressure-, filters; chlorination, softening, removal of taste, odour and salinity.\n\n");
        SpannableString textbold36 = new SpannableString("Sewerage Systems : ");
        SpannableString textNormal36 = new SpannableString("\nDomestic and industrial wastes, store sewage\u2014 separate and combined systems, flow through sewers, design of sewers.\n\n");
        SpannableString textbold37 = new SpannableString("Sewage Characterisation : ");
        SpannableString textNormal37 = new SpannableString("\nBOD, COD,  solids, dissolved oxygen, nitrogen and TOC. Standards of disposal in normal water course and on land.\n\n");
        SpannableString textbold38 = new SpannableString("Sewage Treatment : ");
        SpannableString textNormal38 = new SpannableString("\nWorking principles, units, chambers, sedimentation tank, trickling filters, oxidation ponds, activated sludge process, septic tank, disposal of sludge, recycling of waste water.\n\n");
        SpannableString textbold39 = new SpannableString("Solid waste : ");
        SpannableString textNormal39 = new SpannableString("\nCollection and disposal in rural and urban contexts, management of long-term ill-effects.");

        // Offsets again equal heading lengths, e.g. "Sewage Characterisation : " has 26 characters
        // and takes end offset 26.
        textbold34.setSpan(foregroundColorSpan1, 0, 15, 33);
        textbold35.setSpan(foregroundColorSpan2, 0, 18, 33);
        textbold36.setSpan(foregroundColorSpan3, 0, 19, 33);
        textbold37.setSpan(foregroundColorSpan4, 0, 26, 33);
        textbold38.setSpan(foregroundColorSpan5, 0, 19, 33);
        textbold39.setSpan(foregroundColorSpan6, 0, 14, 33);


        // Six heading and body pairs in order; the last body has no trailing newline, so the view
        // ends on its final line of text.
        textView7.setText(TextUtils.concat(textbold34, textNormal34, textbold35, textNormal35, textbold36, textNormal36, textbold37, textNormal37,
                textbold38, textNormal38, textbold39, textNormal39));

    }

}
