package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SPLASH_SCREEN extends AppCompatActivity {
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        // The wait runs on a background thread so the splash layout can draw; after 3 seconds it
        // opens HOME_SCREEN and finishes this screen, unless onDestroy has stopped the wait.
        thread = new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    sleep(3000);
                    Intent i = new Intent(getApplicationContext(),HOME_SCREEN.class);
                    startActivity(i);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /** Back or a rotation ends this screen: its wait stops, so only a live splash opens HOME_SCREEN. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread.interrupt();
    }
}
