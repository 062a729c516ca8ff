/*
 * Shows a grid of 25 subject cards inside a navigation-drawer screen and starts a separate
 * syllabus activity for whichever card is tapped. onCreate must run first: it inflates the layout,
 * attaches the toolbar and drawer toggle, registers this activity as the drawer's item listener
 * and binds each card to its target activity. Drawer taps go through onNavigationItemSelected,
 * which either starts another screen or external page or delegates to rateApp, openYoutubeChannel
 * or shareApp, and then closes the drawer. The toolbar overflow menu reuses shareApp, and the back
 * key closes an open drawer before it leaves the screen.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class OPTIONAL_SUBJECT_LIST extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Card views held as fields only so onCreate can bind them; each is assigned from its layout
     * id, card1 to card25 in declaration order, and is not read again after its click listener is
     * set.
     */
    private CardView agricultureCard, animalHusbandryCard, anthropologyCard, botanyCard, chemistryCard, civilEngineeringCard, commerceCard, economicsCard;
    private CardView electricalEngineeringCard, geographyCard, geologyCard, historyCard, lawCard, managementCard, mathematicsCard, mechanicalEngineeringCard;
    private CardView medicalScienceCard, philosophyCard, physicsCard, politicalScienceCard, psychologyCard, publicAdministrationCard, sociologyCard, statisticsCard;
    private CardView zoologyCard;

    /**
     * Back first closes the drawer if it is open on the start edge, so one press dismisses the
     * drawer and only a second press reaches the default behaviour of leaving the activity.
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
     * Opens this app's store listing; the URL is built from the runtime package name, so it points
     * at whichever package is actually installed.
     */
    public void rateApp() {

        final String app_package_name = getApplicationContext().getPackageName();
        String url = "";
        try {
            url = "https://play.google.com/store/apps/details?id=" + app_package_name;
        } catch (ActivityNotFoundException anfe) {
            url = "https://play.google.com/store/apps/details?id=" + app_package_name;
        }
        // ACTION_VIEW with an https URI lets the system pick a handler, such as the store app or a
        // browser; startActivity throws ActivityNotFoundException if no installed activity can
        // handle it.
        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(appStoreIntent);


    }

    /**
     * Opens a fixed channel page through ACTION_VIEW, leaving the choice between a video app and a
     * browser to the system.
     */
    public void openYoutubeChannel() {
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber"));
        startActivity(app);
    }

    /**
     * Builds the same store URL as rateApp and hands it to a plain-text share sheet, with the URL
     * appended on its own line after the message.
     */
    private void shareApp() {

        String url = "";
        try {


            final String app_package_name = getApplicationContext().getPackageName();
            url = "https://play.google.com/store/apps/details?id=" + app_package_name;

        } catch (ActivityNotFoundException e) {
            final String app_package_name = getApplicationContext().getPackageName();
            url = "https://play.google.com/store/apps/details?id=" + app_package_name;

        }

        // ACTION_SEND with type text/plain lets any app that accepts plain text appear as a
        // target; EXTRA_SUBJECT is used by targets such as mail apps, while EXTRA_TEXT carries the
        // message itself.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        String body = "Hey! Download by app for free and win amazing cash prizes." + "\n" + url;
        String sub = "APP NAME/TITLE";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        // createChooser makes the picker appear on every share, even if the user has set a default
        // share target, with the given title shown above it.
        startActivity(Intent.createChooser(shareIntent, "Share Using"));

    }

    /**
     * Handles the six drawer entries; any other id passes through the switch with no action, and
     * in every case the drawer is closed and true is returned so the tapped item is shown as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        Intent changeIntent;
        switch (item.getItemId()) {
            case R.id.nav_home:
                // No intent flags are set, so a new home screen starts on top and this list stays
                // on the back stack beneath it.
                changeIntent = new Intent(OPTIONAL_SUBJECT_LIST.this, HOME_SCREEN.class);
                startActivity(changeIntent);
                break;

            case R.id.nav_otherapps:

                // Opens a fixed external store listing rather than an activity of this app.
                changeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapps"));
                startActivity(changeIntent);
                break;


            // These three entries delegate to the helper methods above, each of which starts its
            // own intent.
            case R.id.nav_rate_us:
                rateApp();
                break;
            case R.id.nav_youtube:
                openYoutubeChannel();
                break;
            case R.id.nav_share:
                shareApp();
                break;
            case R.id.nav_feedback:
                changeIntent = new Intent(OPTIONAL_SUBJECT_LIST.this, FEEDBACK.class);
                startActivity(changeIntent);
                break;

        }

        // Looked up again rather than kept in a field; closing here runs after whichever case was
        // taken, including when the chosen activity has already been started.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise every lookup returns null
        // and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.activity_optional__subject__list);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar makes the toggle draw the drawer icon on it and open or close the
        // drawer when that icon is tapped; the two string ids are the accessibility descriptions
        // for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registered as a drawer listener so the icon follows the drawer's slide; syncState then
        // matches the icon to the drawer's current open or closed state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer item taps to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);


        // Every card below follows the same pattern: look up cardN, then attach an anonymous
        // listener that starts the matching subject activity with an explicit intent. The card
        // numbers run 1 to 25 in the same alphabetical subject order as the fields, so adding a
        // subject means a new layout id, field and block.
        agricultureCard = findViewById(R.id.card1);
        agricultureCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OPTIONAL_SUBJECT_LIST.this is needed because a plain this inside the anonymous
                // listener would refer to the listener, not the activity Context.
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_AGRICULTURE.class);
                startActivity(intent);
            }
        });

        animalHusbandryCard = findViewById(R.id.card2);
        animalHusbandryCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_ANIMAL_HUSBANDRY.class);
                startActivity(intent);
            }
        });

        anthropologyCard = findViewById(R.id.card3);
        anthropologyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_ANTHROPOLOGY.class);
                startActivity(intent);
            }
        });

        botanyCard = findViewById(R.id.card4);
        botanyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_BOTANY.class);
                startActivity(intent);
            }
        });

        chemistryCard = findViewById(R.id.card5);
        chemistryCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_CHEMISTRY.class);
                startActivity(intent);
            }
        });

        civilEngineeringCard = findViewById(R.id.card6);
        civilEngineeringCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_CIVIL_ENGINEERING.class);
                startActivity(intent);
            }
        });

        commerceCard = findViewById(R.id.card7);
        commerceCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_COMMERCE.class);
                startActivity(intent);
            }
        });

        economicsCard = findViewById(R.id.card8);
        economicsCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_ECONOMICS.class);
                startActivity(intent);
            }
        });

        electricalEngineeringCard = findViewById(R.id.card9);
        electricalEngineeringCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_ELECTRICAL_ENGINEERING.class);
                startActivity(intent);
            }
        });

        geographyCard = findViewById(R.id.card10);
        geographyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_GEOGRAPHY.class);
                startActivity(intent);
            }
        });

        geologyCard = findViewById(R.id.card11);
        geologyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_GEOLOGY.class);
                startActivity(intent);
            }
        });

        historyCard = findViewById(R.id.card12);
        historyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_HISTORY.class);
                startActivity(intent);
            }
        });

        lawCard = findViewById(R.id.card13);
        lawCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_LAW.class);
                startActivity(intent);
            }
        });

        managementCard = findViewById(R.id.card14);
        managementCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_MANAGEMENT.class);
                startActivity(intent);
            }
        });

        mathematicsCard = findViewById(R.id.card15);
        mathematicsCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_MATHEMATICS.class);
                startActivity(intent);
            }
        });
        mechanicalEngineeringCard = findViewById(R.id.card16);
        mechanicalEngineeringCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_MECHANICAL_ENGGINEERING.class);
                startActivity(intent);
            }
        });
        medicalScienceCard = findViewById(R.id.card17);
        medicalScienceCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_MEDICAL_SCIENCE.class);
                startActivity(intent);
            }
        });

        philosophyCard = findViewById(R.id.card18);
        philosophyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_PHILOSOPHY.class);
                startActivity(intent);
            }
        });

        physicsCard = findViewById(R.id.card19);
        physicsCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_PHYSICS.class);
                startActivity(intent);
            }
        });

        politicalScienceCard = findViewById(R.id.card20);
        politicalScienceCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_POLITICAL_SCIENCE.class);
                startActivity(intent);
            }
        });

        psychologyCard = findViewById(R.id.card21);
        psychologyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_PSYCOLOGY.class);
                startActivity(intent);
            }
        });

        publicAdministrationCard = findViewById(R.id.card22);
        publicAdministrationCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_PUBLIC_ADMINSTRATION.class);
                startActivity(intent);
            }
        });

        sociologyCard = findViewById(R.id.card23);
        sociologyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_SOCIOLOGY.class);
                startActivity(intent);
            }
        });

        statisticsCard = findViewById(R.id.card24);
        statisticsCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_STATISTICS.class);
                startActivity(intent);
            }
        });

        // Last card; card25 opens the zoology screen, whose back handling may show an interstitial
        // ad before returning here.
        zoologyCard = findViewById(R.id.card25);
        zoologyCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OPTIONAL_SUBJECT_LIST.this, OPTIONAL_ZOOLOGY.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Inflates the toolbar's overflow menu from its resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_bar_settings, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Only the share item is handled here; returning true marks the click as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_share_menu) {
            shareApp();
            return true;
        }
        // Any other id is left to the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }
}
