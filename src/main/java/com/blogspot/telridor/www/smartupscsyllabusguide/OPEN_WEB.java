/*
 * Loads one of five fixed folder pages into a WebView, picked by an integer index that the
 * starting intent passes under the key "doos".
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class OPEN_WEB extends AppCompatActivity {
    /**
     * Indices 0 to 4 are the only valid ones; any other index makes the array access in onCreate
     * throw ArrayIndexOutOfBoundsException.
     */
    private String[] folderUrls = {"https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID_1",
            "https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID_2",
            "https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID_3",

            "https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID_4",
            "https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID_5",

    };
     int folderIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open__web);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Without extras, only a toast is shown and folderIndex keeps its default 0, so the first
        // URL loads anyway. getInt also returns 0 when the key is absent.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            folderIndex = extras.getInt("doos");
        }else{
            Toast.makeText(this,"Something Went Wrong",Toast.LENGTH_SHORT).show();
        }
        WebView myWebView = findViewById(R.id.WebForDrive);
        myWebView.loadUrl(folderUrls[folderIndex]);
        WebSettings webSettings = myWebView.getSettings();
        // JavaScript, overview mode and wide viewport let the page run its scripts and fit its
        // width to the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

    }
}
