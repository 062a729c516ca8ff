/*
 * Tests the two-level STANDARD_BOOKS screen, where a subject list and a book list swap visibility.
 * Tapping a subject shows its first rows of books, and back steps from the books to the subjects
 * and then finishes the activity. Tapping a book opens a saved PDF with a view intent, enqueues a
 * DownloadManager request or shows a dialog, depending on the saved file, the network, the
 * permission and the installed packages set up first. Downloads are posted, so several checks idle
 * the main looper before they count requests.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.blogspot.telridor.www.smartupscsyllabusguide.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StandardBooksTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Books are saved under this folder plus a subject folder, for example HISTORY/Spectrum A
     * Brief History of Modern India.pdf.
     */
    private static final String DIR = "SMART UPSC/STANDARD BOOKS/";
    /**
     * Nine book rows in layout order; each subject decides how many of them, from the first, are
     * visible.
     */
    private static final int[] ROWS = {R.id.STD_TIT_SUB_Name_1, R.id.STD_TIT_SUB_Name_2, R.id.STD_TIT_SUB_Name_3,
            R.id.STD_TIT_SUB_Name_4, R.id.STD_TIT_SUB_Name_5, R.id.STD_TIT_SUB_Name_6, R.id.STD_TIT_SUB_Name_7,
            R.id.STD_TIT_SUB_Name_8, R.id.STD_TIT_SUB_Name_9};

    private final Application app = RuntimeEnvironment.getApplication();
    private final DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

    /** STANDARD_BOOKS started with the intent HOME_SCREEN sends from its card. */
    private static STANDARD_BOOKS openFromHome() {
        HOME_SCREEN home = Robolectric.buildActivity(HOME_SCREEN.class).setup().get();
        home.findViewById(R.id.Home_STANDARD_BOOK_Click).performClick();
        return Robolectric.buildActivity(STANDARD_BOOKS.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Asserts which level is showing: the subject list or the book list. */
    private static void assertShowing(STANDARD_BOOKS books, boolean bookList) {
        // Exactly one of the two containers must be visible: STD_TIT_BOOK for subjects and
        // STD_BOOK_NAME for books.
        assertEquals(bookList ? View.GONE : View.VISIBLE, books.findViewById(R.id.STD_TIT_BOOK).getVisibility());
        assertEquals(bookList ? View.VISIBLE : View.GONE, books.findViewById(R.id.STD_BOOK_NAME).getVisibility());
    }

    /** Asserts that exactly the first {@code count} book rows are visible. */
    private static void assertVisibleRows(STANDARD_BOOKS books, int count) {
        for (int i = 0; i < ROWS.length; i++) {
            // For count 2, rows 1 and 2 must be visible and rows 3 to 9 gone.
            assertEquals("row " + (i + 1), i < count ? View.VISIBLE : View.GONE, books.findViewById(ROWS[i]).getVisibility());
        }
    }

    private static String rowText(STANDARD_BOOKS books, int textId) {
        return ((TextView) books.findViewById(textId)).getText().toString();
    }

    @Test
    public void subjectsLeadToBooksThatDownloadAndBackStepsOut() {
        shadowOf(app).grantPermissions(WRITE);
        // Mobile up and Wi-Fi down, so a book without a saved file takes the download path.
        network(true, false);
        STANDARD_BOOKS books = openFromHome();
        assertShowing(books, false);

        // Subject 3 shows two books, and the second row's text is checked.
        books.findViewById(R.id.STD_TIT_Name_3).performClick();
        assertShowing(books, true);
        assertVisibleRows(books, 2);
        assertEquals("Environmental Studies Barucha", rowText(books, R.id.StandardBooksNameSub002));

        // Back from the book list returns to the subject list and does not finish the activity.
        books.onBackPressed();
        assertShowing(books, false);
        // Subject 6 shows all nine rows.
        books.findViewById(R.id.STD_TIT_Name_6).performClick();
        assertVisibleRows(books, 9);
        assertEquals("Spectrum A Brief History of Modern India", rowText(books, R.id.StandardBooksNameSub008));

        // Row 8's download is posted, so the count is 0 until the looper idles and then 1.
        books.findViewById(R.id.STD_TIT_SUB_Name_8).performClick();
        assertEquals(0, shadowOf(dm).getRequestCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals("https://localhost/files?user=0&id=1RRoNOOT6Ct5SPHJbgEtBtWcBf5ZFY8MJ&export=download",
                shadowOf(request).getUri().toString());
        // The destination puts this book in the HISTORY folder under DIR.
        assertEquals(new File(Environment.getExternalStorageDirectory(), DIR + "HISTORY/Spectrum A Brief History of Modern India.pdf"),
                new File(shadowOf(request).getDestination().getPath()));
        // The first tap on row 9 enqueues nothing at once.
        books.findViewById(R.id.STD_TIT_SUB_Name_9).performClick();
        // The ad is showing, so none is ready for this tap: the download starts at once.
        books.findViewById(R.id.STD_TIT_SUB_Name_9).performClick();
        assertEquals(2, shadowOf(dm).getRequestCount());
        // Flushes any work still posted from the taps before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        books.onBackPressed();
        assertShowing(books, false);
        // The second back press, now on the subject list, finishes the activity.
        books.onBackPressed();
        assertTrue(books.isFinishing());
    }

    @Test
    public void offlineMissingBookShowsDialogWhoseTryAgainStepsBack() {
        shadowOf(app).grantPermissions(WRITE);
        // Offline with no saved file for subject 1, row 1, so the network dialog must appear.
        network(false, false);
        STANDARD_BOOKS books = openFromHome();
        books.findViewById(R.id.STD_TIT_Name_1).performClick();
        books.findViewById(R.id.STD_TIT_SUB_Name_1).performClick();

        // This screen uses the platform AlertDialog, so ShadowAlertDialog reads its message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Check your Network Connection", shadowOf(dialog).getMessage().toString());
        // The positive button returns to the subject list and neither downloads nor starts
        // anything.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShowing(books, false);
        assertEquals(0, shadowOf(dm).getRequestCount());
        assertNull(shadowOf(books).getNextStartedActivity());
    }

    @Test
    public void savedBookOpensInAdobeWhenInstalledElseAnyViewerAndOffersStoreWithoutOne() throws IOException {
        shadowOf(app).grantPermissions(WRITE);
        network(false, false);
        // The file is saved before the screen opens, so the first book of subject 1 opens offline.
        File saved = save(DIR + "CULTURE/Facets of Indian Culture.pdf");
        STANDARD_BOOKS books = openFromHome();
        books.findViewById(R.id.STD_TIT_Name_1).performClick();
        View book = books.findViewById(R.id.STD_TIT_SUB_Name_1);

        book.performClick();
        Intent view = shadowOf(books).getNextStartedActivity();
        assertOpensSavedFile(view, saved);
        // With no matching package installed, the view intent names no package, so any PDF viewer
        // may handle it.
        assertNull(view.getPackage());

        // Once a package with this name is installed, the same tap aims the view intent at it.
        PackageInfo adobe = new PackageInfo();
        adobe.packageName = "com.adobe.reader";
        shadowOf(app.getPackageManager()).installPackage(adobe);
        book.performClick();
        assertEquals("com.adobe.reader", shadowOf(books).getNextStartedActivity().getPackage());

        // checkActivities(true) makes starting an unresolvable intent fail, so nothing is started
        // and a dialog offering the store appears instead.
        shadowOf(app).checkActivities(true);
        book.performClick();
        assertNull(shadowOf(books).getNextStartedActivity());
        assertEquals("Download one from Android Market?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void onlineBookTapWithoutStoragePermissionAsksForIt() {
        shadowOf(app).denyPermissions(WRITE);
        // Wi-Fi connected with permission denied, so the tap reaches the permission check rather
        // than the network dialog.
        network(false, true);
        STANDARD_BOOKS books = openFromHome();
        // Subject 10, book row 3, has no saved file.
        books.findViewById(R.id.STD_TIT_Name_10).performClick();
        books.findViewById(R.id.STD_TIT_SUB_Name_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap requests WRITE, shows the settings toast and enqueues nothing.
        assertArrayEquals(new String[] {WRITE}, shadowOf(books).getLastRequestedPermission().requestedPermissions);
        assertEquals("Press Allow for storage Permission in settings", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(dm).getRequestCount());
    }
}
