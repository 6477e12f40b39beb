/*
 * Robolectric test that the one-liner chapter list has nine rows and that a chapter screen shows
 * thirty numbered question-and-answer rows.
 */
package com.dratador.railwaygroupd;

import static com.dratador.railwaygroupd.Ui.opened;
import static com.dratador.railwaygroupd.Ui.row;
import static com.dratador.railwaygroupd.Ui.start;
import static com.dratador.railwaygroupd.Ui.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneLinerTest {

    @Test
    public void aChapterShowsItsThirtyQuestionsWithTheirAnswers() {
        // Questions and answers pair by index, so the two arrays must be equally long.
        assertEquals(bhautik_vigyaan_main.quizAnswers.length, bhautik_vigyaan_main.questions.length);
        bhautik_vigyaan_main chapters = start(bhautik_vigyaan_main.class);
        assertEquals(9, ((ListView) chapters.findViewById(R.id.list)).getCount());

        assertChapterShows(chapters, 0, 0);
        // Row 8 starts at 8 × 30 = 240, so its rows show questions 240 to 269.
        assertChapterShows(chapters, 8, 240);
    }

    private static void assertChapterShows(bhautik_vigyaan_main chapters, int row, int first) {
        Intent intent = tapRow(chapters, row);
        assertEquals(bhautik_vigyaan_landing.class.getName(), opened(intent));
        bhautik_vigyaan_landing landing =
                Robolectric.buildActivity(bhautik_vigyaan_landing.class, intent).setup().get();
        assertEquals(30, ((ListView) landing.findViewById(R.id.list)).getCount());
        // Checks the first and the last of the thirty rows; for example i = 29 expects "30. "
        // followed by question first + 29.
        for (int i : new int[]{0, 29}) {
            assertEquals((i + 1) + ". " + bhautik_vigyaan_main.questions[first + i] + "\n"
                    + bhautik_vigyaan_main.quizAnswers[first + i], row(landing, i));
        }
    }
}
