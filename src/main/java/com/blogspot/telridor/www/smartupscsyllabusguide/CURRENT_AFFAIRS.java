/*
 * Screen that only inflates its layout when created and holds no state; the home screen's
 * current-affairs card opens it.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CURRENT_AFFAIRS extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current__affairs);
    }
}
