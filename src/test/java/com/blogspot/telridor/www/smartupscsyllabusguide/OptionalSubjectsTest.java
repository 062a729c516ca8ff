/*
 * Walks from the home screen to the optional subject list and then into each subject screen, using
 * the intents each click starts. On every subject screen it checks the title text, checks that no
 * text view is empty and checks two subjects for specific string contents. It then reuses the
 * subject's intent to check, through Screens.assertLeavesThroughAd, how back and up leave the
 * screen. A second test checks the list's toolbar share item. Screens.open builds whichever
 * activity class an intent names, so the chain follows the app's real navigation.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.blogspot.telridor.www.smartupscsyllabusguide.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The optional subject list, its 25 cards and the 25 subject screens. */
@RunWith(RobolectricTestRunner.class)
public class OptionalSubjectsTest {

    /**
     * The order must match the layout ids card1 to card25, because row i is found as card(i+1);
     * the titles are the exact texts each screen must show.
     */
    private static final Object[][] SUBJECTS = {
            {OPTIONAL_AGRICULTURE.class, "AGRICULTURE"}, {OPTIONAL_ANIMAL_HUSBANDRY.class, "ANIMAL HUSBANDRY"},
            {OPTIONAL_ANTHROPOLOGY.class, "ANTHROPOLOGY"}, {OPTIONAL_BOTANY.class, "BOTANY"},
            {OPTIONAL_CHEMISTRY.class, "CHEMISTRY"}, {OPTIONAL_CIVIL_ENGINEERING.class, "CIVIL ENGINEERING"},
            {OPTIONAL_COMMERCE.class, "COMMERCE"}, {OPTIONAL_ECONOMICS.class, "ECONOMICS"},
            {OPTIONAL_ELECTRICAL_ENGINEERING.class, "ELECTRICAL ENGINEERING"},
            {OPTIONAL_GEOGRAPHY.class, "GEOGRAPHY"}, {OPTIONAL_GEOLOGY.class, "GEOLOGY"},
            {OPTIONAL_HISTORY.class, "HISTORY"}, {OPTIONAL_LAW.class, "LAW"},
            {OPTIONAL_MANAGEMENT.class, "MANAGEMENT"}, {OPTIONAL_MATHEMATICS.class, "MATHEMATICS"},
            {OPTIONAL_MECHANICAL_ENGGINEERING.class, "MECHANICAL ENGINEERING"},
            {OPTIONAL_MEDICAL_SCIENCE.class, "MEDICAL SCIENCE"}, {OPTIONAL_PHILOSOPHY.class, "PHILOSOPHY"},
            {OPTIONAL_PHYSICS.class, "PHYSICS"}, {OPTIONAL_POLITICAL_SCIENCE.class, "POLITICAL SCIENCE"},
            {OPTIONAL_PSYCOLOGY.class, "PSYCHOLOGY"},
            {OPTIONAL_PUBLIC_ADMINSTRATION.class, "PUBLIC ADMINISTRATION"},
            {OPTIONAL_SOCIOLOGY.class, "SOCIOLOGY"}, {OPTIONAL_STATISTICS.class, "STATISTICS"},
            {OPTIONAL_ZOOLOGY.class, "ZOOLOGY"}};

    @Test
    public void eachCardOpensItsSubjectWhichShowsItsTextAndLeavesThroughTheAd() throws Exception {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HOME_SCREEN.class));
        // clickFor fails at once if the click starts nothing or starts a different class than
        // expected.
        Activity list = open(clickFor(home, R.id.Home_Optional_Syllabus_Click, OPTIONAL_SUBJECT_LIST.class));
        assertTrue(shows(list, "OPTIONAL SUBJECTS"));

        for (int i = 0; i < SUBJECTS.length; i++) {
            // For i = 0 this looks up "card1" by name; a missing id returns 0, findViewById then
            // returns null and the click throws.
            int card = list.getResources().getIdentifier("card" + (i + 1), "id", list.getPackageName());
            Intent intent = clickFor(list, card, (Class<?>) SUBJECTS[i][0]);
            String title = (String) SUBJECTS[i][1];
            // The same intent is reused by assertLeavesThroughAd, which opens three more instances
            // of the subject screen from it.
            Activity a = open(intent);
            assertTrue(title, shows(a, title));
            // Starts from the content root, so only the activity's own layout is walked, not the
            // window decor.
            assertNoEmptyText(title, a.findViewById(android.R.id.content));
            // These two subjects also get checks that given views contain specific string
            // resources.
            if (a instanceof OPTIONAL_BOTANY) {
                assertContains(a, R.id.botanyid1, R.string.String_BOTANY_p_1_C3_1);
            } else if (a instanceof OPTIONAL_CHEMISTRY) {
                assertContains(a, R.id.chemistrydummyidtextview1, R.string.String_CHEMISTRY_p_2_C2_7);
                assertContains(a, R.id.chemistrydummyidtextview2, R.string.String_CHEMISTRY_p_2_C4_2);
            }
            assertLeavesThroughAd(intent, title);
        }
    }

    @Test
    public void shareMenuItemOffersTheStoreLinkThroughAChooser() throws Exception {
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), OPTIONAL_SUBJECT_LIST.class));
        Toolbar toolbar = list.findViewById(R.id.app_bar);
        // performIdentifierAction returns true only when a listener handled the item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.nav_share_menu, 0));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text must end with the store link for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + list.getPackageName()));
    }

    /**
     * Checks TextView first, so Button and other TextView subclasses are checked too; groups
     * recurse into every child whether shown or not, and other views are skipped.
     */
    private static void assertNoEmptyText(String screen, View v) {
        if (v instanceof TextView) {
            assertTrue(screen + ": empty text view", ((TextView) v).getText().length() > 0);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                assertNoEmptyText(screen, ((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static void assertContains(Activity a, int textViewId, int stringId) {
        String text = ((TextView) a.findViewById(textViewId)).getText().toString();
        // Uses contains rather than equals, so the view may hold more text; the failure message is
        // the view's actual text.
        assertTrue(text, text.contains(a.getString(stringId)));
    }
}
