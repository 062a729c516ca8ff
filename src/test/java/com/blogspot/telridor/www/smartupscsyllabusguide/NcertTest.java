/*
 * Tests the NCERT screen as HOME_NCERT opens it, checking the category title and the single
 * visible section chosen by the intent's code. Tapping a book link opens the saved PDF from
 * external storage when the file exists. Otherwise, depending on the network state set through
 * Screens, a tap either enqueues a DownloadManager request or shows a network dialog. Network and
 * permission state are set before each screen is built, because the screen checks storage
 * permission when it is created. Files are written with save only after the screen exists; the
 * screen checks for them at tap time.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.blogspot.telridor.www.smartupscsyllabusguide.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NcertTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Path relative to the external storage root; each book lives at DIR plus category folder plus
     * file name, for example SCIENCE/Science VI.pdf.
     */
    private static final String DIR = "SMART UPSC SYLLABUS GUIDE/NCERT/";
    /**
     * ROWS, SECTIONS and TITLES share one order: row i must open the screen with SECTIONS[i]
     * visible and TITLES[i] as title.
     */
    private static final int[] ROWS = {R.id.tab2_app_link_1, R.id.tab2_app_link_2, R.id.tab2_app_link_3,
            R.id.tab2_app_link_4, R.id.tab2_app_link_5, R.id.tab2_app_link_6, R.id.tab2_app_link_7, R.id.tab2_app_link_8};
    private static final int[] SECTIONS = {R.id.HISTORY, R.id.GEOGRAPHY, R.id.ECONOMY, R.id.POLITY,
            R.id.SCIENCE, R.id.ENVIRONMENT, R.id.SOCIETY, R.id.ETHICS};
    private static final String[] TITLES = {"HISTORY", "GEOGRAPHY", "ECONOMY", "POLITY",
            "SCIENCE", "ENVIRONMENT", "SOCIETY", "ETHICS"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The DownloadManager shadow counts enqueued requests, and each test starts from a fresh
     * application, so counts begin at zero.
     */
    private final DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

    /** NCERT started with the intent that HOME_NCERT sends for its row (0-based). */
    private static NCERT openFromHome(int row) {
        // The row index is 0-based, so openFromHome(4) taps the fifth row and gives the SCIENCE
        // screen, and openFromHome(0) gives HISTORY.
        HOME_NCERT home = Robolectric.buildActivity(HOME_NCERT.class).setup().get();
        home.findViewById(ROWS[row]).performClick();
        // The intent captured from HOME_NCERT is passed into buildActivity so NCERT receives
        // exactly the extras the row put on it.
        return Robolectric.buildActivity(NCERT.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private void assertOneDownload(String driveId, String file) {
        // Exactly one request is required, so a second enqueue for the same tap also fails the
        // check.
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals("https://localhost/files?user=0&id=" + driveId + "&export=download",
                shadowOf(request).getUri().toString());
        // The destination is compared as File objects built from the storage root plus DIR and the
        // file name.
        assertEquals(new File(Environment.getExternalStorageDirectory(), DIR + file),
                new File(shadowOf(request).getDestination().getPath()));
    }

    @Test
    public void homeRowsOpenTheirCategorySection() {
        HOME_NCERT home = Robolectric.buildActivity(HOME_NCERT.class).setup().get();
        // One HOME_NCERT instance serves all rows; each click's intent is consumed before the next
        // row is clicked.
        for (int i = 0; i < ROWS.length; i++) {
            home.findViewById(ROWS[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(NCERT.class.getName(), intent.getComponent().getClassName());
            NCERT ncert = Robolectric.buildActivity(NCERT.class, intent).setup().get();
            // String.valueOf turns the CharSequence title into a String, and a null title becomes
            // "null", which fails the comparison clearly.
            assertEquals(TITLES[i], String.valueOf(ncert.getSupportActionBar().getTitle()));
            for (int j = 0; j < SECTIONS.length; j++) {
                // The message gives the row 1-based and the section by title, so a failure shows
                // which pair went wrong.
                assertEquals("row " + (i + 1) + ", section " + TITLES[j], i == j ? View.VISIBLE : View.GONE,
                        ncert.findViewById(SECTIONS[j]).getVisibility());
            }
        }
    }

    @Test
    public void unknownCodeShowsNoSectionUnderGenericTitle() {
        // Builds NCERT directly with an edocode extra of "9", a value the test treats as mapping
        // to no category.
        NCERT ncert = Robolectric.buildActivity(NCERT.class,
                new Intent(app, NCERT.class).putExtra("edocode", "9")).setup().get();
        assertEquals("NCERT", String.valueOf(ncert.getSupportActionBar().getTitle()));
        for (int section : SECTIONS) {
            assertEquals(View.GONE, ncert.findViewById(section).getVisibility());
        }
    }

    @Test
    public void offlineTapOpensSavedPdfElseNetworkDialogWhoseExitFinishes() throws IOException {
        // Permission is granted first so that building the screen makes no permission request.
        shadowOf(app).grantPermissions(WRITE);
        network(false, false);
        NCERT ncert = openFromHome(4);
        // Science VI is saved and Science VII is not, so D_1 and D_2 take the two different
        // offline paths.
        File saved = save(DIR + "SCIENCE/Science VI.pdf");

        ncert.findViewById(R.id.app_link_D_1).performClick();
        assertOpensSavedFile(shadowOf(ncert).getNextStartedActivity(), saved);

        // With no saved file and no network, the tap starts nothing and shows the network dialog
        // instead.
        ncert.findViewById(R.id.app_link_D_2).performClick();
        assertNull(shadowOf(ncert).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Check your Network Connection",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's negative button finishes the activity once the looper has run the click.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ncert.isFinishing());
    }

    @Test
    public void onlineTapGoesThroughTheAdOrStraightOnWhenNoAdIsReady() throws IOException {
        shadowOf(app).grantPermissions(WRITE);
        // The mobile network info is null here, not just disconnected, so the screen's network
        // check has to cope with a missing entry.
        wifiOnly();
        NCERT ncert = openFromHome(4);
        View link = ncert.findViewById(R.id.app_link_D_2);

        // The first online tap enqueues nothing at once, which is the path through the ad.
        link.performClick();
        assertEquals(0, shadowOf(dm).getRequestCount());
        // The ad is showing, so none is ready for this tap: the download starts at once.
        link.performClick();
        assertOneDownload("17yY9M76JC5kd8C4CgwLd1PdiDLbtNMV6", "SCIENCE/Science VII.pdf");

        // Saving the file and then idling lets the pending step from the first tap run; it now
        // finds the PDF and opens it, so the request count stays at 1.
        File saved = save(DIR + "SCIENCE/Science VII.pdf");
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensSavedFile(shadowOf(ncert).getNextStartedActivity(), saved);
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    /** Link 5 has its own case; it does not fall into link 8's. */
    @Test
    public void historyLinkFiveLeadsToIndiaAndTheContemporaryWorldII() throws IOException {
        shadowOf(app).grantPermissions(WRITE);
        // Mobile up and Wi-Fi down; row 0 gives the HISTORY screen.
        network(true, false);
        NCERT ncert = openFromHome(0);

        // The download is posted, so the request appears only after the looper idles.
        ncert.findViewById(R.id.app_link_5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOneDownload("1S6qxkXS-cn6x8_IhedIPYF3inatTKf32", "HISTORY/India and the Contemporary World II.pdf");

        File saved = save(DIR + "HISTORY/India and the Contemporary World II.pdf");
        // Once the file exists, the same link opens it and enqueues nothing more.
        ncert.findViewById(R.id.app_link_5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensSavedFile(shadowOf(ncert).getNextStartedActivity(), saved);
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    @Test
    public void storagePermissionIsAskedOnEntryAndBeforeDownloading() {
        String[] write = {WRITE};
        shadowOf(app).denyPermissions(WRITE);
        // With permission denied, building the screen alone requests WRITE.
        assertArrayEquals(write, shadowOf(openFromHome(0)).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(WRITE);
        wifiOnly();
        NCERT ncert = openFromHome(0);
        // With permission granted at entry, no request is made.
        assertNull(shadowOf(ncert).getLastRequestedPermission());
        // Revoking after entry makes the tap itself ask again, show the toast and enqueue no
        // download.
        shadowOf(app).denyPermissions(WRITE);
        ncert.findViewById(R.id.app_link_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(write, shadowOf(ncert).getLastRequestedPermission().requestedPermissions);
        assertEquals("Press Allow for storage Permission in settings", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(dm).getRequestCount());
    }
}
