/*
 * onCreate binds three date fields and three spinners and installs a submit listener; each press
 * checks the inputs and, only when they pass, calls buildReport and starts the intent it returns.
 * buildReport reads the same views, runs the static ageOn twice (once against 1 August of the
 * current year, once against today), compares the August age and the chosen attempts against
 * per-category limits, and folds the results into one reason code. The spinner arrays and the
 * limit arrays are indexed by the same selected positions, so their order is shared state.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Calendar;

/**
 * Eligibility calculator: it takes the birth date, category, attempts already taken and the degree
 * answer, works out the age on 1 August of this year against the category's limits, and hands the
 * figures and a reason code to Reports as the extras EL01 to EL15.
 */
public class YTILIBIGILE_ROTALUCLAC extends AppCompatActivity {

    /**
     * Spinner positions index this array and both limit arrays, so any reordering must be done in
     * all three together.
     */
    private String[] categories = new String[]{"GENERAL", "OBC", "SC/ST", "OTHER"};
    /**
     * Positions do not equal counts: position 4 holds "5" and position 9 holds "9+", so
     * buildReport parses the label rather than using the position.
     */
    private String[] attemptOptions = new String[]{"0", "1", "2", "3", "5", "6", "7", "8", "9", "9+"};
    private String[] degree = new String[]{"YES", "NO"};
    // Indexed like categories. SC/ST has no attempt limit, written here as 0.
    private int[] maxAges = new int[]{32, 35, 37, 32};
    /**
     * buildReport reads a 0 here as no limit and then reports the remaining years as remaining
     * attempts.
     */
    private int[] maxAttempts = new int[]{6, 9, 0, 6};

    /**
     * Bound in onCreate and read by the submit listener and buildReport; they are null until
     * onCreate has run.
     */
    EditText dobDayInput, dobMonthInput, dobYearInput;
    Spinner categorySpinner, attemptsSpinner, degreeSpinner;

    /**
     * Builds the toolbar, binds the inputs, fills the spinners from the arrays above, and wires
     * submit to validation and then to the report screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ytilibigile__rotaluclac);

        // TOOLBAR
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);  // add toolbar back arrow
        actionBar.setTitle("ELIGIBILITY CALCULATOR");
        // The toolbar arrow does the same as the back key, so it finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        dobDayInput = findViewById(R.id.No_of_days);
        dobMonthInput = findViewById(R.id.No_of_months);
        dobYearInput = findViewById(R.id.No_of_years);

        categorySpinner = findViewById(R.id.category_spinner);
        attemptsSpinner = findViewById(R.id.attempts_spinner);
        degreeSpinner = findViewById(R.id.degree_spinner);
        // Adapters take the arrays in order, so getSelectedItemPosition in buildReport indexes the
        // same arrays.
        categorySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories));
        attemptsSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, attemptOptions));
        degreeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, degree));

        Button submit = findViewById(R.id.submit_date);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes a blank or whitespace-only field count as empty; this check runs
                // first, so the range checks only see filled fields.
                if (dobDayInput.getText().toString().trim().isEmpty() || dobMonthInput.getText().toString().trim().isEmpty() || dobYearInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(YTILIBIGILE_ROTALUCLAC.this, "please enter the date of birth", Toast.LENGTH_SHORT).show();
                } else if (EGA_ROTALUCLAC.outOfRange(dobDayInput, 31)
                        || EGA_ROTALUCLAC.outOfRange(dobMonthInput, 12)) {
                    // Each range check runs again on its own, so when day and month are both out
                    // of range both toasts are shown; the year has no range check.
                    if (EGA_ROTALUCLAC.outOfRange(dobDayInput, 31)) {
                        Toast.makeText(YTILIBIGILE_ROTALUCLAC.this, "error in day", Toast.LENGTH_SHORT).show();
                    }
                    if (EGA_ROTALUCLAC.outOfRange(dobMonthInput, 12)) {
                        Toast.makeText(YTILIBIGILE_ROTALUCLAC.this, "error in month", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached only when all three fields are filled and day and month pass the
                    // range checks.
                    startActivity(buildReport());
                }
            }
        });
    }

    /**
     * Age from a birth date to another date with EGA_ROTALUCLAC.calculateAge's borrowing, as
     * {days, months, years}.
     */
    static int[] ageOn(int pDay, int pMonth, int pYear, int cDay, int cMonth, int cYear) {
        // February is always 28 days here. The day borrow uses the length of the birth month, not
        // the month before the target date. For example, birth 20/5/2000 and target 10/3/2024
        // borrows May's 31 days, giving {21, 9, 23}. pMonth must be 1 to 12, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int[] daysInEachMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // A birth day later than the target day borrows one month, so the day difference stays
        // non-negative.
        if (pDay > cDay) {
            --cMonth;
            cDay += daysInEachMonth[pMonth - 1];
        }
        // Runs after the day borrow, which may have lowered cMonth; a birth month later than it
        // borrows a year as 12 months.
        if (pMonth > cMonth) {
            --cYear;
            cMonth += 12;
        }
        return new int[]{cDay - pDay, cMonth - pMonth, cYear - pYear};
    }

    /**
     * The parseInt calls rely on the submit checks having rejected empty fields. The result holds
     * both ages, the limits, the remaining counts and the reason code.
     */
    private Intent buildReport() {
        int pDay = Integer.parseInt(dobDayInput.getText().toString().trim());
        int pMonth = Integer.parseInt(dobMonthInput.getText().toString().trim());
        int pYear = Integer.parseInt(dobYearInput.getText().toString().trim());
        Calendar calendar = Calendar.getInstance();
        // The exam age is measured on 1 August of the current calendar year, and only its years
        // part drives the eligibility checks below.
        int[] examAge = ageOn(pDay, pMonth, pYear, 1, 8, calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so 1 is added to give months 1 to 12 as ageOn expects.
        int[] age = ageOn(pDay, pMonth, pYear, calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));

        int category = categorySpinner.getSelectedItemPosition();
        String attemptsText = attemptOptions[attemptsSpinner.getSelectedItemPosition()];
        // "9+" counts as 10, one more than the largest listed count.
        int attemptsTaken = attemptsText.equals("9+") ? 10 : Integer.parseInt(attemptsText);
        String degreeText = degree[degreeSpinner.getSelectedItemPosition()];

        // Goes negative once the August age passes the category maximum. For example, GENERAL at
        // 25 gives 32 - 25 = 7.
        int yearsRemaining = maxAges[category] - examAge[2];
        boolean noLimit = maxAttempts[category] == 0;
        // With no limit, remaining attempts equal remaining years. For example, SC/ST at 30 gives
        // 37 - 30 = 7 for both.
        int attemptsRemaining = noLimit ? yearsRemaining : maxAttempts[category] - attemptsTaken;
        boolean underAge = examAge[2] < 21;
        // Strictly greater, so an August age equal to the maximum is not over age.
        boolean overAge = examAge[2] > maxAges[category];
        boolean noDegree = degreeText.equals("NO");
        // Never true for a category without a limit. For limited ones, zero or fewer remaining
        // attempts counts, so "9+" (10) against OBC's 9 gives -1 and sets it.
        boolean noAttempts = !noLimit && attemptsRemaining <= 0;

        // The first matching branch wins, so combined faults come before single ones, and
        // exhausted attempts outrank under age. For example, age 20 with no attempts left gives 6,
        // not 1. Only 0 means no flag is set.
        int reason;
        if (overAge && noDegree && noAttempts) {
            reason = 8;
        } else if (overAge && noAttempts) {
            reason = 7;
        } else if (noAttempts) {
            reason = 6;
        } else if (overAge && noDegree) {
            reason = 5;
        } else if (underAge && noDegree) {
            reason = 4;
        } else if (noDegree) {
            reason = 3;
        } else if (overAge) {
            reason = 2;
        } else if (underAge) {
            reason = 1;
        } else {
            reason = 0;
        }

        // Reports reads these keys; EL11 is 0 for a category without an attempt limit, and EL15 is
        // derived from the reason code alone.
        Intent intent = new Intent(this, Reports.class);
        intent.putExtra("EL01", examAge[0]);
        intent.putExtra("EL02", examAge[1]);
        intent.putExtra("EL03", examAge[2]);
        intent.putExtra("EL04", age[0]);
        intent.putExtra("EL05", age[1]);
        intent.putExtra("EL06", age[2]);
        intent.putExtra("EL07", categories[category]);
        intent.putExtra("EL08", degreeText);
        intent.putExtra("EL09", attemptsTaken);
        intent.putExtra("EL10", maxAges[category]);
        intent.putExtra("EL11", maxAttempts[category]);
        intent.putExtra("EL12", reason);
        intent.putExtra("EL13", attemptsRemaining);
        intent.putExtra("EL14", yearsRemaining);
        intent.putExtra("EL15", reason == 0 ? "eligible" : "not eligible");
        return intent;
    }
}
