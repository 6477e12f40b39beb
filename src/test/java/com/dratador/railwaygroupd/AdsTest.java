/*
 * Robolectric tests of the ad flow: banner visibility on a day list and on the result screens, and
 * which list taps show the interstitial, judged by the log lines recorded under the "---AdMob---"
 * and "TAG" tags.
 */
package com.dratador.railwaygroupd;

import static com.dratador.railwaygroupd.Ui.opened;
import static com.dratador.railwaygroupd.Ui.start;
import static com.dratador.railwaygroupd.Ui.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void theBannerShowsAndTheInterstitialOpensTheFirstTapOnly() {
        june_quiz_main days = start(june_quiz_main.class);
        assertEquals(View.VISIBLE, days.findViewById(R.id.adView).getVisibility());

        // Logs are cleared before each tap so the assertions see only what that tap wrote.
        ShadowLog.clear();
        assertEquals(june_quiz.class.getName(), opened(tapRow(days, 3)));
        assertEquals("[The ad was shown., The ad was dismissed.]", messages("---AdMob---"));
        // The first tap shows and dismisses the ad, still opens the quiz afterwards and records
        // row 3 in selectedPosition.
        assertEquals(3, june_quiz_main.selectedPosition);

        ShadowLog.clear();
        // A second tap on the same list finds no ready interstitial and opens the quiz straight
        // away.
        assertEquals(june_quiz.class.getName(), opened(tapRow(days, 0)));
        assertEquals("[]", messages("---AdMob---"));
        assertEquals("[The interstitial ad wasn't ready yet.]", messages("TAG"));
    }

    @Test
    public void anInterstitialThatFailsToShowOpensTheQuizAndIsDropped() {
        InterstitialAd.failToShow = true;
        // failToShow is static, so finally turns it off even when an assertion fails, and later
        // tests stay unaffected.
        try {
            tapTwiceWithFailingAd(start(june_quiz_main.class), june_quiz.class);
            tapTwiceWithFailingAd(start(july_quiz_main.class), july_quiz.class);
            tapTwiceWithFailingAd(start(march_quiz_main.class), march_quiz.class);
            tapTwiceWithFailingAd(start(samany_gyan_main.class), samany_gyan_quiz.class);
            tapTwiceWithFailingAd(start(bhautik_vigyaan_main.class), bhautik_vigyaan_landing.class);
        } finally {
            InterstitialAd.failToShow = false;
        }
    }

    /**
     * The row 0 tap hits the failing ad and the row 1 tap finds none ready, yet both open the
     * target screen.
     */
    private static void tapTwiceWithFailingAd(Activity list, Class<?> quiz) {
        ShadowLog.clear();
        assertEquals(quiz.getName(), opened(tapRow(list, 0)));
        assertEquals(quiz.getName(), opened(tapRow(list, 1)));
        assertEquals("[The ad failed to show.]", messages("---AdMob---"));
        assertEquals("[The interstitial ad wasn't ready yet.]", messages("TAG"));
    }

    @Test
    public void theResultScreensLoadTheirBanner() {
        assertTrue(start(june_result.class).findViewById(R.id.adView).isShown());
        assertTrue(start(july_result.class).findViewById(R.id.adView).isShown());
        assertTrue(start(march_result.class).findViewById(R.id.adView).isShown());
    }

    /**
     * Joins the messages logged under tag into one list string such as "[a, b]", or "[]" when
     * there are none.
     */
    private static String messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList().toString();
    }
}
