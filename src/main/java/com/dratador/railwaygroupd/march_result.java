/*
 * Shows the score left in the shared quiz counters after the last question and offers three exits.
 * Share sends the shown score through a chooser; home and back reset every counter and reopen the
 * day list; try again resets the score but keeps this screen beneath the restarted quiz. A banner
 * ad is loaded in onCreate and destroyed with the screen.
 */
package com.dratador.railwaygroupd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the score held in march_quiz's static counters. Because they are static, each exit below
 * resets them before the next screen starts.
 */
public class march_result extends AppCompatActivity {
    /**
     * Kept as a field, but only used to load the banner in onCreate.
     */
    AdRequest adRequest;
    TextView correctAnswerView, totalQuestionView, wrongAnswerView;
    ImageView shareButton, homeButton, tryAgainButton;

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the app
     * that shares it.
     */
    private void shareResult(View view) {
        Toast.makeText(getApplicationContext(), "Sharing Result",
                Toast.LENGTH_SHORT).show();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is passed apart from the body text, which carries the score and the link.
        String Subject = "Current Affairs GK in Hindi Result";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Subject);
        String link = getString(R.string.weblink);
        // The score is taken from the displayed TextViews, e.g. 7 correct with currentQuestion 10
        // gives "7/10".
        sendIntent.putExtra(Intent.EXTRA_TEXT, "\nहैलो दोस्त,\nCurrent Affairs GK in Hindi ऐप में मेरा स्कोर "+correctAnswerView.getText()+"/"+totalQuestionView.getText()+" आया\n"+" \n\n आप भी Try करें \n"+link);
        startActivity(Intent.createChooser(sendIntent, "शेयर करें :--"));
    }

    /**
     * Resets all five counters, then calls finish() so going back from the list does not return to
     * this result.
     */
    private void goHome(View view) {
        // march_quiz's static fields are the ones declared in QuizActivity, so these assignments
        // reset the counters of every quiz, not only this one.
        march_quiz.questionIndex = 0;
        march_quiz.correctCount = 0;
        march_quiz.currentQuestion = 1;
        march_quiz.wrongCount = 0;
        march_quiz.answered = 0;
        Intent in = new Intent(getApplicationContext(), march_quiz_main.class);
        startActivity(in);
        finish();
    }

    /**
     * Resets four counters but leaves questionIndex unchanged. It does not call finish(), so this
     * screen stays beneath the quiz.
     */
    private void tryAgain(View view) {
        march_quiz.correctCount = 0;
        march_quiz.currentQuestion = 1;
        march_quiz.wrongCount = 0;
        march_quiz.answered = 0;
        // QuizActivity.onCreate recomputes questionIndex from selectedRow(), so the day that
        // restarts is decided there, not by the value kept here.
        Intent in = new Intent(getApplicationContext(), march_quiz.class);
        startActivity(in);
    }

    @Override
    public void onBackPressed() {
        // Same resets as goHome in a different order. Nothing reads the counters in between, so
        // the order does not matter.
        march_quiz.questionIndex = 0;
        march_quiz.wrongCount = 0;
        march_quiz.currentQuestion = 1;
        march_quiz.correctCount = 0;
        march_quiz.answered = 0;

        Intent in = new Intent(getApplicationContext(), march_quiz_main.class);
        startActivity(in);
        // Unlike a plain super.onBackPressed(), this starts the day list explicitly and then
        // finishes.
        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // set full screen
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // banner ad
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        correctAnswerView = findViewById(R.id.correct_answer);
        totalQuestionView = findViewById(R.id.total_question);
        wrongAnswerView = findViewById(R.id.wrong_answer);

        // The counters are read once here; later changes to them do not update these views.
        correctAnswerView.setText(""+march_quiz.correctCount);
        // After the last question currentQuestion equals QUIZ_LENGTH, so the total reads 10.
        totalQuestionView.setText(""+march_quiz.currentQuestion);
        wrongAnswerView.setText(""+march_quiz.wrongCount);

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        // Each lambda passes the tapped view on, though none of the three handlers uses it.
        shareButton.setOnClickListener(v -> shareResult(v));
        homeButton.setOnClickListener( v -> goHome(v));
        tryAgainButton.setOnClickListener(v->tryAgain(v));
        // 8 or more shows wel, 6 or 7 shows avg, and 5 or fewer shows oops.
        if (march_quiz.correctCount >= 8) {
            ImageView imageView = findViewById(R.id.result);
            imageView.setBackgroundResource(R.mipmap.wel);
        } else if (march_quiz.correctCount >= 6) {
            ImageView imageView = findViewById(R.id.result);
            imageView.setBackgroundResource(R.mipmap.avg);
        } else {
            ImageView imageView = findViewById(R.id.result);
            imageView.setBackgroundResource(R.mipmap.oops);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner with the screen.
        ((AdView) findViewById(R.id.adView)).destroy();
        super.onDestroy();
    }
}
