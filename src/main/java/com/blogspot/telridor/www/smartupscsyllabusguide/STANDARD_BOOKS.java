/*
 * Shows study books grouped under eleven subjects in two lists, and when a book row is tapped it
 * opens that book's PDF from external storage or queues a download of it. A subject tap records
 * selectedTitle, fills up to nine row labels and hides the unused rows. A book tap maps the
 * subject and row to fileIndex, one index shared by the fileNames and driveFileIds arrays, then
 * calls checkNetworkAndOpen. When online, a loaded interstitial ad is shown first and
 * openOrDownloadFile runs when it closes; offline, only a book already on storage can be opened.
 * navLevel records which list is visible, so the back key, the toolbar arrow and the network
 * dialog's retry button all step back the same way.
 */
package com.blogspot.telridor.www.smartupscsyllabusguide;

import android.Manifest;
import android.app.AlertDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
 * All of this screen's state lives in fields of this activity, which the click listeners created
 * in onCreate and the ad listener read and write.
 */
public class STANDARD_BOOKS extends AppCompatActivity {

    /**
     * titleListLayout holds the eleven subject rows and bookListLayout the nine book rows;
     * whenever the code switches lists, it shows one and hides the other.
     */
    LinearLayout titleListLayout, bookListLayout, subTitleLayout1, subTitleLayout2, subTitleLayout3, subTitleLayout4, subTitleLayout5,
            subTitleLayout6, subTitleLayout7, subTitleLayout8, subTitleLayout9, titleLayout1, titleLayout2
            , titleLayout3, titleLayout4, titleLayout5, titleLayout6, titleLayout7, titleLayout8, titleLayout9,
            titleLayout10, titleLayout11;


    /**
     * Labels of the nine book rows. Every subject tap rewrites them, and hideEmptySubItems reads
     * them back to decide which rows to hide.
     */
    TextView subNameText1, subNameText2, subNameText3, subNameText4, subNameText5, subNameText6, subNameText7, subNameText8, subNameText9;

    /**
     * Subject number 1 to 11 from the last subject tap, or 0 before the first one; minus one, it
     * indexes folderPaths.
     */
    int selectedTitle;
    /**
     * Book row 1 to 9 last tapped; each row listener sets it and then tests it together with
     * selectedTitle.
     */
    int selectedSubTitle;
    /**
     * Index into both fileNames and driveFileIds, so the two arrays must keep the same length and
     * order. The book row listeners set it, and it keeps its previous value when none of a
     * listener's branches match.
     */
    int fileIndex;
    /**
     * Both checkNetworkAndOpen and openOrDownloadFile recompute it as selectedTitle - 1 before
     * they use it.
     */
    int folderIndex;
    /**
     * A fresh intent is built on each open attempt; either the try or the catch branch assigns it
     * before it is started.
     */
    Intent pdfIntent;
    /**
     * Replaced by a new instance after an ad closes or after a tap that finds no ad ready;
     * showInterstitialAd checks it for null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Each entry starts with a slash because it is appended directly to a folder path. The
     * thirty-nine entries are grouped by subject in the same order as folderPaths, so index 0
     * belongs to subject 1 and indexes 34 to 38 to subject 11. The row labels set in onCreate are
     * separate literals and are not read from here.
     */
    String[] fileNames = {"/Facets of Indian Culture.pdf",
            "/Indian Economy by Sanjiv Verma.pdf",
            "/Indian Economy Ramesh Singh 7e.pdf",
            "/Sriram IAS Indian Economy.pdf",
            "/Environment Shankar IAS Academy.pdf",
            "/Environmental Studies Barucha.pdf",
            "/Ethics Integrity Aptitude Synergy Notes.pdf",
            "/Certificate Physical & Human Geography GC Leong Part I.pdf",
            "/Certificate Physical & Human Geography GC Leong Part II.pdf",
            "/Geography Climatology.pdf",
            "/Geography Instant Revision.pdf",
            "/Geography of India Majid Hussain.pdf",
            "/World Geography Printed Notes.pdf",
            "/First World War Very Short Introduction Oxford.pdf",
            "/From Plassey to Partition.pdf",
            "/India After Gandhi by Ramachandra Guha.pdf",
            "/India Since Independence.pdf",
            "/India Struggle for Independence Bipan Chandra.pdf",
            "/India Unbound Gurcharan Das.pdf",
            "/Mastering World History Norman Lowe.pdf",
            "/Spectrum A Brief History of Modern India.pdf",
            "/The Discovery of India Jawaharlal Nehru.pdf",
            "/Social Problems in India Ram Ahuja.pdf",
            "/The idea of justice Amartya Sen.pdf",
            "/Challenges to Internal Security of India Ashok kumar singh.pdf",
            "/Red Sun Travels in Naxalite Country by Sudeep Chakravarti.pdf",
            "/Challenges and Strategy Rethinking India Foreign Policy Rajiv Sikri.pdf",
            "/Does the Elephant Dance Contemporary Indian Foreign Policy by David M Malone.pdf",
            "/Handbook of India International Relations David Scott.pdf",
            "/International Relations Very Short Introduction Oxford.pdf",
            "/Pax Indica Shashi Tharoor.pdf",
            "/An Introduction to Indian Constitution DD Basu.pdf.pdf",
            "/Constitution of India.pdf",
            "/Indian Polity Laxmikant.pdf",
            "/Food Processing in India.pdf",
            "/Land reforms CLRA report.pdf",
            "/Money Londering with Case Studies.pdf",
            "/Wings of Fire APJ Abdul Kalam.pdf",
            "/Target 3 Billion Innovative Solutions Towards Sustainable Development APJ Abdul Kalam.pdf",
    };

    /**
     * Parallel to fileNames: entry i is the download id for fileNames[i]. An empty entry makes
     * openOrDownloadFile report the book as not yet available instead of queuing a download.
     */
    String[] driveFileIds = {"11CN1ZT5OD-Jk3PYYfd6ZDkaxWbSVAkTR", "19xL8x-0-wj35gltj7JF2BuyapRUM52_I","1kE03ARswKw-qf9raQYXcYmVCrh1jwG13",
            "1xS1R-2J6k_QwXZlhIczIRIN4vNf01z5k", "1WypxlsOcGUAeh_6XZtPQfIH460toRxu4",
            "1rMTHVHZI-Z0lkK8C5D5jvVU6nnmLQTM9", "1g4MaY1sDPRhe3NrEB3fPlKAX6Zevoq8j",
            "1CN1FYcilnVL0MaXYNH8Nab6M6FN5ExoD", "1YXF4f2oJriRS3eX24K100eF1tyIjHCHw",
            "11sBw5vIqCp6CZFvZRbD1y2Fd7STmFPkA", "1pd4RD_fkggNUp8ZhiZiRW5RV0JUR7IoW",
            "1j-zZ9YwaJGOAISOM5m0vVBbG_oTsmp3x", "1T-o0qT8O5z7ih7c1ziAb4fQtJPCAiIh5",
            "1D8xpFfAGFFcwn-lxoBJrWkFBDBI_HYMx", "1q1Do1mmCz1fBUYwNVJZkn_1VGLt88upT",
            "1vt-qHEmdxCT-fGCIX9INhkiHXljsfcXN", "1aJ-L8c04kQbxRPokevp_TuECMJqde7wy",
            "1YRUkp6iBzbzwDAcua0hopiz6KPtmQRKY", "1EQRQ6vWo7XpniMsh4IQk-e046MSbJYCA",
            "1ysKSXKUxSLeFQGX3WNWygDZ8gkGjFHkZ", "1RRoNOOT6Ct5SPHJbgEtBtWcBf5ZFY8MJ",
            "1sRgb5zhgqXBOEEKxRn7kY9s7E9jjuTZJ", "1aXaf3Ye7c2R-pVwKWhwEJveaBliTQvlJ",
            "1C1a3_sQIyEhCR5a94w8uYWSdBtWPJqsp", "1Ov7Ncd9xhDbeTCl8mP9eE9YltKfxf5X3",
            "1np-Q0AHvu4v0lBjG6J6kFx6UD6P1DBP8", "1BPU7ovlb_Cl-abO5RMwMEuEmMp61uy7k",
            "1hxFjIaCdBYvgtZnZifhiEaYpPPzYOQkr", "1flGCJq0tzGaRTPoh93l-JrW-Tzagw39C",
            "1WNjmpCavZ06XcJhx5tXzENmGuJJlwM0H", "1vUGErG8OksioDfBWn17_4cWTtAMQtcU5",
            "1fQPsD853XPozz_LapVReydKgpfdvq_CV", "1TxZV0emTNrNK8FvcQY1jZSpuDeu1qOkk",
            "1PK_6REOO4otckjqeCeeYRLru0kzmnG-m", "1H62JTJcpqGzAiN4lzQ-5myHqTZJh29Ol",
            "1FdudSpFl0J2M5eF5uFlFeZVqmOMBCiiO", "1jOE0xUfp2Gec9tSbVPcNbDImajoYnrbr",
            "1zt_QeE2pwPlI65T7kLdRcnuJY2nxQLB8", "1U4EBJZKHTS4idH-PYlRuo_gPK_Y5PPpB"};
    /**
     * Index = selectedTitle - 1, so the order must match titleLayout1..titleLayout11. These paths
     * are used under the external storage root both for the existence check and as the download
     * request's destination, so a downloaded file lands exactly where the existence check looks for it.
     */
    String[] folderPaths = {"/SMART UPSC/STANDARD BOOKS/CULTURE", "/SMART UPSC/STANDARD BOOKS/ECONOMY", "/SMART UPSC/STANDARD BOOKS/ENVIRONMENT",
            "/SMART UPSC/STANDARD BOOKS/ETHICS", "/SMART UPSC/STANDARD BOOKS/GEOGRAPHY", "/SMART UPSC/STANDARD BOOKS/HISTORY",
            "/SMART UPSC/STANDARD BOOKS/INDIAN SOCEITY", "/SMART UPSC/STANDARD BOOKS/INTERNAL SECURITY", "/SMART UPSC/STANDARD BOOKS/INTERNATIONAL RELATIONS",
            "/SMART UPSC/STANDARD BOOKS/POLITY", "/SMART UPSC/STANDARD BOOKS/MISCELLANEOUS"};

    /**
     * Called after an ad closes and when a tap found no ad ready, so that a new ad request is
     * pending for the next book tap.
     */
    private void reloadInterstitialAd() {
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    /**
     * The load is asynchronous, and isLoaded stays false until it completes, so a tap that comes
     * before then opens the book without an ad.
     */
    private void loadAdRequest() {
        interstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    /**
     * Builds an ad tied to this activity, using the ad unit id from resources. Only onAdClosed
     * does any work: it performs the open or download the ad was shown in front of, then requests
     * the next ad. Load success and failure are handled only through the isLoaded check in
     * showInterstitialAd.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.admob_interstetial_ad_LL_001));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Uses fileIndex and selectedTitle as they stand when the ad is closed.
                openOrDownloadFile();
                reloadInterstitialAd();
            }
        });
        return ad;
    }

    /**
     * Shown when the device is offline and the chosen book is not on storage yet. The dialog can't
     * be dismissed without a choice. Try again does not retry the download: it performs one step
     * of the same navLevel back-navigation as onBackPressed. Exit finishes the activity.
     */
    private void showNetworkErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Check your Network Connection").setCancelable(false)
                .setPositiveButton("Try again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (navLevel == 1) {
                            bookListLayout.setVisibility(View.VISIBLE);
                            titleListLayout.setVisibility(View.GONE);
                            navLevel--;
                        } else if (navLevel == 0) {
                            bookListLayout.setVisibility(View.GONE);
                            titleListLayout.setVisibility(View.VISIBLE);
                            navLevel--;
                        } else {
                            // The qualified super is needed inside the anonymous listener to reach
                            // the activity's inherited back handling.
                            STANDARD_BOOKS.super.onBackPressed();
                        }
                    }
                }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Only a loaded ad is shown, and the open/download then happens in onAdClosed. If no ad is
     * ready, the book is opened or downloaded on this tap while a new ad loads.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openOrDownloadFile();
            // This also covers a previous load that failed, because a failed ad never reports
            // itself as loaded.
            reloadInterstitialAd();
        }
    }


    /**
     * Opens the selected book if it is already at its storage path, and otherwise queues a
     * download to that path. The method ends with a toast except where it returns early after
     * starting a viewer or showing the no-viewer dialog. Every other branch assigns toastMessage,
     * which Java requires before the final Toast reads it. Without the storage permission it only
     * asks for the permission and shows a hint.
     */
    private void openOrDownloadFile() {
        String toastMessage;
        // Example: selectedTitle 5 gives folderIndex 4, the fifth entry of folderPaths.
        folderIndex = (selectedTitle - 1);
        Log.d("TAG", "MyDownload   " + fileIndex + " " + folderIndex);

        // The existence check and the download destination are both on shared external storage, so
        // nothing below runs without the write permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // checking the existence of the folder if not exsist then it is created
            File folder = new File(Environment.getExternalStorageDirectory()
                    + folderPaths[folderIndex]);
            boolean success;
            if (!folder.exists()) {
                // A failed mkdirs is only logged, and execution continues to the file check.
                success = folder.mkdirs();
                if (!success) {
                    Log.e("TAG", "Directory creation Failed.");
                }
            }

            // directory complete address is saved in destPath variable
            String destPath = Environment.getExternalStorageDirectory().getAbsoluteFile()
                    + folderPaths[folderIndex] + fileNames[fileIndex];
            File file = new File(destPath);
            if (file.exists()) {
                Uri uri;
                // for higher API level = 24 it forms its uri differently
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.fromFile(file);
                } else {
                    uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                }
                //checking for Adobe Reader is installed or not
                PackageManager manager = getPackageManager();
                try {
                    // Serves only as an installed-or-not probe. The returned info is discarded,
                    // and NameNotFoundException selects the fallback branch.
                    manager.getPackageInfo("com.adobe.reader", PackageManager.GET_ACTIVITIES);
                    pdfIntent = new Intent(Intent.ACTION_VIEW);
                    pdfIntent.setDataAndType(uri, "application/pdf");
                    // Setting the package sends the intent to that reader only; the catch branch
                    // leaves the choice of viewer to the system.
                    pdfIntent.setPackage("com.adobe.reader");
                } catch (PackageManager.NameNotFoundException e) {
                    //if adobe reader is not installed then using default application for intent.
                    pdfIntent = new Intent(Intent.ACTION_VIEW);
                    pdfIntent.setDataAndType(uri, "application/pdf");
                }

                // opening the pdf viewer
                try {
                    // The read grant lets the receiving viewer open the content Uri produced by
                    // FileProvider.
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(pdfIntent);
                    // Returning here skips the end-of-method toast, since the viewer has already
                    // been started.
                    return;
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app accepts the view intent. The dialog offers the
                    // store page of the same reader package probed above.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("No Application Found");
                    builder.setMessage("Download one from Android Market?");
                    builder.setPositiveButton("Yes, Please",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int arg1) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri
                                            .parse("market://details?id=com.adobe.reader"));
                                    startActivity(intent);
                                }
                            });
                    builder.setNegativeButton("No, Thanks", null);
                    builder.create().show();
                    // Returns so that no toast follows the dialog.
                    return;
                }
            } else {
                // An empty id marks a book that has nothing to download yet, so the user is told
                // that instead.
                if (!driveFileIds[fileIndex].isEmpty()) {
                    // The address is assembled from the parts set in onCreate, with one character
                    // substitution on googleDomain, followed by this book's id from driveFileIds.
                    String driveDownloadLink = "https://"+driveHost+googleDomain.replace("Z","g")+downloadPath+authUserParam+"=0&id="+driveFileIds[fileIndex]+exportParam;
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(driveDownloadLink));
                    // The notification title is the file name without its slash.
                    request.setTitle(fileNames[fileIndex].replace("/",""));
                    request.setDescription("File is being downloaded....");
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The destination is the same File the existence check used, so once the
                    // download completes, the next tap on this row opens the book instead of
                    // downloading it again.
                    request.setDestinationUri(Uri.fromFile(file));
                    DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    // enqueue returns at once. The download runs in the system service, and the
                    // notification stays visible while it runs and after it completes.
                    manager.enqueue(request);
                    toastMessage = "Check the file in Smart upsc folder in file manager";

                } else {
                    toastMessage =  "Yet to be Updated";
                }
            }

        } else {
            // in case permission is not given then this method asks for it
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            toastMessage = "Press Allow for storage Permission in settings";
        }
        Toast.makeText(this,toastMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Undoes any hiding done for the previously chosen subject. Each subject listener calls it
     * before setting the new labels, so a subject with more books than the last one gets all its
     * rows back.
     */
    private void showSubItems() {
        subTitleLayout1.setVisibility(View.VISIBLE);
        subTitleLayout2.setVisibility(View.VISIBLE);
        subTitleLayout3.setVisibility(View.VISIBLE);
        subTitleLayout4.setVisibility(View.VISIBLE);
        subTitleLayout5.setVisibility(View.VISIBLE);
        subTitleLayout6.setVisibility(View.VISIBLE);
        subTitleLayout7.setVisibility(View.VISIBLE);
        subTitleLayout8.setVisibility(View.VISIBLE);
        subTitleLayout9.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the labels from row 1 downward and, at the first label whose text is the empty
     * string, hides that row and every row after it. This cutoff relies on the subject listeners
     * filling labels from row 1 with no gaps. Example: the economy subject fills rows 1 to 3, so
     * the check stops at row 4 and rows 4 to 9 are hidden.
     */
    private void hideEmptySubItems() {
        if (subNameText1.getText() == "") {
            subTitleLayout1.setVisibility(View.GONE);
            subTitleLayout2.setVisibility(View.GONE);
            subTitleLayout3.setVisibility(View.GONE);
            subTitleLayout4.setVisibility(View.GONE);
            subTitleLayout5.setVisibility(View.GONE);
            subTitleLayout6.setVisibility(View.GONE);
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText2.getText() == "") {
            subTitleLayout2.setVisibility(View.GONE);
            subTitleLayout3.setVisibility(View.GONE);
            subTitleLayout4.setVisibility(View.GONE);
            subTitleLayout5.setVisibility(View.GONE);
            subTitleLayout6.setVisibility(View.GONE);
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText3.getText() == "") {
            subTitleLayout3.setVisibility(View.GONE);
            subTitleLayout4.setVisibility(View.GONE);
            subTitleLayout5.setVisibility(View.GONE);
            subTitleLayout6.setVisibility(View.GONE);
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText4.getText() == "") {
            subTitleLayout4.setVisibility(View.GONE);
            subTitleLayout5.setVisibility(View.GONE);
            subTitleLayout6.setVisibility(View.GONE);
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText5.getText() == "") {
            subTitleLayout5.setVisibility(View.GONE);
            subTitleLayout6.setVisibility(View.GONE);
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText6.getText() == "") {
            subTitleLayout6.setVisibility(View.GONE);
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText7.getText() == "") {
            subTitleLayout7.setVisibility(View.GONE);
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText8.getText() == "") {
            subTitleLayout8.setVisibility(View.GONE);
            subTitleLayout9.setVisibility(View.GONE);
        } else if (subNameText9.getText() == "") {
            subTitleLayout9.setVisibility(View.GONE);
        }

    }

    // this is the store permission request code
    int permissionRequestCode = 1024;

    // parts of the download address; replaced from the string resources in onCreate
    String driveHost = "drive";
    String googleDomain = ".google.";
    String downloadPath = "com/uc?";
    String authUserParam = "authuser";
    String exportParam = "&export=download";

    /**
     * navLevel -1 means the subject list is showing and 0 means the book list is showing. From the
     * book list, back returns to the subjects and brings navLevel back to -1; from the subject
     * list, it falls through to the default behaviour. A navLevel of 1 switches to the book list
     * instead.
     */
    @Override
    public void onBackPressed() {
        if (navLevel == 1) {
            bookListLayout.setVisibility(View.VISIBLE);
            titleListLayout.setVisibility(View.GONE);
            navLevel--;
        } else if (navLevel == 0) {
            bookListLayout.setVisibility(View.GONE);
            titleListLayout.setVisibility(View.VISIBLE);
            navLevel--;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Raised by one on each subject tap and lowered by one on each handled back step. The toolbar
     * arrow and the network dialog's retry button apply the same three-way check as onBackPressed.
     */
    int navLevel = -1;

    /**
     * Wires up the whole screen. It starts the ad SDK and the first ad load, sets up the toolbar,
     * fills in the download address parts and looks up every row view. It then attaches one
     * listener to each subject row and each book row. The views are looked up before any
     * setOnClickListener call, which would fail on a null field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard__books);

        // admob
        MobileAds.initialize(this, getResources().getString(R.string.Application_ad_unit_id));
        // The first ad is requested here, so it may already be loaded by the time the user picks a
        // book.
        interstitialAd = createInterstitialAd();
        loadAdRequest();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar, so the result is used here without a
        // null check.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("STANDARD BOOKS");
        // The up arrow uses the same navLevel steps as onBackPressed instead of leaving the screen
        // directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navLevel == 1) {
                    bookListLayout.setVisibility(View.VISIBLE);
                    titleListLayout.setVisibility(View.GONE);
                    navLevel--;
                } else if (navLevel == 0) {
                    bookListLayout.setVisibility(View.GONE);
                    titleListLayout.setVisibility(View.VISIBLE);
                    navLevel--;
                } else {
                    STANDARD_BOOKS.super.onBackPressed();
                }
            }
        });

        //setting the drive host properly
        downloadPath = getResources().getString(R.string.is);
        exportParam = getResources().getString(R.string.by);
        googleDomain = getResources().getString(R.string.as).replace("R","o");
        driveHost = getResources().getString(R.string.the);
        authUserParam = getResources().getString(R.string.of);

        //initiallizing the views
        titleListLayout = findViewById(R.id.STD_TIT_BOOK);
        bookListLayout = findViewById(R.id.STD_BOOK_NAME);

        titleLayout1 = findViewById(R.id.STD_TIT_Name_1);
        titleLayout2 = findViewById(R.id.STD_TIT_Name_2);
        titleLayout3 = findViewById(R.id.STD_TIT_Name_3);
        titleLayout4 = findViewById(R.id.STD_TIT_Name_4);
        titleLayout5 = findViewById(R.id.STD_TIT_Name_5);
        titleLayout6 = findViewById(R.id.STD_TIT_Name_6);
        titleLayout7 = findViewById(R.id.STD_TIT_Name_7);
        titleLayout8 = findViewById(R.id.STD_TIT_Name_8);
        titleLayout9 = findViewById(R.id.STD_TIT_Name_9);
        titleLayout10 = findViewById(R.id.STD_TIT_Name_10);
        titleLayout11 = findViewById(R.id.STD_TIT_Name_11);

        // The row containers receive the visibility changes and clicks; the labels looked up below
        // carry the book names.
        subTitleLayout1 = findViewById(R.id.STD_TIT_SUB_Name_1);
        subTitleLayout2 = findViewById(R.id.STD_TIT_SUB_Name_2);
        subTitleLayout3 = findViewById(R.id.STD_TIT_SUB_Name_3);
        subTitleLayout4 = findViewById(R.id.STD_TIT_SUB_Name_4);
        subTitleLayout5 = findViewById(R.id.STD_TIT_SUB_Name_5);
        subTitleLayout6 = findViewById(R.id.STD_TIT_SUB_Name_6);
        subTitleLayout7 = findViewById(R.id.STD_TIT_SUB_Name_7);
        subTitleLayout8 = findViewById(R.id.STD_TIT_SUB_Name_8);
        subTitleLayout9 = findViewById(R.id.STD_TIT_SUB_Name_9);

        subNameText1 = findViewById(R.id.StandardBooksNameSub001);
        subNameText2 = findViewById(R.id.StandardBooksNameSub002);
        subNameText3 = findViewById(R.id.StandardBooksNameSub003);
        subNameText4 = findViewById(R.id.StandardBooksNameSub004);
        subNameText5 = findViewById(R.id.StandardBooksNameSub005);
        subNameText6 = findViewById(R.id.StandardBooksNameSub006);
        subNameText7 = findViewById(R.id.StandardBooksNameSub007);
        subNameText8 = findViewById(R.id.StandardBooksNameSub008);
        subNameText9 = findViewById(R.id.StandardBooksNameSub009);


        // Each subject listener follows the same steps: record the subject, raise navLevel,
        // restore all rows, set all nine labels (blank beyond the subject's books), swap to the
        // book list, then hide the blank rows. Every label is set, blanks included, so that no
        // name from the previously chosen subject remains.
        titleLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 1;
                navLevel++;
                showSubItems();
                subNameText1.setText("Facets of Indian Culture");
                subNameText2.setText("");
                subNameText3.setText("");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        // The number of rows filled per subject must agree with the fileIndex branches in the book
        // row listeners. Here rows 1 to 3 map to fileIndex 1, 2 and 3.
        titleLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 2;
                showSubItems();
                navLevel++;
                subNameText1.setText("Indian Economy by Sanjiv Verma");
                subNameText2.setText("Indian Economy Ramesh Singh 7e");
                subNameText3.setText("Sriram IAS Indian Economy");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);

                //To hide the empty pans of the book list
                hideEmptySubItems();

            }
        });

        titleLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 3;
                showSubItems();
                navLevel++;
                subNameText1.setText("Environment Shankar IAS Academy");
                subNameText2.setText("Environmental Studies Barucha");
                subNameText3.setText("");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        titleLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 4;
                showSubItems();
                navLevel++;
                subNameText1.setText("Ethics Integrity Aptitude Synergy Notes");
                subNameText2.setText("");
                subNameText3.setText("");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        titleLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 5;
                showSubItems();
                navLevel++;
                subNameText1.setText("GC Leong Part I");
                subNameText2.setText("GC Leong Part II");
                subNameText3.setText("Geography Climatology");
                subNameText4.setText("Geography Instant Revision");
                subNameText5.setText("Geography of India Majid Hussain");
                subNameText6.setText("World Geography Printed Notes");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        // The only subject that fills all nine rows, so hideEmptySubItems hides nothing; rows 1 to
        // 9 map to fileIndex 13 to 21.
        titleLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 6;
                showSubItems();
                navLevel++;
                subNameText1.setText("First World War Very Short Introduction Oxford");
                subNameText2.setText("From Plassey to Partition");
                subNameText3.setText("India After Gandhi by Ramachandra Guha");
                subNameText4.setText("India Since Independence");
                subNameText5.setText("India Struggle for Independence Bipan Chandra");
                subNameText6.setText("India Unbound Gurcharan Das");
                subNameText7.setText("Mastering World History Norman Lowe");
                subNameText8.setText("Spectrum A Brief History of Modern India");
                subNameText9.setText("The Discovery of India Jawaharlal Nehru");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        titleLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 7;
                showSubItems();
                navLevel++;
                subNameText1.setText("Social Problems in India Ram Ahuja");
                subNameText2.setText("The idea of justice Amartya Sen");
                subNameText3.setText("");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        titleLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 8;
                showSubItems();
                navLevel++;
                subNameText1.setText("Challenges to Internal Security of India Ashok kumar singh");
                subNameText2.setText("Red Sun Travels in Naxalite Country by Sudeep Chakravart");
                subNameText3.setText("");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        titleLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 9;
                showSubItems();
                navLevel++;
                subNameText1.setText("Challenges and Strategy Rethinking India Foreign Policy Rajiv Sikri");
                subNameText2.setText("Does the Elephant Dance Contemporary Indian Foreign Policy by David M Malone");
                subNameText3.setText("Handbook of India International Relations David Scott");
                subNameText4.setText("International Relations Very Short Introduction Oxford");
                subNameText5.setText("Pax Indica Shashi Tharoor");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        titleLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 10;
                showSubItems();
                navLevel++;
                subNameText1.setText("An Introduction to Indian Constitution DD Basu");
                subNameText2.setText("Constitution of India");
                subNameText3.setText("Indian Polity Laxmikant");
                subNameText4.setText("");
                subNameText5.setText("");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        // Its five rows map to fileIndex 34 to 38, the last entries of fileNames and driveFileIds.
        titleLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTitle = 11;
                showSubItems();
                navLevel++;
                subNameText1.setText("Food Processing in India");
                subNameText2.setText("Land reforms CLRA report");
                subNameText3.setText("Money Londering with Case Studies");
                subNameText4.setText("Wings of Fire APJ Abdul Kalam");
                subNameText5.setText("Target 3 Billion Innovative Solutions Towards Sustainable Development APJ Abdul Kalam");
                subNameText6.setText("");
                subNameText7.setText("");
                subNameText8.setText("");
                subNameText9.setText("");
                titleListLayout.setVisibility(View.GONE);
                bookListLayout.setVisibility(View.VISIBLE);
                hideEmptySubItems();
            }
        });

        // Every subject has a first book, so each of the eleven subjects has a branch here. A
        // selectedTitle of 0, before any subject tap, returns without opening anything. Example:
        // selectedTitle 7 gives fileIndex 22.
        subTitleLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 1;
                if (selectedTitle == 1 && selectedSubTitle == 1) {
                    fileIndex = 0;
                } else if (selectedTitle == 2 && selectedSubTitle == 1) {
                    fileIndex = 1;
                } else if (selectedTitle == 3 && selectedSubTitle == 1) {
                    fileIndex = 4;
                } else if (selectedTitle == 4 && selectedSubTitle == 1) {
                    fileIndex = 6;
                } else if (selectedTitle == 5 && selectedSubTitle == 1) {
                    fileIndex = 7;
                } else if (selectedTitle == 6 && selectedSubTitle == 1) {
                    fileIndex = 13;
                } else if (selectedTitle == 7 && selectedSubTitle == 1) {
                    fileIndex = 22;
                } else if (selectedTitle == 8 && selectedSubTitle == 1) {
                    fileIndex = 24;
                } else if (selectedTitle == 9 && selectedSubTitle == 1) {
                    fileIndex = 26;
                } else if (selectedTitle == 10 && selectedSubTitle == 1) {
                    fileIndex = 31;
                } else if (selectedTitle == 11 && selectedSubTitle == 1) {
                    fileIndex = 34;
                } else {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        // in the rows below, a title without a book in that row keeps the last fileIndex
        subTitleLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 2;
                if (selectedTitle == 2 && selectedSubTitle == 2) {
                    fileIndex = 2;
                } else if (selectedTitle == 3 && selectedSubTitle == 2) {
                    fileIndex = 5;
                } else if (selectedTitle == 5 && selectedSubTitle == 2) {
                    fileIndex = 8;
                } else if (selectedTitle == 6 && selectedSubTitle == 2) {
                    fileIndex = 14;
                } else if (selectedTitle == 7 && selectedSubTitle == 2) {
                    fileIndex = 23;
                } else if (selectedTitle == 8 && selectedSubTitle == 2) {
                    fileIndex = 25;
                } else if (selectedTitle == 9 && selectedSubTitle == 2) {
                    fileIndex = 27;
                } else if (selectedTitle == 10 && selectedSubTitle == 2) {
                    fileIndex = 32;
                } else if (selectedTitle == 11 && selectedSubTitle == 2) {
                    fileIndex = 35;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        // Only subjects with at least three books have a branch here; for example, subject 10 maps
        // to fileIndex 33.
        subTitleLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 3;
                if (selectedTitle == 2 && selectedSubTitle == 3) {
                    fileIndex = 3;
                } else if (selectedTitle == 5 && selectedSubTitle == 3) {
                    fileIndex = 9;
                } else if (selectedTitle == 6 && selectedSubTitle == 3) {
                    fileIndex = 15;
                } else if (selectedTitle == 9 && selectedSubTitle == 3) {
                    fileIndex = 28;
                } else if (selectedTitle == 10 && selectedSubTitle == 3) {
                    fileIndex = 33;
                } else if (selectedTitle == 11 && selectedSubTitle == 3) {
                    fileIndex = 36;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        // Subjects 5, 6, 9 and 11 are the ones with a fourth book.
        subTitleLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 4;
                if (selectedTitle == 5 && selectedSubTitle == 4) {
                    fileIndex = 10;
                } else if (selectedTitle == 6 && selectedSubTitle == 4) {
                    fileIndex = 16;
                } else if (selectedTitle == 9 && selectedSubTitle == 4) {
                    fileIndex = 29;
                } else if (selectedTitle == 11 && selectedSubTitle == 4) {
                    fileIndex = 37;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        subTitleLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 5;
                if (selectedTitle == 5 && selectedSubTitle == 5) {
                    fileIndex = 11;
                } else if (selectedTitle == 6 && selectedSubTitle == 5) {
                    fileIndex = 17;
                } else if (selectedTitle == 9 && selectedSubTitle == 5) {
                    fileIndex = 30;
                } else if (selectedTitle == 11 && selectedSubTitle == 5) {
                    fileIndex = 38;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        subTitleLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 6;
                if (selectedTitle == 5 && selectedSubTitle == 6) {
                    fileIndex = 12;
                } else if (selectedTitle == 6 && selectedSubTitle == 6) {
                    fileIndex = 18;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        // Rows 7 to 9 have books only for subject 6.
        subTitleLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 7;
                if (selectedTitle == 6 && selectedSubTitle == 7) {
                    fileIndex = 19;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        subTitleLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 8;
                if (selectedTitle == 6 && selectedSubTitle == 8) {
                    fileIndex = 20;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });

        subTitleLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSubTitle = 9;
                if (selectedTitle == 6 && selectedSubTitle == 9) {
                    fileIndex = 21;
                } else if (selectedTitle < 1 || selectedTitle > 11) {
                    return;
                }
                checkNetworkAndOpen();
            }
        });
    }

    /**
     * Chooses between the ad-gated online path and an offline open. The device counts as online
     * when either the mobile or the wifi network reports CONNECTED. Offline with the file already
     * stored, it opens the file the same way openOrDownloadFile does. Offline without the file, it
     * shows the network dialog. Offline without the storage permission, it does nothing.
     */
    public void checkNetworkAndOpen() {
        folderIndex = (selectedTitle - 1);
        Log.d("TAG", "Download Mangaing   " + fileIndex + " " + folderIndex);

        //checking the network connection
        ConnectivityManager conManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null for a network type the device lacks; the null checks
        // treat that as not connected.
        NetworkInfo mobile = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            // On this path, the permission, folder and file handling happen later, in
            // openOrDownloadFile.
            showInterstitialAd();
        } else  {
            // Unlike openOrDownloadFile, this branch neither requests the permission nor shows a
            // toast when the permission is missing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // checking the existence of the folder if not exsist then it is created
                File folder = new File(Environment.getExternalStorageDirectory()
                        + folderPaths[folderIndex]);
                boolean success;
                if (!folder.exists()) {
                    success = folder.mkdirs();
                    if (!success) {
                        Log.e("TAG", "Directory creation Failed.");
                    }
                }

                // directory complete address is saved in destPath variable
                String destPath = Environment.getExternalStorageDirectory().getAbsoluteFile()
                        + folderPaths[folderIndex] + fileNames[fileIndex];
                // Same path as in openOrDownloadFile, so a book downloaded while online is found
                // here when offline.
                File file = new File(destPath);

                if (file.exists()) {
                    Uri uri;
                    // for higher API level = 24 it forms its uri differently
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(file);
                    } else {
                        uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                    }

                    //checking for Adobe Reader is installed or not
                    PackageManager manager = getPackageManager();
                    try {
                        manager.getPackageInfo("com.adobe.reader", PackageManager.GET_ACTIVITIES);
                        pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.setDataAndType(uri, "application/pdf");
                        pdfIntent.setPackage("com.adobe.reader");
                    } catch (PackageManager.NameNotFoundException e) {
                        //if adobe reader is not installed then using default application for intent.
                        pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.setDataAndType(uri, "application/pdf");                   }

                    // opening the pdf viewer
                    try {
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Nothing follows this call in the method, so unlike the online path no
                        // early return is needed.
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("No Application Found");
                        builder.setMessage("Download one from Android Market?");
                        builder.setPositiveButton("Yes, Please",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri
                                                .parse("market://details?id=com.adobe.reader"));
                                        startActivity(intent);
                                    }
                                });
                        builder.setNegativeButton("No, Thanks", null);
                        builder.create().show();
                    }
                } else {
                    // A missing file can't be downloaded while offline, so the dialog asks the
                    // user to check the connection.
                    showNetworkErrorDialog();
                }
            }
        }

    }
}
