package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.ArrayList;

/** Steps the tests share: opening screens as the app does, its up arrow, drawer and network. */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        // The class is taken from the intent's component, so the screen is built with the very
        // intent the app sent, extras included.
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view and returns the intent it started, which must be for {@code target}. */
    static Intent clickFor(Activity a, int viewId, Class<?> target) {
        // performClick returns false when the view has no click listener, so the test fails before
        // reading any intent.
        assertTrue(a.findViewById(viewId).performClick());
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(target.getName(), started);
        assertEquals(target.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Back/up with a loaded ad waits for the ad to close; with none loaded they leave at once. */
    static void assertLeavesThroughAd(Intent intent, String title) throws Exception {
        Activity a = open(intent);
        assertTrue(title, shows(a, title));
        // Back does not finish at once. Idling lets the ad close, and then the screen finishes.
        a.onBackPressed();
        assertFalse(title, a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(title, a.isFinishing());

        Activity b = open(intent);
        // The first up tap shows the ad. The second tap, with no ad ready, leaves at once.
        clickUp(b);
        assertFalse(title, b.isFinishing());
        clickUp(b);
        assertTrue(title, b.isFinishing());

        Activity c = open(intent);
        clickUp(c);
        // After up has used the ad, back finishes with no wait.
        c.onBackPressed();
        assertTrue(title, c.isFinishing());
        // The looper is drained so that work left by this screen does not run during the next
        // subject.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickUp(Activity a) {
        // This takes the first ImageButton found depth-first inside the first Toolbar, which the
        // test treats as the up button.
        ImageButton up = find(find(a.getWindow().getDecorView(), Toolbar.class), ImageButton.class);
        assertNotNull("no up button", up);
        assertTrue(up.performClick());
    }

    /**
     * The search is depth-first and pre-order, so v itself may match. It returns null when nothing
     * matches.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** True when a shown text view on the screen reads exactly {@code text}. */
    static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so an exact comparison follows.
        // isShown drops views under hidden parents.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return true;
            }
        }
        return false;
    }

    /** Index in {@code sections} of the one visible section view. */
    static int visibleSection(Activity a, int[] sections) {
        // Returns -1 when no section is visible and fails as soon as a second one is.
        int found = -1;
        for (int i = 0; i < sections.length; i++) {
            if (a.findViewById(sections[i]).getVisibility() == View.VISIBLE) {
                assertEquals("more than one section visible", -1, found);
                found = i;
            }
        }
        return found;
    }

    /** Lets the drawer's slide animation run to its end (nothing draws under Robolectric). */
    static void settle(DrawerLayout drawer) {
        // The first call moves the clock past the slide. computeScroll, normally driven by
        // drawing, applies the final position, and the last idle runs the callbacks it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the mobile and Wi-Fi networks that the download screens check. */
    static void network(boolean mobile, boolean wifi) {
        // Both types are set on every call so that state from earlier calls does not carry over.
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
    }

    private static ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** A Wi-Fi-only device: Wi-Fi connected and no mobile network at all. */
    static void wifiOnly() {
        network(false, true);
        // Null means the device has no mobile network entry, which differs from one that is
        // disconnected.
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    /** Saves a file under this test's external storage, where the download screens look. */
    static File save(String path) throws IOException {
        // FileProvider keeps the storage root of the first test that used it; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // The file holds its own path, so it is never empty and its size depends on the path.
        // assertOpensSavedFile compares that size.
        Files.write(file.toPath(), path.getBytes());
        return file;
    }

    /** {@code view} shows the saved PDF through a uri that the app's provider serves and grants. */
    static void assertOpensSavedFile(Intent view, File saved) {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Without the read grant the receiving viewer could not open the content uri.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The query goes through the resolver to check that the provider serves this uri and maps
        // it to the saved file's name and size.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(saved.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(saved.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    private static NetworkInfo info(int type, boolean up) {
        // Subtype 0. isAvailable is true even when the network is disconnected.
        return ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
