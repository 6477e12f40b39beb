/*
 * Command-line explorer for the app under Robolectric. It starts the launcher activity, then for
 * each text in the tap property finds the visible view showing it, taps it and runs pending
 * main-looper work. After each tap it prints any new toast, the shared text of a chooser, or the
 * screen it lands on, and the current activity is replaced whenever a tap starts a component.
 */
package tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app's launcher activity under Robolectric and prints what is on screen.
 *   mvn -q test -Dtest=LaunchApp                      (first screen)
 *   mvn -q test -Dtest=LaunchApp -Dtap='दूसरा'         (then tap the view showing that text; '|' separates taps)
 * A toast is printed as "toast: ...". A label tapped taps the view it is android:labelFor.
 * Not named *Test, so a plain "mvn test" does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An empty property means no taps, so only the first screen is printed.
        String taps = System.getProperty("tap", "");
        int toasts = 0;
        // The pipe is escaped because split takes a regular expression.
        for (String text : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            System.out.println("> tap \"" + text + "\"");
            View v = find(screen.getWindow().getDecorView(), text);
            if (v == null) throw new AssertionError("nothing on screen shows \"" + text + "\"");
            tap(v);
            // Idling the main looper runs the work the tap posted before toasts and started
            // activities are checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Comparing against the previous count prints only the toasts this tap raised.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {  // a chooser: print what it shares
                Intent sent = next.getParcelableExtra(Intent.EXTRA_INTENT);
                // Falls back to the chooser's own EXTRA_TEXT when it wraps no intent.
                System.out.println("share: " + (sent != null ? sent : next).getStringExtra(Intent.EXTRA_TEXT));
                // Clearing next keeps the current screen, which is then printed again.
                next = null;
            }
            // With no new activity the same screen is printed again, so the effect of the tap
            // shows.
            if (next != null) screen = start(next); else print(screen);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(a);
        return a;
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + " \"" + a.getTitle() + "\"");
        dump(a.findViewById(android.R.id.content), "  ");
    }

    private static void dump(View v, String indent) {
        // Views that are not visible are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children of an AdapterView get a "- " prefix so that list rows stand out.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + (v instanceof AdapterView ? "- " : ""));
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, not a substring.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A row of a list gets an item click; anything else a click on its first clickable ancestor. */
    private static void tap(View v) {
        if (v.getLabelFor() != View.NO_ID) v = v.getRootView().findViewById(v.getLabelFor());
        // Walks up from the view until it reaches a list row or a clickable ancestor.
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            // The list check comes first, so a row is item-clicked at its position even when the
            // row itself is clickable.
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable()) { c.performClick(); return; }
        }
        // Reached only when no view up to the root qualifies.
        throw new AssertionError("nothing to click");
    }
}
