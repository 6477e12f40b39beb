/*
 * Menu whose three rows open june_quiz_main, july_quiz_main and march_quiz_main, in that order.
 */
package com.dratador.railwaygroupd;

/**
 * Lists the months of the daily current-affairs quizzes.
 */
public class current extends MenuActivity {

    public current() {
        super(new String[]{"जून 2022", "जुलाई 2022", "मार्च 2023"},
                june_quiz_main.class, july_quiz_main.class, march_quiz_main.class);
    }
}
