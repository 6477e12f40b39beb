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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Lists the days of the month. A tap stores the position, then opens june_quiz either directly or
 * after the interstitial held in interstitialAd.
 */
public class june_quiz_main extends AppCompatActivity {
    private FrameLayout adContainer;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    ListView listView;

    /**
     * Ordered newest first: dates[0] is "30 June, 2022" and the last of the 30 entries is "1 June,
     * 2022". The array goes to the adapter in this order.
     */
    public static String[] dates = { "30 June, 2022", "29 June, 2022", "28 June, 2022", "27 June, 2022",
         "26 June, 2022", "25 June, 2022", "24 June, 2022", "23 June, 2022", "22 June, 2022", "21 June, 2022",
            "20 June, 2022", "19 June, 2022", "18 June, 2022", "17 June, 2022", "16 June, 2022", "15 June, 2022",
            "14 June, 2022", "13 June, 2022","12 June, 2022", "11 June, 2022", "10 June, 2022", "9 June, 2022",
            "8 June, 2022", "7 June, 2022", "6 June, 2022", "5 June, 2022", "4 June, 2022","3 June, 2022",
            "2 June, 2022", "1 June, 2022"};
    /**
     * Static, so the value outlives this activity. handleItemClick writes it before either launch
     * path.
     */
    public static int selectedPosition=0;

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to a density-independent width. For example, 1080 px at density 2.75
        // gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get an ad size for that width and return it for the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // The next screen is started before super.onBackPressed() finishes this one.
        Intent in = new Intent(getApplicationContext(), current.class);
        startActivity(in);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // set full screen
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The container starts hidden. Only the listener's onAdLoaded() sets it VISIBLE, and
        // onAdFailedToLoad() sets it GONE again.
        adContainer = findViewById(R.id.adView);

        // Initially set the banner is invisible
        adContainer.setVisibility(View.GONE);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(getAdSize());
        adContainer.addView(bannerAd);

        bannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner","Banner is loaded");
                // Now make it visible
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Both ad requests wait for this callback. Until it fires, interstitialAd stays null and
        // taps open june_quiz directly.
        MobileAds.initialize(this,
                initializationStatus -> june_quiz_main.this.onMobileAdsInitialized(initializationStatus));

        DateListAdapter adapter = new DateListAdapter(this, dates);

        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {

            june_quiz_main.this.handleItemClick(parent, view, position, id);

        });
    }

    private void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
        requestInterstitial();
    }

    private void handleItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Stored before the branch, so it is already set whichever path starts june_quiz.
        selectedPosition = position;

        // Whenever the day is clicked, we want to show an interstitial ad with callback.
        if (interstitialAd != null) {
            // On this path june_quiz is started only from the dismiss or failed-to-show
            // callback registered in loadInterstitial, not here.
            interstitialAd.show(this);
        }else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

            Intent in = new Intent(getApplicationContext(), june_quiz.class);
            startActivity(in);
        }
    }
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }
    private void loadInterstitial(AdRequest adRequest){
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // This is the only place the field becomes non-null. handleItemClick
                        // checks it to choose between the ad and a direct launch.
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("---AdMob---", "The ad was dismissed.");

                                        Intent in = new Intent(getApplicationContext(), june_quiz.class);
                                        june_quiz_main.this.startActivity(in);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("---AdMob---", "The ad failed to show.");
                                        interstitialAd = null;
                                        Intent in = new Intent(getApplicationContext(), june_quiz.class);
                                        june_quiz_main.this.startActivity(in);
                                    }

                                    // Showing or failing to show clears the field, and no new
                                    // interstitial is requested afterwards, so later taps open
                                    // june_quiz directly.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        interstitialAd = null;
                                        Log.d("---AdMob---", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.getMessage());
                        // A failed load leaves the field null, so taps take the direct launch
                        // path.
                        interstitialAd = null;
                    }
                });
    }


    /**
     * Each call builds a fresh request. interstitialAd is overwritten only when a load succeeds.
     */
    public void requestInterstitial() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner with the screen.
        bannerAd.destroy();
        super.onDestroy();
    }
}
