/*
 * Shows a syllabus screen of four text blocks whose headings carry foreground colour spans, and
 * puts an interstitial ad in front of leaving it. onCreate initialises the ads SDK, creates and
 * loads one ad, and wires the toolbar's up button. It then builds each block by attaching a span
 * to each heading string and concatenating headings with their bodies. Back and up presses share
 * one rule: with a loaded ad the ad is shown, and its close callback loads a replacement and
 * finishes the activity; otherwise the activity is left at once. The interstitialAd field is
 * shared state that every reload replaces.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class OPTIONAL_COMMERCE extends AppCompatActivity {
    /**
     * Hex colour strings in the form Color.parseColor accepts; they are parsed in onCreate, so a
     * malformed entry throws IllegalArgumentException while the screen is being built.
     */
    private String[] spanColors = {"#000000", "#000000"};

    // for RICH TEXT content
    private TextView subjectTextView1;
    private TextView subjectTextView2;
    private TextView subjectTextView3;
    private TextView subjectTextView4;

    // AdMob
    private InterstitialAd interstitialAd;

    /**
     * Drops the current instance and points the field at a new one before loading, because
     * loadAdRequest reads the field. It runs from the close callback and from the retry branch.
     */
    private void reloadInterstitial() {
        // Create the interstitial.
        interstitialAd = createInterstitialAd();
        // Create ad request.
        loadAdRequest();
    }

    // Create ad request.
    private void loadAdRequest() {
        // Each call builds a fresh request. The load is asynchronous, so isLoaded() stays false
        // until the SDK finishes, and back presses made before then exit without an ad.
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    // create Interstitial AD
    private InterstitialAd createInterstitialAd() {
        // Returns a new ad without storing it; each caller assigns the result to the field itself
        // before calling loadAdRequest.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        interstitialAd.setAdListener(new AdListener() {
            // A failed load is ignored: isLoaded() stays false, so later back or up presses leave
            // the screen directly.
            @Override
            public void onAdFailedToLoad(int i) {}

            @Override
            public void onAdLoaded() {}

            // Runs after the user dismisses a shown ad. The field gets a replacement that starts
            // loading, and then the activity finishes, so showing the ad is what closes the
            // screen.
            @Override
            public void onAdClosed() {
                reloadInterstitial();
                finish();
            }
        });
        return interstitialAd;
    }

    /**
     * When the branch condition holds, control passes to the ad, and the listener's onAdClosed() override
     * later finishes the screen. Otherwise the user gets a toast and a new load starts, and the
     * screen stays open until the next attempt.
     */
    private void showInterstitialOrRetry() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(getApplicationContext(), "Try again or please check your Net connection", Toast.LENGTH_SHORT).show();
            reloadInterstitial();
        }
    }

    /**
     * The screen is left right away only when interstitialAd.isLoaded() is false. Otherwise leaving goes
     * through showInterstitialOrRetry. This reads the field without a null check, so it relies on
     * onCreate having assigned it.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd.isLoaded()) {
            showInterstitialOrRetry();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain app_bar and dummycommerceid1 to dummycommerceid4; if it does
        // not, findViewById returns null and the calls on those views throw.
        setContentView(R.layout.activity_optional__commerce);

        // Initialises the SDK before the first ad object is created on the lines below.
        MobileAds.initialize(this,
                getResources().getString(R.string.Application_ad_unit_id));

        // The field is set before loadAdRequest reads it, and onBackPressed and the toolbar
        // listener both dereference it, so this must come first.
        interstitialAd = createInterstitialAd();
        loadAdRequest();

        // to programmatically use back button on Toolbar
        Toolbar toolbar = findViewById(R.id.app_bar);
        // The toolbar must be installed as the action bar before getSupportActionBar() is used on the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Applies the same rule as onBackPressed to the toolbar's up arrow.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    showInterstitialOrRetry();
                } else {
                    // The qualified super call runs AppCompatActivity's back handling for the
                    // enclosing activity, skipping this class's override, which would test the ad
                    // a second time.
                    OPTIONAL_COMMERCE.super.onBackPressed();
                }
            }
        });

        // A separate span object is created for each heading because Spannable.setSpan moves an
        // object that is already attached instead of adding a second range. All of them parse
        // spanColors[0].
        final ForegroundColorSpan spanColor1 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor2 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor3 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor4 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor5 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor6 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor7 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor8 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor9 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor10 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor11 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor12 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor13 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));
        final ForegroundColorSpan spanColor14 = new ForegroundColorSpan(Color.parseColor(spanColors[0]));

        subjectTextView1 = findViewById(R.id.dummycommerceid1);
        // Each heading gets a span whose end equals the heading's length. For example, "1.
        // Financing Accounting : " has 26 characters, so 0..26 colours exactly that heading and
        // none of the body.
        SpannableString str1_1 = new SpannableString("1. Financing Accounting : ");
        SpannableString str1_2 = new SpannableString("Accounting as a financial information system; Impact of behavioural sciences. Accounting Standards e.g., Accounting for Depreciation, Inventories, Research and Development  Costs, Long-term Construction Contracts, Revenue Recognition, Fixed Assets, Contingencies, Foreign Exchange Transactions, Investments and Government Grants, Cash Flow Statement, Earnings per Share.\nAccounting for Share Capital Transactions including Bonus Shares, Right Shares.\nEmplyees Stock Option and Buy-Back of Securities.\nPreparation and Presentation of Company Final Accounts.\nAmalgamations, Absorption and Reconstruction of Companies.\n\n");
        SpannableString str2_1 = new SpannableString("2. Cost Accounting : ");
        SpannableString str2_2 = new SpannableString("\n\nNature and functions of cost accounting. Installation of Cost Accounting System. Cost Concepts related to Income Measurement, Profit Planning, Cost Control and Decision Making.\n");
        SpannableString str2_3 = new SpannableString("Methods of Costing : ");
        SpannableString str2_4 = new SpannableString("Job Costing, Process Costing, Activity Based Costing.\nVolume-cost-Profit Relationship as a tool of Profit Planning.\nIncremental Analysis/Differential Costing as a Tool of Pricing Decisions, Product Decisions, Make or Buy Decisions, Shut-Down Decisions etc.\n");
        SpannableString str2_5 = new SpannableString("Techniques of Cost Control and Cost Reduction : ");
        SpannableString str2_6 = new SpannableString("Budgeting as a Tool of Planning and Control. Standard Costing and Variance Analysis.\nResponsibility Accounting and Divisional Performance Measurement.\n\n");
        SpannableString str3_1 = new SpannableString("3. Taxation : ");
        SpannableString str3_2 = new SpannableString("\n\nIncome Tax: Definitions. Basis of charge; Incomes which do not form part of total income. Simple problems of Computation of Income (of individuals only)  under various heads, i.e., Salaries, Income from House Property, Profits and Gains from Business or Profession, Capital Gains, Income from other sources, Income of other Persons included in Assessee’s Total Income.\nSet-off and Carry forward of Loss.\nDeductions from Gross Total Income.\nSalient Features/Provisions Related to VAT and Services Tax.\n\n");
        SpannableString str4_1 = new SpannableString("4. Auditing : ");
        SpannableString str4_2 = new SpannableString("\nCompany Audit: Audit related to Divisible Profits, Dividends, Special investigations, Tax audit.\nAudit of Banking, Insurance, Non-Profit Organization and Charitable Societies/Trusts/ Organizations.");
        // setSpan throws IndexOutOfBoundsException when the end exceeds the string length.
        // Rewording a heading means recounting its end; "Techniques of Cost Control and Cost
        // Reduction : " at 48 is the longest in this block.
        str1_1.setSpan(spanColor1,0,26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2_1.setSpan(spanColor2,0,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2_3.setSpan(spanColor3,0,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2_5.setSpan(spanColor4,0,48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str3_1.setSpan(spanColor5,0,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str4_1.setSpan(spanColor6,0,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextUtils.concat copies each part's spans into one Spanned result, shifting their
        // offsets by the length of the text before it. The argument order is therefore the display
        // order, with the costing sub-headings placed inside section 2.
        subjectTextView1.setText(TextUtils.concat(str1_1,str1_2,str2_1,str2_2,str2_3,str2_4,str2_5,str2_6,str3_1,str3_2,str4_1,str4_2));

        subjectTextView2 = findViewById(R.id.dummycommerceid2);
        SpannableString str5_1 = new SpannableString("1. Financial Management : \n\n");
        SpannableString str5_2 = new SpannableString("Finance Function : ");
        SpannableString str5_3 = new SpannableString("Nature, Scope and Objectives of Financial Management : Risk and Return Relationship.\n\n");
        SpannableString str5_4 = new SpannableString("Tools of Financial Analysis : ");
        SpannableString str5_5 = new SpannableString("Ratio Analysis, Funds-Flow and Cash-Flow Statement.\n\n");
        SpannableString str5_6 = new SpannableString("Capital Budgeting Decisions : ");
        SpannableString str5_7 = new SpannableString("Process, Procedures and Appraisal Methods. Risk and Uncertainty Anlysis and Methods.\n\n");
        SpannableString str5_8 = new SpannableString("Cost of Capital : ");
        SpannableString str5_9 = new SpannableString("Concept, Computation of Specific Costs and Weighted Average Cost of Capital. CAPM as aTool of Determining Cost of Equity Capital.\n\n");
        SpannableString str5_10 = new SpannableString("Financing Decisions : ");
        SpannableString str5_11 = new SpannableString("Theories of Capital Structure—Net Income (NI) Approach.\n\nNet Operating Income (NOI) Approach, MM Approach and Traditional Approach. Designing of Capital structure: Types of Leverages (Operating, Financial and Combined), EBIT-EPS Analysis, and other Factors.\n\n");
        SpannableString str5_12 = new SpannableString("Dividend Decisions and Valuation of Firm : ");
        SpannableString str5_13 = new SpannableString("Walter’s Model, MM Thesis, Gordan’s Model Lintner’s Model. Factors Affecting Dividend Policy.\n\n");
        SpannableString str5_14 = new SpannableString("Working Capital Management : ");
        SpannableString str5_15 = new SpannableString("Planning of Working Capital. Determinants of Working Capital. Components of Working Capital—Cash, Inventory and Receivables.\nCorporate Restructuring with focus on Mergers and Acquisitions (Financial aspect only).\n\n\n");
        // This heading ends in "\n\n", giving a length of 28, so the span stops at 26 and the two
        // newlines stay uncoloured.
        str5_1.setSpan(spanColor8,0,26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_2.setSpan(spanColor1,0,19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_4.setSpan(spanColor2,0,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_6.setSpan(spanColor3,0,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_8.setSpan(spanColor4,0,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_10.setSpan(spanColor5,0,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_12.setSpan(spanColor6,0,43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str5_14.setSpan(spanColor7,0,29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString str6_1 = new SpannableString("2. Financial Markets and Institutions : \n\n");
        SpannableString str6_2 = new SpannableString("Indian Financial System : ");
        SpannableString str6_3 = new SpannableString("An Overview\nMoney Markets: Participants, Structure and Instruments. Commercial Banks. Reforms in Banking Sector. Monetary and Credit Policy of RBI. RBI as a Regulator.\n\n");
        SpannableString str6_4 = new SpannableString("Capital Market : ");
        SpannableString str6_5 = new SpannableString("Primary and Secondary Market. Financial Market Instruments and Innovative Debt Instruments; SEBI as a Regulator.\n\n");
        SpannableString str6_6 = new SpannableString("Financial Services : ");
        SpannableString str6_7 = new SpannableString("Mutual Funds, Venture Capital, Credit Rating Agencies, Insurance and IRDA.");
        // Same pattern as above: the string is 42 characters long, and 0..40 covers it up to and
        // including " : ", leaving out the trailing newlines.
        str6_1.setSpan(spanColor9,0,40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str6_2.setSpan(spanColor10,0,26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str6_4.setSpan(spanColor11,0,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str6_6.setSpan(spanColor12,0,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Every span object appears only once among these parts (spanColor8, then 1 to 7, then 9
        // to 12). No setSpan during the concat can therefore move a range that was copied earlier.
        subjectTextView2.setText(TextUtils.concat(str5_1,str5_2,str5_3,str5_4,str5_5,str5_6,str5_7,str5_8,str5_9,str5_10,str5_11,str5_12,str5_13,str5_14,str5_15,str6_1,str6_2,str6_3,str6_4,str6_5,str6_6,str6_7));
        
        subjectTextView3 = findViewById(R.id.dummycommerceid3);
        SpannableString str7_1 = new SpannableString("1. Organisation Theory : ");
        SpannableString str7_2 = new SpannableString("\nNature and Concept of Organisation; External Environment of Organisation—Technological, Social, Political, Ecomomical and Legal; Organizational Goals Primary and Secondary Goals, Single and Multiple Goals; Management by Objectives.\nEvolution of Organisation theory : Classical Neoclassical and system approach.\nModern Concepts of Organisation Theory : Organisational Design, Organisational Structure and Organisational Culture.\nOrganisational Design—Basic Challenges; Differentiation and Intergration Process; Centralization and Decentralization Process; Standardization/Formalization and Mutual Adjustment. Coordinating Formal and Informal Organizations. Mechanistic and Organic Structures.\nDesigning Organizational structures—Authority and Control; Line and Staff Functions, Specialization and Coordination. Types of Organization Structure—Functional. Matrix Structure, Project Structure. Nature and Basis of Power, Sources of Power, Power Structure and Politics. Impact of Information Technology on Organizational Design and Structure.\nManaging Organizational Culture.\n\n");
        SpannableString str8_1 = new SpannableString("2. Organisation Behaviour : ");
        SpannableString str8_2 = new SpannableString("\nMeaning and Concept; Individual in organization: Personality, Theories, and Determinants; Pereception Meaning and Process.\nMotivation : Concepts, Theories and Applications. Leadership—Theories and Styles. Quality of Work Life (QWL): Meaning and its impact on Performance, Ways of its Enhancement. Quality Circles (QC)—Meaning and their Importance. Management of Conflicts in Organizations. Transactional Analysis, Organizational Effectiveness, Management of Change.");
        // "1. Organisation Theory : " is 25 characters and "2. Organisation Behaviour : " is 28,
        // so both spans cover their whole heading.
        str7_1.setSpan(spanColor1,0,25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str8_1.setSpan(spanColor2,0,28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // spanColor1 and spanColor2 are reused here, but each is attached to only one part of this
        // concat.
        subjectTextView3.setText(TextUtils.concat(str7_1,str7_2,str8_1,str8_2));

        subjectTextView4 = findViewById(R.id.dummycommerceid4);
        SpannableString str9_1 = new SpannableString("1. Human Resources Management (HRM) : ");
        SpannableString str9_2 = new SpannableString("\nMeaning Nature and Scope of HRM, Human Resource Planning, Job Analysis, Job Description, Job Specification, Recruitment Process, Selection Process, Orientational and Placement, Training and Development Process, Performance Appraisal and 360° Feed Back, Salary and Wage Administration, Job Evaluation, Employee Welfare, Promotions, Transfers and Separations.\n\n");
        SpannableString str10_1 = new SpannableString("2. Industrial Relations (IR) : ");
        SpannableString str10_2 = new SpannableString("\nMeaning, Nature, Importance and Scope of IR, Formation of Trade Union, Trade Union Legislation, Trade Union Movement in India. Recognition of Trade Unions, Problems of Trade Unions in India. Impact of Liberalization on Trade Union Movement.\n");
        SpannableString str10_3 = new SpannableString("Nature of Industrial Disputes : ");
        SpannableString str10_4 = new SpannableString(" Strikes and Lockouts, Causes of Disputes, Prevention and Settlement of Disputes.\nWorker’s Participation in Management: Philosophy, Rationale, Present Day Status and Future Prospects.\nAdjudication and Collective Bargaining.\nIndustrial Relations in Public Enterprises Absenteeism and Labour Turnover in Indian Industries and their Causes and Remedies.\nILO and its Functions.");
        // Ends 38, 31 and 32 are the full lengths of the three headings, e.g. "2. Industrial
        // Relations (IR) : " counts 3 + 10 + 10 + 5 + 3 = 31.
        str9_1.setSpan(spanColor1,0,38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str10_1.setSpan(spanColor2,0,31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str10_3.setSpan(spanColor3,0,32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subjectTextView4.setText(TextUtils.concat(str9_1,str9_2,str10_1,str10_2,str10_3,str10_4));
    }
}
