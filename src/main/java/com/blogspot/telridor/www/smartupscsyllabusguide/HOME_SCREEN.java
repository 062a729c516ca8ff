/*
 * Serves as the app's main menu. It is a drawer-and-toolbar screen where each card opens another
 * screen or an outside link. onCreate wires the share button, the drawer toggle and the navigation
 * listener, then looks up each CardView and attaches a click handler. For prelims, mains and
 * about-exam, the handler checks the Android version and picks one of two screens. Drawer items go
 * through onNavigationItemSelected, which always closes the drawer afterwards. shareApp, rateApp
 * and openYoutube are shared helpers that cards, the drawer and the floating button all call. Back
 * closes an open drawer first; otherwise it asks the user to rate the app or exit.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * The activity registers itself as the navigation view's item listener in onCreate, so drawer
 * clicks arrive at onNavigationItemSelected.
 */
public class HOME_SCREEN extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The floating action button does the same thing as the share card and the drawer's share
        // item.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState then makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        prelimsCard = findViewById(R.id.Home_Prelims_Syllabus_Click);
        prelimsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 (M) or higher, PRELIMS_SYLLABUS opens. Older devices get
                // HOME_MAINS_TERMINAL_2 with "PapercodeValue" set to "A", and the mains card below
                // passes "B" to the same class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, PRELIMS_SYLLABUS.class));
                } else {
                    Intent i_prelims = new Intent(HOME_SCREEN.this, HOME_MAINS_TERMINAL_2.class);
                    i_prelims.putExtra("PapercodeValue", "A");
                    startActivity(i_prelims);
                }
            }
        });

        //MAIN_SYALLABUS
        mainsCard = findViewById(R.id.Home_Mains_Syllabus_Click);
        mainsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same version split as the prelims card, with "B" as the paper code on older
                // devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, MAINS_SYLLABUS.class));
                } else {
                    Intent i_mains = new Intent(HOME_SCREEN.this, HOME_MAINS_TERMINAL_2.class);
                    i_mains.putExtra("PapercodeValue", "B");
                    startActivity(i_mains);

                }
            }
        });

        //OPTIONAL_SYLLABUS
        optionalCard = findViewById(R.id.Home_Optional_Syllabus_Click);
        optionalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card has no version check, so every device opens the same screen.
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, OPTIONAL_SUBJECT_LIST.class));
            }
        });
        //ABOUT_EXAM
        aboutExamCard = findViewById(R.id.Home_About_Exam_Click);
        aboutExamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Devices on API 23 or higher get HOME_ABOUT_EXAM; older ones get
                // HOME_ABOUT_EXAM_TERMINAL_2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                 HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, HOME_ABOUT_EXAM.class));
                 }

                 else {
                     HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, HOME_ABOUT_EXAM_TERMINAL_2.class));

                 }
            }
        });

        //TREND_PATTERNC
        trendCard = findViewById(R.id.Home_TrendPattern_Click);
        trendCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, HOME_TREND.class));
            }
        });
        //YOUTUBE
        youtubeCard = findViewById(R.id.Home_Youtube_Click);
        youtubeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares openYoutube with the drawer's YouTube item, so both open the same channel
                // URL.
                openYoutube();
            }
        });
        //DONATE_US
        donateCard = findViewById(R.id.Home_Donate_Us_Click);
        donateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, NEXT_PLAN.class));
            }
        });
        //APP SHARE
        appShareCard = findViewById(R.id.Home_AppShare_Link_Click);
        appShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        //Current affairs
        currentAffairsCard = findViewById(R.id.Home_Current_Affairs_Click);
        currentAffairsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, CURRENT_AFFAIRS.class));
            }
        });
        //STANDARD BOOKS
        standardBooksCard = findViewById(R.id.Home_STANDARD_BOOK_Click);
        standardBooksCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, STANDARD_BOOKS.class));
            }
        });
        //Bonus Links
        bonusCard = findViewById(R.id.Home_Bonus_Links_Click);
        bonusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, BONUS.class));
            }
        });
        //NCERT Links
        ncertCard = findViewById(R.id.Home_Ncert_Links_Click);
        ncertCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, HOME_NCERT.class));
            }
        });
        //OUR APPS
        ourAppsCard = findViewById(R.id.Home_OUR_APPS_Click);
        ourAppsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, OUR_APPS.class));
            }
        });
        //UPDATED MATERIAL
        updatedMaterialCard = findViewById(R.id.Home_UPDATE_MATERIAL_Click);
        updatedMaterialCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, COACHING_MATERIAL.class));
            }
        });
        //ELIGIBILITY
        eligibilityCard = findViewById(R.id.Home_Eligibility_Links_Click);
        eligibilityCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens YTILIBIGILE_ROTALUCLAC with no extras.
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, YTILIBIGILE_ROTALUCLAC.class));
            }
        });
        //EGA_ROTALUCLAC
        ageCalculatorCard = findViewById(R.id.Home_AGE_CALCULATOR_Click);
        ageCalculatorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EGA_ROTALUCLAC with no extras.
                HOME_SCREEN.this.startActivity(new Intent(HOME_SCREEN.this, EGA_ROTALUCLAC.class));
            }
        });
    }
    //Exit Dialog
    private void showExitDialog() {
        // The dialog is cancelable by default, so dismissing it without a button keeps the user on
        // this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the alert dialog title
        builder.setTitle("Thanks for Using SMART UPSC SYLLABUS APP");
        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "Rate Us" opens the store page; the negative-button slot auto-dismisses the
                // dialog after this runs.
                rateApp();

            }

        });
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // System.exit ends the whole process, not just this activity, so any other
                // activities in the task go away with it.
                System.exit(0);
            }

        });
        builder.show();

    }
    //share app
    private void shareApp(){
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        // The share link is the Play Store details URL for this app's own package name.
        final String appPackageName = getApplicationContext().getPackageName();
        String link = null;
        try {
            link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        } catch (ActivityNotFoundException anfe) {
            link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        }
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // shared text.
        share.setType("text/plain");
        String shareBody = "Hey! Download by app for free and Prepare for upsc now.\n"
                +link;
        share.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(share, "Share Using"));
    }

    //Telegram link
    public void TelegramLink1(View v) {
        // This public method takes a single View, the signature the android:onClick layout
        // attribute requires; the name is not referenced anywhere else here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
        startActivity(intent);
    }

    //Whatsapp 1 Link
    public void WhatsappLink1(View v) {
        // Same View-parameter signature as TelegramLink1, opening a chat invite URL with
        // ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://chat.whatsapp.com/ExampleInviteCode"));
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        // Each branch either starts an activity or calls a helper; an id not listed here does
        // nothing except close the drawer.
        if (id == R.id.nav_amazon_books) {
            intent = new Intent(this, HOME_AMAZON_SHOPPING_BOOKS.class);
            startActivity(intent);

        } else if (id == R.id.nav_home) {
            // Starts a new HOME_SCREEN on top of this one without intent flags, so the back stack
            // grows by one.
            intent = new Intent(this, HOME_SCREEN.class);
            startActivity(intent);
        } else if (id == R.id.nav_youtube) {
            openYoutube();
        } else if (id == R.id.nav_otherapps) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example" +
                    ".otherapp"));
            // Only startActivity can throw; with no handler the exception is not caught.
            startActivity(intent);
        } else if (id == R.id.nav_rate_us) {
            rateApp();
        } else if (id == R.id.nav_feedback) {
            intent = new Intent(this, FEEDBACK.class);
            startActivity(intent);
        } else if (id == R.id.nav_share) {
            shareApp();
        }

        // The drawer is closed after every item, whichever branch ran.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the first back press; only a closed drawer leads to the exit
        // dialog, so back never simply finishes this screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated from R.menu.home__screen, and returning true makes it visible.
        getMenuInflater().inflate(R.menu.home__screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is read but not used, so every item falls through to the superclass handling.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    //rate app
    public void rateApp() {
        // Opens this app's own Play Store details page with ACTION_VIEW, the same URL that
        // shareApp sends.
        final String appPackageName = getApplicationContext().getPackageName();
        String link = null;
        try {
            link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        } catch (ActivityNotFoundException anfe) {
            link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
    //open youtube
    public void openYoutube() {
        // ACTION_VIEW on the channel URL lets the system choose an app or browser that can open
        // it.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber")));
    }
    /**
     * Card fields assigned in onCreate, each given one click listener there.
     */
    private CardView    donateCard, currentAffairsCard, standardBooksCard, ncertCard, ourAppsCard,bonusCard,updatedMaterialCard,eligibilityCard,ageCalculatorCard;
    private CardView    prelimsCard,mainsCard,optionalCard,aboutExamCard,trendCard,youtubeCard,appShareCard;

}
