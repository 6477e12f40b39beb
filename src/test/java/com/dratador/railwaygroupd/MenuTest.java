/*
 * Robolectric tests of navigation: the launcher intent resolves to quiz_main, every menu row opens
 * its screen, and back on each list starts the menu above it.
 */
package com.dratador.railwaygroupd;

import static com.dratador.railwaygroupd.Ui.opened;
import static com.dratador.railwaygroupd.Ui.start;
import static com.dratador.railwaygroupd.Ui.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void theLauncherOpensEachSectionAndItsLists() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so this checks the manifest's launcher entry
        // rather than any code path.
        assertEquals(quiz_main.class.getName(), opened(app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())));

        quiz_main menu = start(quiz_main.class);
        // Three rows, matching quiz_main's three labels.
        assertEquals(3, ((ListView) menu.findViewById(R.id.list)).getCount());
        assertEquals(samany_gyan_main.class.getName(), opened(tapRow(menu, 0)));
        assertEquals(oneliner_main.class.getName(), opened(tapRow(menu, 1)));
        assertEquals(current.class.getName(), opened(tapRow(menu, 2)));

        // Only the row count is checked here, not where each row leads.
        assertEquals(100, ((ListView) start(samany_gyan_main.class).findViewById(R.id.list)).getCount());
        assertEquals(bhautik_vigyaan_main.class.getName(), opened(tapRow(start(oneliner_main.class), 0)));
        current months = start(current.class);
        assertEquals(june_quiz_main.class.getName(), opened(tapRow(months, 0)));
        assertEquals(july_quiz_main.class.getName(), opened(tapRow(months, 1)));
        assertEquals(march_quiz_main.class.getName(), opened(tapRow(months, 2)));
    }

    @Test
    public void backFromAListOpensTheMenuAboveIt() {
        assertBackOpens(samany_gyan_main.class, quiz_main.class);
        assertBackOpens(bhautik_vigyaan_main.class, oneliner_main.class);
        assertBackOpens(june_quiz_main.class, current.class);
        assertBackOpens(july_quiz_main.class, current.class);
        assertBackOpens(march_quiz_main.class, current.class);
    }

    /**
     * Back on a list is expected to start its parent menu, which shows up as the next started
     * activity rather than as a plain finish.
     */
    private static void assertBackOpens(Class<? extends Activity> list, Class<?> menu) {
        Activity screen = start(list);
        screen.onBackPressed();
        assertEquals(menu.getName(), opened(shadowOf(screen).getNextStartedActivity()));
    }
}
