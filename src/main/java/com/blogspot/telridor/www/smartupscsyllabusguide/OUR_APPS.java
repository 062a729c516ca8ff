/*
 * Layout-only screen that inflates its layout on creation and holds no state; the home screen's
 * apps card opens it.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OUR_APPS extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our__apps);
    }
}
