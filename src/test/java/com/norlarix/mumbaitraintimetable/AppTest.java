/*
 * Base class for the Robolectric screen tests. When the class loads, it snapshots the first value
 * of every public field of Global. Before each test it puts those values back, sets the US locale,
 * resets night mode to follow the system and grants coarse location. Helpers start activities and
 * record each controller so @After can destroy it, follow the intent a screen started, pick
 * spinner entries by shown text and read list rows. A typical test calls openLine, then search,
 * then trains or rows.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Starts the app's screens as Android starts them, each test with the static state of a new
 * process (Robolectric gives each test new files, databases and preferences) and with the
 * location permission granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Maps each Global field to its first value; filled once by the static block, before any test
     * can change Global.
     */
    private static final Map<Field, Object> FRESH = new HashMap<>();
    private final List<ActivityController<?>> started = new ArrayList<>();

    static {
        try {
            // getFields returns only public fields; all of Global's are static, so get(null) reads
            // them without an instance.
            for (Field f : Global.class.getFields()) {
                FRESH.put(f, f.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Global as a new process has it; the saved files stay. */
    static void newProcess() throws IllegalAccessException {
        for (Map.Entry<Field, Object> e : FRESH.entrySet()) {
            Object v = e.getValue();
            // Lists and maps are copied on each restore, so a test that adds to Global.stnMap or a
            // station code list changes its own copy, not the snapshot. Strings, boxed numbers and
            // nulls are set back as they are.
            if (v instanceof ArrayList) {
                v = new ArrayList<>((ArrayList<?>) v);
            } else if (v instanceof HashMap) {
                v = new HashMap<>((HashMap<?, ?>) v);
            }
            e.getKey().set(null, v);
        }
        Locale.setDefault(Locale.US);
    }

    @Before
    public void freshState() throws IllegalAccessException {
        newProcess();
        // InfoTest changes the process-wide night mode, so each test starts again from
        // follow-system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Lets Main's nearest-station buttons read the location without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Activities left alive would be recreated by a later test's change of night mode. */
    @After
    public void destroyScreens() {
        // Controllers sit newest first in the list, because start inserts at index 0, so the last
        // screen started is destroyed first.
        for (ActivityController<?> c : started) {
            c.destroy();
        }
    }

    <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start, resume and becoming visible, so its views
        // can be clicked right away.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(0, c);
        return c;
    }

    Welcome startWelcome() {
        return start(Welcome.class, null).get();
    }

    /** The screen that `from` started first, started in turn. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        // Each call consumes one started intent, so calling next twice on the same screen reads
        // its second start. A started screen of another class fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent).get();
    }

    /** Main opened by one of Welcome's line buttons. */
    Main openLine(int lineButton) {
        Welcome welcome = startWelcome();
        welcome.findViewById(lineButton).performClick();
        return next(welcome, Main.class);
    }

    @SuppressWarnings("unchecked")
    static void select(Activity a, int spinnerId, String station) {
        Spinner spinner = a.findViewById(spinnerId);
        // getPosition returns -1 for a name the spinner does not show, and the assertion below
        // then fails.
        int position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(station);
        spinner.setSelection(position);
        assertEquals(station, spinner.getSelectedItem());
    }

    /**
     * hours and minutes are typed as two-digit text; for example 08 and 30 become
     * Global.time_in_minutes 510 once Main searches.
     */
    Trainlist search(Main main, String source, String destination, String hours, String minutes) {
        select(main, R.id.sourceval, source);
        select(main, R.id.destinationval, destination);
        ((TextView) main.findViewById(R.id.main_hours)).setText(hours);
        ((TextView) main.findViewById(R.id.main_minutes)).setText(minutes);
        main.findViewById(R.id.mainSearch).performClick();
        return next(main, Trainlist.class);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, String>> rows(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        List<Map<String, String>> rows = new ArrayList<>();
        // Each SimpleAdapter item is the row map it was built from, keyed 1, 2 and so on.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((Map<String, String>) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** Train keys of a Trainlist, header rows left out. */
    static List<String> trains(Trainlist t) {
        List<String> keys = new ArrayList<>();
        // subList starts at 2 to drop the two header rows; key 1 of each remaining row is the
        // train key.
        for (Map<String, String> row : rows(t, R.id.listTrains).subList(2, rows(t, R.id.listTrains).size())) {
            keys.add(row.get("1"));
        }
        return keys;
    }
}
