/*
 * Robolectric tests of samany_gyan_quiz started from its list: scoring, option colours, the end
 * toast and the return to the list, back in the middle, and a row without questions.
 */
package com.dratador.railwaygroupd;

import static com.dratador.railwaygroupd.Ui.opened;
import static com.dratador.railwaygroupd.Ui.play;
import static com.dratador.railwaygroupd.Ui.start;
import static com.dratador.railwaygroupd.Ui.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GkQuizTest {

    /**
     * The counters are static and survive between tests, so each test starts from reset values.
     */
    @Before
    public void freshCounters() {
        QuizActivity.resetCounters();
    }

    /**
     * Builds the quiz from the intent the tapped row produced, as the app would start it.
     */
    private static samany_gyan_quiz openQuiz(int row) {
        Intent intent = tapRow(start(samany_gyan_main.class), row);
        assertEquals(samany_gyan_quiz.class.getName(), opened(intent));
        return Robolectric.buildActivity(samany_gyan_quiz.class, intent).setup().get();
    }

    @Test
    public void aQuizEndsWithItsScoreAndGoesBackToTheList() {
        samany_gyan_quiz quiz = openQuiz(0);
        assertEquals(samany_gyan_quiz.questions[0], quiz.questionView.getText().toString());

        // With 7 right the end toast reads 7/10, the quiz finishes, the list opens again and
        // correctCount is back at 0.
        Intent next = play(quiz, samany_gyan_quiz.answers, 7);
        assertEquals("आपका स्कोर 7/10", ShadowToast.getTextOfLatestToast());
        assertEquals(samany_gyan_main.class.getName(), opened(next));
        assertTrue(quiz.isFinishing());
        assertEquals(0, QuizActivity.correctCount);
    }

    @Test
    public void eachRowHasItsOwnQuestions() {
        // Row 1 starts at questionIndex 10, so its first question is questions[10].
        assertEquals(samany_gyan_quiz.questions[10], openQuiz(1).questionView.getText().toString());
    }

    @Test
    public void anAnswerCountsOnceAndMarksTheChosenAndTheRightOption() {
        samany_gyan_quiz quiz = openQuiz(0);
        assertEquals(View.INVISIBLE, quiz.nextButton.getVisibility());
        int right = samany_gyan_quiz.answers[0];
        // Both differ from right; for example right 3 gives wrong 0 and other 1.
        int wrong = (right + 1) % 4;
        int other = (right + 2) % 4;

        quiz.optionButtons[wrong].performClick();
        // The second tap comes after an answer, so it neither scores nor repaints.
        quiz.optionButtons[right].performClick();
        assertEquals(0, QuizActivity.correctCount);
        assertEquals(1, QuizActivity.wrongCount);
        assertEquals(quiz.getColor(R.color.wrong_option), colour(quiz.optionButtons[wrong]));
        assertEquals(quiz.getColor(R.color.right_option), colour(quiz.optionButtons[right]));
        assertEquals(quiz.getColor(R.color.option), colour(quiz.optionButtons[other]));
        assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());

        quiz.nextButton.performClick();
        assertEquals(2, QuizActivity.currentQuestion);
        assertEquals(0, QuizActivity.answered);
        // Next repaints every option in the neutral colour and hides itself until the new question
        // is answered.
        assertEquals(quiz.getColor(R.color.option), colour(quiz.optionButtons[wrong]));
        assertEquals(View.INVISIBLE, quiz.nextButton.getVisibility());
        quiz.optionButtons[samany_gyan_quiz.answers[1]].performClick();
        assertEquals(1, QuizActivity.correctCount);
    }

    @Test
    public void backInTheMiddleDropsTheScore() {
        samany_gyan_quiz quiz = openQuiz(0);
        quiz.optionButtons[samany_gyan_quiz.answers[0]].performClick();
        quiz.nextButton.performClick();
        quiz.onBackPressed();
        assertEquals(0, QuizActivity.correctCount);
        assertEquals(1, QuizActivity.currentQuestion);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aRowWithoutQuestionsSaysSoAndCloses() {
        // Setting selectedIndex to 2 gives questionIndex 20; the test expects fewer than 30
        // questions, so onCreate toasts and finishes.
        samany_gyan_main.selectedIndex = 2;
        samany_gyan_quiz quiz = Robolectric.buildActivity(samany_gyan_quiz.class).create().get();
        assertTrue(quiz.isFinishing());
        assertEquals("इस क्विज़ के प्रश्न जल्द आएंगे", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setBackgroundColor leaves a ColorDrawable as the background, and its colour is what gets
     * compared.
     */
    private static int colour(Button button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }
}
