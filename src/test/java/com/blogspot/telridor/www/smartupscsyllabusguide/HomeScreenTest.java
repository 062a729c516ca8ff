/*
 * Robolectric tests that drive the home activity by clicking its cards, floating button and link
 * handlers, picking navigation drawer items and pressing back. Each test then reads the intents
 * the activity tried to start from the shadow's queue of started activities. JUnit makes a new
 * test instance for every test method, so each test gets a freshly built home activity from the
 * field initializer. getNextStartedActivity removes the intent it returns, so each test reads it
 * right after the click that caused it. Drawer closes animate, so those tests call settle from
 * Screens before they check the drawer state.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.blogspot.telridor.www.smartupscsyllabusguide.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist before any click.
     */
    private HOME_SCREEN home = Robolectric.buildActivity(HOME_SCREEN.class).setup().get();

    /**
     * Returns the intent the click started, or null when none was queued; a null makes the
     * caller's next getComponent or getStringExtra throw, which fails the test.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // Each row pairs a view id with the activity class it must open; Object[] is used because
        // one array has to hold both an Integer and a Class.
        Object[][] cards = {
                {R.id.Home_Prelims_Syllabus_Click, PRELIMS_SYLLABUS.class},
                {R.id.Home_Mains_Syllabus_Click, MAINS_SYLLABUS.class},
                {R.id.Home_Optional_Syllabus_Click, OPTIONAL_SUBJECT_LIST.class},
                {R.id.Home_About_Exam_Click, HOME_ABOUT_EXAM.class},
                {R.id.Home_TrendPattern_Click, HOME_TREND.class},
                {R.id.Home_Ncert_Links_Click, HOME_NCERT.class},
                {R.id.Home_STANDARD_BOOK_Click, STANDARD_BOOKS.class},
                {R.id.Home_Bonus_Links_Click, BONUS.class},
                {R.id.Home_Current_Affairs_Click, CURRENT_AFFAIRS.class},
                {R.id.Home_OUR_APPS_Click, OUR_APPS.class},
                {R.id.Home_UPDATE_MATERIAL_Click, COACHING_MATERIAL.class},
                {R.id.Home_Eligibility_Links_Click, YTILIBIGILE_ROTALUCLAC.class},
                {R.id.Home_AGE_CALCULATOR_Click, EGA_ROTALUCLAC.class},
                {R.id.Home_Donate_Us_Click, NEXT_PLAN.class},
        };
        // Each iteration takes exactly one intent off the queue, so a card that started nothing
        // fails here rather than being matched to a later card's intent.
        for (Object[] card : cards) {
            Intent started = click((Integer) card[0]);
            assertEquals(((Class<?>) card[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void belowApi23SyllabusAndExamCardsOpenTheTerminalScreens() {
        // Robolectric lets the static SDK_INT be overwritten, so 22 makes the activity take its
        // pre-API-23 branch for these cards.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            Intent prelims = click(R.id.Home_Prelims_Syllabus_Click);
            assertEquals(HOME_MAINS_TERMINAL_2.class.getName(), prelims.getComponent().getClassName());
            // At level 22 the prelims card opens HOME_MAINS_TERMINAL_2 with PapercodeValue "A",
            // and the mains card sends the same key with "B".
            assertEquals("A", prelims.getStringExtra("PapercodeValue"));
            assertEquals("B", click(R.id.Home_Mains_Syllabus_Click).getStringExtra("PapercodeValue"));
            assertEquals(HOME_ABOUT_EXAM_TERMINAL_2.class.getName(),
                    click(R.id.Home_About_Exam_Click).getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, so code that runs later in the same sandbox is
            // not left reading a level of 22.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void linksFireViewAndShareIntents() {
        // The floating button produces a chooser, and the real share intent is carried inside it
        // under EXTRA_INTENT.
        Intent share = click(R.id.fab);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        // The shared text ends in the app's own package name, so the link follows the application
        // id rather than a fixed string.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));

        Intent youtube = click(R.id.Home_Youtube_Click);
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertTrue(youtube.getDataString().startsWith("https://www.youtube.com/"));

        // The link handlers are called directly with null for the view argument; only the host of
        // each started intent's data is checked.
        home.TelegramLink1(null);
        assertEquals("t.me", shadowOf(home).getNextStartedActivity().getData().getHost());
        home.WhatsappLink1(null);
        assertEquals("chat.whatsapp.com", shadowOf(home).getNextStartedActivity().getData().getHost());
    }

    @Test
    public void drawerItemActsAndClosesTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // With animation off the drawer opens at once, so the test does not need to settle before
        // acting.
        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction runs the navigation listener as if the item had been tapped.
        nav.getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        // The listener closes the drawer with an animation, so isDrawerOpen only turns false after
        // settle has run it to the end.
        settle(drawer);
        assertEquals(FEEDBACK.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer is already closed here; this only checks that the share item also yields a
        // chooser.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void backClosesTheDrawerFirstThenShowsTheExitDialog() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the exit dialog instead of finishing.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button starts a VIEW intent and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click's handling is posted to the main looper, so idling is needed before the
        // started intent can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(home.isFinishing());
    }
}
