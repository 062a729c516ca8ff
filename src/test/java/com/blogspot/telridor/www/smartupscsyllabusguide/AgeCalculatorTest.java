/*
 * Robolectric tests for EGA_ROTALUCLAC, opened with the exact intent HOME_SCREEN's card starts.
 * calculate fills the six date fields in order and presses calculate. The results stay at the
 * 0000/00/00 placeholder until the main looper is idled. Further tests cover rejected input,
 * sharing blocked until a result exists, clear resetting the form, and one case where a failed ad
 * load must not repeat an action.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {
    /**
     * Birth date first, then current date; calculate's arguments map onto these positions one by
     * one.
     */
    private static final int[] DATE_FIELDS = {R.id.No_of_days, R.id.No_of_months, R.id.No_of_years,
            R.id.CurrentDate_No_of_days, R.id.CurrentDate_No_of_months, R.id.CurrentDate_No_of_years};

    /** The calculator started with the intent HOME_SCREEN sends from its card. */
    private static EGA_ROTALUCLAC openFromHome() {
        HOME_SCREEN home = Robolectric.buildActivity(HOME_SCREEN.class).setup().get();
        home.findViewById(R.id.Home_AGE_CALCULATOR_Click).performClick();
        // Starting from the intent home actually sent keeps extras and flags as in real use.
        return Robolectric.buildActivity(EGA_ROTALUCLAC.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Enters birth and current dates (day, month, year, day, month, year) and presses calculate. */
    private static void calculate(EGA_ROTALUCLAC calc, String... date) {
        // The varargs must hold at least six values, or the loop indexes past them.
        for (int i = 0; i < DATE_FIELDS.length; i++) {
            ((TextView) calc.findViewById(DATE_FIELDS[i])).setText(date[i]);
        }
        calc.findViewById(R.id.submit_date).performClick();
    }

    private static String text(EGA_ROTALUCLAC calc, int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    /** Years, months and days shown as the age. */
    private static String age(EGA_ROTALUCLAC calc) {
        // Read as years/months/days, the reverse of the input order.
        return text(calc, R.id.Retire_age_for_exam_years) + "/" + text(calc, R.id.Retire_age_for_exam_months)
                + "/" + text(calc, R.id.Retire_age_for_exam_days);
    }

    private static void assertShareBlocked(EGA_ROTALUCLAC calc) {
        calc.findViewById(R.id.image_share).performClick();
        // Sharing before any calculation only toasts and starts no activity.
        assertEquals("check your age first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void calculatesTheBorrowingExampleAfterTheAdAndSharesIt() {
        EGA_ROTALUCLAC calc = openFromHome();
        assertShareBlocked(calc);

        // The worked case has birth 20/5/2000 and current 10/3/2024. The day borrows May's 31
        // days, giving 41 - 20 = 21, and the month borrows a year, giving 14 - 5 = 9, so the age
        // is 23 years.
        calculate(calc, "20", "5", "2000", "10", "3", "2024");
        // Right after the click the placeholder still shows; the result appears only after the
        // idle below.
        assertEquals("0000/00/00", age(calc));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("23/9/21", age(calc));

        calc.findViewById(R.id.image_share).performClick();
        Intent chooser = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text carries the three figures just shown.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" 23 years 9 Months 21 days old "));
    }

    @Test
    public void exactBirthdayBorrowsNothingAndItsZeroResultCanBeShared() {
        EGA_ROTALUCLAC calc = openFromHome();
        // Same day and month, so neither borrow happens and the age is a plain 24 years.
        calculate(calc, "10", "3", "2000", "10", "3", "2024");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("24/0/0", age(calc));
        calc.findViewById(R.id.image_share).performClick();
        // A zero months and days result still counts as calculated, so sharing opens the chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(calc).getNextStartedActivity().getAction());
    }

    @Test
    public void emptyFieldAndDayOrMonthOutOfRangeAreRefused() {
        EGA_ROTALUCLAC calc = openFromHome();
        calculate(calc, "20", "5", "", "10", "3", "2024");
        assertEquals("please enter the date of birth", ShadowToast.getTextOfLatestToast());
        calculate(calc, "32", "5", "2000", "10", "3", "2024");
        assertEquals("error in day", ShadowToast.getTextOfLatestToast());
        calculate(calc, "20", "5", "2000", "10", "13", "2024");
        assertEquals("error in month", ShadowToast.getTextOfLatestToast());
        // Month 0 is refused just as 13 is, so the check has a lower bound.
        calculate(calc, "20", "0", "2000", "10", "3", "2024");
        assertEquals("error in month", ShadowToast.getTextOfLatestToast());
        // A birth year after the current year gets its own toast; after idling, the placeholder
        // shows that no result was produced.
        calculate(calc, "20", "5", "2025", "10", "3", "2024");
        assertEquals("date of birth is after the current date", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0000/00/00", age(calc));
    }

    @Test
    public void anActionRunsOnceAndNotAgainWhenTheNextAdFailsToLoad() {
        EGA_ROTALUCLAC calc = openFromHome();
        // No ad ready yet: clear runs at once and a new ad is requested.
        ReflectionHelpers.setField(ReflectionHelpers.getField(calc, "interstitialAd"), "loaded", false);
        // With loaded set to false on the current ad, the click runs clear at once.
        calc.findViewById(R.id.clear_date).performClick();
        ((TextView) calc.findViewById(R.id.No_of_days)).setText("20");
        // Clear has replaced the field with a newly requested ad, so the listener is taken from
        // this new object.
        InterstitialAd reloaded = ReflectionHelpers.getField(calc, "interstitialAd");
        // A failed load on the new ad must not run clear again, so the "20" typed after clear
        // survives.
        ReflectionHelpers.<AdListener>getField(reloaded, "listener").onAdFailedToLoad(3);
        assertEquals("20", text(calc, R.id.No_of_days));
    }

    @Test
    public void clearResetsTheFormAndBlocksSharingAgain() {
        EGA_ROTALUCLAC calc = openFromHome();
        calculate(calc, "20", "5", "2000", "10", "3", "2024");
        shadowOf(Looper.getMainLooper()).idle();

        calc.findViewById(R.id.clear_date).performClick();
        // The toast text is matched as the app spells it.
        assertEquals("Sucessfully cleared", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0000/00/00", age(calc));
        assertEquals("", text(calc, R.id.No_of_days) + text(calc, R.id.No_of_months) + text(calc, R.id.No_of_years));
        Calendar today = Calendar.getInstance();
        // Clear refills the current-date fields with today's date; the month gets +1 because
        // Calendar.MONTH is zero-based.
        assertEquals(today.get(Calendar.DATE) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR),
                text(calc, R.id.CurrentDate_No_of_days) + "/" + text(calc, R.id.CurrentDate_No_of_months)
                        + "/" + text(calc, R.id.CurrentDate_No_of_years));
        // After clear, sharing is blocked again as if nothing had been calculated.
        assertShareBlocked(calc);
    }
}
