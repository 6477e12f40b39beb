/*
 * Lists the chapter held in bhautik_vigyaan_main's static currentQuiz and currentQuizAnswer
 * arrays, so those must be filled before this screen starts.
 */
package com.dratador.railwaygroupd;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the chapter that bhautik_vigyaan_main copied into currentQuiz and currentQuizAnswer: each
 * of its 30 questions with its answer.
 */
public class bhautik_vigyaan_landing extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        String[] rows = new String[bhautik_vigyaan_main.currentQuiz.length];
        for (int i = 0; i < rows.length; i++) {
            // Rows are numbered from 1 and carry the answer on the next line; for example i = 2
            // gives "3. ", the question, a line break and its answer. currentQuizAnswer must be at
            // least as long as currentQuiz.
            rows[i] = (i + 1) + ". " + bhautik_vigyaan_main.currentQuiz[i] + "\n"
                    + bhautik_vigyaan_main.currentQuizAnswer[i];
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new DateListAdapter(this, rows));
    }
}
