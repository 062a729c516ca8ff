/*
 * The test resolves the launcher activity through the package manager and polls in real time until
 * the splash starts HOME_SCREEN. It then walks home's view tree and prints each card title. A
 * second test starts splash instances that are recreated or left early and checks that the
 * application records exactly one HOME_SCREEN start.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER activity, then, after its
 * 3 seconds, the screen it opens. Also the README's start command, which prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherSplashOpensHomeScreenAfterThreeSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The manifest must declare exactly one MAIN/LAUNCHER activity in this package.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        assertEquals(SPLASH_SCREEN.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = null;
        // The queue is polled in 100 ms steps for up to 10 s. If nothing starts, next stays null
        // and the next line throws.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(HOME_SCREEN.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(HOME_SCREEN.class, next).setup().get();
        List<String> cards = new ArrayList<>();
        collectCardTexts(home.getWindow().getDecorView(), cards);
        assertTrue(cards.contains("PRELIMS SYLLABUS"));
        // Output for the README's start command: the screen name, its title and one bracketed line
        // per card.
        System.out.println("Now showing: " + home.getClass().getSimpleName() + " - " + home.getTitle());
        for (String card : cards) {
            System.out.println("  [" + card + "]");
        }
    }

    @Test
    public void splashLeftOrRotatedBeforeThreeSecondsOpensHomeOnce() throws Exception {
        // Recreating makes two instances of this splash. The second splash below is backed out of
        // and fully destroyed before its wait ends.
        Robolectric.buildActivity(SPLASH_SCREEN.class).setup().recreate();
        ActivityController<SPLASH_SCREEN> left = Robolectric.buildActivity(SPLASH_SCREEN.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();

        // Every splash above has started its 3 s wait by now.
        Thread.sleep(4500);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(HOME_SCREEN.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null proves that home was started only once across all three
        // instances.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A CardView counts only when its first child is a TextView, and the walk does not descend
     * into cards; other view groups are walked depth-first.
     */
    private static void collectCardTexts(View view, List<String> out) {
        if (view instanceof CardView) {
            CardView card = (CardView) view;
            if (card.getChildCount() > 0 && card.getChildAt(0) instanceof TextView) {
                out.add(((TextView) card.getChildAt(0)).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCardTexts(group.getChildAt(i), out);
            }
        }
    }
}
