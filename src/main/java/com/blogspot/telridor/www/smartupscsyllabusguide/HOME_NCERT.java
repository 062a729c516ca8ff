/*
 * Lists eight tappable rows, each of which opens the NCERT activity with its own "edocode" string
 * extra, "1" through "8". onCreate sets up the toolbar and its up arrow. It then looks up each row
 * by id and attaches a listener that builds the intent and starts it. Every listener follows the
 * same pattern and differs only in the row id and the extra value. The eight LinearLayout fields
 * exist only to hold the rows between lookup and listener setup.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class HOME_NCERT extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__ncert);

        // The toolbar must be installed as the support action bar before getSupportActionBar below
        // can return it for the title and up-arrow settings.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("NCERT");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow runs the superclass back handling, so it leaves this screen the
                // same way the system back button does.
                HOME_NCERT.super.onBackPressed();
            }
        });

        //NCERT_MATERIAL
        ncertLayout1 = findViewById(R.id.tab2_app_link_1);
        // Each id here must exist in activity_home__ncert; findViewById returns null for a missing
        // one, and the setOnClickListener call below would then throw.
        ncertLayout2 = findViewById(R.id.tab2_app_link_2);
        ncertLayout3 = findViewById(R.id.tab2_app_link_3);
        ncertLayout4 = findViewById(R.id.tab2_app_link_4);
        ncertLayout5 = findViewById(R.id.tab2_app_link_5);
        ncertLayout6 = findViewById(R.id.tab2_app_link_6);
        ncertLayout7 = findViewById(R.id.tab2_app_link_7);
        ncertLayout8 = findViewById(R.id.tab2_app_link_8);

        // Tapping row 1 starts NCERT with "edocode" set to "1". Rows 2 to 8 repeat this with their
        // own number, so adding a row takes a new id lookup, a field and a listener with the next
        // code.
        ncertLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                // The value is passed as a String, not an int, so the receiving activity must read
                // it with the String getter.
                intent.putExtra("edocode", "1");
                startActivity(intent);
            }
        });

        ncertLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "2");
                startActivity(intent);
            }
        });

        ncertLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "3");
                startActivity(intent);
            }
        });

        ncertLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "4");
                startActivity(intent);
            }
        });

        ncertLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "5");
                startActivity(intent);
            }
        });

        ncertLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "6");
                startActivity(intent);
            }
        });

        ncertLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "7");
                startActivity(intent);
            }
        });

        ncertLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HOME_NCERT.this, NCERT.class);
                intent.putExtra("edocode", "8");
                startActivity(intent);
            }
        });

    }
    /**
     * These fields are assigned in onCreate and used only there to attach listeners.
     */
    LinearLayout ncertLayout1,ncertLayout2,ncertLayout3,ncertLayout4,ncertLayout5,ncertLayout6,ncertLayout7,ncertLayout8;
}
