/*
 * Collects a subject and a message and hands them to an email app as an ACTION_SEND intent. The
 * submit handler first aims the intent at one mail app package. If no activity resolves for that
 * package, it builds a chooser over any app that handles the message/rfc822 type. Clicking the
 * toolbar leaves the screen through onBackPressed.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class FEEDBACK extends AppCompatActivity {
    private Button submitButton;
    private EditText messageInput, subjectInput;
    /**
     * Filled from the inputs on each submit click.
     */
    String messageText, subjectText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // TOOLBAR
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The listener sits on the toolbar view itself rather than on a navigation icon, so a tap
        // on the toolbar goes back.
        toolbar.setOnClickListener(new View.OnClickListener() {   // to perform operation on toolbar
            @Override
            public void onClick(View v) {
                onBackPressed();    // stop on current activity
            }
        });

        messageInput = findViewById(R.id.edittext_longdesc);
        subjectInput = findViewById(R.id.edittext_shortdesc);
        submitButton = findViewById(R.id.submit_send_feedback);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageInput.getText().toString();
                subjectText = subjectInput.getText().toString();

                Intent chooserIntent;
                Intent sendMail = new Intent(Intent.ACTION_SEND);
                sendMail.setType("message/rfc822");
                String[] to = {"feedback@mail.example"};
                sendMail.putExtra(Intent.EXTRA_EMAIL, to);
                // The subject is a fixed prefix and a newline followed by the user's subject text.
                // The fallback intent builds the same subject.
                sendMail.putExtra(Intent.EXTRA_SUBJECT, "SYLLABUS APP : \n" + subjectText);
                sendMail.putExtra(Intent.EXTRA_TEXT, messageText);
                sendMail.setPackage("com.google.android.gm");
                // resolveActivity returns null when no installed app handles the package-bound
                // intent. Falling back here keeps startActivity from throwing
                // ActivityNotFoundException for that package.
                if (sendMail.resolveActivity(getPackageManager()) != null) {
                    chooserIntent = sendMail;
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "SYLLABUS APP : \n" + subjectText);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, messageText);
                    emailIntent.setType("message/rfc822");
                    // The chooser lists the installed apps that accept the rfc822 type, and it
                    // carries the same recipient, subject and body without a fixed package.
                    chooserIntent = Intent.createChooser(emailIntent, "Chooose app to send mail");
                }
                startActivity(chooserIntent);
            }
        });

    }
}
