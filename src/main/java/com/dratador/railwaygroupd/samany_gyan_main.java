/*
 * Shows a list of 100 general knowledge quiz titles with an adaptive banner ad and an optional
 * interstitial ad, and opens the quiz screen when a title is tapped. onCreate builds the banner,
 * keeps its container hidden, fills the list and starts the Mobile Ads SDK, whose callback then
 * loads the banner and requests one interstitial. A tap stores the row position in the static
 * selectedIndex and then either shows the loaded interstitial or opens samany_gyan_quiz at once.
 * When an ad is shown, the quiz is started from the ad's full-screen callbacks instead. The
 * interstitialAd field is the shared state between the load callbacks and the click handler, and
 * it is cleared whenever the ad can no longer be shown.
 */
package com.dratador.railwaygroupd;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class samany_gyan_main extends AppCompatActivity {

    ListView listView;

    /**
     * Built in code rather than inflated from the layout; it lives inside adContainer and must be
     * destroyed with the activity.
     */
    private AdView bannerAd;
    /**
     * Wraps the banner; its visibility follows the banner listener, so the space stays collapsed
     * unless an ad has loaded.
     */
    private FrameLayout adContainer;
    /**
     * Non-null only after a successful load and before the ad is shown or fails to show;
     * onListItemClick uses it to pick between the ad path and the direct path.
     */
    private InterstitialAd interstitialAd;
    /**
     * Zero-based position of the last tapped row, kept in a public static so it outlives this
     * instance; row 0 is the title ending in 1. It is 0 until the first tap.
     */
    public static int selectedIndex = 0;

    /**
     * Exactly 100 titles, where index i carries the number i + 1. They are passed to
     * DateListAdapter, so a row's position is also its index here.
     */
    public static String[] questionTitles = {

            "सामान्य ज्ञान प्रश्नोत्तरी  -  1",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  2",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  3",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  4",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  5",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  6",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  7",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  8",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  9",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  10",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  11",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  12",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  13",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  14",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  15",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  16",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  17",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  18",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  19",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  20",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  21",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  22",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  23",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  24",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  25",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  26",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  27",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  28",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  29",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  30",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  31",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  32",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  33",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  34",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  35",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  36",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  37",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  38",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  39",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  40",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  41",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  42",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  43",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  44",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  45",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  46",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  47",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  48",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  49",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  50",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  51",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  52",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  53",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  54",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  55",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  56",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  57",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  58",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  59",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  60",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  61",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  62",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  63",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  64",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  65",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  66",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  67",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  68",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  69",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  70",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  71",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  72",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  73",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  74",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  75",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  76",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  77",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  78",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  79",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  80",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  81",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  82",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  83",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  84",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  85",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  86",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  87",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  88",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  89",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  90",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  91",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  92",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  93",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  94",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  95",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  96",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  97",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  98",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  99",
            "सामान्य ज्ञान प्रश्नोत्तरी  -  100"

    };




    /**
     * Turns the screen width from pixels into dp, truncating, because the adaptive size lookup
     * takes a dp width. For example, 1080 px at density 2.75 gives 392.7, cast to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        // Returns a banner height picked by the SDK for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Loading is asynchronous: this returns at once, and the field is set only later, inside
     * onAdLoaded.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Keeping the ad in the field is what makes the next list tap take the ad path.
                samany_gyan_main.this.interstitialAd = interstitialAd;
                Log.d("---AdMob---", "onAdLoaded");

                // The callback is attached before any show call, so that dismissal or a show
                // failure is what starts the quiz on the ad path.
                samany_gyan_main.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The quiz is opened only after the user dismisses the ad, or when it
                        // fails to show, so it never starts underneath the full-screen content.
                        Log.d("---AdMob---", "The ad was dismissed.");
                        Intent intent = new Intent(getApplicationContext(), samany_gyan_quiz.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("---AdMob---", "The ad failed to show.");
                        // Cleared so a later tap opens the quiz directly instead of retrying this
                        // ad.
                        samany_gyan_main.this.interstitialAd = null;
                        Intent intent = new Intent(getApplicationContext(), samany_gyan_quiz.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears; an interstitial object is single-use,
                        // so later taps skip the ad branch.
                        samany_gyan_main.this.interstitialAd = null;
                        Log.d("---AdMob---", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("---AdMob----", loadAdError.getMessage());
                // With no ad stored, every tap takes the direct path in onListItemClick.
                samany_gyan_main.this.interstitialAd = null;
            }
        });
    }

    /**
     * Runs from the MobileAds.initialize callback, so both ad loads start only once the SDK is
     * ready. The status argument is not inspected.
     */
    private void onAdsInitialized(@NonNull InitializationStatus initializationStatus) {
        loadBannerAd();
        // Only one interstitial is requested here. Once it has been shown or has failed, later
        // taps open the quiz without an ad.
        requestInterstitialAd();


    }
    /**
     * Sets selectedIndex first, so the value is in place whichever path later starts the quiz.
     */
    private void onListItemClick(@NonNull AdapterView<?> l, @NonNull View v, int position, long id) {
        selectedIndex = position;


        // A null value means no ad is loaded, loading failed, or the ad has already been shown or
        // failed to show. In each case the quiz opens directly.
        if (interstitialAd != null) {

            // show does not start the quiz itself; the quiz opens from
            // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, which keeps it
            // from opening twice.
            interstitialAd.show(this);


        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(getApplicationContext(), samany_gyan_quiz.class);
            startActivity(intent);
        }
    }
    /**
     * Depends on bannerAd having its unit id and size set in onCreate, which happens before the
     * SDK initialization that leads here is started.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Builds a fresh request on each call and hands it to loadInterstitialAd; the result arrives
     * through the load callback.
     */
    public void requestInterstitialAd() {
        // Create a new ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        loadInterstitialAd(adRequest);
    }


    @Override
    public void onBackPressed() {
        // Opens quiz_main explicitly, then lets the default back handling run, which normally
        // finishes this screen.
        Intent intent = new Intent(getApplicationContext(), quiz_main.class);
        startActivity(intent);

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // The banner listener makes it visible only after an ad loads; on failure it stays
        // collapsed.
        adContainer.setVisibility(View.GONE); // hidden until the banner loads

        bannerAd = new AdView(this);
        // The unit id and the size must both be set before loadAd is called, or the banner cannot
        // be requested.
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        bannerAd.setAdSize(getAdSize());

        adContainer.addView(bannerAd);


        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // Initialization is asynchronous; the lambda forwards the status to onAdsInitialized,
        // which triggers both ad loads.
        MobileAds.initialize(this, status -> onAdsInitialized(status));

        // The adapter gets the static title array, so the list shows one row per entry, 100 in
        // all.
        DateListAdapter listAdapter = new DateListAdapter(this, questionTitles);
         listView = findViewById(R.id.list);
         listView.setAdapter(listAdapter);

        // The lambda passes the tap on to onListItemClick with the row position, which is the
        // index into questionTitles.
        listView.setOnItemClickListener(
                (parent, view, position, id) -> onListItemClick(parent, view, position, id));
    }

    @Override
    protected void onDestroy() {
        // Releases the banner with the screen.
        bannerAd.destroy();
        super.onDestroy();
    }
}
