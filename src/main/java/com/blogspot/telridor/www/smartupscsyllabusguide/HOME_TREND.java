/*
 * Shows a hub screen inside a navigation drawer layout, where each of four cards opens a separate
 * trend-analysis activity for prelims or mains, split by subject or by paper. onCreate must call
 * setContentView before any findViewById. It then makes the toolbar the action bar, links the
 * drawer to the toolbar with a toggle, and registers this activity as the drawer's item listener.
 * Drawer items either start in-app activities or hand off to other apps through implicit intents,
 * and the drawer is closed after every selection. shareApp is reached from both the drawer and the
 * action-bar menu, so both entry points send the same text.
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

public class HOME_TREND extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Kept as fields but used only inside onCreate, where each card gets a click listener that
     * starts one trend activity.
     */
    private CardView subjectwiseCard,yearwiseCard,mainsSubjectwiseCard,mainsYearwiseCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home__trend);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        //set App Bar
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon on the toolbar. addDrawerListener lets it follow drawer
        // slides, and syncState sets the icon to the drawer's current open or closed state, which
        // would otherwise stay out of step until the first slide.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Sends drawer item taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
        subjectwiseCard = findViewById(R.id.Prelims_Subjectwise_Analysis);
        subjectwiseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent naming the target class; the new activity opens on top of
                // this one, which stays on the back stack so Back returns here.
                Intent intent = new Intent(HOME_TREND.this, TREND_PRELIMS_SUBJECTWISE.class);
                HOME_TREND.this.startActivity(intent);

            }
        });
        yearwiseCard = findViewById(R.id.Prelims_Yearwise_Analysis);
        yearwiseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HOME_TREND.this, TREND_PRELIMS_PAPERWISE.class);
                HOME_TREND.this.startActivity(intent);

            }
        });
        mainsSubjectwiseCard = findViewById(R.id.Mains_Subjectwise_Analysis);
        mainsSubjectwiseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HOME_TREND.this, TREND_MAINS_SUBJECTWISE.class);
                HOME_TREND.this.startActivity(intent);

            }
        });
        mainsYearwiseCard = findViewById(R.id.Mains_Yearwise_Analysis);
        mainsYearwiseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HOME_TREND.this, TREND_MAINS_PAPERWISE.class);
                HOME_TREND.this.startActivity(intent);

            }
        });

    }
    /**
     * Each case starts one activity or external view. An id with no case does nothing but still
     * closes the drawer. Returning true tells NavigationView to show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id){
            case (R.id.nav_home):
                Intent i_home = new Intent(this, HOME_SCREEN.class);
                startActivity(i_home);

                break;
            case (R.id.nav_amazon_books):
                Intent i_amazon = new Intent(this, HOME_AMAZON_SHOPPING_BOOKS.class);
                startActivity(i_amazon);
                break;

            case (R.id.nav_otherapps):
                // An implicit VIEW intent on a fixed store page URI, so the system picks whichever
                // app handles that link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapps"));
                startActivity(intent);
                break;
            case (R.id.nav_share):
                shareApp();
                break;
            case (R.id.nav_rate_us):
                rateApp();
                break;
            case (R.id.nav_youtube):
                openYoutube();
                break;

            case (R.id.nav_feedback):
                Intent i_fb = new Intent(this, FEEDBACK.class);
                startActivity(i_fb);
                break;

        }

        // Looked up again because onCreate keeps the drawer only in a local variable.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Back first closes an open drawer; the default back behaviour runs only when the drawer is
     * already closed.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_bar_settings, menu);
        return true;
    }



    /**
     * Only the share item is handled here; any other id goes on to the superclass's default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.nav_share_menu) {
            shareApp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose body is a fixed greeting, a newline, and the
     * store details URL with id set to this app's package name. Wrapping it in createChooser makes
     * the system show the app picker each time instead of a saved default.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String message = "";
        String appPackageName = getApplicationContext().getPackageName();
        try {
            message ="https://play.google.com/store/apps/details?id=" + appPackageName;
        } catch (android.content.ActivityNotFoundException anfe) {
            message = "https://play.google.com/store/apps/details?id=" + appPackageName;
        }

        sendIntent.setType("text/plain");
        String shareBody = "Hey! Download by app for free and win amazing cash prizes.\n"+message;

        sendIntent.putExtra(Intent.EXTRA_SUBJECT,"APP NAME/TITLE");
        sendIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
        startActivity(Intent.createChooser(sendIntent,"Share Using"));
    }
    /**
     * Opens this app's store details page with an ACTION_VIEW intent, using the same package-name
     * URL that shareApp builds.
     */
    public void rateApp() {
        String message = "";
        final String appPackageName = getApplicationContext().getPackageName();//id of the current application
        try {
            message ="https://play.google.com/store/apps/details?id=" + appPackageName;
        } catch (android.content.ActivityNotFoundException anfe) {
            message = "https://play.google.com/store/apps/details?id=" + appPackageName;
        }
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(message)));
    }
    /**
     * Opens a fixed channel URL with ACTION_VIEW, leaving the choice of browser or app to the
     * system.
     */
    public void openYoutube(){
        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber"));
        startActivity(intent);
    }


}
