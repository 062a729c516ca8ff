/*
 * Computes an age in years, months and days between a birth date and a current date typed into six
 * fields, and puts each calculation or clear behind an interstitial ad. A button click validates
 * the fields, stores the wanted action in pendingAction and calls showAdOrFallback. The action
 * then runs from whichever happens: the ad closing, the ad failing to load, or no ad being loaded
 * at click time. TextWatchers move focus forward when a day or month field reaches two characters,
 * and back when a month or year field is emptied. A share button sends the computed age as plain
 * text, but only once no result field holds its placeholder.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class EGA_ROTALUCLAC extends AppCompatActivity {

    private String[] categories = new String[]{"GENERAL", "OBC", "SC/ST", "OTHER"};
    private String[] attemptOptions = new String[]{"0", "1", "2", "3", "5", "6", "7", "8", "9", "9+"};
    private String[] noOfSs = new String[]{"10"};

    /**
     * Set just before showAdOrFallback so the same action runs whether the ad closes, fails to
     * load or was never loaded. It is put back to 0 once the action has run, so a later ad event
     * does not run it again. The value 0 runs nothing.
     */
    int pendingAction = 0; // 1 for calculate, 2 for clear
    private InterstitialAd interstitialAd;

    /**
     * Display copies of the birth date. calculateAge fills them from the inputs and then reads its
     * birth date back from them.
     */
    TextView dobDayView, dobMonthView, dobYearView;
    String dobDayText, dobMonthText, dobYearText;

    EditText dobDayInput, dobMonthInput, dobYearInput, currentDayInput, currentMonthInput, currentYearInput;
    /**
     * String forms of the last result, written only in calculateAge.
     */
    String resultDaysText, resultMonthsText, resultYearsText;
    TextView ageYearsView, ageMonthsView, ageDaysView;

    /**
     * The close handler first requests a new ad and then runs the pending action, so the result
     * appears after the user dismisses the ad.
     */
    private InterstitialAd createAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadAd();
                switch (pendingAction) {
                    case 1: calculateAge(); break;
                    case 2: resetForm(); break;
                }
                pendingAction = 0;
            }

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // If the ad fails to load, an action that has not run yet still runs, so the user
                // is not left waiting on a blank result.
                switch (pendingAction) {
                    case 1: calculateAge(); break;
                    case 2: resetForm(); break;
                }
                pendingAction = 0;
            }
        });
        return interstitialAd;
    }

    /**
     * Example: with no loaded ad, Calculate runs calculateAge at once, resets pendingAction, shows
     * the toast and starts a new request. With a loaded ad only show() runs, and the action waits
     * for onAdClosed or onAdFailedToLoad.
     */
    private void showAdOrFallback() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            switch (pendingAction) {
                case 1: calculateAge(); break;
                case 2: resetForm(); break;
            }
            pendingAction = 0;
            Toast.makeText(this, "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadAd();
        }
    }
    /**
     * Puts the results back to the placeholders "00", "00" and "0000" that the share button checks
     * for, refills the current-date fields with today's date and empties the birth date fields.
     */
    private void resetForm() {

        ageDaysView.setText("00");
        ageMonthsView.setText("00");
        ageYearsView.setText("0000");

        Calendar calendar = java.util.Calendar.getInstance();
        String currentDay = String.valueOf(calendar.get(java.util.Calendar.DATE));
        // Calendar.MONTH counts from 0, so January becomes 1, matching the 1 to 12 range that
        // outOfRange checks.
        String currentMonth = String.valueOf(calendar.get(java.util.Calendar.MONTH) + 1);
        String currentYear = String.valueOf(calendar.get(java.util.Calendar.YEAR));

        currentDayInput.setText(currentDay);
        currentMonthInput.setText(currentMonth);
        currentYearInput.setText(currentYear);

        dobYearInput.setText("");
        dobMonthInput.setText("");
        dobDayInput.setText("");

        // Focus goes to the birth day field, where entry starts, so the auto-advance watchers lead
        // through the rest.
        dobDayInput.requestFocus();
    }

    /** True when the number in the field is below 1 or above max. */
    static boolean outOfRange(EditText field, int max) {
        // Example: "0" with max 31 gives true, "31" gives false and " 7 " is trimmed to 7, which
        // gives false.
        int value = Integer.parseInt(field.getText().toString().trim());
        return value < 1 || value > max;
    }

    /** The date in the three fields as one number, yyyymmdd, so that two dates compare in order. */
    private static int dateValue(EditText day, EditText month, EditText year) {
        // Example: 5 March 1990 becomes 1990*10000 + 3*100 + 5 = 19900305. Day and month are
        // range-checked before this is called and stay below 100, so a larger number means a later
        // date.
        return Integer.parseInt(year.getText().toString().trim()) * 10000
                + Integer.parseInt(month.getText().toString().trim()) * 100 + Integer.parseInt(day.getText().toString().trim());
    }

    private void reloadAd() {
        // A fresh instance is built each time rather than reloading the old one, and it carries
        // the same pendingAction-driven listener.
        interstitialAd = createAd();
        requestAd();
    }

    private void requestAd() {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ega__rotaluclac);

        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));


        // The first ad is requested here. A click soon after opening may find it not yet loaded,
        // and then the action runs directly with the retry toast.
        interstitialAd = createAd();
        requestAd();


        // TOOLBAR
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);  // add toolbar back arrow
        actionBar.setTitle("AGE CALCULATOR");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {   // to perform operation on toolbar
            @Override
            public void onClick(View v) {
                onBackPressed();    // stop on current activity
            }
        });

        ImageView shareAge = findViewById(R.id.image_share);

        //MEASURING PROCESS === >>> DATE OF BIRTH
        dobDayInput = findViewById(R.id.No_of_days);
        dobMonthInput = findViewById(R.id.No_of_months);
        dobYearInput = findViewById(R.id.No_of_years);

        // The current-date fields start at today's date, so the user normally types only the birth
        // date.
        java.util.Calendar calendar = java.util.Calendar.getInstance();   // initialize current date by default
        String currentDay = String.valueOf(calendar.get(java.util.Calendar.DATE));
        String currentMonth = String.valueOf(calendar.get(java.util.Calendar.MONTH) + 1);
        String currentYear = String.valueOf(calendar.get(java.util.Calendar.YEAR));
        currentDayInput = findViewById(R.id.CurrentDate_No_of_days);
        currentMonthInput = findViewById(R.id.CurrentDate_No_of_months);
        currentYearInput = findViewById(R.id.CurrentDate_No_of_years);
        currentDayInput.setText(currentDay);
        currentMonthInput.setText(currentMonth);
        currentYearInput.setText(currentYear);

        dobDayInput.addTextChangedListener(new TextWatcher() {    // auto jump from date to month
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit. Focus moves on at exactly two characters, so typing "05"
                // jumps to the month while "5" stays put.
                if (!dobDayInput.getText().toString().trim().isEmpty() && dobDayInput.getText().toString().length() == 2) {
                    dobMonthInput.requestFocus();   // jump to specified field
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dobMonthInput.addTextChangedListener(new TextWatcher() {     // auto jump from month to year, or back to date
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (dobMonthInput.getText().toString().length() == 2) {
                    dobYearInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the field after the edit, so deleting the last month
                // character sends focus back to the day.
                if (dobMonthInput.getText().toString().length() == 0) {
                    dobDayInput.requestFocus();
                }
            }
        });

        dobYearInput.addTextChangedListener(new TextWatcher() {  //auto jump fromm year to month
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the year field sends focus back to the month, mirroring the month
                // watcher's step back to the day.
                if (dobYearInput.getText().toString().length() == 0) {
                    dobMonthInput.requestFocus();
                }
            }
        });

        // The field is empty on a fresh create, so the cursor starts on the birth day.
        if (dobDayInput.getText().toString().trim().isEmpty()) {   // first focus
            dobDayInput.requestFocus();
        }

        dobDayView = findViewById(R.id.T_No_of_days);
        dobMonthView = findViewById(R.id.T_No_of_months);
        dobYearView = findViewById(R.id.T_No_of_years);

        currentDayInput.addTextChangedListener(new TextWatcher() {    // auto jump from date to month of curdent date section
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-character rule as the birth day field, applied to the current date.
                if (currentDayInput.getText().toString().length() == 2) {
                    currentMonthInput.requestFocus();   // jump to specified field
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        currentMonthInput.addTextChangedListener(new TextWatcher() {     // auto jump from month to year, or back to date, of current date section
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (currentMonthInput.getText().toString().length() == 2) {
                    currentYearInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (currentMonthInput.getText().toString().length() == 0) {
                    currentDayInput.requestFocus();
                }
            }
        });

        currentYearInput.addTextChangedListener(new TextWatcher() {  //auto jump fromm year to month   of current date section
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (currentYearInput.getText().toString().length() == 0) {
                    currentMonthInput.requestFocus();
                }
            }
        });

        ageDaysView = findViewById(R.id.Retire_age_for_exam_days);
        ageMonthsView = findViewById(R.id.Retire_age_for_exam_months);
        ageYearsView = findViewById(R.id.Retire_age_for_exam_years);

        Button submit_age = findViewById(R.id.submit_date);
        Button clear_age = findViewById(R.id.clear_date);

        submit_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All six fields must be non-blank before any parsing, so the range and order
                // checks below never see empty text.
                if (dobDayInput.getText().toString().trim().isEmpty() || dobMonthInput.getText().toString().trim().isEmpty() || dobYearInput.getText().toString().trim().isEmpty() || currentDayInput.getText().toString().trim().isEmpty() || currentMonthInput.getText().toString().trim().isEmpty() || currentYearInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(EGA_ROTALUCLAC.this, "please enter the date of birth", Toast.LENGTH_SHORT).show();
                } else {
                    // Days must be 1 to 31 and months 1 to 12, and the birth date may not come after
                    // the current date. Non-digit text that makes Integer.parseInt throw is not
                    // checked.
                    if (outOfRange(dobDayInput, 31)
                            || outOfRange(dobMonthInput, 12) || outOfRange(currentDayInput, 31) || outOfRange(currentMonthInput, 12)) {
                        // The day and month tests run separately so that a bad day and a bad month
                        // each show their own toast in one click.
                        if (outOfRange(dobDayInput, 31)
                                || outOfRange(currentDayInput, 31)) {
                            Toast.makeText(EGA_ROTALUCLAC.this, "error in day", Toast.LENGTH_SHORT).show();
                        }
                        if (outOfRange(dobMonthInput, 12)
                                || outOfRange(currentMonthInput, 12)) {
                            Toast.makeText(EGA_ROTALUCLAC.this, "error in month", Toast.LENGTH_SHORT).show();
                        }

                    } else if (dateValue(dobDayInput, dobMonthInput, dobYearInput) > dateValue(currentDayInput, currentMonthInput, currentYearInput)) {
                        Toast.makeText(EGA_ROTALUCLAC.this, "date of birth is after the current date", Toast.LENGTH_SHORT).show();
                    } else {
                        // The action is stored before the ad call, because showAdOrFallback may
                        // run it right away when no ad is loaded.
                        pendingAction = 1;
                        showAdOrFallback();
                    }
                }

            }
        });

        clear_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = 2;
                showAdOrFallback();
                // This toast shows at click time, even when the clear itself waits for the ad to
                // close.
                Toast.makeText(EGA_ROTALUCLAC.this, "Sucessfully cleared", Toast.LENGTH_SHORT).show();
            }
        });

        shareAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result field still holding its placeholder blocks sharing. An exact age such
                // as 20 years 0 months 0 days is shown as "0", not "00", so it can still be
                // shared.
                if (ageYearsView.getText().toString().equals("0000") || ageMonthsView.getText().toString().equals("00") || ageDaysView.getText().toString().equals("00")) {
                    Toast.makeText(EGA_ROTALUCLAC.this, "check your age first", Toast.LENGTH_SHORT).show();
                } else {
                    // share age code
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The message embeds the three result texts exactly as shown on screen.
                    String shareBodyage = "Hey! Your friend is checking Age for Civil Services exam which is conducted by upsc and he was " + ageYearsView.getText().toString() + " years " + ageMonthsView.getText().toString() + " Months " + ageDaysView.getText().toString() + " days old and Want to check your Age for upsc then try our app for free\nhttps://play.google.com/store/apps/details?id=com.example.agecalc";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "SMART UPSC APP");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyage);
                    startActivity(Intent.createChooser(sendIntent, "Share Using"));
                }
            }
        });

    }


    public void calculateAge() {
        int[] daysInEachMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};  // this is for non-leap year, otherwise, it should be 29

        dobDayText = dobDayInput.getText().toString();
        dobMonthText = dobMonthInput.getText().toString();
        dobYearText = dobYearInput.getText().toString();
        dobDayView.setText(dobDayText);
        dobMonthView.setText(dobMonthText);
        dobYearView.setText(dobYearText);

        // The birth date is read back from the display views just filled from the inputs, so it
        // matches what was typed.
        int pDay = Integer.parseInt(dobDayView.getText().toString().trim());
        int pMonth = Integer.parseInt(dobMonthView.getText().toString().trim());
        int pYear = Integer.parseInt(dobYearView.getText().toString().trim());
        int cDay = Integer.parseInt(currentDayInput.getText().toString().trim());
        int cMonth = Integer.parseInt(currentMonthInput.getText().toString().trim());
        int cYear = Integer.parseInt(currentYearInput.getText().toString().trim());

        // Borrow step: if the birth day is after the current day, one month is taken from the
        // current date and the length of the birth month is added to the days. Example: born 20
        // Jan 2000, today 10 Mar 2024. cDay becomes 10+31=41 and cMonth becomes 2, so the result
        // is 21 days, 1 month and 24 years.
        if (pDay > cDay) {
            --cMonth;
            cDay += daysInEachMonth[pMonth-1];
        }
        // Same borrow for months. Example: born 15 Nov 2000, today 15 Feb 2024. cMonth becomes
        // 2+12=14 and cYear becomes 2023, so the result is 0 days, 3 months and 23 years.
        if (pMonth > cMonth) {
            --cYear;
            cMonth += 12;
        }

        int calculatedDay = cDay - pDay;
        int calculatedMonth = cMonth - pMonth;
        // The click handler refuses a birth date after the current date, so the year is not
        // negative.
        int calculatedYear = cYear - pYear;

        resultDaysText = String.valueOf(calculatedDay);
        resultMonthsText = String.valueOf(calculatedMonth);
        resultYearsText = String.valueOf(calculatedYear);

        ageDaysView.setText(resultDaysText);
        ageMonthsView.setText(resultMonthsText);
        ageYearsView.setText(resultYearsText);
    }
}
