/*
 * Test helpers that drive screens as a user would: start an activity, tap a list row, read a row's
 * text and play a quiz to its end, reading results from Robolectric's record of started
 * activities.
 */
package com.dratador.railwaygroupd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** What the tests do on screen, as a user does it. */
final class Ui {

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps a row of the screen's list and returns the intent of the screen it opened, or null. */
    static Intent tapRow(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        // The row view comes from the adapter, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static String row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        return (String) list.getAdapter().getItem(position);
    }

    /**
     * Answers all questions of a quiz, the first {@code right} of them right and the others
     * wrong, and returns the intent of the screen that opens after the last one.
     */
    static Intent play(QuizActivity quiz, int[] answers, int right) {
        for (int i = 0; i < QuizActivity.QUIZ_LENGTH; i++) {
            // questionIndex was set by the quiz's onCreate, so answers are read from the tapped
            // row's block.
            int answer = answers[QuizActivity.questionIndex + i];
            // A wrong pick is the next option round; for example answer 3 gives 0.
            quiz.optionButtons[i < right ? answer : (answer + 1) % 4].performClick();
            // The last Next calls onQuizEnd, which starts the screen returned below.
            quiz.nextButton.performClick();
        }
        return shadowOf(quiz).getNextStartedActivity();
    }
}
