/*
 * Runs one ten-question quiz screen: onCreate turns the tapped row into a start offset,
 * showQuestion fills the views for the current question, onOptionClick scores and colours the
 * answer, and onNextClick either advances or hands over to the subclass's onQuizEnd. All progress
 * lives in static fields that every quiz subclass shares, so they outlive the activity and must be
 * reset between quizzes, through resetCounters or the result screens.
 */
package com.dratador.railwaygroupd;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The quiz mechanics of samany_gyan_quiz, june_quiz, july_quiz and march_quiz: one question at a
 * time with four options. A quiz gives its questions as static arrays in the style of
 * bhautik_vigyaan_main.quizAnswers: question i has the options 4i to 4i+3, and answers[i] is the
 * number (0 to 3) of the right one. Row r of the quiz's list owns the QUIZ_LENGTH questions that
 * start at r * QUIZ_LENGTH.
 *
 * The counters are static, so the result screens read and reset them through the quiz classes,
 * for example june_quiz.correctCount.
 */
public abstract class QuizActivity extends AppCompatActivity {

    public static final int QUIZ_LENGTH = 10;
    /** Where the tapped row's questions start in the quiz's arrays. */
    public static int questionIndex = 0;
    public static int correctCount = 0;
    /** The number of the question shown, 1 to QUIZ_LENGTH; after the last one it is the total. */
    public static int currentQuestion = 1;
    public static int wrongCount = 0;
    /** 1 once the shown question is answered, so a second tap does not count; 0 for the next. */
    public static int answered = 0;

    private final String[] questions;
    private final String[] options;
    private final int[] answers;
    TextView progressView, questionView;
    final Button[] optionButtons = new Button[4];
    Button nextButton;

    QuizActivity(String[] questions, String[] options, int[] answers) {
        this.questions = questions;
        this.options = options;
        this.answers = answers;
    }

    /** The row of the quiz's list that was tapped. */
    abstract int selectedRow();

    /** Opens what follows the last question. */
    abstract void onQuizEnd();

    /**
     * Puts every shared counter back to the state a fresh quiz expects; the back press below and
     * the tests' setup both call it.
     */
    static void resetCounters() {
        questionIndex = 0;
        correctCount = 0;
        currentQuestion = 1;
        wrongCount = 0;
        answered = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // For example row 2 gives questionIndex 20, so this screen shows questions 20 to 29.
        questionIndex = selectedRow() * QUIZ_LENGTH;
        // The check comes before any view is looked up, so a row without a full block of questions
        // never reaches showQuestion and never indexes past the arrays.
        if (questionIndex + QUIZ_LENGTH > questions.length) {
            // Only the first rows of each list ship with questions.
            Toast.makeText(getApplicationContext(), "इस क्विज़ के प्रश्न जल्द आएंगे",
                    Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        progressView = findViewById(R.id.progress);
        questionView = findViewById(R.id.question);
        int[] optionIds = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int i = 0; i < optionButtons.length; i++) {
            final int option = i;
            optionButtons[i] = findViewById(optionIds[i]);
            optionButtons[i].setOnClickListener(v -> onOptionClick(option));
        }
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(v -> onNextClick());
        showQuestion();
    }

    /**
     * Maps the 1-based currentQuestion into the arrays: with questionIndex 20 and currentQuestion
     * 3 it returns 22.
     */
    private int shownQuestion() {
        return questionIndex + currentQuestion - 1;
    }

    private void showQuestion() {
        int question = shownQuestion();
        progressView.setText("प्रश्न " + currentQuestion + "/" + QUIZ_LENGTH);
        questionView.setText(questions[question]);
        for (int i = 0; i < optionButtons.length; i++) {
            // Question 22 takes options 88 to 91.
            optionButtons[i].setText(options[4 * question + i]);
            // Every button is repainted in the neutral colour, which clears the marks left by the
            // previous answer.
            optionButtons[i].setBackgroundColor(getColor(R.color.option));
        }
        // answered is static, so if onCreate runs after the shown question was answered, Next
        // stays visible and the user still has a way forward.
        nextButton.setVisibility(answered == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void onOptionClick(int option) {
        if (answered == 1) {
            return;
        }
        answered = 1;
        // answers holds 0 to 3, and the same number indexes optionButtons.
        int right = answers[shownQuestion()];
        if (option == right) {
            correctCount++;
        } else {
            wrongCount++;
            optionButtons[option].setBackgroundColor(getColor(R.color.wrong_option));
        }
        // The right option is always marked, so after a wrong tap the user sees both the chosen
        // and the right answer.
        optionButtons[right].setBackgroundColor(getColor(R.color.right_option));
        nextButton.setVisibility(View.VISIBLE);
    }

    private void onNextClick() {
        // currentQuestion is left at QUIZ_LENGTH here, which is why the result screens can show it
        // as the total.
        if (currentQuestion == QUIZ_LENGTH) {
            onQuizEnd();
            return;
        }
        currentQuestion++;
        // Cleared only when moving on, so the next question accepts exactly one scoring tap.
        answered = 0;
        showQuestion();
    }

    @Override
    public void onBackPressed() {
        // Leaving in the middle drops the score, so the next quiz starts at its first question.
        resetCounters();
        super.onBackPressed();
    }
}
