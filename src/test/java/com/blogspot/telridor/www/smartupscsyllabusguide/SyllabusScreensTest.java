/*
 * Drives the app's syllabus screens under Robolectric and checks each screen's title text, which
 * visible section index it shows and what back, up and drawer actions do. Each test starts an
 * activity from an intent, clicks a card, button or drawer item, and checks the intent or screen
 * state that results. Intents captured from home-screen clicks are kept and later opened as the
 * next screen, so the screens are checked along the same path a user takes. SECTIONS fixes the
 * index that every visibleSection result is compared against. The third test changes
 * Build.VERSION.SDK_INT for its home-screen clicks and restores it before opening any screen.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.blogspot.telridor.www.smartupscsyllabusguide.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The prelims/mains syllabus screens, the paper screens and HOME_MAINS_TERMINAL_2. */
@RunWith(RobolectricTestRunner.class)
public class SyllabusScreensTest {

    /** Sections by index: 0 "A", 1 "B", 2..5 papers 1..4. */
    private static final int[] SECTIONS = {R.id.Prelims_Paper, R.id.General_Guide_Paper,
            R.id.Mains_Paper_1, R.id.Mains_Paper_2, R.id.Mains_Paper_3, R.id.Mains_Paper_4};

    @Test
    public void syllabusAndPaperScreensOpenShowTitleAndLeaveThroughTheAd() throws Exception {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HOME_SCREEN.class));
        assertLeavesThroughAd(clickFor(home, R.id.Home_Prelims_Syllabus_Click, PRELIMS_SYLLABUS.class),
                "PRELIMS SYLLABUS");

        // The intent captured from the home card is opened, so the mains screen is tested as
        // reached from home.
        Activity mains = open(clickFor(home, R.id.Home_Mains_Syllabus_Click, MAINS_SYLLABUS.class));
        assertTrue(shows(mains, "MAINS SYLLABUS"));
        int[] cards = {R.id.PAPER_1, R.id.PAPER_2, R.id.PAPER_3, R.id.PAPER_4};
        Class<?>[] papers = {HOME_MAINS_PAPER_1.class, HOME_MAINS_PAPER_2.class,
                HOME_MAINS_PAPER_3.class, HOME_MAINS_PAPER_4.class};
        // Card i and paper class i are paired by index, so card 0 must lead to paper 1's class and
        // its title "GENERAL STUDIES PAPER 1".
        for (int i = 0; i < 4; i++) {
            assertLeavesThroughAd(clickFor(mains, cards[i], papers[i]), "GENERAL STUDIES PAPER " + (i + 1));
        }
    }

    @Test
    public void drawerItemsStartTheirScreenAndCloseTheDrawer_backClosesAnOpenDrawerFirst() throws Exception {
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), MAINS_SYLLABUS.class));
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        NavigationView nav = a.findViewById(R.id.nav_view);
        String store = "https://play.google.com/store/apps/details?id=";
        // Each row pairs a menu id with the expected prefix of what it starts: a class name, a
        // URL, or an action and MIME type joined by a space.
        Object[][] items = {{R.id.nav_home, HOME_SCREEN.class.getName()},
                {R.id.nav_amazon_books, HOME_AMAZON_SHOPPING_BOOKS.class.getName()},
                {R.id.nav_feedback, FEEDBACK.class.getName()},
                {R.id.nav_youtube, "https://www.youtube.com/"},
                {R.id.nav_otherapps, store + "com.example.otherapps"},
                {R.id.nav_rate_us, store + a.getPackageName()},
                {R.id.nav_share, Intent.ACTION_SEND + " text/plain"}};
        for (Object[] item : items) {
            // The drawer is reopened without animation before each item, because every item is
            // expected to close it.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(nav.getMenu().performIdentifierAction((Integer) item[0], 0));
            Intent started = shadowOf(a).getNextStartedActivity();
            assertNotNull("nothing started for " + item[1], started);
            // An intent with a component yields its class name, an ACTION_VIEW intent yields its
            // URL, and any other is read as a wrapper whose EXTRA_INTENT gives action plus type.
            // For share this gives "android.intent.action.SEND text/plain".
            String got = started.getComponent() != null ? started.getComponent().getClassName()
                    : Intent.ACTION_VIEW.equals(started.getAction()) ? started.getDataString()
                    : ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction() + " "
                    + ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getType();
            // A prefix match lets the expected store URL "…details?id=" plus the package name
            // match however the started URL continues.
            assertTrue(got, got.startsWith((String) item[1]));
            // The closed state is only checked after settle, since closing may not have finished
            // when the item's action returns.
            settle(drawer);
            assertFalse("drawer left open by " + got, drawer.isDrawerOpen(GravityCompat.START));
        }

        // The first back press must only close the open drawer and keep the activity; the second,
        // with the drawer shut, must finish it.
        drawer.openDrawer(GravityCompat.START, false);
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void codesFromHomeScreenPickTheSectionAndPaperButtonsSwitchAndReturn() throws Exception {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HOME_SCREEN.class));
        // HOME_SCREEN opens HOME_MAINS_TERMINAL_2 (codes "A" and "B") only below API 23.
        int sdk = Build.VERSION.SDK_INT;
        Intent prelims, mains;
        // The changed SDK_INT must be put back in finally even if a click assertion fails, or
        // later tests would see API 22.
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
            prelims = clickFor(home, R.id.Home_Prelims_Syllabus_Click, HOME_MAINS_TERMINAL_2.class);
            mains = clickFor(home, R.id.Home_Mains_Syllabus_Click, HOME_MAINS_TERMINAL_2.class);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        Activity a = open(prelims);
        // The prelims code must show section 0, the prelims section, in SECTIONS.
        assertEquals(0, visibleSection(a, SECTIONS));
        assertTrue(shows(a, "Prelims Syllabus"));
        for (int id : new int[] {R.id.textprelims, R.id.textprelims_csat, R.id.textView3,
                R.id.textView4, R.id.textView5, R.id.textView6}) {
            assertTrue(((TextView) a.findViewById(id)).getText().length() > 0);
        }
        String paper1 = ((TextView) a.findViewById(R.id.textView3)).getText().toString();
        // Guards the order of the paper-1 text: the "Geography : " heading must come before its
        // first topic.
        assertTrue(paper1.indexOf("Geography : ") < paper1.indexOf("Salient features of world’s physical geography"));
        a.onBackPressed();
        assertTrue(a.isFinishing());

        Activity b = open(mains);
        assertEquals(1, visibleSection(b, SECTIONS));
        assertTrue(shows(b, "Mains Syllabus"));
        int[] buttons = {R.id.Mains_btn_PAPER_1, R.id.Mains_btn_PAPER_2, R.id.Mains_btn_PAPER_3,
                R.id.Mains_btn_PAPER_4};
        // Even indexes leave a paper with back and odd ones with up, so both ways are checked to
        // return to section 1 without finishing.
        for (int i = 0; i < 4; i++) {
            assertTrue(b.findViewById(buttons[i]).performClick());
            // Button i shows section 2 + i; for example the fourth button, i = 3, gives section 5,
            // paper 4.
            assertEquals(2 + i, visibleSection(b, SECTIONS));
            if (i % 2 == 0) {
                b.onBackPressed();
            } else {
                clickUp(b);
            }
            assertEquals(1, visibleSection(b, SECTIONS));
            assertFalse(b.isFinishing());
        }
        // Up from the mains list, with no paper open, finishes the activity.
        clickUp(b);
        assertTrue(b.isFinishing());
    }

    @Test
    public void paperCodesOneToFourShowTheirPaperAndBackGoesToTheMainsList() throws Exception {
        for (int i = 1; i <= 4; i++) {
            Activity a = open(new Intent(RuntimeEnvironment.getApplication(), HOME_MAINS_TERMINAL_2.class)
                    .putExtra("PapercodeValue", String.valueOf(i)));
            // Code i shows section 1 + i, so "1" gives 2 and "4" gives 5.
            assertEquals(1 + i, visibleSection(a, SECTIONS));
            a.onBackPressed();
            // Back from a paper opened by code goes to the mains list first; only a second back
            // finishes.
            assertEquals(1, visibleSection(a, SECTIONS));
            assertFalse(a.isFinishing());
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
