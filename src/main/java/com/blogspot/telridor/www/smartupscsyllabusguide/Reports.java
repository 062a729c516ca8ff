/*
 * Builds an eligibility report screen from extras in the launching Intent. Ages, attempts and
 * years become view texts, and a reason code picks the issue, resolution and reason messages. Two
 * share actions build plain-text ACTION_SEND messages from those views and extras, and a report
 * button opens FEEDBACK. An interstitial ad is created and loaded in onCreate; the toolbar up
 * arrow shows it if it is loaded, or else starts a new load, and each closed ad triggers another
 * load. The share methods read view text, so they rely on onCreate having found and filled the
 * views first.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Reports extends AppCompatActivity {
    /**
     * Set only in shareResults, by parsing the attempts view's text; onCreate never assigns it.
     */
    int remainingAttempts;
    /**
     * All are found by findViewById in onCreate, and the share methods read back their texts, so
     * they are null until onCreate has run.
     */
    TextView ageDaysView,ageMonthsView,ageYearsView,
            originalAgeDaysView,originalAgeMonthsView,originalAgeYearsView,attemptsRemainingView,yearsRemainingView,reasonNotEligibleView,finalResultView,suggestionView;

    RelativeLayout shareLayout;
    TextView topReasonIssueView,topReasonResolutionView;
    /**
     * Holds "Eligible" or "Not Eligible", written by shareEligibility just before it builds its
     * message.
     */
    String eligibilityText;
    private LinearLayout shareButton,reportButton;
    /**
     * Replaced whole by reloadInterstitialAd, and the listener on each instance calls back into
     * this activity to replace it again.
     */
    private InterstitialAd interstitialAd;

    private void shareEligibility() {
        // Only the exact lowercase text "eligible" counts; any other final result from EL15,
        // including "Eligible" with a capital, becomes "Not Eligible".
        eligibilityText = finalResultView.getText().toString().equals("eligible") ? "Eligible" : "Not Eligible";

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // The age figures come from the original-age views that onCreate filled from EL06, EL05
        // and EL04, so the message matches what the screen shows.
        String shareBody = "Hey! Your friend is "+eligibilityText+" for Civil Services exam which is conducted by upsc and he was  "+originalAgeYearsView.getText().toString()+" years "+originalAgeMonthsView.getText().toString()+" Months "+originalAgeDaysView.getText().toString()+" days old and Want to check your eligibility for upsc then try our app for free\n"+"https://play.google.com/store/apps/details?id=" +getApplicationContext().getPackageName();
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, "SMART UPSC APP IN PLAYSTORE");
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

        startActivity(Intent.createChooser(share, "Share Using"));
    }

    private void showInterstitialAd() {
        // The null check guards the field; when no ad is ready, the else branch tells the user and
        // starts a fresh load so a later tap may find one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            reloadInterstitialAd();
        }
    }
    
    /**
     * Shares the attempts count that onCreate shows, read back from its view, so the shared figure
     * and the screen agree.
     */
    private void shareResults() {
        // The result word is taken from EL15 in the Intent rather than from finalResultView,
        // though onCreate put the same string there.
        Bundle extras = getIntent().getExtras();
        String value_for_EL15 = extras.getString("EL15");

        // The view holds Integer.toString output from onCreate, either the raw EL13 or the
        // adjusted totalCount, so parseInt gets a valid number; when EL12 is 0, EL13 is 6 and EL14
        // is 4, the view shows 4 and 4 is shared.
        remainingAttempts = Integer.parseInt(attemptsRemainingView.getText().toString());

        Intent share = new Intent(android.content.Intent.ACTION_SEND);

        String appPackageName = getApplicationContext().getPackageName();
        String link = "";
        try {
            // The store link is built from this app's package name, so it follows the installed
            // app.
            link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        } catch (android.content.ActivityNotFoundException anfe) {
            link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        }

        share.setType("text/plain");
        String shareBody = "Hey! Your friend is "+value_for_EL15+" for Exam and he was left with "+remainingAttempts +" attempts for appearing Exam in 2020 year and Prepare for upsc With SMART UPSC APPLICATION now.\n"+link;

        share.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

        startActivity(Intent.createChooser(share, "Share Using"));
    }

    private void reloadInterstitialAd() {
        // The field must be replaced before loadAdRequest, which loads whatever instance the field
        // holds at call time.
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    private void loadAdRequest() {
        // Needs a non-null field; each caller here assigns it from createInterstitialAd first.
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }
    
    /**
     * The listener's onAdClosed() reloads a new ad each time it fires, keeping one available for the next
     * back navigation.
     */
    private InterstitialAd createInterstitialAd() {
        // This local shadows the field, and the caller stores the returned instance.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {

            }

            @Override
            public void onAdLoaded() {

            }
        });
        return interstitialAd;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);

        // Ads are initialized before the first instance is created and loaded just below.
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));

        // The ad starts loading as the screen opens, so it may be ready by the time the user taps
        // up.
        interstitialAd = createInterstitialAd();
        loadAdRequest();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("ELIGIBILITY");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // super.onBackPressed runs right after this call, so leaving does not wait for the
                // ad to close; Reports.super reaches the activity's default back handling from
                // inside the anonymous listener.
                showInterstitialAd();
                Reports.super.onBackPressed();
            }
        });

        // Each getInt falls back to 0 for a missing key, and for EL12 a 0 reads as no reason.
        Bundle extras = getIntent().getExtras();
        int value_for_EL01 = extras.getInt("EL01"); // Age for exam days
        int value_for_EL02 = extras.getInt("EL02"); // Age for exam months
        int value_for_EL03 = extras.getInt("EL03"); // Age for Exam years
        int value_for_EL04 = extras.getInt("EL04"); // Original Age -  days
        int value_for_EL05 = extras.getInt("EL05"); // Original age - months
        int value_for_EL06 = extras.getInt("EL06"); // Original age in years
        String value_for_EL07 = extras.getString("EL07");
        String value_for_EL08 = extras.getString("EL08");
        int value_for_EL09 = extras.getInt("EL09");
        int value_for_EL10 = extras.getInt("EL10");
        int value_for_EL11 = extras.getInt("EL11");
        int value_for_EL12 = extras.getInt("EL12"); // reason code for not being eligible, 0 when there is none
        int value_for_EL13 = extras.getInt("EL13"); // No of Attempts remaining
        int value_for_EL14 = extras.getInt("EL14"); // No of Years remaining for upsc
        String value_for_EL15 = extras.getString("EL15"); // final result

        shareButton = findViewById(R.id.LL_share_it_here);
        reportButton = findViewById(R.id.LL_Report_it_here);
        // This button sends the attempts message; shareLayout below sends the eligibility and age
        // message.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareResults();
            }
        });
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FEEDBACK on top of this screen without passing any extras.
                startActivity(new Intent(Reports.this,FEEDBACK.class));
            }
        });

        attemptsRemainingView = findViewById(R.id.No_of_attempts_Remaining);
        yearsRemainingView = findViewById(R.id.No_of_Years_Remaining);
        reasonNotEligibleView = findViewById(R.id.Reason_Not_Eligible);
        finalResultView = findViewById(R.id.Final_results_given);

        topReasonIssueView = findViewById(R.id.Top_reason_issuse);
        topReasonResolutionView = findViewById(R.id.Top_reason_resolution);

        ageDaysView = findViewById(R.id.age_for_exam_days);
        ageMonthsView = findViewById(R.id.age_for_exam_months);
        ageYearsView = findViewById(R.id.age_for_exam_years);

        originalAgeDaysView = findViewById(R.id.Original_age_for_exam_days);
        originalAgeMonthsView = findViewById(R.id.Original_age_for_exam_months);
        originalAgeYearsView = findViewById(R.id.Original_age_for_exam_years);

        shareLayout = findViewById(R.id.share_it_here);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareEligibility();
            }
        });

        ageDaysView.setText(Integer.toString(value_for_EL01));
        ageMonthsView.setText(Integer.toString(value_for_EL02));
        ageYearsView.setText(Integer.toString(value_for_EL03));

        originalAgeDaysView.setText(Integer.toString(value_for_EL04));
        originalAgeMonthsView.setText(Integer.toString(value_for_EL05));
        originalAgeYearsView.setText(Integer.toString(value_for_EL06));

        // These texts come from the raw extras before the clamping below, so they keep the values
        // as received unless a branch rewrites them.
        attemptsRemainingView.setText(Integer.toString(value_for_EL13));
        yearsRemainingView.setText(Integer.toString(value_for_EL14));

        suggestionView = findViewById(R.id.Suggestion_upsc);
        // Always a dash; nothing on this screen fills it otherwise.
        suggestionView.setText("-");

        // Stays 0 unless attempts exceed years.
        int diff  = 0;
        // Negative counts are raised to 0 for the comparisons and messages below; with EL13 of -1
        // and EL14 of 3, the "Having enough Time" branch runs with 0 attempts.
        if (value_for_EL13 < 0) {
            value_for_EL13 = 0;
        }
        if (value_for_EL14 < 0) {
            value_for_EL14 = 0;
        }
        // Code 0 has no ineligibility reason, so the balance of attempts against years is
        // explained instead.
        if (value_for_EL12 == 0) {
            reasonNotEligibleView.setText("-");
            if (value_for_EL13 > value_for_EL14) {
                // one attempt is lost for every year beyond the remaining years
                diff = value_for_EL13 - value_for_EL14;
                // totalCount always equals the clamped EL14: with 6 attempts and 4 years, diff is
                // 2 and totalCount is 4.
                int totalCount  = value_for_EL13 - diff;
                topReasonIssueView.setText("Wasting of Attempts");
                topReasonResolutionView.setText("You have Actually "+value_for_EL13+" attempts due to not appearing in the exam for "+diff+" Years, you lost "+diff+" attempts in the exam  and due to loss of "+diff+" attempts in the exam Your attempts come to "+totalCount);
                // Overwrites the raw count shown earlier, so shareResults, which parses this view,
                // shares the reduced figure.
                attemptsRemainingView.setText(Integer.toString(totalCount));
            } else if (value_for_EL13 == value_for_EL14) {
                // Equal attempts and years need no advice, so both texts are dashes.
                topReasonIssueView.setText("-");
                topReasonResolutionView.setText("-");
            } else if (value_for_EL13 < value_for_EL14) {
                topReasonIssueView.setText("Having enough Time");
                topReasonResolutionView.setText("You have "+value_for_EL14+" Years to Write the Exam for "+value_for_EL13+" attempts in the exam");
            }
        } else if (value_for_EL12 == 1) {
            reasonNotEligibleView.setText("Here You dont have enough age to Write Exam and You can write this Exam when you reach 21 Years");
            topReasonIssueView.setText("ONLY AGE");
            topReasonResolutionView.setText("Requried minimum 21 year to write the Exam ");
        } else if (value_for_EL12 == 2) {
            reasonNotEligibleView.setText("Here you crossed UPSC Maximium age Limit for this Exam");
            topReasonIssueView.setText("Maximum age Limit");
            topReasonResolutionView.setText("No solution and Wait for Notification if any changes are made ");
        } else if (value_for_EL12 == 3) {
            reasonNotEligibleView.setText("Here you dont have enough educational qualification for the exam");
            topReasonIssueView.setText("Degree");
            topReasonResolutionView.setText("Need Degree to write the exam and here you should get any degree certificate to write exam");
        } else if (value_for_EL12 == 4) {
            reasonNotEligibleView.setText("Here you didnt attained Minimium age for writing the Exam and You dont have enough educational qualification to Write Exam");
            topReasonIssueView.setText("AGE AND QUALIFICATION");
            topReasonResolutionView.setText("Reach 21 year and get any degree certificate");
        } else if (value_for_EL12 == 5) {
            reasonNotEligibleView.setText("Here you crossed Maximium age limit for the exam and You dont have enough educational qualification to Write Exam");
            topReasonIssueView.setText("AGE AND QUALIFICATION");
            topReasonResolutionView.setText("No solution since you have reached Maximum age limit and here you have wait for next notification if any changes took place");
        } else if (value_for_EL12 == 6) {
            reasonNotEligibleView.setText("Here you didnt have enough attempts to write your exam");
            topReasonIssueView.setText("No of ATTEMPTS");
            topReasonResolutionView.setText("No solution for this and only solution is wait for update");
        } else if (value_for_EL12 == 7) {
            reasonNotEligibleView.setText("Here you have exceed Maximum age limit for writing Exam and dont have enough attempts to write Your Exam");
            topReasonIssueView.setText("AGE AND ATTEMPTS");
            topReasonResolutionView.setText("EXCEED MAX AGE LIMIT and ATTEMPTS");
        } else if (value_for_EL12 == 8) {
            reasonNotEligibleView.setText("Here you dont have enough education,attempts,age for writing the Exam");
            topReasonIssueView.setText("AGE QUALIFICATION ATTEMPTS");
            topReasonResolutionView.setText("Reached Maximium age limit and get degree in any stream and no solution for No of attempts");
        }

        // Set last from EL15, and shareEligibility later compares this text with "eligible".
        finalResultView.setText(value_for_EL15);

    }
}
