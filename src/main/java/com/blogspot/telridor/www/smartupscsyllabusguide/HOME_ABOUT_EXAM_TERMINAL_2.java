/*
 * Shows exam details inside one activity by switching between a home panel and three scrollable
 * sub-panels, instead of starting new activities. The section field records which panel is active,
 * card clicks set it, and showSection turns it into view visibility. Back and the toolbar's up
 * arrow both lead to the home panel from a sub-panel, and leave the activity only when the home
 * panel is already showing. onCreate also fills twelve text views with HTML string resources and
 * colours fixed character ranges of each one with ForegroundColorSpan objects.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class HOME_ABOUT_EXAM_TERMINAL_2 extends AppCompatActivity {
    private RelativeLayout homeLayout;
    // 0 = overview, 1 = marks, 2 = services, 3 = eligibility
    private int section;
    private ScrollView marksScroll, servicesScroll, eligibilityScroll;
    private TextView examTextView1, examTextView2, examTextView3, examTextView4, examTextView5,
            examTextView6, examTextView7, examTextView8, examTextView9, examTextView10, examTextView11, examTextView12;
    private CardView examCard1, examCard2, examCard3;

    /**
     * The same rule as the toolbar arrow: Back from a sub-panel returns to the home panel and goes
     * through the framework only when section is 0.
     */
    @Override
    public void onBackPressed() {
        if (section == 1 || section == 2 || section == 3) {
            section = 0;
            showSection();
        } else {
            super.onBackPressed();

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__about__exam__terminal_2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar set just above, which is why it is not checked
        // for null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("About Exam");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (section==1 || section==2 || section==3){
                    section = 0;
                    showSection();
                }else {
                    // The qualified super call reaches the activity's inherited onBackPressed from
                    // inside the anonymous listener, skipping this class's override because the
                    // section check has already been made.
                    HOME_ABOUT_EXAM_TERMINAL_2.super.onBackPressed();

                }
            }
        });
        // Each span instance is given to only one setSpan call per string; the same instance may
        // still be reused across different strings, such as fcsRed, fcsBlue, fcsBlack13 and
        // fcsViolet10.
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan fcsGreen = new ForegroundColorSpan(Color.GREEN);

        ForegroundColorSpan fcsRed1 = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcsBlue1 = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan fcsGreen1 = new ForegroundColorSpan(Color.GREEN);

        ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcsBlue2 = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan fcsGreen2 = new ForegroundColorSpan(Color.GREEN);

        ForegroundColorSpan fcsRed3 = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcsBlue3 = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan fcsGreen3 = new ForegroundColorSpan(Color.GREEN);

        ForegroundColorSpan fcsRed4 = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcsBlue4 = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan fcsGreen4 = new ForegroundColorSpan(Color.GREEN);

        // The colors array is a field initialised before onCreate runs, so it can be read here.
        // fcsBlack13–22 use colors[3], black like colors[1], and fcsViolet1–10 use colors[4].
        ForegroundColorSpan fcsRed23 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed24 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed25 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed26 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed27 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed28 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed29 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed30 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsRed31 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsGreen9 = new ForegroundColorSpan(Color.parseColor(colors[2]));
        ForegroundColorSpan fcsRed32 = new ForegroundColorSpan(Color.parseColor(colors[0]));
        ForegroundColorSpan fcsGreen10 = new ForegroundColorSpan(Color.parseColor(colors[2]));

        ForegroundColorSpan fcsBlack1 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack2 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack3 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack4 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack5 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack6 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack7 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack8 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack9 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack10 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack11 = new ForegroundColorSpan(Color.parseColor(colors[1]));
        ForegroundColorSpan fcsBlack12 = new ForegroundColorSpan(Color.parseColor(colors[1]));

        ForegroundColorSpan fcsBlack13 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack14 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack15 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack16 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack17 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack18 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack19 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack20 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack21 = new ForegroundColorSpan(Color.parseColor(colors[3]));
        ForegroundColorSpan fcsBlack22 = new ForegroundColorSpan(Color.parseColor(colors[3]));

        ForegroundColorSpan fcsViolet1 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet2 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet3 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet4 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet5 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet6 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet7 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet8 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet9 = new ForegroundColorSpan(Color.parseColor(colors[4]));
        ForegroundColorSpan fcsViolet10 = new ForegroundColorSpan(Color.parseColor(colors[4]));


        // Every view is looked up before the styling below, because each block ends with setText
        // on one of them.
        examTextView1 = findViewById(R.id.about_exam_textview1);
        examTextView2 = findViewById(R.id.about_exam_textview2);
        examTextView3 = findViewById(R.id.about_exam_textview3);
        examTextView4 = findViewById(R.id.about_exam_textview4);
        examTextView5 = findViewById(R.id.about_exam_textview5);
        examTextView6 = findViewById(R.id.about_exam_textview6);
        examTextView7 = findViewById(R.id.about_exam_textview7);
        examTextView8 = findViewById(R.id.about_exam_textview8);
        examTextView9 = findViewById(R.id.about_exam_textview9);
        examTextView10 = findViewById(R.id.about_exam_textview10);
        examTextView11 = findViewById(R.id.about_exam_textview11);
        examTextView12 = findViewById(R.id.about_exam_textview12);

        // Html.fromHtml strips the markup first, so every offset below counts characters of the
        // displayed text, not of the raw resource string.
        Spannable str = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_a)));
        // Offsets are start-inclusive and end-exclusive, so 0..26 colours characters 0 through 25,
        // and characters 26 and 27 keep their default colour before blue starts at 28.
        str.setSpan(fcsRed, 0, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // An end offset beyond the text's length makes setSpan throw IndexOutOfBoundsException, so
        // editing a string resource means rechecking its offsets here.
        str.setSpan(fcsBlue, 28, 106, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView1.setText(str);

        Spannable about_exam_gs_1_1_check = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_1_check)));
        // One span covers the whole block, so this text must be at least 454 characters long after
        // HTML parsing.
        about_exam_gs_1_1_check.setSpan(fcsBlack13, 0, 454, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView2.setText(about_exam_gs_1_1_check);

        Spannable about_exam_gs_1_check = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check)));
        about_exam_gs_1_check.setSpan(fcsBlue, 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each span starts one character after the previous one ends (20 to 21, 40 to 41), so the
        // characters at indexes 20, 40 and 51 keep the default colour.
        about_exam_gs_1_check.setSpan(fcsRed, 21, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsBlack13, 41, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsRed23, 52, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end 217 equals the next start, and because ends are exclusive the violet and black
        // ranges meet without overlapping.
        about_exam_gs_1_check.setSpan(fcsViolet10, 83, 217, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsBlack14, 217, 224, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsRed24, 224, 250, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsRed1, 251, 286, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsBlack15, 286, 295, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check.setSpan(fcsRed25, 295, 321, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView3.setText(about_exam_gs_1_check);

        Spannable about_exam_gs_1_check_1 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_1)));
        // The same pattern repeats in the next six blocks: a black label, then a red range, then
        // violet for the rest.
        about_exam_gs_1_check_1.setSpan(fcsBlack13, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_1.setSpan(fcsRed26, 12, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_1.setSpan(fcsViolet10, 44, 123, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView4.setText(about_exam_gs_1_check_1);

        Spannable about_exam_gs_1_check_2 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_2)));
        about_exam_gs_1_check_2.setSpan(fcsBlack13, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_2.setSpan(fcsRed27, 12, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_2.setSpan(fcsViolet10, 48, 127, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView5.setText(about_exam_gs_1_check_2);

        Spannable about_exam_gs_1_check_3 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_3)));
        // This block's label ends at 11 and red starts at 12, leaving one uncoloured character,
        // unlike its neighbours.
        about_exam_gs_1_check_3.setSpan(fcsBlack13, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_3.setSpan(fcsRed28, 12, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_3.setSpan(fcsViolet10, 48, 145, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView6.setText(about_exam_gs_1_check_3);

        Spannable about_exam_gs_1_check_4 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_4)));
        about_exam_gs_1_check_4.setSpan(fcsBlack13, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_4.setSpan(fcsRed29, 9, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_4.setSpan(fcsViolet10, 43, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView7.setText(about_exam_gs_1_check_4);

        Spannable about_exam_gs_1_check_5 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_5)));
        about_exam_gs_1_check_5.setSpan(fcsBlack13, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_5.setSpan(fcsRed30, 12, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range 49..51 colours only two characters.
        about_exam_gs_1_check_5.setSpan(fcsViolet10, 49, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView8.setText(about_exam_gs_1_check_5);

        Spannable about_exam_gs_1_check_6 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_6)));
        about_exam_gs_1_check_6.setSpan(fcsBlack13, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_exam_gs_1_check_6.setSpan(fcsRed31, 12, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This block has no violet range, so anything after index 49 keeps the default colour.
        examTextView9.setText(about_exam_gs_1_check_6);


        Spannable about_exam_gs_1_check_7 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_7)));
        // The last three blocks each get one span starting at 0, in the green from colors[2] or
        // the colour from colors[0].
        about_exam_gs_1_check_7.setSpan(fcsGreen9, 0, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView10.setText(about_exam_gs_1_check_7);

        Spannable about_exam_gs_1_check_8 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_8)));
        about_exam_gs_1_check_8.setSpan(fcsRed32, 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView11.setText(about_exam_gs_1_check_8);

        Spannable about_exam_gs_1_check_9 = new SpannableString(Html.fromHtml(getResources().getString(R.string.String_About_Exam_GS_1_check_9)));
        about_exam_gs_1_check_9.setSpan(fcsGreen10, 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        examTextView12.setText(about_exam_gs_1_check_9);
        // These panel references must be set before any card is tapped, because showSection uses
        // them without null checks.
        homeLayout = findViewById(R.id.HomePage_About_Exam);
        examCard1 = findViewById(R.id.Home_About_Exam_Card_1);
        examCard2 = findViewById(R.id.Home_About_Exam_Card_2);
        examCard3 = findViewById(R.id.Home_About_Exam_Card_3);
        marksScroll = findViewById(R.id.Home_About_Exam_Marks);
        servicesScroll = findViewById(R.id.Home_About_Exam_Services);
        eligibilityScroll = findViewById(R.id.Home_About_Exam_Eligibility);
        // Each card stores its panel number (1, 2 or 3) in section and then applies it through
        // showSection.
        examCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section = 1;
                showSection();
            }
        });
        examCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section = 2;
                showSection();
            }
        });
        examCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section = 3;
                showSection();
            }
        });
    }

    /**
     * Applies section to the four panels; cases 0 to 2 fall through to the shared line after the
     * switch, which hides the eligibility panel.
     */
    public void showSection(){
        switch (section) {
            case 1:
            {
                homeLayout.setVisibility(View.GONE);
                marksScroll.setVisibility(View.VISIBLE);
                servicesScroll.setVisibility(View.GONE);
                break;
            }
            case 2:
            {
                homeLayout.setVisibility(View.GONE);
                marksScroll.setVisibility(View.GONE);
                servicesScroll.setVisibility(View.VISIBLE);
                break;
            }
            case 3:
            {
                homeLayout.setVisibility(View.GONE);
                marksScroll.setVisibility(View.GONE);
                servicesScroll.setVisibility(View.GONE);
                eligibilityScroll.setVisibility(View.VISIBLE);
                // The early return skips the line after the switch, which would otherwise hide the
                // eligibility panel this case has just shown.
                return;
            }
            case 0:
            {
                homeLayout.setVisibility(View.VISIBLE);
                marksScroll.setVisibility(View.GONE);
                servicesScroll.setVisibility(View.GONE);
                break;
            }
            default:
                // Any value outside 0 to 3 leaves all visibility unchanged.
                return;
        }
        // Reached only from cases 0, 1 and 2, each of which hides the eligibility panel.
        eligibilityScroll.setVisibility(View.GONE);
    }
    /**
     * Spans in onCreate pick their colours by index, so reordering this array changes text
     * colours. Color.parseColor accepts both the six-digit and the eight-digit (alpha first) form
     * used here.
     */
    private String colors[] = {
            "#FFD81B96",
            "#000000",
            "#6fd99d", /*fcsgreen*/
            "#000000",
            "#bf00ff", /*fcsviolet*/
    };


}
