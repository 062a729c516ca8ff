/*
 * Robolectric tests for YTILIBIGILE_ROTALUCLAC opened from the home card. submit fills the date
 * fields and spinner positions, presses submit, and returns the started intent, or null when
 * nothing starts. The tests check the EL extras, the reason code for each combination of limits,
 * the Reports screen built from that intent, and the toasts for bad input.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EligibilityTest {

    /**
     * Spinner positions, matching the order of the calculator's arrays.
     */
    private static final int GENERAL = 0, OBC = 1, SC_ST = 2;
    private static final int YES = 0, NO = 1;
    /**
     * Birth years are written relative to this, so the expected ages hold in any calendar year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    private YTILIBIGILE_ROTALUCLAC openFromHome() {
        HOME_SCREEN home = Robolectric.buildActivity(HOME_SCREEN.class).setup().get();
        home.findViewById(R.id.Home_Eligibility_Links_Click).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return (YTILIBIGILE_ROTALUCLAC) Robolectric.buildActivity(
                YTILIBIGILE_ROTALUCLAC.class, intent).setup().get();
    }

    /** Fills the form (attempts is a position in the attempts list) and returns what submit starts. */
    private static Intent submit(YTILIBIGILE_ROTALUCLAC calc, String day, String month, String year,
                                 int category, int attempts, int degree) {
        ((EditText) calc.findViewById(R.id.No_of_days)).setText(day);
        ((EditText) calc.findViewById(R.id.No_of_months)).setText(month);
        ((EditText) calc.findViewById(R.id.No_of_years)).setText(year);
        ((Spinner) calc.findViewById(R.id.category_spinner)).setSelection(category);
        ((Spinner) calc.findViewById(R.id.attempts_spinner)).setSelection(attempts);
        ((Spinner) calc.findViewById(R.id.degree_spinner)).setSelection(degree);
        calc.findViewById(R.id.submit_date).performClick();
        return shadowOf(calc).getNextStartedActivity();
    }

    /**
     * A birth date of 1 January makes ageOn borrow nothing against 1 August, giving exactly age
     * years, 7 months and 0 days.
     */
    private int reason(YTILIBIGILE_ROTALUCLAC calc, int age, int category, int attempts, int degree) {
        return submit(calc, "1", "1", String.valueOf(year - age), category, attempts, degree)
                .getIntExtra("EL12", -1);
    }

    private static String text(Reports reports, int id) {
        return ((TextView) reports.findViewById(id)).getText().toString();
    }

    @Test
    public void eligibleCandidateGetsAReportThatCanBeShared() {
        YTILIBIGILE_ROTALUCLAC calc = openFromHome();
        // Attempts position 2 is "2", so GENERAL has 6 - 2 = 4 attempts left and 32 - 25 = 7 years
        // left.
        Intent report = submit(calc, "15", "6", String.valueOf(year - 25), GENERAL, 2, YES);
        assertEquals(Reports.class.getName(), report.getComponent().getClassName());
        // Age on 1 August: 25 years 1 month 16 days with the day borrow of June's 30 days.
        assertEquals(16, report.getIntExtra("EL01", -1));
        assertEquals(1, report.getIntExtra("EL02", -1));
        assertEquals(25, report.getIntExtra("EL03", -1));
        assertEquals("GENERAL", report.getStringExtra("EL07"));
        assertEquals("YES", report.getStringExtra("EL08"));
        assertEquals(2, report.getIntExtra("EL09", -1));
        assertEquals(32, report.getIntExtra("EL10", -1));
        assertEquals(6, report.getIntExtra("EL11", -1));
        assertEquals(0, report.getIntExtra("EL12", -1));
        assertEquals(4, report.getIntExtra("EL13", -1));
        assertEquals(7, report.getIntExtra("EL14", -1));
        assertEquals("eligible", report.getStringExtra("EL15"));

        Reports reports = Robolectric.buildActivity(Reports.class, report).setup().get();
        assertEquals("eligible", text(reports, R.id.Final_results_given));
        // An eligible report shows "-" as its not-eligible reason.
        assertEquals("-", text(reports, R.id.Reason_Not_Eligible));
        assertEquals("Having enough Time", text(reports, R.id.Top_reason_issuse));
        assertEquals("25", text(reports, R.id.age_for_exam_years));

        reports.findViewById(R.id.share_it_here).performClick();
        Intent share = shadowOf(reports).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey! Your friend is Eligible"));
        assertEquals("text/plain", share.getType());
        // The results share gives the attempts count the screen shows.
        assertEquals("4", text(reports, R.id.No_of_attempts_Remaining));
        reports.findViewById(R.id.LL_share_it_here).performClick();
        share = shadowOf(reports).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" left with 4 attempts "));
        reports.findViewById(R.id.LL_Report_it_here).performClick();
        assertEquals(FEEDBACK.class.getName(),
                shadowOf(reports).getNextStartedActivity().getComponent().getClassName());
        ((Toolbar) reports.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        assertTrue(reports.isFinishing());
    }

    @Test
    public void reasonCodesFollowTheCategoryLimits() {
        YTILIBIGILE_ROTALUCLAC calc = openFromHome();
        // 20 is below 21 (reason 1), and 33 is above GENERAL's 32 (reason 2) but within OBC's 35
        // (reason 0).
        assertEquals(1, reason(calc, 20, GENERAL, 0, YES));
        assertEquals(2, reason(calc, 33, GENERAL, 0, YES));
        assertEquals(0, reason(calc, 33, OBC, 0, YES));
        assertEquals(3, reason(calc, 25, GENERAL, 0, NO));
        assertEquals(4, reason(calc, 20, GENERAL, 0, NO));
        assertEquals(5, reason(calc, 33, GENERAL, 0, NO));
        // position 5 is "6" attempts, the GENERAL maximum
        assertEquals(6, reason(calc, 25, GENERAL, 5, YES));
        // Both rows use 6 attempts against GENERAL's 6 at age 33; adding degree NO moves the code
        // from 7 to 8.
        assertEquals(7, reason(calc, 33, GENERAL, 5, YES));
        assertEquals(8, reason(calc, 33, GENERAL, 5, NO));
        // Position 9 is "9+", read as 10. Against OBC's 9 that leaves -1 attempts, so at 28,
        // within the age limit, the code is 6.
        Intent report = submit(calc, "1", "1", String.valueOf(year - 28), OBC, 9, YES);
        assertEquals(10, report.getIntExtra("EL09", -1));
        assertEquals(6, report.getIntExtra("EL12", -1));
        assertEquals("not eligible", report.getStringExtra("EL15"));
    }

    @Test
    public void scStHasNoAttemptLimit() {
        // SC/ST ignores the "9+" attempts, and at 30 both remaining figures are 37 - 30 = 7.
        Intent report = submit(openFromHome(), "1", "1", String.valueOf(year - 30), SC_ST, 9, YES);
        assertEquals(0, report.getIntExtra("EL12", -1));
        assertEquals(7, report.getIntExtra("EL14", -1));
        assertEquals(7, report.getIntExtra("EL13", -1));
    }

    @Test
    public void badInputShowsAToastAndStartsNothing() {
        YTILIBIGILE_ROTALUCLAC calc = openFromHome();
        // Null means submit started no activity; each refusal leaves only a toast.
        assertNull(submit(calc, "", "6", "2000", GENERAL, 0, YES));
        assertEquals("please enter the date of birth", ShadowToast.getTextOfLatestToast());
        assertNull(submit(calc, "32", "6", "2000", GENERAL, 0, YES));
        assertEquals("error in day", ShadowToast.getTextOfLatestToast());
        assertNull(submit(calc, "3", "13", "2000", GENERAL, 0, YES));
        assertEquals("error in month", ShadowToast.getTextOfLatestToast());
        assertNull(submit(calc, "3", "0", "2000", GENERAL, 0, YES));
        assertEquals("error in month", ShadowToast.getTextOfLatestToast());
    }
}
