/*
 * Robolectric tests that start HOME_SCREEN, click its cards and drawer items, and open the
 * activities those clicks start. They check the screens' text, the section switching on the
 * about-exam screen, and that analysis and sub screens leave through the ad path. The helpers
 * clickFor, open, shows, assertLeavesThroughAd, visibleSection and clickUp come statically from
 * Screens. clickFor returns the intent a click starts and open turns an intent into a running
 * activity, so each step feeds the next.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.blogspot.telridor.www.smartupscsyllabusguide.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The about-exam screens, trend screens and the layout-only screens. */
@RunWith(RobolectricTestRunner.class)
public class AboutExamAndTrendTest {

    /** Sections by index: 0 overview, 1 marks, 2 services, 3 eligibility. */
    private static final int[] SECTIONS = {R.id.HomePage_About_Exam, R.id.Home_About_Exam_Marks,
            R.id.Home_About_Exam_Services, R.id.Home_About_Exam_Eligibility};

    /**
     * Opens the about-exam screen from home, checks its share drawer item, then checks that each
     * of its three cards opens its own sub screen.
     */
    @Test
    public void aboutExamCardsOpenTheirScreensWhichLeaveThroughTheAd() throws Exception {
        Activity about = open(clickFor(home(), R.id.Home_About_Exam_Click, HOME_ABOUT_EXAM.class));
        assertTrue(shows(about, "ABOUT EXAM"));
        // performIdentifierAction must return true for the share item, and the started intent
        // carries the actual share in EXTRA_INTENT.
        assertTrue(((NavigationView) about.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_share, 0));
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertLeavesThroughAd(clickFor(about, R.id.Home_About_Exam_Card_1, Sub_Home_About_Exam.class),
                "ABOUT THE EXAM");
        assertLeavesThroughAd(clickFor(about, R.id.Home_About_Exam_Card_2, Sub_Eligibility_for_Exam.class),
                "ELIGIBILITY FOR THE EXAM");
        assertLeavesThroughAd(clickFor(about, R.id.Home_About_Exam_Card_3,
                Sub_About_Exam_Service_Offered_By_Examination.class), "SERVICES OFFERED BY THE EXAM");
    }

    @Test
    public void aboutExamTerminalShowsTheTextsAndCardsSwitchSectionsBackToTheOverview() throws Exception {
        Activity home = home();
        // HOME_SCREEN sends HOME_ABOUT_EXAM_TERMINAL_2 only below API 23.
        int sdk = Build.VERSION.SDK_INT;
        Intent intent;
        try {
            // SDK_INT is forced through reflection and restored in finally, so later tests see the
            // real level even when clickFor fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
            intent = clickFor(home, R.id.Home_About_Exam_Click, HOME_ABOUT_EXAM_TERMINAL_2.class);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        HOME_ABOUT_EXAM_TERMINAL_2 a = (HOME_ABOUT_EXAM_TERMINAL_2) open(intent);
        assertEquals("About Exam", a.getSupportActionBar().getTitle());

        // Suffixes of the string resource names; entry i belongs with the view
        // about_exam_textviewN, where N is i + 1.
        String[] strings = {"a", "1_check", "check", "check_1", "check_2", "check_3", "check_4",
                "check_5", "check_6", "check_7", "check_8", "check_9"};
        for (int i = 0; i < strings.length; i++) {
            TextView view = a.findViewById(id(a, "id", "about_exam_textview" + (i + 1)));
            String text = a.getString(id(a, "string", "String_About_Exam_GS_1_" + strings[i]));
            assertTrue(view.getText().length() > 0);
            // The view must hold the HTML-parsed form of its string resource; the length check
            // stops two empty strings from passing.
            assertEquals(Html.fromHtml(text).toString(), view.getText().toString());
        }

        // The indices returned refer to SECTIONS, so 0 means the overview is the visible section.
        assertEquals(0, visibleSection(a, SECTIONS));
        int[] cards = {R.id.Home_About_Exam_Card_1, R.id.Home_About_Exam_Card_2, R.id.Home_About_Exam_Card_3};
        for (int i = 0; i < 3; i++) {
            assertTrue(a.findViewById(cards[i]).performClick());
            assertEquals(i + 1, visibleSection(a, SECTIONS));
            // The second card returns through the toolbar's up button and the others through back,
            // covering both ways of getting back to the overview without finishing the activity.
            if (i == 1) {
                clickUp(a);
            } else {
                a.onBackPressed();
            }
            assertEquals(0, visibleSection(a, SECTIONS));
            assertFalse(a.isFinishing());
        }
        // Once the overview shows, back finishes the activity instead of switching sections.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void trendCardsOpenTheirScreensAndTheAnalysisScreensLeaveThroughTheAd() throws Exception {
        Activity trend = open(clickFor(home(), R.id.Home_TrendPattern_Click, HOME_TREND.class));
        assertTrue(shows(trend, "TREND ANALYSIS"));
        // The subject-wise screen is only opened and checked for its text, while the other three
        // analysis screens go through assertLeavesThroughAd.
        Activity subjectwise = open(clickFor(trend, R.id.Prelims_Subjectwise_Analysis,
                TREND_PRELIMS_SUBJECTWISE.class));
        assertTrue(shows(subjectwise, "PRELIMS SUBJECT-WISE"));
        assertLeavesThroughAd(clickFor(trend, R.id.Prelims_Yearwise_Analysis, TREND_PRELIMS_PAPERWISE.class),
                "PRELIMS PAPER-WISE");
        assertLeavesThroughAd(clickFor(trend, R.id.Mains_Subjectwise_Analysis, TREND_MAINS_SUBJECTWISE.class),
                "MAINS SUBJECT-WISE");
        assertLeavesThroughAd(clickFor(trend, R.id.Mains_Yearwise_Analysis, TREND_MAINS_PAPERWISE.class),
                "MAINS PAPER-WISE");
    }

    @Test
    public void layoutOnlyScreensOpenFromHomeAndShowTheirLayout() throws Exception {
        Activity home = home();
        // Each row holds the home click id, the activity class expected to start and the text it
        // must show.
        Object[][] cards = {
                {R.id.Home_UPDATE_MATERIAL_Click, COACHING_MATERIAL.class, "UPDATED MATERIAL"},
                {R.id.Home_Current_Affairs_Click, CURRENT_AFFAIRS.class, "CURRENT AFFAIRS"},
                {R.id.Home_Donate_Us_Click, NEXT_PLAN.class, "DONATE US"},
                {R.id.Home_OUR_APPS_Click, OUR_APPS.class, "OUR APPS"}};
        for (Object[] card : cards) {
            Activity a = open(clickFor(home, (Integer) card[0], (Class<?>) card[1]));
            // The expected text is also the failure message, so a failing row names itself.
            assertTrue((String) card[2], shows(a, (String) card[2]));
        }
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Books opens from the navigation drawer instead of a card, so the started activity is
        // read straight from home's shadow.
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_amazon_books, 0));
        Intent books = shadowOf(home).getNextStartedActivity();
        assertEquals(HOME_AMAZON_SHOPPING_BOOKS.class.getName(), books.getComponent().getClassName());
        assertTrue(shows(open(books), "BOOKS"));
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a misspelt resource makes the later
     * findViewById or getString fail the test.
     */
    private static int id(Activity a, String type, String name) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    /**
     * Opens a fresh home screen from an explicit intent on the test application.
     */
    private static Activity home() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), HOME_SCREEN.class));
    }
}
