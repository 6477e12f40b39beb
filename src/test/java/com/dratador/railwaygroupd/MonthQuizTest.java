/*
 * Robolectric tests that play one day of each month's quiz to its result screen and check the
 * grade image, sharing, home, try again and back, all of which go through the static counters
 * shared by every quiz.
 */
package com.dratador.railwaygroupd;

import static com.dratador.railwaygroupd.Ui.opened;
import static com.dratador.railwaygroupd.Ui.play;
import static com.dratador.railwaygroupd.Ui.start;
import static com.dratador.railwaygroupd.Ui.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthQuizTest {

    /**
     * Clears the static counters left by earlier tests.
     */
    @Before
    public void freshCounters() {
        QuizActivity.resetCounters();
    }

    @Test
    public void eightRightInJuneShowsWelAndSharesTheScore() {
        // 8 right out of 10 leaves 2 wrong and reaches the 8 threshold for wel.
        Activity result = playDay(june_quiz_main.class, 0, june_quiz.class, june_quiz.answers, 8,
                june_result.class);
        assertScore(result, "8", "2", R.mipmap.wel);

        result.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and its text must hold both
        // the score and the link.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("8/10") && text.contains(result.getString(R.string.weblink)));
    }

    @Test
    public void sixRightInJulyShowsAvgAndHomeResetsTheCounters() {
        // Row 1 of July with 6 right gives 4 wrong and the avg image.
        Activity result = playDay(july_quiz_main.class, 1, july_quiz.class, july_quiz.answers, 6,
                july_result.class);
        assertScore(result, "6", "4", R.mipmap.avg);

        result.findViewById(R.id.home).performClick();
        // Home zeroes questionIndex too, so the reset check expects 0.
        assertReset(0);
        assertEquals(july_quiz_main.class.getName(), opened(shadowOf(result).getNextStartedActivity()));
        assertTrue(result.isFinishing());
    }

    @Test
    public void fiveRightInMarchShowsOopsAndTryAgainRestartsTheSameDay() {
        // Row 1 of March starts at questionIndex 10; 5 right is below 6 and shows oops.
        Activity result = playDay(march_quiz_main.class, 1, march_quiz.class, march_quiz.answers, 5,
                march_result.class);
        assertScore(result, "5", "5", R.mipmap.oops);

        result.findViewById(R.id.try_again).performClick();
        // Try again keeps questionIndex at 10, and the restarted quiz, built from the tap intent,
        // shows questions[10] as question 1/10.
        assertReset(10);
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(march_quiz.class.getName(), opened(again));
        march_quiz quiz = Robolectric.buildActivity(march_quiz.class, again).setup().get();
        assertEquals(march_quiz.questions[10], quiz.questionView.getText().toString());
        assertEquals("प्रश्न 1/10", quiz.progressView.getText().toString());
    }

    @Test
    public void backFromAResultResetsTheCountersAndOpensTheDayList() {
        // Non-zero values in every counter prove that back resets all five.
        june_quiz.questionIndex = 10;
        june_quiz.correctCount = 3;
        june_quiz.currentQuestion = 10;
        june_quiz.wrongCount = 7;
        june_quiz.answered = 1;
        june_result result = start(june_result.class);
        result.onBackPressed();
        assertReset(0);
        assertEquals(june_quiz_main.class.getName(), opened(shadowOf(result).getNextStartedActivity()));
    }

    /** From a month's day list through the tapped day's quiz to its result screen. */
    private static <Q extends QuizActivity> Activity playDay(Class<? extends Activity> days, int row,
            Class<Q> quiz, int[] answers, int right, Class<? extends Activity> result) {
        // Opens the quiz from the day list's tap intent, plays it, then builds the result screen
        // from the intent the last Next started.
        Intent intent = tapRow(start(days), row);
        assertEquals(quiz.getName(), opened(intent));
        Q quizScreen = Robolectric.buildActivity(quiz, intent).setup().get();
        Intent next = play(quizScreen, answers, right);
        assertEquals(result.getName(), opened(next));
        assertTrue(quizScreen.isFinishing());
        return Robolectric.buildActivity(result, next).setup().get();
    }

    private static void assertScore(Activity result, String correct, String wrong, int image) {
        assertEquals(correct, ((TextView) result.findViewById(R.id.correct_answer)).getText().toString());
        // The total is always 10 because currentQuestion stops at QUIZ_LENGTH.
        assertEquals("10", ((TextView) result.findViewById(R.id.total_question)).getText().toString());
        assertEquals(wrong, ((TextView) result.findViewById(R.id.wrong_answer)).getText().toString());
        ImageView grade = result.findViewById(R.id.result);
        // getCreatedFromResId gives the resource id the background drawable was loaded from.
        assertEquals(image, shadowOf(grade.getBackground()).getCreatedFromResId());
    }

    private static void assertReset(int questionIndex) {
        // Read through QuizActivity, since each quiz class's static counters are the same fields.
        assertEquals(questionIndex, QuizActivity.questionIndex);
        assertEquals(0, QuizActivity.correctCount);
        assertEquals(1, QuizActivity.currentQuestion);
        assertEquals(0, QuizActivity.wrongCount);
        assertEquals(0, QuizActivity.answered);
    }
}
