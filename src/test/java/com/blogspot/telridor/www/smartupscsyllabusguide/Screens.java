package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;

/** Steps the tests share: opening screens as the app does, its up arrow, drawer and network. */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view and returns the intent it started, which must be for {@code target}. */
    static Intent clickFor(Activity a, int viewId, Class<?> target) {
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
        a.onBackPressed();
        assertFalse(title, a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(title, a.isFinishing());

        Activity b = open(intent);
        clickUp(b);
        assertFalse(title, b.isFinishing());
        clickUp(b);
        assertTrue(title, b.isFinishing());

        Activity c = open(intent);
        clickUp(c);
        c.onBackPressed();
        assertTrue(title, c.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickUp(Activity a) {
        ImageButton up = find(find(a.getWindow().getDecorView(), Toolbar.class), ImageButton.class);
        assertNotNull("no up button", up);
        assertTrue(up.performClick());
    }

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the mobile and Wi-Fi networks that the download screens check. */
    static void network(boolean mobile, boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
    }

    private static NetworkInfo info(int type, boolean up) {
        return ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
