/*
 * Shows one NCERT subject's list of book PDFs and, on a tap, opens the saved copy or downloads it,
 * with an interstitial ad in between when online. onCreate picks the visible subject panel from
 * the "edocode" extra, wires the link rows to onClick and starts loading an ad. onClick records
 * the tapped book as fileCategory (its folder) and fileIndex (its position in one of two pairs of
 * parallel name and ID arrays), then calls openPdfFromFirstList or openPdfFromSecondList. Offline,
 * those only open a file already on storage. Online, they go through showAdOrRetry, which runs
 * openOrDownloadFirstList or openOrDownloadSecondList at once or when the ad closes, reading the
 * tap fields and pendingDownloadType still set from that tap.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

/**
 * Activity that is also the click listener for all book rows, so one instance holds the state of
 * the last tap until its file is opened or its download is queued.
 */
public class NCERT extends AppCompatActivity implements View.OnClickListener {

    /**
     * Book rows of the history panel. onClick tells taps apart by view ID, not by these fields:
     * app_link_1 to app_link_16 map to first-list indexes 0 to 15.
     */
    LinearLayout link1Layout, link2Layout, link3Layout, link4Layout, link5Layout, link6Layout, link7Layout, link8Layout, link9Layout, link10Layout, link11Layout, link12Layout,
            link13Layout, link14Layout, link15Layout,link16Layout;
    /**
     * Geography rows; onClick maps them to first-list indexes 16 to 25.
     */
    LinearLayout linkA1Layout, linkA2Layout, linkA3Layout, linkA4Layout, linkA5Layout, linkA6Layout, linkA7Layout, linkA8Layout, linkA9Layout, linkA10Layout;
    /**
     * Economy rows, first-list indexes 26 to 30.
     */
    LinearLayout linkB1Layout, linkB2Layout, linkB3Layout, linkB4Layout, linkB5Layout;
    /**
     * Polity rows, first-list indexes 31 to 39, the last entries of pdfFileNames.
     */
    LinearLayout linkC1Layout, linkC2Layout, linkC3Layout, linkC4Layout, linkC5Layout, linkC6Layout, linkC7Layout, linkC8Layout, linkC9Layout;
    /**
     * Science rows; from here on onClick uses the second list, and these map to indexes 0 to 4.
     */
    LinearLayout linkD1Layout, linkD2Layout, linkD3Layout, linkD4Layout, linkD5Layout;
    /**
     * Environment rows, second-list indexes 5 to 7.
     */
    LinearLayout linkE1Layout, linkE2Layout, linkE3Layout;
    /**
     * Rows for the next second-list block, indexes 8 to 11, kept in the folder at folderPaths[7].
     */
    LinearLayout linkF1Layout, linkF2Layout, linkF3Layout, linkF4Layout;
    /**
     * Rows for second-list indexes 12 and 13, kept in the folder at folderPaths[8].
     */
    LinearLayout linkG1Layout, linkG2Layout;
    /**
     * One panel per category. selectCategory makes at most one of them visible, and each panel
     * holds the rows of its category.
     */
    LinearLayout historyLayout, geographyLayout, economyLayout, polityLayout, scienceLayout,environmentLayout,ethicsLayout,societyLayout;

    /**
     * Current interstitial. It is replaced by a fresh instance after each close, and also when a
     * tap finds it not loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Builds a new ad with its listener and starts loading it. The loading result arrives later
     * through the listener, so the ad is not ready when this returns.
     */
    private void loadInterstitialAd()  {
        interstitialAd= createInterstitialAd();
        requestAd();
    }

    /**
     * Starts an asynchronous load. isLoaded() stays false until onAdLoaded would fire, so a tap
     * made before then skips the ad.
     */
    private void requestAd()  {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    /**
     * Creates an ad bound to this activity, with the ad unit ID read from string resources. The
     * listener ties closing the ad to the action that the tap left pending.
     */
    private InterstitialAd createInterstitialAd()  {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));

        interstitialAd.setAdListener(new AdListener() {
            // Runs the file step first, reading fileCategory, fileIndex and pendingDownloadType as
            // the tap that showed the ad left them, and only then swaps in a fresh ad for the next
            // tap.
            @Override public void onAdClosed() {
                openOrDownloadPendingFile();
                loadInterstitialAd();
            }
            // A failed load is not handled here; the next tap sees isLoaded() false and goes
            // straight to the file in showAdOrRetry.
            @Override public void onAdFailedToLoad(int i) {

            }
            @Override public void onAdLoaded() {

            }
        });
        return interstitialAd;
    }

    /** Opens or downloads the file of the last tap from the list that pendingDownloadType names. */
    private void openOrDownloadPendingFile() {
        // pendingDownloadType starts at -1, so before any online tap neither branch runs. Value 1
        // is set by openPdfFromFirstList and 2 by openPdfFromSecondList.
        if (pendingDownloadType == 1) {
            openOrDownloadFirstList();
        } else if (pendingDownloadType == 2) {
            openOrDownloadSecondList();
        }
    }

    /**
     * Shown when offline and the tapped file is not yet saved, since getting it needs a download.
     */
    private void showNetworkErrorDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Check your Network Connection");
        // Not cancelable, so back or an outside touch cannot close it; one of the two buttons must
        // be pressed.
        builder.setCancelable(false);
        // Its handler is empty, so this button only dismisses the dialog and the user must tap the
        // book again.
        builder.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //wont work
            }
        });
        // Exit closes this activity by calling finish().
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Shows the ad when one is loaded. Otherwise the file is opened or downloaded on this tap, as
     * the ad listener would after the ad, and a new ad is requested for a later tap.
     */
    private void showAdOrRetry()  {
        // interstitialAd is assigned in onCreate before any row can be tapped. isLoaded() is false
        // while a load is still running or after it failed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openOrDownloadPendingFile();
            loadInterstitialAd();
        }
    }

    /**
     * Pieces of the download URL. onCreate overwrites all five initial values with string
     * resources, so the values that reach the URL come from the resources.
     */
    String driveHost = "drive";
    String googleHostPart = ".google.";
    String downloadPathPart = "com/uc?";
    String authUserParam = "authuser";
    String exportParam = "&export=download";

    /**
     * Set from getSupportActionBar() in onCreate; selectCategory sets its title.
     */
    ActionBar actionBar;
    /**
     * Read from the "edocode" extra. Values "1" to "8" each show one panel, and any other value
     * shows none.
     */
    String categoryCode;
    /**
     * Position of the tapped book. It indexes the first pair of arrays or the second pair,
     * depending on which open method the tap called.
     */
    int fileIndex;
    /**
     * The same request code is passed to each of the three permission requests in this class.
     */
    int permissionRequestCode = 1024;
    /**
     * Remembers which list the last online tap used, so the ad listener can finish the step after
     * the ad closes.
     */
    int pendingDownloadType = -1;

    /**
     * Folders relative to the external storage root, indexed by fileCategory 1 to 8; onClick never
     * picks index 0. Example: fileCategory 4 gives "/SMART UPSC SYLLABUS GUIDE/NCERT/POLITY".
     */
    String[] folderPaths = {"/SMART UPSC SYLLABUS GUIDE/NCERT/", "/SMART UPSC SYLLABUS GUIDE/NCERT/HISTORY/", "/SMART UPSC SYLLABUS GUIDE/NCERT/GEOGRAPHY/",
            "/SMART UPSC SYLLABUS GUIDE/NCERT/ECONOMY", "/SMART UPSC SYLLABUS GUIDE/NCERT/POLITY", "/SMART UPSC SYLLABUS GUIDE/NCERT/SCIENCE",
            "/SMART UPSC SYLLABUS GUIDE/NCERT/ENVIRONMENT","/SMART UPSC SYLLABUS GUIDE/NCERT/SOCIETY","/SMART UPSC SYLLABUS GUIDE/NCERT/ETHICS/"};


    /**
     * File names of the first list, 40 entries, indexes 0 to 39, paired by position with
     * firstDriveFileIds. Each entry starts with "/" so it can be appended straight to a folder
     * path; the "/" is stripped for the download title.
     */
    String[] pdfFileNames = {"/History Our Pasts I.pdf","/History Our Pasts II.pdf","/History Our Pasts III.pdf",
            "/India and the Contemporary World I.pdf","/India and the Contemporary World II.pdf","/Themes in World History.pdf",
            "/Themes in Indian History I.pdf","/Themes in Indian History II.pdf","/Themes in Indian History III.pdf",
            "/The Story of Civilization I.pdf","/The Story of Civilization II.pdf","/Ancient India Makkhanlal.pdf",
            "/Medival india satishchandra.pdf","/Modern india bipanchandra.pdf","/Ancient & Medival History.pdf",
            "/Modern & World History","/The earth Our Habitat.pdf","/Our Environment.pdf","/Resourse and Developement Geography.pdf",
            "/Contemporary India IX.pdf","/Contemporary India X.pdf","/Fundamental Of Physical Geography.pdf",
            "/India Physical Environment.pdf","/Fundamentals of Human Geography.pdf","/India People And Economy.pdf",
            "/Disaster Management.pdf","/Economics IX.pdf","/Economics X.pdf",
            "/Indian Economic Development XI.pdf","/Introductory Microeconomics XII.pdf","/Introductory Macroeconomics XII.pdf",
            "/Social and Political Life VI.pdf","/Social and Political Life VII.pdf","/Social and Political Life VIII.pdf",
            "/Democratic Politics IX.pdf","/Democratic Politics X.pdf","/Political Theory XI.pdf",
            "/Indian Constitution XI.pdf","/Politics in india after independence XII.pdf",
            "/Contemporary World Politics XII.pdf"};

    /**
     * File names of the second list, 14 entries, indexes 0 to 13, paired by position with
     * secondDriveFileIds and used for fileCategory 5 to 8.
     */
    String[] secondPdfFileNames = {"/Science VI.pdf","/Science VII.pdf","/Science VIII.pdf",
            "/Science IX.pdf","/Science X.pdf","/Chemistry Environment Portion.pdf",
            "/Biology Environment Portion XI.pdf","/Biology Environment Portion XII.pdf","/Understanding Society XI.pdf",
            "/Indian Society XII.pdf","/Introducing Sociology XI.pdf","/Social Change and Development in India XII.pdf",
            "/Introduction to Psychology XI.pdf","/Psychology XII.pdf"};

    /**
     * Download IDs for pdfFileNames, 40 entries. Entry i goes into the id parameter of the URL for
     * name i, so adding, removing or reordering in one array without the other downloads the wrong
     * file under that name.
     */
    String[] firstDriveFileIds = {"1a17IxWXpUW-yjSX0EafxKsHKnJSTf8fw","15zjFFvdZTgq_b8H5XH2Cc_rZyhU1MadT","1qEwaPCmWHzap8v3_O5oAPymRjqYK-kZn",
            "1wa2vVctGM8qq6CfPzkn0UUaM_0RjlocB","1S6qxkXS-cn6x8_IhedIPYF3inatTKf32","1HbMLmkV7KreygKLvoTs4IYZ_84eBWSIS",
            "1dV3OpRDAC4CWgivJb8m45EvnA3r38mym","16wGssOWZPe_R65WLWg4et7fdfUfNW2xW","1lZIg3tSuefABhlZBfCtHPWjM7hWYK7wH",
            "1Lp0fT8YoL8YJmzu9EX5fGtiUhd6hePfh","1fA5wg8z_2PajlLLWLehzt9Snyc9DUOG-","1zuII5keOH4XSmnIfIF949v6_W_2zvHb8",
            "1q0Hw1L-CbgX3dz3Jrwr7byPwakEGljc-","1IDsKo9AE65_2tQpnAsRG1NFkawMZlSsQ","1uLjMKPD0KhOhB6L6nXcsitpTqE6Up8ZZ",
            "1CgGTLNF3fSuzKXmzNk8NnPgIa77eNpOh","1Um8K3P_OPoN0D4ldSIP5cTHQ3s4g7B8-","1WIs7nrXjy5ZqEoYICT0B_suveIF9VfiM",
            "1vsy9eaqCfsBv2HWIGO6lPDs2p9AWMooa","1Hp1paWFA1STg_ydyXxecKfyHtBhd-uBC","1PGyw5vZD1Drl6I3_L6nLp7Tr6r0yD8nc",
            "1v9BgNUy8pZzTcX9n4C2-5RYRsezZTtM7","1Th-WUDO2gGjnBFLHWsE7GZDY-_JgxqRH","1qZFEHwYsVsqInY_ZXklF4He0a0lXbc6O",
            "194Jn0WkAkGnQYXvLnAIs_PMqq2u9teSv","1JjXLTePu43P-Jh0k6em8UK9V85XafPsB","1uzDbGMz_QS463WgHmUABQXsXtWER5v1e",
            "1SJT_scwU-0aWZyH4lbS77zEdgNxRRPqu","15RU28fjnvWqYzGhbE8O3yD247_9ZfWzP","1SP8t3KfT4zLCZnP-oqUKb-C9Rf2CsZUs",
            "1lwWEpgdjt0rsEVm0X_ipvkjXm3SFVuNc","1sqVwBvGGkrowL3MTZJi6oklFJvweNUo3","1oxteqvGfMEUhYtj-ipROQXRk4ub-Nz95",
            "1yIVyy7eire4xEdt2hMf-yg0-eO_WfnYc","1IvK_L1aegWt7M5R5siKJ4ynOaP9Y0hIk","1ZRLgEXvK9yKSeVleivuxLJxa2lD22vWH",
            "1Hw_BUEN7SvHLAXMiVU5UrkZY5GmV9XQ6","1OIpPQbfRjb5BW_pJCCGAaFib6e_4Feji","1KmYE21b9TouvgNOXC6z6ZlXblDVy7R7r",
            "1-5D0ht0f_UtQeEJXwmax-XeCsLNTiw54"
            };

    /**
     * Download IDs for secondPdfFileNames, 14 entries, paired by position in the same way.
     */
    String[] secondDriveFileIds ={"1PTKFPinpmejh8ivVOpieghTydTamb9Sp","17yY9M76JC5kd8C4CgwLd1PdiDLbtNMV6","1GTJmnmcetKiyToOrOYNq3X3TEmrfw_6U",
            "1FuJRwvhtZd_AF9nbhV4tBLhpR7q9wcIQ","1N-0NtzH3Wdvo7DT-kJQ-1H4_nAf9IKBh","1ZzA6H8R6mMNJ9QB4KvisxjSlbcNCpF14",
            "1rZK-5uv-Ni8fUpV806gknNL0xcvwj3mm","11R4uZz_QW1cpAzqprpOxg7kAMApkb_D_","155J2J92M2IIQZfQz1kS1J7vWTQz6edGP",
            "1kIoNcncS6PcHKDoZOvqbnVjulHtyZMuW","107X4OqUHGFDnBREumrZbnBL85Ebm6D05","11WscXK58tI5SFLD6I2jnXkYGXZt4zL8Q",
            "1YNw604Ga8G8w0sGkFUvFtxmOGq8irCnx","1jLcLGvEl1N4sUqUgxLHcolUBiDZ-gqDz"};

    /**
     * Asks for write access once on entry, so a later download can go ahead without a prompt. Any
     * status other than PERMISSION_GRANTED triggers the request.
     */
    public void requestStoragePermission() {

        //getting current status of WRITE_EXTERNAL_STORAGE permission
        //result is GRANTED if permission granted else DENIED
        int permissionToWriteStatus = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //if status is not granted (ie. denied)
        if (permissionToWriteStatus != PackageManager.PERMISSION_GRANTED) {
            // The toast appears just before the system permission prompt, telling the user that
            // downloads depend on this grant.
            Toast.makeText(this,"Press Allow for storage Permission else download will not work", Toast.LENGTH_SHORT).show();
            //requesting WRITE_EXTERNAL_STORAGE permission
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    /**
     * Sets the toolbar title and shows only the panel that matches categoryCode. It needs
     * actionBar and the panel fields to be assigned, and categoryCode to be non-null, because a
     * switch on a String dereferences it.
     */
    public void selectCategory(){

        // Example: "3" sets the title ECONOMY, makes economyLayout visible and hides the other
        // seven panels.
        switch (categoryCode){
            case "1": // history catrgory
                actionBar.setTitle("HISTORY");
                historyLayout.setVisibility(View.VISIBLE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                break;
            case "2": // geography category
                actionBar.setTitle("GEOGRAPHY");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.VISIBLE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                break;
            case "3": // economy category
                actionBar.setTitle("ECONOMY");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.VISIBLE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                break;
            case "4": // polity category
                actionBar.setTitle("POLITY");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.VISIBLE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                break;
            case "5": // science category
                actionBar.setTitle("SCIENCE");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.VISIBLE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                break;
            case "6": // environment category
                actionBar.setTitle("ENVIRONMENT");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.VISIBLE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                break;

            case "7": // society category
                actionBar.setTitle("SOCIETY");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.VISIBLE);
                ethicsLayout.setVisibility(View.GONE);
                break;

            case "8": // ethics category
                actionBar.setTitle("ETHICS");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.VISIBLE);
                break;

            // Any other code shows the general title with every panel hidden, so no book row is
            // visible.
            default:
                actionBar.setTitle("NCERT");
                historyLayout.setVisibility(View.GONE);
                geographyLayout.setVisibility(View.GONE);
                economyLayout.setVisibility(View.GONE);
                polityLayout.setVisibility(View.GONE);
                scienceLayout.setVisibility(View.GONE);
                environmentLayout.setVisibility(View.GONE);
                societyLayout.setVisibility(View.GONE);
                ethicsLayout.setVisibility(View.GONE);
                    }
    }

    /**
     * Category of the last tap, 1 to 8. It picks the folder from folderPaths and is set together
     * with fileIndex in onClick.
     */
    int fileCategory;
    @Override
    public void onClick(View view) {

        // Maps the tapped row to a category and an index. Example: app_link_C_3 sets fileCategory
        // 4 and fileIndex 33, which points to "/Social and Political Life VIII.pdf" in
        // folderPaths[4]. Cases that end in break fall through to openPdfFromFirstList below the
        // switch.
        switch (view.getId()) {
            case R.id.app_link_1:
                fileCategory = 1; fileIndex = 0;
                break;
            case R.id.app_link_2:
                fileCategory = 1; fileIndex = 1;
                break;
            case R.id.app_link_3:
                fileCategory = 1; fileIndex = 2;
                break;
            case R.id.app_link_4:
                fileCategory = 1; fileIndex = 3;
                break;
            case R.id.app_link_5:
                fileCategory = 1; fileIndex = 4;
                break;
            case R.id.app_link_8:
                fileCategory = 1; fileIndex = 7;
                break;
            case R.id.app_link_6:
                fileCategory = 1; fileIndex = 5;
                break;
            case R.id.app_link_7:
                fileCategory = 1; fileIndex = 6;
                break;
            case R.id.app_link_9:
                fileCategory = 1; fileIndex = 8;
                break;
            case R.id.app_link_10:
                fileCategory = 1; fileIndex = 9;
                break;
            case R.id.app_link_11:
                fileCategory = 1; fileIndex = 10;
                break;
            case R.id.app_link_12:
                fileCategory = 1; fileIndex = 11;
                break;
            case R.id.app_link_13:
                fileCategory = 1; fileIndex = 12;
                break;
            case R.id.app_link_14:
                fileCategory = 1; fileIndex = 13;
                break;
            case R.id.app_link_15:
                fileCategory = 1; fileIndex = 14;
                break;

            case R.id.app_link_16:
                fileCategory = 1; fileIndex = 15;
                break;

            // Geography continues the first-list numbering at 16 instead of restarting, because
            // pdfFileNames is one flat array shared by categories 1 to 4.
            case R.id.app_link_a_1:
                fileCategory = 2;  fileIndex = 16;
                break;
            case R.id.app_link_a_2:
                fileCategory = 2; fileIndex = 17;
                break;
            case R.id.app_link_a_3:
                fileCategory = 2; fileIndex = 18;
                break;
            case R.id.app_link_a_4:
                fileCategory = 2; fileIndex = 19;
                break;
            case R.id.app_link_a_5:
                fileCategory = 2; fileIndex = 20;
                break;
            case R.id.app_link_a_6:
                fileCategory = 2; fileIndex = 21;
                break;
            case R.id.app_link_a_7:
                fileCategory = 2; fileIndex = 22;
                break;
            case R.id.app_link_a_8:
                fileCategory = 2; fileIndex = 23;
                break;
            case R.id.app_link_a_9:
                fileCategory = 2; fileIndex = 24;
                break;
            case R.id.app_link_a_10:
                fileCategory = 2; fileIndex = 25;
                break;

            case R.id.app_link_B_1:
                fileCategory = 3; fileIndex = 26;
                break;
            case R.id.app_link_B_2:
                fileCategory = 3; fileIndex = 27;
                break;
            case R.id.app_link_B_3:
                fileCategory = 3; fileIndex = 28;
                break;
            case R.id.app_link_B_4:
                fileCategory = 3; fileIndex = 29;
                break;
            case R.id.app_link_B_5:
                fileCategory = 3; fileIndex = 30;
                break;

            case R.id.app_link_C_1:
                fileCategory = 4; fileIndex = 31;
                break;
            case R.id.app_link_C_2:
                fileCategory = 4; fileIndex = 32;
                break;
            case R.id.app_link_C_3:
                fileCategory = 4; fileIndex = 33;
                break;
            case R.id.app_link_C_4:
                fileCategory = 4; fileIndex = 34;
                break;
            case R.id.app_link_C_5:
                fileCategory = 4; fileIndex = 35;
                break;
            case R.id.app_link_C_6:
                fileCategory = 4; fileIndex = 36;
                break;
            case R.id.app_link_C_7:
                fileCategory = 4; fileIndex = 37;
                break;
            case R.id.app_link_C_8:
                fileCategory = 4; fileIndex = 38;
                break;
            case R.id.app_link_C_9:
                fileCategory = 4; fileIndex = 39;
                break;

            // Second-list rows restart at index 0 and return right after opening. Without the
            // return, the call below the switch would also run with an index meant for the other
            // arrays.
            case R.id.app_link_D_1:
                fileCategory = 5; fileIndex = 0;
                openPdfFromSecondList();
                return;
            case R.id.app_link_D_2:
                fileCategory = 5; fileIndex = 1;
                openPdfFromSecondList();
                return;
            case R.id.app_link_D_3:
                fileCategory = 5; fileIndex = 2;
                openPdfFromSecondList();
                return;
            case R.id.app_link_D_4:
                fileCategory = 5; fileIndex = 3;
                openPdfFromSecondList();
                return;
            case R.id.app_link_D_5:
                fileCategory = 5; fileIndex = 4;
                openPdfFromSecondList();
                return;

            case R.id.app_link_E_1:
                fileCategory = 6; fileIndex = 5;
                openPdfFromSecondList();
                return;
            case R.id.app_link_E_2:
                fileCategory = 6; fileIndex = 6;
                openPdfFromSecondList();
                return;
            case R.id.app_link_E_3:
                fileCategory = 6; fileIndex = 7;
                openPdfFromSecondList();
                return;

            case R.id.app_link_F_1:
                fileCategory = 7; fileIndex = 8;
                openPdfFromSecondList();
                return;
            case R.id.app_link_F_2:
                fileCategory = 7; fileIndex = 9;
                openPdfFromSecondList();
                return;
            case R.id.app_link_F_3:
                fileCategory = 7; fileIndex = 10;
                openPdfFromSecondList();
                return;
            case R.id.app_link_F_4:
                fileCategory = 7; fileIndex = 11;
                openPdfFromSecondList();
                return;

            case R.id.app_link_G_1:
                fileCategory = 8; fileIndex = 12;
                openPdfFromSecondList();
                return;
            case R.id.app_link_G_2:
                fileCategory = 8; fileIndex = 13;
                openPdfFromSecondList();
                return;

            // A view that is not a book row changes nothing and opens nothing.
            default:
                return;
        }
        // Reached only from the history, geography, economy and polity cases.
        openPdfFromFirstList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncert);
        // Initializes the Mobile Ads library with the app ID from resources before the first ad is
        // created below.
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));



        // Creates the first ad and starts loading it early, so it may be ready by the time the
        // user taps a book.
        interstitialAd= createInterstitialAd();
        requestAd();

        // asking for run time permission
        requestStoragePermission();

        //declaration of toolbar and proper setup
        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The up arrow is enabled only when a bar exists; the toolbar listener below turns a tap
        // on it into a back press.
        if(getSupportActionBar() != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        // Provisional title; selectCategory sets the title again for the chosen category.
        actionBar.setTitle("NCERT");

        // when toolbar item is clicked it wiil perform onBackPressed()
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                onBackPressed();
            }
        });

        // Decraling layouts for all categories
        historyLayout        = findViewById(R.id.HISTORY);
        geographyLayout      = findViewById(R.id.GEOGRAPHY);
        economyLayout        = findViewById(R.id.ECONOMY);
        polityLayout         = findViewById(R.id.POLITY);
        scienceLayout        = findViewById(R.id.SCIENCE);
        environmentLayout    = findViewById(R.id.ENVIRONMENT);
        societyLayout        = findViewById(R.id.SOCIETY);
        ethicsLayout         = findViewById(R.id.ETHICS);

        // url parts for downloading pdfs are read from the resources
        downloadPathPart     =this.getResources().getString(R.string.is);
        exportParam          =this.getResources().getString(R.string.by);
        // Every "R" in this resource becomes "o" here, and the download methods later turn every
        // "Z" into "g", so the stored text is not the final host text.
        googleHostPart       =this.getResources().getString(R.string.as).replace("R","o");
        driveHost            =this.getResources().getString(R.string.the);
        authUserParam        =this.getResources().getString(R.string.of);

        // category code passed by the caller
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getString gives null when the extra is absent, which leaves categoryCode null before
            // selectCategory runs.
            categoryCode = b.getString("edocode");
        }
        // Must run after actionBar and the eight panels have been assigned above, because it sets
        // the title and the visibility of each panel.
        selectCategory();







        //History selection
        link1Layout       = findViewById(R.id.app_link_1);
        link2Layout       = findViewById(R.id.app_link_2);
        link3Layout       = findViewById(R.id.app_link_3);
        link4Layout       = findViewById(R.id.app_link_4);
        link5Layout       = findViewById(R.id.app_link_5);
        link6Layout       = findViewById(R.id.app_link_6);
        link7Layout       = findViewById(R.id.app_link_7);
        link8Layout       = findViewById(R.id.app_link_8);
        link9Layout       = findViewById(R.id.app_link_9);
        link10Layout      = findViewById(R.id.app_link_10);
        link11Layout      = findViewById(R.id.app_link_11);
        link12Layout      = findViewById(R.id.app_link_12);
        link13Layout      = findViewById(R.id.app_link_13);
        link14Layout      = findViewById(R.id.app_link_14);
        link15Layout      = findViewById(R.id.app_link_15);
        link16Layout      = findViewById(R.id.app_link_16);

        // geography selection
        linkA1Layout      = findViewById(R.id.app_link_a_1);
        linkA2Layout      = findViewById(R.id.app_link_a_2);
        linkA3Layout      = findViewById(R.id.app_link_a_3);
        linkA4Layout      = findViewById(R.id.app_link_a_4);
        linkA5Layout      = findViewById(R.id.app_link_a_5);
        linkA6Layout      = findViewById(R.id.app_link_a_6);
        linkA7Layout      = findViewById(R.id.app_link_a_7);
        linkA8Layout      = findViewById(R.id.app_link_a_8);
        linkA9Layout      = findViewById(R.id.app_link_a_9);
        linkA10Layout     = findViewById(R.id.app_link_a_10);

        //Economy Selection
        linkB1Layout      = findViewById(R.id.app_link_B_1);
        linkB2Layout      = findViewById(R.id.app_link_B_2);
        linkB3Layout      = findViewById(R.id.app_link_B_3);
        linkB4Layout      = findViewById(R.id.app_link_B_4);
        linkB5Layout      = findViewById(R.id.app_link_B_5);

        //Polity Selection
        linkC1Layout      = findViewById(R.id.app_link_C_1);
        linkC2Layout      = findViewById(R.id.app_link_C_2);
        linkC3Layout      = findViewById(R.id.app_link_C_3);
        linkC4Layout      = findViewById(R.id.app_link_C_4);
        linkC5Layout      = findViewById(R.id.app_link_C_5);
        linkC6Layout      = findViewById(R.id.app_link_C_6);
        linkC7Layout      = findViewById(R.id.app_link_C_7);
        linkC8Layout      = findViewById(R.id.app_link_C_8);
        linkC9Layout      = findViewById(R.id.app_link_C_9);

        //Science Selection
        linkD1Layout      = findViewById(R.id.app_link_D_1);
        linkD2Layout      = findViewById(R.id.app_link_D_2);
        linkD3Layout      = findViewById(R.id.app_link_D_3);
        linkD4Layout      = findViewById(R.id.app_link_D_4);
        linkD5Layout      = findViewById(R.id.app_link_D_5);

        //Environeent Selection
        linkE1Layout      = findViewById(R.id.app_link_E_1);
        linkE2Layout      = findViewById(R.id.app_link_E_2);
        linkE3Layout      = findViewById(R.id.app_link_E_3);

        //Sociologe Selection
        linkF1Layout      = findViewById(R.id.app_link_F_1);
        linkF2Layout      = findViewById(R.id.app_link_F_2);
        linkF3Layout      = findViewById(R.id.app_link_F_3);
        linkF4Layout      = findViewById(R.id.app_link_F_4);

        //EThics Selection
        linkG1Layout      = findViewById(R.id.app_link_G_1);
        linkG2Layout      = findViewById(R.id.app_link_G_2);

        //History selection
        link1Layout.setOnClickListener(this);
        // The activity is the listener for every row, so all taps arrive in onClick, which tells
        // rows apart by view ID.
        link2Layout.setOnClickListener(this);
        link3Layout.setOnClickListener(this);
        link4Layout.setOnClickListener(this);
        link5Layout.setOnClickListener(this);
        link6Layout.setOnClickListener(this);
        link7Layout.setOnClickListener(this);
        link8Layout.setOnClickListener(this);
        link9Layout.setOnClickListener(this);
        link10Layout.setOnClickListener(this);
        link11Layout.setOnClickListener(this);
        link12Layout.setOnClickListener(this);
        link13Layout.setOnClickListener(this);
        link14Layout.setOnClickListener(this);
        link15Layout.setOnClickListener(this);
        link16Layout.setOnClickListener(this);

        // geography selection
        linkA1Layout.setOnClickListener(this);
        linkA2Layout.setOnClickListener(this);
        linkA3Layout.setOnClickListener(this);
        linkA4Layout.setOnClickListener(this);
        linkA5Layout.setOnClickListener(this);
        linkA6Layout.setOnClickListener(this);
        linkA7Layout.setOnClickListener(this);
        linkA8Layout.setOnClickListener(this);
        linkA9Layout.setOnClickListener(this);
        linkA10Layout.setOnClickListener(this);

        //Economy Selection
        linkB1Layout.setOnClickListener(this);
        linkB2Layout.setOnClickListener(this);
        linkB3Layout.setOnClickListener(this);
        linkB4Layout.setOnClickListener(this);
        linkB5Layout.setOnClickListener(this);

        //Polity Selection
        linkC1Layout.setOnClickListener(this);
        linkC2Layout.setOnClickListener(this);
        linkC3Layout.setOnClickListener(this);
        linkC4Layout.setOnClickListener(this);
        linkC5Layout.setOnClickListener(this);
        linkC6Layout.setOnClickListener(this);
        linkC7Layout.setOnClickListener(this);
        linkC8Layout.setOnClickListener(this);
        linkC9Layout.setOnClickListener(this);

        //Science Selection
        linkD1Layout.setOnClickListener(this);
        linkD2Layout.setOnClickListener(this);
        linkD3Layout.setOnClickListener(this);
        linkD4Layout.setOnClickListener(this);
        linkD5Layout.setOnClickListener(this);

        //Environeent Selection
        linkE1Layout.setOnClickListener(this);
        linkE2Layout.setOnClickListener(this);
        linkE3Layout.setOnClickListener(this);

        //Sociologe Selection
        linkF1Layout.setOnClickListener(this);
        linkF2Layout.setOnClickListener(this);
        linkF3Layout.setOnClickListener(this);
        linkF4Layout.setOnClickListener(this);

        //EThics Selection
        linkG1Layout.setOnClickListener(this);
        linkG2Layout.setOnClickListener(this);

    }

    /**
     * Viewer intent shared by the four open paths; each one builds it again before starting it.
     */
    Intent pdfIntent;

    /**
     * Entry point for first-list taps. It decides between opening offline and the ad-and-download
     * path, using fileCategory and fileIndex set by onClick.
     */
    public void openPdfFromFirstList() {
        // Set before the connectivity check so that an ad closing later runs
        // openOrDownloadFirstList for this tap.
        pendingDownloadType = 1;
        /*
        We are getting the ConnectivityManager object from the system service.
        We are calling this object 'CM'.
         */
        ConnectivityManager CM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        /*
        CM.getNetworkInfo(TYPE_MOBILE) to check Mobile data connectivity and
        CM.getNetworkInfo(TYPE_WIFI) to check WIFI connectivity; either is null on a device
         without that network.
         if none of them are connected the saved file is opened,
         else an ad is shown before the file is opened or downloaded
         */
        NetworkInfo mobile = CM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = CM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True when neither mobile nor Wi-Fi reports CONNECTED, including when both NetworkInfo
        // values are null. Example: Wi-Fi connected and mobile null makes this false, so the tap
        // goes to showAdOrRetry.
        if ( !(mobile != null && mobile.getState() ==
                NetworkInfo.State.CONNECTED ||
                wifi != null && wifi.getState() ==
                        NetworkInfo.State.CONNECTED)) {

                // we will check if we have access storage , then we will read file
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Offline and without write permission, the tap does nothing: no dialog, no
                    // toast.
                    File sd = new File(Environment
                            .getExternalStorageDirectory() +
                            folderPaths[fileCategory]);

                    /*
                        if the pdf folder is not created then we will make a folder
                     */
                    if (!sd.exists()) {
                        // mkdirs returns false when it cannot create the folders. This is only
                        // logged, and the existence check below still runs.
                        boolean directoryCreated = sd.mkdirs();
                        if (!directoryCreated) {
                            Log.e("TAG", "Directory creation Failed." );
                        }
                    }
                    /*
                    if pdf file is found then it will show a new intent to view the pdf required
                     */
                    String pdfPath = Environment.getExternalStorageDirectory()
                            .getAbsoluteFile() + folderPaths[fileCategory] +
                            pdfFileNames[fileIndex];
                    // Example: app_link_C_3 gives the path external root + "/SMART UPSC SYLLABUS
                    // GUIDE/NCERT/POLITY" + "/Social and Political Life VIII.pdf".
                    File newPdf = new File(pdfPath);

                    // Offline, only a file that is already saved can be shown; a missing one leads
                    // to the network dialog below.
                    if (newPdf.exists()) {

            /*
            Uri - A Uniform Resource Identifier that identifies an abstract
            or physical resource.

            if API level is less than 24, Uri is given by Uri.fromFile()
            else a content:// Uri is given by the app's FileProvider, which the
            viewer is granted to read
             */

                        Uri data;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            data = Uri.fromFile(newPdf);

                        } else {
                            // The authority must match a FileProvider that the app declares with a
                            // path covering this folder; otherwise getUriForFile throws
                            // IllegalArgumentException.
                            data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", newPdf);
                        }
                        // getPackageInfo throws NameNotFoundException when the fixed reader
                        // package is not installed. In that case the intent is not pinned to a
                        // package, and the system picks any app that handles PDFs.
                        PackageManager packageManager = getPackageManager();
                        try {
                            // READS IN ADOBE READER WITH DOWNLOAD OPTION IF NOT FOUND
                            packageManager.getPackageInfo("com.adobe.reader",
                                    PackageManager.GET_ACTIVITIES);
                            pdfIntent = new Intent(Intent.ACTION_VIEW);
                            pdfIntent.setDataAndType(data, "application/pdf");
                            pdfIntent.setPackage("com.adobe.reader");

                        } catch (PackageManager.NameNotFoundException e) {
                            // OPEN FILE READED SELECTION DIALOG
                            pdfIntent = new Intent(Intent.ACTION_VIEW);
                            pdfIntent.setDataAndType(data,
                                    "application/pdf");

                        }

                        try {
                            // The read grant lets the viewer open the content Uri; a FileProvider
                            // Uri cannot be read by another app without it.
                            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(pdfIntent);
                        }
                        catch (android.content.ActivityNotFoundException ex)
                        {   AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // Reached when no installed app handles the intent. "Yes, Please"
                            // opens the store listing of the fixed reader package through a
                            // market: Uri.
                            builder.setTitle("No Application Found");
                            builder.setMessage("Download one from Android Market?");
                            builder.setPositiveButton("Yes, Please",
                                    new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                            marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                                            startActivity(marketIntent);
                                        }
                                    });
                            builder.setNegativeButton("No, Thanks", null);
                            AlertDialog myDialog = builder.create();
                            myDialog.show();
                        }

                    } else {
                        // Offline with the file missing, the user is asked to check the
                        // connection, because the download needs network.
                        showNetworkErrorDialog();
                    }
                }
        }else{
            // Online: the ad, when loaded, comes before the file step; otherwise the file step
            // runs now.
            showAdOrRetry();
        }
    }

    /**
     * Same flow as openPdfFromFirstList, but for fileCategory 5 to 8, with names taken from
     * secondPdfFileNames.
     */
    public void openPdfFromSecondList() {
        // Tells the ad listener to run openOrDownloadSecondList when the ad shown for this tap
        // closes.
        pendingDownloadType = 2;
        /*
        We are getting the ConnectivityManager object from the system service.
        We are calling this object 'CM'.
         */
        ConnectivityManager CM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        /*
        CM.getNetworkInfo(TYPE_MOBILE) to check Mobile data connectivity and
        CM.getNetworkInfo(TYPE_WIFI) to check WIFI connectivity; either is null on a device
         without that network.
         if none of them are connected the saved file is opened,
         else an ad is shown before the file is opened or downloaded
         */
        NetworkInfo mobile = CM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = CM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // No connected mobile or Wi-Fi network, with null NetworkInfo counted as not connected,
        // leads to the offline branch.
        if ( !(mobile != null && mobile.getState() ==
                NetworkInfo.State.CONNECTED ||
                wifi != null && wifi.getState() ==
                        NetworkInfo.State.CONNECTED)) {

                // we will check if we have access storage , then we will read file
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Offline and without write permission, this method ends without any visible
                    // reaction.
                    File sd = new File(Environment
                            .getExternalStorageDirectory() +
                            folderPaths[fileCategory]);

                    /*
                        if the pdf folder is not created then we will make a folder
                     */
                    if (!sd.exists()) {
                        // A failed folder creation is only logged, and the file check continues.
                        boolean directoryCreated = sd.mkdirs();
                        if (!directoryCreated) {
                            Log.e("TAG", "Directory creation Failed." );
                        }
                    }
                    /*
                    if pdf file is found then it will show a new intent to view the pdf required
                     */
                    String pdfPath = Environment.getExternalStorageDirectory()
                            .getAbsoluteFile() + folderPaths[fileCategory] +
                            secondPdfFileNames[fileIndex];
                    // Example: app_link_E_2 gives folderPaths[6] + secondPdfFileNames[6], that is
                    // ".../NCERT/ENVIRONMENT/Biology Environment Portion XI.pdf".
                    File newPdf = new File(pdfPath);

                    // A missing file cannot be fetched offline, so that case ends in the network
                    // dialog.
                    if (newPdf.exists()) {

            /*
            Uri - A Uniform Resource Identifier that identifies an abstract
            or physical resource.

            if API level is less than 24, Uri is given by Uri.fromFile()
            else a content:// Uri is given by the app's FileProvider, which the
            viewer is granted to read
             */

                        Uri data;
                        // Below API 24 a file Uri can still be passed out; from 24 on a content
                        // Uri is required.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            data = Uri.fromFile(newPdf);

                        } else {
                            // Uses the same provider authority as the other open paths, so the
                            // provider configuration has to cover the second-list folders too.
                            data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", newPdf);
                        }
                        PackageManager packageManager = getPackageManager();
                        // Pins the intent to the fixed reader package when installed;
                        // NameNotFoundException leaves it unpinned for the system to resolve.
                        try {
                            // READS IN ADOBE READER WITH DOWNLOAD OPTION IF NOT FOUND
                            packageManager.getPackageInfo("com.adobe.reader",
                                    PackageManager.GET_ACTIVITIES);
                            pdfIntent = new Intent(Intent.ACTION_VIEW);
                            pdfIntent.setDataAndType(data, "application/pdf");
                            pdfIntent.setPackage("com.adobe.reader");

                        } catch (PackageManager.NameNotFoundException e) {
                            // OPEN FILE READED SELECTION DIALOG
                            pdfIntent = new Intent(Intent.ACTION_VIEW);
                            pdfIntent.setDataAndType(data,
                                    "application/pdf");

                        }

                        try {
                            // Grants the chosen viewer temporary read access to the content Uri.
                            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(pdfIntent);
                        }
                        catch (android.content.ActivityNotFoundException ex)
                        {   AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // No handler for the PDF intent; the dialog offers the store page, and
                            // "No, Thanks" just closes it.
                            builder.setTitle("No Application Found");
                            builder.setMessage("Download one from Android Market?");
                            builder.setPositiveButton("Yes, Please",
                                    new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                            marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                                            startActivity(marketIntent);
                                        }
                                    });
                            builder.setNegativeButton("No, Thanks", null);
                            AlertDialog myDialog = builder.create();
                            myDialog.show();
                        }

                    } else {
                        // File not saved and no network: shows the dialog whose Exit button
                        // finishes this activity.
                        showNetworkErrorDialog();
                    }
                }
        }else{
            // Connected: showAdOrRetry either shows the ad or calls openOrDownloadPendingFile
            // right away.
            showAdOrRetry();
        }
    }

    /**
     * Runs when the ad closes or when no ad was loaded, reading fileCategory and fileIndex as the
     * last tap left them. A saved file is opened; a missing one is queued for download.
     */
    public void openOrDownloadFirstList() {
        // we will check if file is there or not ,il it is there just open
        String pdfPath = Environment.getExternalStorageDirectory()
                .getAbsoluteFile() + folderPaths[fileCategory] +
                pdfFileNames[fileIndex];
        // Same path as the offline check, so a file downloaded earlier is found and opened instead
        // of being downloaded again.
        File newPdf = new File(pdfPath);

        // Opening a file that already exists needs no permission check here.
        if (newPdf.exists()) {
            /*
            Uri - A Uniform Resource Identifier that identifies an abstract
            or physical resource.

            if API level is less than 24, Uri is given by Uri.fromFile()
            else a content:// Uri is given by the app's FileProvider, which the
            viewer is granted to read
             */

            Uri data;
            // Uses a file Uri below API 24 and a FileProvider content Uri from 24 on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                data = Uri.fromFile(newPdf);

            } else {
                data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", newPdf);
            }
            // Prefers the fixed reader package when installed and lets the system choose a viewer
            // otherwise.
            PackageManager packageManager = getPackageManager();
            try {
                // READS IN ADOBE READER WITH DOWNLOAD OPTION IF NOT FOUND
                packageManager.getPackageInfo("com.adobe.reader",
                        PackageManager.GET_ACTIVITIES);
                pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(data, "application/pdf");
                pdfIntent.setPackage("com.adobe.reader");

            } catch (PackageManager.NameNotFoundException e) {
                // OPEN FILE READED SELECTION DIALOG
                pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(data,
                        "application/pdf");

            }

            // ActivityNotFoundException means no app accepted the intent, which leads to the store
            // dialog.
            try {
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(pdfIntent);
            }
            catch (android.content.ActivityNotFoundException ex)
            {   AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("No Application Found");
                builder.setMessage("Download one from Android Market?");
                builder.setPositiveButton("Yes, Please",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                                startActivity(marketIntent);
                            }
                        });
                builder.setNegativeButton("No, Thanks", null);
                AlertDialog myDialog = builder.create();
                myDialog.show();
            }

        } else {
            //then we will check if we have storage permission

            String downloadAlert;
            // Permission is checked again here because it may have been denied when
            // requestStoragePermission ran on entry.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest
                            .permission
                            .WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // The destination folder must exist before DownloadManager writes the file into
                // it.
                File sd = new File(Environment
                        .getExternalStorageDirectory() +
                        folderPaths[fileCategory]);

                /*
                 * if the pdf folder is not created then we will make
                 * the directories
                 */
                if (!sd.exists()) {
                    // A failed creation is only logged, and the request is queued anyway.
                    boolean directoryCreated = sd.mkdirs();
                    if (!directoryCreated) {
                        Log.e("TAG", "Directory creation Failed.");
                    }
                }

                String uCDownloadUrl =
                        "https://" +
                                driveHost +
                                googleHostPart.replace(
                                        "Z",
                                        "g") +
                                downloadPathPart +
                                authUserParam +
                                "=0&id=" +
                                firstDriveFileIds[fileIndex] +
                                exportParam;

                // The transfer runs in the system download service, not in this activity; this
                // method only queues it.
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(uCDownloadUrl));
                // Strips the leading slash for the notification title, e.g. "/Economics IX.pdf"
                // becomes "Economics IX.pdf".
                request.setTitle(pdfFileNames[fileIndex]
                        .replace("/",""));
                request.setDescription("File is being downloaded....");
                // Lets the media scanner index the finished file so other apps can list it.
                request.allowScanningByMediaScanner();
                // Keeps the notification visible during the download and after it completes.
                request.setNotificationVisibility(DownloadManager.Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Writes to the same path checked above, so once the download has finished, the
                // next tap on this row opens the file.
                request.setDestinationUri(Uri.fromFile(newPdf));

                DownloadManager dm = (DownloadManager) getSystemService
                        (DOWNLOAD_SERVICE);
                //starting the download
                dm.enqueue(request);

                // Shown as a toast once the request is queued; the download may still be running.
                downloadAlert =
                        "Check the file in Smart upsc folder in file " +
                                "manager";
            } else {
                // Without permission nothing is queued for this tap; after granting, the user must
                // tap the row again.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission
                                .WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
                downloadAlert =
                        "Press Allow for storage Permission in settings";
            }
            // A toast is shown in both branches, with the text chosen above.
            Toast.makeText(
                    this,
                    downloadAlert,
                    Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Second-list counterpart of openOrDownloadFirstList. It is run through the ad listener or
     * through showAdOrRetry when pendingDownloadType is 2.
     */
    public void openOrDownloadSecondList() {
        // we will check if file is there or not ,il it is there just open
        String pdfPath = Environment.getExternalStorageDirectory()
                .getAbsoluteFile() + folderPaths[fileCategory] + secondPdfFileNames[fileIndex];
        // Example: app_link_D_1 sets fileCategory 5 and fileIndex 0, which gives folderPaths[5] +
        // "/Science VI.pdf".
        File newPdf = new File(pdfPath);

        // A saved file is opened at once; only a missing one leads to a download.
        if (newPdf.exists()) {
            /*
            Uri - A Uniform Resource Identifier that identifies an abstract
            or physical resource.

            if API level is less than 24, Uri is given by Uri.fromFile()
            else a content:// Uri is given by the app's FileProvider, which the
            viewer is granted to read
             */

            Uri data;
            // A file Uri before API 24, a content Uri from the provider afterwards.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                data = Uri.fromFile(newPdf);

            } else {
                data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", newPdf);
            }
            PackageManager packageManager = getPackageManager();
            // Falls back to an unpinned intent when the fixed reader package is not installed.
            try {
                // READS IN ADOBE READER WITH DOWNLOAD OPTION IF NOT FOUND
                packageManager.getPackageInfo("com.adobe.reader",
                        PackageManager.GET_ACTIVITIES);
                pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(data, "application/pdf");
                pdfIntent.setPackage("com.adobe.reader");

            } catch (PackageManager.NameNotFoundException e) {
                // OPEN FILE READED SELECTION DIALOG
                pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(data,
                        "application/pdf");

            }

            // The read grant has to be on the intent before it starts, so the viewer can open the
            // content Uri.
            try {
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(pdfIntent);
            }
            catch (android.content.ActivityNotFoundException ex)
            {   AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Offers the store page of the fixed reader package when no viewer app is found.
                builder.setTitle("No Application Found");
                builder.setMessage("Download one from Android Market?");
                builder.setPositiveButton("Yes, Please",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                                startActivity(marketIntent);
                            }
                        });
                builder.setNegativeButton("No, Thanks", null);
                AlertDialog myDialog = builder.create();
                myDialog.show();
            }

        } else {
            //then we will check if we have storage permission

            String downloadAlert;
            // Downloading needs write permission, because the destination lies in shared external
            // storage.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest
                            .permission
                            .WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                File sd = new File(Environment
                        .getExternalStorageDirectory() +
                        folderPaths[fileCategory]);

                /*
                 * if the pdf folder is not created then we will make
                 * the directories
                 */
                if (!sd.exists()) {
                    // Creates the category folder for the download; a failure is only logged.
                    boolean directoryCreated = sd.mkdirs();
                    if (!directoryCreated) {
                        Log.e("TAG", "Directory creation Failed.");
                    }
                }

                // Built the same way as the first-list URL, but with the ID from
                // secondDriveFileIds at the same fileIndex as the name.
                String uCDownloadUrl =
                        "https://" +
                                driveHost +
                                googleHostPart.replace(
                                        "Z",
                                        "g") +
                                downloadPathPart +
                                authUserParam +
                                "=0&id=" +
                                secondDriveFileIds[fileIndex] +
                                exportParam;

                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(uCDownloadUrl));
                // Notification title without the leading slash, e.g. "Psychology XII.pdf" for
                // index 13.
                request.setTitle(secondPdfFileNames[fileIndex]
                        .replace("/",""));
                request.setDescription("File is being downloaded....");
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The destination path matches the one checked at the top, tying the next tap on
                // this row to the downloaded file.
                request.setDestinationUri(Uri.fromFile(newPdf));

                // Queuing returns right away; progress and completion appear as a system
                // notification.
                DownloadManager dm = (DownloadManager) getSystemService
                        (DOWNLOAD_SERVICE);
                //starting the download
                dm.enqueue(request);

                downloadAlert =
                        "Check the file in Smart upsc folder in file " +
                                "manager";
            } else {
                // Asks again with the shared request code; the download for this tap is not
                // started.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission
                                .WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
                downloadAlert =
                        "Press Allow for storage Permission in settings";
            }
            // Tells the user where the file will appear, or to allow the permission, depending on
            // the branch taken.
            Toast.makeText(
                    this,
                    downloadAlert,
                    Toast.LENGTH_SHORT)
                    .show();
        }

    }

}
