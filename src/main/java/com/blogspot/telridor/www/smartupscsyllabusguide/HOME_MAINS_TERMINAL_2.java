/*
 * Shows one section at a time of a syllabus screen: a prelims section, a general guide section and
 * four numbered paper sections, each a LinearLayout from the activity's XML. A single string
 * field, paperCode, drives the switching. It arrives as the "PapercodeValue" intent extra, is
 * saved and restored under the same key, and is rewritten by the four paper cards;
 * updateLayoutVisibility maps each of its six known codes to one visible layout. Back presses and
 * the toolbar's up arrow step from a numbered paper to the guide ("B") before leaving the screen.
 * onCreate also fills six TextViews once with fixed text, built from coloured SpannableString
 * pieces joined with TextUtils.concat.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * Expects its launch intent to carry a String extra under "PapercodeValue". The codes this class
 * reacts to are "A" (prelims section), "B" (general guide) and "1" to "4" (numbered sections). Any
 * other value gives the prelims title and leaves the layouts as the XML sets them, and back then
 * leaves the screen directly. All state lives in paperCode and the view fields, which are filled
 * in onCreate and then only read by the listeners and updateLayoutVisibility.
 */
public class HOME_MAINS_TERMINAL_2 extends AppCompatActivity {

    /**
     * Colour strings for Color.parseColor, read by index. Index 0 colours the syllabus item text,
     * index 1 the bullet glyphs, index 3 the section headings, and index 2 feeds fcs1 to fcs10.
     * parseColor accepts six- or eight-digit hex after the '#'. It throws IllegalArgumentException
     * on anything else, and every index is parsed during onCreate, so a bad entry fails at screen
     * creation rather than later. Reordering the array recolours every span built from the moved
     * index.
     */
    private String[] colorHexes = {"#FFD81B96","#000000","#FFFFEA00","#bf00ff"};
    /**
     * The four tappable cards. Each click listener stores its own digit in paperCode and shows the
     * matching numbered layout, so these are the only place in this class that sets the codes "1"
     * to "4".
     */
    private CardView paper1Button;
    private CardView paper2Button;
    private CardView paper3Button;
    private CardView paper4Button;
    /**
     * The six switchable sections. updateLayoutVisibility and the card listeners always set all
     * six at once, one VISIBLE and the rest GONE, so hidden sections take no space and the
     * previous state never leaks into the next one.
     */
    private LinearLayout prelimsLayout;
    private LinearLayout mains1Layout;
    private LinearLayout mains2Layout;
    private LinearLayout mains3Layout;
    private LinearLayout mains4Layout;
    private LinearLayout generalGuideLayout;
    /**
     * Current section code, shared by the back handling, the toolbar listener, the card listeners,
     * onSaveInstanceState and updateLayoutVisibility. Each of these calls equals or switches on it
     * directly, so it must hold a non-null String from the moment onCreate reads it.
     */
    private String paperCode;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PapercodeValue", paperCode);
    }

    @Override
    public void onBackPressed() {
        // The chain names exactly the codes the cards set. Adding a fifth paper means extending
        // this check, the toolbar listener's identical check and updateLayoutVisibility's switch.
        if (paperCode.equals("1") || paperCode.equals("2") || paperCode.equals("3") || paperCode.equals("4")) {
            // The field is changed before the call because updateLayoutVisibility reads paperCode
            // rather than taking the code as a parameter. Setting it here also makes a later
            // onSaveInstanceState save the guide, not the paper just left.
            paperCode = "B";
            updateLayoutVisibility();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every id looked up below. findViewById before this call
        // would return null for all of them.
        setContentView(R.layout.activity_home__mains__terminal_2);

        // The ids must exist in activity_home__mains__terminal_2. The fields are used later by the
        // listeners and updateLayoutVisibility without null checks.
        prelimsLayout = findViewById(R.id.Prelims_Paper);
        mains1Layout = findViewById(R.id.Mains_Paper_1);
        mains2Layout = findViewById(R.id.Mains_Paper_2);
        mains3Layout = findViewById(R.id.Mains_Paper_3);
        mains4Layout = findViewById(R.id.Mains_Paper_4);
        generalGuideLayout = findViewById(R.id.General_Guide_Paper);
        paper1Button = findViewById(R.id.Mains_btn_PAPER_1);
        paper2Button = findViewById(R.id.Mains_btn_PAPER_2);
        paper3Button = findViewById(R.id.Mains_btn_PAPER_3);
        paper4Button = findViewById(R.id.Mains_btn_PAPER_4);
        // Reads the launch code before the saved state is consulted, so that a restored value can
        // overwrite it a few lines down. getExtras() and the key must both be present for
        // paperCode to get a value.
        paperCode = getIntent().getExtras().getString("PapercodeValue");

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow on the toolbar. Its taps go to the navigation listener registered
        // below, not to onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title depends only on the launch code from the intent, read before any saved code
        // replaces it. It therefore stays the same after a rotation while a numbered paper is
        // open. "B" gives the mains title; "A" and every other value give the prelims title.
        if (paperCode.equals("B")) {
            actionBar.setTitle("Mains Syllabus");
        } else {
            actionBar.setTitle("Prelims Syllabus");
        }

        // Registered after setSupportActionBar, which installs the action bar's own navigation
        // handling on the toolbar; this later listener takes its place. The body mirrors
        // onBackPressed, so the up arrow and the system back key behave the same way in every
        // state.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four-code check as onBackPressed. A numbered paper returns to the
                // guide, and any other code leaves the screen.
                if (paperCode.equals("1") || paperCode.equals("2") || paperCode.equals("3") || paperCode.equals("4")) {
                    paperCode = "B";
                    updateLayoutVisibility();
                } else {
                    // The qualified super call reaches the default back handling from inside the
                    // anonymous class, skipping this class's own onBackPressed, whose check this
                    // branch has just repeated.
                    HOME_MAINS_TERMINAL_2.super.onBackPressed();
                }
            }
        });

        // Applies the starting code before any button is tapped, or the paper that was showing
        // before a rotation. An unknown code matches no case, so the layouts keep whatever
        // visibility the XML gives them.
        if (savedInstanceState != null) {
            // savedInstanceState is non-null only when the activity is being recreated. The saved
            // value then replaces the intent's code before it is applied.
            paperCode = savedInstanceState.getString("PapercodeValue");
        }
        updateLayoutVisibility();

        // Each card writes paperCode first, so the back handling and onSaveInstanceState see the
        // new section. It then sets the six visibilities itself. These six calls copy the matching
        // case of updateLayoutVisibility, so a layout added there must be added to every card
        // listener as well, or it would stay visible when a card is tapped.
        paper1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "1" is what makes the next back press return to the guide instead of
                // closing the screen.
                paperCode = "1";
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.VISIBLE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
            }
        });
        // Card 2 follows the same two steps with code "2". The visibility pattern matches case "2"
        // in updateLayoutVisibility.
        paper2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paperCode = "2";
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.VISIBLE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
            }
        });
        // Card 3 follows the same steps with code "3". Only mains3Layout ends up VISIBLE, and the
        // prelims and guide sections are hidden too.
        paper3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paperCode = "3";
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.VISIBLE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
            }
        });
        // Card 4 follows the same steps with code "4", matching case "4" below. Tapping an already
        // open card just repeats the same calls with no other effect.
        paper4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paperCode = "4";
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.VISIBLE);
                generalGuideLayout.setVisibility(View.GONE);
            }
        });

        //Prelims Tab Data
        TextView textView1 = findViewById(R.id.textprelims);
        // Both prelims TextViews and the four mains TextViews below are filled once in this
        // method. Nothing later rewrites them, so their text stays fixed for the life of the
        // activity, whatever section is showing.
        TextView textprelimscsat1 = findViewById(R.id.textprelims_csat);

        //Mains Tab Data
        TextView textView2 = findViewById(R.id.textView3);
        // The Java names run one lower than the ids: textView2 holds R.id.textView3, and so on up
        // to textView5 holding R.id.textView6. Each receives one of the four mains lists at the
        // setText calls further down.
        TextView textView3 = findViewById(R.id.textView4);
        TextView textView4 = findViewById(R.id.textView5);
        TextView textView5 = findViewById(R.id.textView6);


        final ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs3 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs4 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs5 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs6 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs7 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs8 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs9 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        final ForegroundColorSpan fcs10 = new ForegroundColorSpan(Color.parseColor(colorHexes[2]));
        // Heading colour from index 3. colorheadersub, colorheadersub2 and colorheadersub3 each
        // colour a heading in three different mains lists, while colorheadersub4 colours only the
        // Security heading.
        final ForegroundColorSpan colorheadersub = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersub2 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersub3 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersub4 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersubcsat5 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersubcsat6 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersubcsat7 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersubcsat8 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersubcsat9 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        final ForegroundColorSpan colorheadersubcsat10 = new ForegroundColorSpan(Color.parseColor(colorHexes[3]));
        // One text-colour span per prelims item, attached to ss1 to ss6 in order. Each span object
        // is attached to one string only, so the six ranges stay separate after concat.
        final ForegroundColorSpan colorheadernew1 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernew2 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernew3 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernew4 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernew5 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernew6 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        // One bullet-colour span per prelims bullet, ss12 to ss17. Inside a single concat call,
        // each span object must appear once: setting an already attached span again on the result
        // moves it to the new range instead of adding a second one.
        final ForegroundColorSpan colorheaderpoints1 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints2 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints3 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints4 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints5 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints6 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));

        // Each item starts with a space that separates it from the bullet before it, and ends with
        // "\n" so that the next bullet starts a new line. The end index 56 is counted by hand
        // against this exact text. Editing the wording means recounting it, and an end past the
        // string's length makes setSpan throw IndexOutOfBoundsException.
        SpannableString ss1=  new SpannableString(" Current events of national and international importance.\n");
        ss1.setSpan(colorheadernew1, 0, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss2=  new SpannableString(" History of India and Indian National Movement.\n");
        ss2.setSpan(colorheadernew2, 0, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss3=  new SpannableString(" Indian and World Geography-Physical, Social, Economic Geography of India and the World.\n");
        ss3.setSpan(colorheadernew3, 0, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss4=  new SpannableString(" Indian Polity and Governance-Constitution, Political System, Panchayati Raj, Public Policy, Rights Issues, etc.\n");
        ss4.setSpan(colorheadernew4, 0, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss5=  new SpannableString(" Economic and Social Development-Sustainable Development, Poverty, Inclusion, Demographics, Social Sector Initiatives, etc.\n");
        ss5.setSpan(colorheadernew5, 0, 122, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss6=  new SpannableString(" General issues on Environmental ecology, Bio-diversity and ClimateChange - that do not require subject specialization.\n");
        ss6.setSpan(colorheadernew6, 0, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // fromHtml turns the numeric entity into one bullet character carrying size and bold style
        // spans. The colour span 0..1 therefore covers the whole string, and the three spans
        // travel together into the concat result.
        SpannableString ss12=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        ss12.setSpan(colorheaderpoints1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss13=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        ss13.setSpan(colorheaderpoints2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss14=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        ss14.setSpan(colorheaderpoints3, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss15=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        ss15.setSpan(colorheaderpoints4, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss16=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        ss16.setSpan(colorheaderpoints5, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss17=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        ss17.setSpan(colorheaderpoints6, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Pieces alternate bullet, item, bullet, item. TextUtils.concat returns a Spanned that
        // copies each piece's spans at shifted offsets. Example: ss12 is one character long, so
        // ss1 starts at offset 1 and its colour span 0..56 becomes 1..57 in the result.
        textView1.setText(TextUtils.concat(ss12, ss1,ss13,ss2,ss14,ss3,ss15,ss4,ss16,ss5,ss17,ss6));


        // The second prelims list is built the same way as the first, with its own six text-colour
        // spans from index 0, so no span object is shared with textView1.
        final ForegroundColorSpan colorheadernewgss1 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernewgss2 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernewgss3 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernewgss4 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernewgss5 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan colorheadernewgss6 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));

        // Bullet spans for the second prelims list, one per bullet string, gsspointsss12 to
        // gsspointsss17 in order.
        final ForegroundColorSpan colorheaderpointsgss1 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpointsgss2 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpointsgss3 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpointsgss4 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpointsgss5 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpointsgss6 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));


        // Like the first list, each item here starts with a space after its bullet and ends with a
        // single newline. Each span end is counted against its own string.
        SpannableString gsspointsss1=  new SpannableString(" Comprehension.\n");
        gsspointsss1.setSpan(colorheadernewgss1, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss2=  new SpannableString(" Interpersonal skills including communication skills.\n");
        gsspointsss2.setSpan(colorheadernewgss2, 0, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss3=  new SpannableString(" Logical reasoning and analytical ability.\n");
        gsspointsss3.setSpan(colorheadernewgss3, 0, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss4=  new SpannableString(" Decision making and problem solving.\n");
        gsspointsss4.setSpan(colorheadernewgss4, 0, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss5=  new SpannableString(" General mental ability.\n");
        gsspointsss5.setSpan(colorheadernewgss5, 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Holds two topics in one item under one bullet. The span end 171 is counted against this
        // string's full length, so any change to the text needs a recount.
        SpannableString gsspointsss6=  new SpannableString(" Basic numeracy (numbers and their relations, orders of magnitude, etc.) (Class X level), Data interpretation (charts, graphs, tables, data sufficiency etc.Class X level).\n");
        gsspointsss6.setSpan(colorheadernewgss6, 0, 171, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bullets for the second prelims list. Their number suffixes line up with the items they
        // precede, minus eleven: gsspointsss12 goes before gsspointsss1.
        SpannableString gsspointsss12=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gsspointsss12.setSpan(colorheaderpointsgss1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss13=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gsspointsss13.setSpan(colorheaderpointsgss2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss14=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gsspointsss14.setSpan(colorheaderpointsgss3, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss15=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gsspointsss15.setSpan(colorheaderpointsgss4, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss16=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gsspointsss16.setSpan(colorheaderpointsgss5, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gsspointsss17=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gsspointsss17.setSpan(colorheaderpointsgss6, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bullet and item alternate six times, the same layout as textView1. There is no heading
        // piece here.
        textprelimscsat1.setText(TextUtils.concat(gsspointsss12, gsspointsss1,gsspointsss13,gsspointsss2,gsspointsss14,gsspointsss3,gsspointsss15,gsspointsss4,gsspointsss16,gsspointsss5,gsspointsss17,gsspointsss6));

        // fcs21 to fcs40 are shared between lists. For example, fcs21 colours the first item of
        // textView2, textView3, textView4 and textView5. This works because a ForegroundColorSpan
        // holds only its colour, and each SpannableString keeps its own range for the object.
        // Within any one concat call, each of them is still used once.
        final ForegroundColorSpan fcs21 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs22 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs23 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs24 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs25 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs26 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs27 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs28 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs29 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs30 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs31 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs32 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs33 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs34 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs35 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs36 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs37 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs38 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs39 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs40 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs51 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs52 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs53 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        final ForegroundColorSpan fcs54 = new ForegroundColorSpan(Color.parseColor(colorHexes[0]));
        // The bullet spans colorheaderpoints11 to 34 are shared in overlapping ranges. 23 to 34
        // colour the twelve bullets of textView2, and 11 to 30 are drawn on by the three later
        // lists. As with the text spans, no concat call receives the same object twice.
        final ForegroundColorSpan colorheaderpoints11 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints12 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints13 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints14 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints15 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints16 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints17 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints18 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints19 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints20 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints21 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints22 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints23 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints24 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints25 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints26 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints27 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints28 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints29 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints30 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints31 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints32 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints33 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));
        final ForegroundColorSpan colorheaderpoints34 = new ForegroundColorSpan(Color.parseColor(colorHexes[1]));


        // TextUtils.concat keeps the bold, big and font styling of the fromHtml result, and the
        // sub-heading colour set next is added to it. The leading "\n" shifts every character by
        // one, so the span 0..10 starts at that newline.
        SpannableString gstext1=  new SpannableString(TextUtils.concat("\n", Html.fromHtml("<font size=\"22\"><big><b>History : </b></big></font>"), "\n\n"));
        gstext1.setSpan(colorheadersub, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Has no leading newline, unlike gstext1. The blank line before it comes from gstext15,
        // the last History item, which ends with "\n\n".
        SpannableString gstext2=  new SpannableString(TextUtils.concat(Html.fromHtml("<big><b>Society : </b></big>"), "\n\n"));
        gstext2.setSpan(colorheadersub2, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Placed in the concat directly after gstext28, whose double newline supplies the spacing.
        // The span end 10 is counted from the first character of the fromHtml output.
        SpannableString gstext3=  new SpannableString(TextUtils.concat(Html.fromHtml("<big><b>Geography : </b></big>"), "\n\n"));
        gstext3.setSpan(colorheadersub3, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The five History items, gstext11 to gstext15, are coloured by fcs21 to fcs25 in order.
        // Each begins with a space after its bullet and ends with one newline, apart from
        // gstext15.
        SpannableString gstext11=  new SpannableString(" Indian culture will cover the salient aspects of Art Forms, literature and Architecture from ancient to modern times.\n");
        gstext11.setSpan(fcs21, 0, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstext12=  new SpannableString(" Modern Indian history from about the middle of the eighteenth century until the present - significant events, personalities, issues.\n");
        gstext12.setSpan(fcs22, 0, 132, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstext13=  new SpannableString(" The Freedom Struggle — its various stages and important contributors/contributions from different parts of the country.\n");
        gstext13.setSpan(fcs23, 0, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstext14=  new SpannableString(" Post-independence consolidation and reorganization within the country.\n");
        gstext14.setSpan(fcs24, 0, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The last History item ends with "\n\n" so that a blank line separates it from the
        // Society heading that follows in the concat.
        SpannableString gstext15=  new SpannableString(" History of the world will include events from 18th century such as industrial revolution, world wars, redrawal of national boundaries, colonization, decolonization, political philosophies like communism, capitalism, socialism etc.— their forms and effect on the society.\n\n");
        gstext15.setSpan(fcs25, 0, 270, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The four Society items, gstext25 to gstext28, are coloured by fcs26 to fcs29. The number
        // gap after gstext15 does not affect order, since only the argument order in the concat
        // call counts.
        SpannableString gstext25=  new SpannableString(" Salient features of Indian Society, Diversity of India.\n");
        gstext25.setSpan(fcs26, 0, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstext26=  new SpannableString(" Role of women and women’s organization, population and associated issues, poverty and developmental issues, urbanization, their problems and their remedies.\n");
        gstext26.setSpan(fcs27, 0, 156, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstext27=  new SpannableString(" Effects of globalization on Indian society.\n");
        gstext27.setSpan(fcs28, 0, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Ends with a blank line, as the last Society item before the Geography heading.
        SpannableString gstext28=  new SpannableString(" Social empowerment, communalism, regionalism and secularism.\n\n");
        gstext28.setSpan(fcs29, 0, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first Geography item, right after the Geography heading in the concat call.
        SpannableString gstext35=  new SpannableString(" Salient features of world’s physical geography.\n");
        gstext35.setSpan(fcs30, 0, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span end 247 stops inside the string, which is longer because of its closing period
        // and newline. Like every hand-counted end, it must be updated together with the text.
        SpannableString gstext36=  new SpannableString(" Distribution of key natural resources across the world (including South Asia and the Indian sub-continent); factors responsible for the location of primary, secondary, and tertiary sector industries in various parts of the world (including India).\n");
        gstext36.setSpan(fcs31, 0, 247, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstext37=  new SpannableString(" Important Geophysical phenomena such as earthquakes, Tsunami, Volcanic activity, cyclone etc., geographical features and their location-changes in critical geographical features (including water-bodies and ice-caps) and in flora and fauna and the effects of such changes.\n");
        gstext37.setSpan(fcs32, 0, 271, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bullets for textView2. Each one's suffix matches the item it goes before: gssubtext11
        // before gstext11, gssubtext25 before gstext25, and so on up to gssubtext37.
        SpannableString gssubtext11=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext11.setSpan(colorheaderpoints23, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext12=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext12.setSpan(colorheaderpoints24, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext13=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext13.setSpan(colorheaderpoints25, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext14=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext14.setSpan(colorheaderpoints26, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext15=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext15.setSpan(colorheaderpoints27, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext25=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext25.setSpan(colorheaderpoints28, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext26=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext26.setSpan(colorheaderpoints29, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext27=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext27.setSpan(colorheaderpoints30, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext28=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext28.setSpan(colorheaderpoints31, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext35=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext35.setSpan(colorheaderpoints32, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext36=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext36.setSpan(colorheaderpoints33, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubtext37=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubtext37.setSpan(colorheaderpoints34, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The argument order alone decides what is shown. Each heading comes first, then that
        // section's bullet and item pairs: History with five, Society with four, Geography with
        // three. Headings carry no bullet.
        textView2.setText(TextUtils.concat(gstext1, gssubtext11, gstext11, gssubtext12,gstext12, gssubtext13,gstext13,gssubtext14,gstext14,gssubtext15,gstext15,gstext2,gssubtext25,gstext25,gssubtext26,gstext26,gssubtext27,gstext27,gssubtext28,gstext28,gstext3,gssubtext35,gstext35,gssubtext36,gstext36,gssubtext37,gstext37));




        // These headings concatenate a plain "\n" before the fromHtml part. The blank line above
        // each one is made by the previous item's single newline plus this one, so these items
        // need no double newline. The span ends 35, 26 and 17 are counted against each whole
        // joined string.
        SpannableString gstextpolity1=  new SpannableString(TextUtils.concat("\n", Html.fromHtml("<big><b>Governance, Constitution, Polity : </b></big>"), "\n\n"));
        gstextpolity1.setSpan(colorheadersub, 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity2=  new SpannableString(TextUtils.concat("\n", Html.fromHtml("<big><b>International Relations : </b></big>"), "\n\n"));
        gstextpolity2.setSpan(colorheadersub2, 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity3=  new SpannableString(TextUtils.concat("\n", Html.fromHtml("<big><b>Social Justice : </b></big>"), "\n\n"));
        gstextpolity3.setSpan(colorheadersub3, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The list items reuse fcs21 onward, also attached in the other mains lists. Each is still
        // used once within this list's concat call.
        SpannableString gstextpolity11=  new SpannableString(" Indian Constitution—historical underpinnings, evolution, features, amendments, significant provisions and basic structure.\n");
        gstextpolity11.setSpan(fcs21, 0, 123, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity12=  new SpannableString(" Functions and responsibilities of the Union and the States, issues and challenges pertaining to the federal structure, devolution of powers and finances up to local levels and challenges therein.\n");
        gstextpolity12.setSpan(fcs22, 0, 195, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity13=  new SpannableString(" Separation of powers between various organs dispute redressal mechanisms and institutions.\n");
        gstextpolity13.setSpan(fcs23, 0, 90, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity14=  new SpannableString(" Comparison of the Indian constitutional scheme with that of other countries.\n");
        gstextpolity14.setSpan(fcs24, 0, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity15=  new SpannableString(" Parliament and State legislatures—structure, functioning, conduct of business, powers and privileges and issues arising out of these.\n");
        gstextpolity15.setSpan(fcs25, 0, 133, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity16=  new SpannableString(" Structure, organization and functioning of the Executive and the Judiciary—Ministries and Departments of the Government; pressure groups and formal/informal associations and their role in the Polity.\n");
        gstextpolity16.setSpan(fcs26, 0, 199, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity17=  new SpannableString(" Salient features of the Representation of People’s Act.\n");
        gstextpolity17.setSpan(fcs27, 0, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity18=  new SpannableString(" Statutory, regulatory and various quasi-judicial bodies.\n");
        gstextpolity18.setSpan(fcs28, 0, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity19=  new SpannableString(" Government policies and interventions for development in various sectors and issues arising out of their design and implementation.\n");
        gstextpolity19.setSpan(fcs29, 0, 131, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity20=  new SpannableString(" Development processes and the development industry —the role of NGOs, SHGs, various groups and associations, donors, charities, institutional and other stakeholders.\n");
        gstextpolity20.setSpan(fcs30, 0, 165, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Comes right after gstextpolity20 in the concat, under the Social Justice heading. The
        // jump in the name's number does not change the order.
        SpannableString gstextpolity35=  new SpannableString(" Welfare schemes for vulnerable sections of the population by the Centre and States and the performance of these schemes; mechanisms, laws, institutions and Bodies constituted for the protection and betterment of these vulnerable sections.\n");
        gstextpolity35.setSpan(fcs32, 0, 238, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity36=  new SpannableString(" Issues relating to development and management of Social Sector/Services relating to Health, Education, Human Resources.\n");
        gstextpolity36.setSpan(fcs33, 0, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity37=  new SpannableString(" Issues relating to poverty and hunger.\n");
        gstextpolity37.setSpan(fcs34, 0, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity38=  new SpannableString(" Important aspects of governance, transparency and accountability, e-governance- applications, models, successes, limitations, and potential; citizens charters, transparency and accountability and institutional and other measures.\n");
        gstextpolity38.setSpan(fcs35, 0, 229, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity39=  new SpannableString(" Role of civil services in a democracy.\n");
        gstextpolity39.setSpan(fcs36, 0, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity40=  new SpannableString(" India and its neighborhood- relations.\n");
        gstextpolity40.setSpan(fcs37, 0, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity41=  new SpannableString(" Bilateral, regional and global groupings and agreements involving India and/or affecting India’s interests.\n");
        gstextpolity41.setSpan(fcs38, 0, 107, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity42=  new SpannableString(" Effect of policies and politics of developed and developing countries on India  s interests, Indian diaspora.\n");
        gstextpolity42.setSpan(fcs39, 0, 109, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextpolity43=  new SpannableString(" Important International institutions, agencies and foratheir structure, mandate.\n");
        gstextpolity43.setSpan(fcs40, 0, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The bullet names here run in sequence but do not match the item numbers after
        // gspolitysub20. gspolitysub21 precedes gstextpolity35, and gspolitysub26 to 29 precede
        // gstextpolity40 to 43.
        SpannableString gspolitysub11=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub11.setSpan(colorheaderpoints11, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub12=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub12.setSpan(colorheaderpoints12, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub13=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub13.setSpan(colorheaderpoints13, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub14=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub14.setSpan(colorheaderpoints14, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub15=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub15.setSpan(colorheaderpoints15, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub16=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub16.setSpan(colorheaderpoints16, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub17=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub17.setSpan(colorheaderpoints17, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub18=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub18.setSpan(colorheaderpoints18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub19=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub19.setSpan(colorheaderpoints19, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub20=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub20.setSpan(colorheaderpoints20, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>")).setSpan(colorheaderpoints21, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub21=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub21.setSpan(colorheaderpoints22, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub22=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub22.setSpan(colorheaderpoints23, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub23=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub23.setSpan(colorheaderpoints24, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub24=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub24.setSpan(colorheaderpoints25, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub25=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub25.setSpan(colorheaderpoints26, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub26=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub26.setSpan(colorheaderpoints27, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub27=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub27.setSpan(colorheaderpoints28, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub28=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub28.setSpan(colorheaderpoints29, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gspolitysub29=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gspolitysub29.setSpan(colorheaderpoints30, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The headings appear in the order gstextpolity1, gstextpolity3, then gstextpolity2, with
        // eight, seven and four items under them. The variable numbers do not follow the display
        // order; only this argument list does.
        textView3.setText(TextUtils.concat(gstextpolity1, gspolitysub11, gstextpolity11, gspolitysub12,gstextpolity12, gspolitysub13,gstextpolity13,gspolitysub14,gstextpolity14,gspolitysub15,gstextpolity15,gspolitysub16,gstextpolity16,gspolitysub17,gstextpolity17,gspolitysub18,gstextpolity18,gstextpolity3,gspolitysub19,gstextpolity19,gspolitysub20,gstextpolity20,gspolitysub21,gstextpolity35,gspolitysub22,gstextpolity36,gspolitysub23,gstextpolity37,gspolitysub24,gstextpolity38,gspolitysub25,gstextpolity39,gstextpolity2,gspolitysub26,gstextpolity40,gspolitysub27,gstextpolity41,gspolitysub28,gstextpolity42,gspolitysub29,gstextpolity43));


        // Headings for the third mains list. The span ends 23, 13, 16 and 11 are counted against
        // each heading's fromHtml output, so changing a heading's wording or markup means
        // recounting its end.
        SpannableString gstextsecondevel11=  new SpannableString(TextUtils.concat(Html.fromHtml("\n<big><b>Economic Development : </b></big>"), "\n\n"));
        gstextsecondevel11.setSpan(colorheadersub, 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel12=  new SpannableString(TextUtils.concat(Html.fromHtml("<big><b>Technology : </b></big>"), "\n\n"));
        gstextsecondevel12.setSpan(colorheadersub2, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel13=  new SpannableString(TextUtils.concat(Html.fromHtml("<big><b>Bio Diversity : </b></big>"), "\n\n"));
        gstextsecondevel13.setSpan(colorheadersub3, 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel14=  new SpannableString(TextUtils.concat(Html.fromHtml("<big><b>Security : </b></big>"), "\n\n"));
        gstextsecondevel14.setSpan(colorheadersub4, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Items in this list have no leading space, so the bullet sits directly before the first
        // letter. Each still ends with a newline, and the section's last item ends with two.
        SpannableString gstextsecondevel111=  new SpannableString("Indian Economy and issues relating to planning, mobilization, of resources, growth, development and employment.\n");
        gstextsecondevel111.setSpan(fcs21, 0, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel112=  new SpannableString("Inclusive growth and issues arising from it.\n");
        gstextsecondevel112.setSpan(fcs22, 0, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Worked length: "Government Budgeting." is 21 characters plus the newline, 22 in all. The
        // span 0..21 therefore colours the whole sentence with its period and stops before the
        // newline.
        SpannableString gstextsecondevel113=  new SpannableString("Government Budgeting.\n");
        gstextsecondevel113.setSpan(fcs23, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel114=  new SpannableString("Major crops-cropping patterns in various parts of the country, - different types of irrigation and irrigation systems storage, transport and marketing of agricultural produce and issues and related constraints; etechnology in the aid of farmers.\n");
        gstextsecondevel114.setSpan(fcs24, 0, 245, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel115=  new SpannableString("Issues related to direct and indirect farm subsidies and minimum support prices; Public Distribution Systemobjectives, functioning, limitations, revamping; issues of buffer stocks and food security; Technology missions; economics of animal-rearing.\n");
        gstextsecondevel115.setSpan(fcs25, 0, 248, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel116=  new SpannableString("Food processing and related industries in India- scope’ and significance, location, upstream and downstream requirements, supply chain management.\n");
        gstextsecondevel116.setSpan(fcs26, 0, 146, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel117=  new SpannableString("Land reforms in India.\n");
        gstextsecondevel117.setSpan(fcs27, 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel118=  new SpannableString("Effects of liberalization on the economy, changes in industrial policy and their effects on industrial growth.\n");
        gstextsecondevel118.setSpan(fcs28, 0, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel119=  new SpannableString("Energy, Ports, Roads, Airports, Railways etc.\n");
        gstextsecondevel119.setSpan(fcs29, 0, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // "Investment models." is 18 characters, and with the two newlines the string is 20. The
        // span 0..18 covers the text and period. The double newline leaves a blank line before the
        // Technology heading, which has no leading newline of its own.
        SpannableString gstextsecondevel120=  new SpannableString("Investment models.\n\n");
        gstextsecondevel120.setSpan(fcs30, 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel126=  new SpannableString("Science and Technology- developments and their applications and effects in everyday life.\n");
        gstextsecondevel126.setSpan(fcs31, 0, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel127=  new SpannableString("Achievements of Indians in science and technology; indigenization of technology and developing new technology.\n");
        gstextsecondevel127.setSpan(fcs32, 0, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The last Technology item ends with "\n\n", which gives the blank line before the Bio
        // Diversity heading in the concat.
        SpannableString gstextsecondevel128=  new SpannableString("Awareness in the fields of IT, Space, Computers, robotics, nano-technology, bio-technology and issues relating to intellectual property rights.\n\n");
        gstextsecondevel128.setSpan(fcs33, 0, 143, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel136=  new SpannableString("Conservation, environmental pollution and degradation, environmental impact assessment.\n");
        gstextsecondevel136.setSpan(fcs34, 0, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Ends the Bio Diversity section with a blank line, ahead of the Security heading.
        SpannableString gstextsecondevel137=  new SpannableString("Disaster and disaster management.\n\n");
        gstextsecondevel137.setSpan(fcs35, 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The five Security items, gstextsecondevel138 to 142, are coloured by fcs36 to fcs40.
        // gstextsecondevel142 closes the list with a single newline.
        SpannableString gstextsecondevel138=  new SpannableString("Linkages between development and spread of extremism.\n");
        gstextsecondevel138.setSpan(fcs36, 0, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel139=  new SpannableString("Role of external state and non-state actors in creating challenges to internal security.\n");
        gstextsecondevel139.setSpan(fcs37, 0, 88, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel140=  new SpannableString("Challenges to internal security through communication networks, role of media and social networking sites in internal security challenges, basics of cyber security; money-laundering and its prevention.\n");
        gstextsecondevel140.setSpan(fcs38, 0, 201, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel141=  new SpannableString("Security challenges and their management in border areas - linkages of organized crime with terrorism.\n");
        gstextsecondevel141.setSpan(fcs39, 0, 102, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextsecondevel142=  new SpannableString("Various Security forces and agencies and their mandate\n");
        gstextsecondevel142.setSpan(fcs40, 0, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The twenty bullets for textView4 are used in order, gssubsecondevel11 to 30, one before
        // each of the twenty items: ten Economic Development, three Technology, two Bio Diversity
        // and five Security.
        SpannableString gssubsecondevel11=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel11.setSpan(colorheaderpoints11, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel12=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel12.setSpan(colorheaderpoints12, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel13=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel13.setSpan(colorheaderpoints13, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel14=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel14.setSpan(colorheaderpoints14, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel15=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel15.setSpan(colorheaderpoints15, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel16=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel16.setSpan(colorheaderpoints16, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel17=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel17.setSpan(colorheaderpoints17, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel18=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel18.setSpan(colorheaderpoints18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel19=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel19.setSpan(colorheaderpoints19, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel20=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel20.setSpan(colorheaderpoints20, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel21=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel21.setSpan(colorheaderpoints21, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel22=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel22.setSpan(colorheaderpoints22, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel23=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel23.setSpan(colorheaderpoints23, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel24=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel24.setSpan(colorheaderpoints24, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel25=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel25.setSpan(colorheaderpoints25, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel26=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel26.setSpan(colorheaderpoints26, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel27=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel27.setSpan(colorheaderpoints27, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel28=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel28.setSpan(colorheaderpoints28, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel29=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel29.setSpan(colorheaderpoints29, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubsecondevel30=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubsecondevel30.setSpan(colorheaderpoints30, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Four headings, each followed by its bullet and item pairs. The headings rely on the
        // preceding item's double newline for spacing, except the first, which opens the text.
        textView4.setText(TextUtils.concat(gstextsecondevel11, gssubsecondevel11, gstextsecondevel111, gssubsecondevel12,gstextsecondevel112, gssubsecondevel13,gstextsecondevel113,gssubsecondevel14,gstextsecondevel114,gssubsecondevel15,gstextsecondevel115,gssubsecondevel16,gstextsecondevel116,gssubsecondevel17,gstextsecondevel117,gssubsecondevel18,gstextsecondevel118,gssubsecondevel19,gstextsecondevel119,gssubsecondevel20,gstextsecondevel120,gstextsecondevel12,gssubsecondevel21,gstextsecondevel126,gssubsecondevel22,gstextsecondevel127,gssubsecondevel23,gstextsecondevel128,gstextsecondevel13,gssubsecondevel24,gstextsecondevel136,gssubsecondevel25,gstextsecondevel137,gstextsecondevel14,gssubsecondevel26,gstextsecondevel138,gssubsecondevel27,gstextsecondevel139,gssubsecondevel28,gstextsecondevel140,gssubsecondevel29,gstextsecondevel141,gssubsecondevel30,gstextsecondevel142));


        // An introductory paragraph with no bullet in front of it. Its closing "\n\n" leaves a
        // blank line before the first bulleted area. The span end 356 is counted against this
        // whole string.
        SpannableString gstextethics1=  new SpannableString("This paper will include questions to test the candidates’ attitude and approach to issues relating to integrity, probity in public life and his problem solving approach to various issues and conflicts faced by him in dealing with society. Questions may utilise the case study approach to determine these aspects. The following broad areas will be covered :\n\n");
        gstextethics1.setSpan(fcs21, 0, 356, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics11=  new SpannableString("Ethics and Human Interface : Essence, determinants and consequences of Ethics in-human actions; dimensions of ethics; ethics - in private and public relationships.\n");
        gstextethics11.setSpan(fcs22, 0, 163, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics12=  new SpannableString("Human Values - lessons from the lives and teachings of great leaders, reformers and administrators; role of family society and educational institutions in inculcating values.\n");
        gstextethics12.setSpan(fcs23, 0, 174, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics13=  new SpannableString("Attitude : content, structure, function; its influence and relation with thought and behaviour; moral and political attitudes; social influence and persuasion.\n");
        gstextethics13.setSpan(fcs24, 0,  160, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics14=  new SpannableString("Aptitude and foundational values for Civil Service, integrity, impartiality and non-partisanship, objectivity, dedication to public service, empathy, tolerance and compassion towards the weaker-sections.\n");
        gstextethics14.setSpan(fcs25, 0,  203, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics15=  new SpannableString("Emotional intelligence - concepts, and their utilities and application in administration and governance.\n");
        gstextethics15.setSpan(fcs26, 0,  104, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics16=  new SpannableString("Contributions of moral thinkers and philosophers from India and world.\n");
        gstextethics16.setSpan(fcs27, 0,  70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Contains a newline after its heading phrase, so this one bullet covers two lines of
        // text. The span end 403 includes that inner newline.
        SpannableString gstextethics17=  new SpannableString("Public/Civil service values and Ethics in Public administration : \nStatus and problems; ethical concerns and dilemmas in government and private institutions; laws, rules, regulations and conscience as sources of ethical guidance; accountability and ethical governance; strengthening of ethical and moral values in governance; ethical issues in international relations and funding; corporate governance.\n");
        gstextethics17.setSpan(fcs28, 0,  403, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Has no trailing newline: "Probity in Governance : " is 24 characters, and the span 0..24
        // covers all of it. In the concat, gstextethics19 follows directly with no bullet between
        // them, so that text continues on the same line after the colon.
        SpannableString gstextethics18=  new SpannableString("Probity in Governance : ");
        gstextethics18.setSpan(fcs29, 0,  24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics19=  new SpannableString("Concept of public service; Philosophical basis of governance and probity; Information sharing and transparency in government, Right to Information, Codes of Ethics, Codes of Conduct, Citizen’s Charters, Work culture, Quality of service delivery, Utilization of public funds, challenges of corruption.\n");
        gstextethics19.setSpan(fcs30, 0,  300, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gstextethics20=  new SpannableString("Case Studies on above issues.\n");
        gstextethics20.setSpan(fcs31, 0,  29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bullets for textView5. gssubethics11 to 18 precede gstextethics11 to 18, and
        // gssubethics19, coloured by colorheaderpoints20, precedes gstextethics20.
        SpannableString gssubethics11=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics11.setSpan(colorheaderpoints11, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics12=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics12.setSpan(colorheaderpoints12, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics13=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics13.setSpan(colorheaderpoints13, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics14=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics14.setSpan(colorheaderpoints14, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics15=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics15.setSpan(colorheaderpoints15, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics16=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics16.setSpan(colorheaderpoints16, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics17=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics17.setSpan(colorheaderpoints17, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics18=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics18.setSpan(colorheaderpoints18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>")).setSpan(colorheaderpoints19, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString gssubethics19=  new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>"));
        gssubethics19.setSpan(colorheaderpoints20, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new SpannableString(Html.fromHtml("<big><b>&#8226;</b></big>")).setSpan(colorheaderpoints21, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        // The order is the intro, eight bullet and item pairs, gstextethics19 running on from
        // gstextethics18 without a bullet, then one last bullet and gstextethics20.
        textView5.setText(TextUtils.concat(gstextethics1, gssubethics11, gstextethics11, gssubethics12,gstextethics12, gssubethics13,gstextethics13,gssubethics14,gstextethics14,gssubethics15,gstextethics15,gssubethics16,gstextethics16,gssubethics17,gstextethics17,gssubethics18,gstextethics18,gstextethics19,gssubethics19,gstextethics20));

    }

    /**
     * Reads paperCode rather than taking a parameter, so callers set the field first. Each case
     * sets all six layouts, so the result does not depend on what was showing before. A code that
     * matches no case leaves every layout as it was.
     */
    public void updateLayoutVisibility() {
        switch(paperCode) {
            // Only the intent or a restored state can bring "A" here. No card or back step in this
            // class sets it.
            case "A":
                prelimsLayout.setVisibility(View.VISIBLE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
                break;
            // The guide state that back presses and the toolbar return to from a numbered paper.
            // It is also the code that gives the mains title at launch.
            case "B":
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.VISIBLE);
                break;
            // The card listeners set visibility themselves, so here these cases are reached on
            // launch with a numbered code or on restoring one after recreation.
            case "1":
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.VISIBLE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
                break;
            case "2":
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.VISIBLE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
                break;
            case "3":
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.VISIBLE);
                mains4Layout.setVisibility(View.GONE);
                generalGuideLayout.setVisibility(View.GONE);
                break;
            // The last known code. A new paper needs its own case here, since an unmatched code
            // changes nothing and would leave the previous section showing.
            case "4":
                prelimsLayout.setVisibility(View.GONE);
                mains1Layout.setVisibility(View.GONE);
                mains2Layout.setVisibility(View.GONE);
                mains3Layout.setVisibility(View.GONE);
                mains4Layout.setVisibility(View.VISIBLE);
                generalGuideLayout.setVisibility(View.GONE);
                break;
        }
    }

}
