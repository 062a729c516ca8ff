/*
 * Shows the exam-info home screen: three cards, each of which opens a separate detail activity,
 * plus a navigation drawer and an app-bar menu. onCreate wires the drawer toggle, the drawer's
 * item listener and the card click listeners. After that, user actions arrive through
 * onNavigationItemSelected, onOptionsItemSelected and onBackPressed. The drawer items either start
 * other activities in this app or hand a web link to the system through shareApp, rateUs and
 * openYoutube. The toolbar's share menu item reuses shareApp, so both entry points send the same
 * text.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class HOME_ABOUT_EXAM extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Card references are filled in onCreate and are read only there, to attach click listeners.
     */
    private CardView examCard1, examCard2, examCard3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__about__exam);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        // The toggle links the toolbar's drawer icon to this DrawerLayout; the two string
        // resources describe the open and close actions for accessibility.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is registered with the drawer and then syncState() is called on it; the order is kept
        // so the toggle is attached before it is updated.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are delivered to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        examCard1 = findViewById(R.id.Home_About_Exam_Card_1);
        // Each card starts its own activity with no intent flags, so this screen stays underneath
        // and Back returns to it.
        examCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HOME_ABOUT_EXAM.this, Sub_Home_About_Exam.class));

            }
        });

        examCard2 = findViewById(R.id.Home_About_Exam_Card_2);
        examCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HOME_ABOUT_EXAM.this, Sub_Eligibility_for_Exam.class));
            }
        });
        examCard3 = findViewById(R.id.Home_About_Exam_Card_3);
        examCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HOME_ABOUT_EXAM.this, Sub_About_Exam_Service_Offered_By_Examination.class));
            }
        });

    }


    /**
     * A first Back press with the drawer open only closes the drawer; the activity is left only
     * when the drawer is already closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Ids that match no case start nothing, but the drawer is still closed below and true is
     * returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.nav_home: {
                // A new HOME_SCREEN instance is pushed on top of this one rather than returning to
                // an existing one.
                Intent intent = new Intent(this, HOME_SCREEN.class);
                startActivity(intent);
                break;
            }
            case R.id.nav_amazon_books: {
                Intent intent = new Intent(this, HOME_AMAZON_SHOPPING_BOOKS.class);
                startActivity(intent);
                break;
            }
            case R.id.nav_youtube: {
                openYoutube();
                break;
            }
            case R.id.nav_rate_us: {
                rateUs();
                break;
            }
            case R.id.nav_share: {
                shareApp();
                break;
            }
            case R.id.nav_feedback: {
                Intent intent = new Intent(this, FEEDBACK.class);
                startActivity(intent);
                break;
            }

        }

        // Closing the drawer after every selection means it is not left covering a screen the user
        // returns to.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returning true makes the inflated menu appear in the app bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_bar_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the share item is handled here; every other id goes to the superclass, and its
        // result is returned.
        if (id == R.id.nav_share_menu) {
            shareApp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose body ends with a store link made from this
     * app's package name; the chooser lets the user pick which app sends it.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String shareBody = "";
        String link;
        String app_name = getApplicationContext().getPackageName();
        try {
            // For a package name such as a.b the link ends in ?id=a.b.
            link = "https://play.google.com/store/apps/details?id=" + app_name;
        } catch (android.content.ActivityNotFoundException anfe) {
            link = "https://play.google.com/store/apps/details?id=" + app_name;
        }
        sendIntent.setType("text/plain");
        shareBody += "Hey! Download by app for free and win amazing cash prizes.\n" + link;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                "APP NAME/TITLE");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser shows an app picker titled "Share Using" rather than
        // going straight to a default app.
        startActivity(Intent.createChooser(sendIntent, "Share Using"));
    }

    /**
     * Opens the store page for this package with ACTION_VIEW; the device decides which installed
     * app handles the link.
     */
    public void rateUs() {
        String link;
        String app_name = getApplicationContext().getPackageName();
        try {
            link = "https://play.google.com/store/apps/details?id=" + app_name;
        } catch (android.content.ActivityNotFoundException anfe) {
            link = "https://play.google.com/store/apps/details?id=" + app_name;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Hands a fixed channel link to whichever app on the device handles ACTION_VIEW for it.
     */
    public void openYoutube() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber")));
    }
}
