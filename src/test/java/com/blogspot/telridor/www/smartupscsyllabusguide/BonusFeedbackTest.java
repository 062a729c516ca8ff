/*
 * Robolectric tests for three flows. Bonus rows each start OPEN_WEB with their row index in the
 * extra "doos", and OPEN_WEB loads a folder page chosen by that index. OPEN_WEB started with no
 * extras shows an error toast. The feedback form, opened from home's drawer, sends a mail intent
 * that goes through a chooser unless an activity handling ACTION_SEND for message/rfc822 is
 * registered under the mail package, in which case it targets that package directly.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BonusFeedbackTest {
    /** FEEDBACK started with the intent HOME_SCREEN sends from its drawer item. */
    private static FEEDBACK openFeedbackFromHome() {
        HOME_SCREEN home = Robolectric.buildActivity(HOME_SCREEN.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // The listener is called directly with the drawer's menu item instead of clicking the
        // drawer.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_feedback));
        return Robolectric.buildActivity(FEEDBACK.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Fills the form, presses submit and returns the intent the screen starts. */
    private static Intent submit(FEEDBACK feedback) {
        ((EditText) feedback.findViewById(R.id.edittext_shortdesc)).setText("Wrong date");
        ((EditText) feedback.findViewById(R.id.edittext_longdesc)).setText("Prelims is in May.");
        feedback.findViewById(R.id.submit_send_feedback).performClick();
        return shadowOf(feedback).getNextStartedActivity();
    }

    /**
     * The subject gets a fixed prefix and a newline before the short description, and the long
     * description becomes the body.
     */
    private static void assertMail(Intent mail) {
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("SYLLABUS APP : \nWrong date", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Prelims is in May.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bonusRowsOpenTheirPageWhetherOrNotAnAdIsReady() {
        HOME_SCREEN home = Robolectric.buildActivity(HOME_SCREEN.class).setup().get();
        home.findViewById(R.id.Home_Bonus_Links_Click).performClick();
        BONUS bonus = Robolectric.buildActivity(BONUS.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // The first row shows no toast. The second, pressed while the first row's ad is showing,
        // toasts "Ad did not load" but still opens its page. After idling, the third adds no
        // toast, so the count stays 1.
        Intent[] started = new Intent[3];
        bonus.findViewById(R.id.CM_Name_1).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        started[0] = shadowOf(bonus).getNextStartedActivity();
        bonus.findViewById(R.id.CM_Name_2).performClick();   // row 1's ad is still showing
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
        started[1] = shadowOf(bonus).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        bonus.findViewById(R.id.CM_Name_3).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        started[2] = shadowOf(bonus).getNextStartedActivity();

        for (int i = 0; i < started.length; i++) {
            assertEquals(OPEN_WEB.class.getName(), started[i].getComponent().getClassName());
            // Row i sends i as "doos", and the page loaded ends with the folder suffix i + 1.
            assertEquals(i, started[i].getIntExtra("doos", -1));
            OPEN_WEB web = Robolectric.buildActivity(OPEN_WEB.class, started[i]).setup().get();
            assertEquals("https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID_" + (i + 1),
                    shadowOf((WebView) web.findViewById(R.id.WebForDrive)).getLastLoadedUrl());
        }
    }

    @Test
    public void openWebWithoutExtrasSaysSomethingWentWrong() {
        // Started with no intent extras at all.
        Robolectric.buildActivity(OPEN_WEB.class).setup();
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutGmailOffersAChooserOfMailApps() {
        Intent chooser = submit(openFeedbackFromHome());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertMail(mail);
        // With no package set, the system chooser picks the mail app.
        assertNull(mail.getPackage());
    }

    @Test
    public void feedbackGoesStraightToGmailWhenInstalled() throws Exception {
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("message/rfc822");
        // Registers the compose activity and a matching filter so the package manager resolves the
        // mail intent to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gmail, filter);

        Intent mail = submit(openFeedbackFromHome());
        assertMail(mail);
        // With that activity present, the mail intent targets its package directly and no chooser
        // is used.
        assertEquals("com.google.android.gm", mail.getPackage());
    }
}
