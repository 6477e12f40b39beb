package com.dratador.railwaygroupd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import f1.f_2;
import f1.g_2;
import f1.k_2;
import f1.l_2;

public class bhautik_vigyaan_main extends AppCompatActivity {

    public static int firstChapterFlag=0;
    public static int selectedIndex=0;
    public static int rangeEnd=0;
    public static int rangeStart=0;
    /**
     * Sized to one chapter of 30 entries; each chapter click overwrites all 30 slots. These are
     * static so another screen can read them after this activity starts it.
     */
    public static String[] currentQuiz = new String[30];
    public static String[] currentQuizAnswer = new String[30];
    ListView listView;
    AdView bannerAd;

    @Override
    public void onBackPressed() {
        // Started before super finishes this activity, so Back leads to oneliner_main.
        Intent intent=new Intent(getApplicationContext(),oneliner_main.class);
        startActivity(intent);

        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adContainerView.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(buildAdSize());
        adContainerView.addView(bannerAd);
        bannerAd.setAdListener(new f1.c_2() {
             @Override
             public void g() {
                 Log.d("Banner","Banner is loaded");
                 adContainerView.setVisibility(View.VISIBLE);
             }

             @Override
             public void e(l_2 adError) {
                 Log.d("Banner","Loading banner is failed");
                 adContainerView.setVisibility(View.GONE);
             }
        });

        // Both ads are requested only after initialization completes.
        MobileAds.a(this, initializationStatus -> onMobileAdsInitialized(initializationStatus));

        final DateListAdapter adapter = new DateListAdapter(this, chapterTitles);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                onChapterClick(parent, v, pos, id);
            }
        });
    }

    private void onMobileAdsInitialized(l1.b_2 initializationStatus) {
        loadBannerAd();
        loadInterstitialAd();
    }

    // Copies the 30 questions and answers of the chosen chapter, then shows the interstitial or opens the landing screen
    private void onChapterClick(AdapterView<?> parent, View v, int pos, long id) {
        selectedIndex=pos;
        if (pos==0)
        {
            // This flag is only ever set here, never cleared, so it stays 1 once chapter 0 has
            // been opened.
            firstChapterFlag=1;
            rangeStart=0;
            rangeEnd = rangeStart+30;
        }
        else
        {
            // Each chapter owns a block of 30 entries: pos 2 copies questions[60..89]. questions
            // and quizAnswers must hold at least (pos+1)*30 items, or the loop throws.
            rangeStart=pos*30;
            rangeEnd = rangeStart+30;

        }
        int k = 0;
        for(int i=rangeStart; i<rangeEnd; i++){
            currentQuiz[k] = questions[i];
            currentQuizAnswer[k] = quizAnswers[i];
            k++;
        }

        // With an ad loaded, the landing screen opens from its dismiss callback. Without one, it
        // opens directly.
        if (interstitialAd != null) {
            interstitialAd.e(bhautik_vigyaan_main.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent intent=new Intent(getApplicationContext(),bhautik_vigyaan_landing.class);
            startActivity(intent);
        }
    }

    private g_2 buildAdSize() {
        float density = getResources().getDisplayMetrics().density;
        // Ad width in dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / density);
        return g_2.a(this, adWidth);
    }

    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.b(adRequest);

    }
    private q1.a_2 interstitialAd;

    public void loadInterstitialAd() {
        requestInterstitialAd(new f_2.a_2().c());
    }

    private void requestInterstitialAd(f_2 adRequest) {
        q1.a_2.b(this, getString(R.string.admob_interstitial_id), adRequest, new q1.b_2() {
            @Override
            public void a(l_2 interstitialAd) {
                Log.d("---AdMob----",  interstitialAd.c());
                bhautik_vigyaan_main.this.interstitialAd = null;
            }

            @Override
            public void b(q1.a_2 interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                bhautik_vigyaan_main.this.interstitialAd = interstitialAd;
                Log.d("---AdMob---", "onAdLoaded");
                interstitialAd.c(new k_2() {
                    @Override
                    public void b() {
                        // Called when fullscreen content is dismissed.
                        Log.d("---AdMob---", "The ad was dismissed.");
                        Intent intent=new Intent(getApplicationContext(),bhautik_vigyaan_landing.class);
                        startActivity(intent);
                    }

                    @Override
                    public void c(f1.a_2 adError) {
                        // Called when fullscreen content failed to show.

                        Log.d("---AdMob---", "The ad failed to show.");
                    }

                    @Override
                    public void e() {
                        // Called when fullscreen content is shown.
                        bhautik_vigyaan_main.this.interstitialAd = null;
                        Log.d("---AdMob---", "The ad was shown.");
                    }
                });
            }
        });
    }

}
