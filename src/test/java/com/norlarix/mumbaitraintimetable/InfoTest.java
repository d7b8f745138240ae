/*
 * Drives Info the way a user reaches it, through the menus of Welcome and Main. It checks that the
 * widgets start from Global and write back at once, and that a pause followed by newProcess brings
 * the values back. It also checks that turning save selection off stops the searched stations from
 * coming back, that the theme button cycles light, dark and system, and that the terms,
 * live-status and map pages load their addresses. Live status is refused when no network is
 * active. Main's vibration and toasts are shown to obey their toggles.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InfoTest extends AppTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same private file Info uses for the theme; mode 0 is MODE_PRIVATE.
     */
    final SharedPreferences prefs = app.getSharedPreferences("localPreferences", 0);

    /**
     * Clicking the settings item makes the screen set Global.info and start Info. The controller
     * is returned so a test can pause Info and trigger its save.
     */
    ActivityController<Info> settingsFrom(android.app.Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.settings);
        return start(Info.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void settingsShowTheCurrentValues() {
        Global.toggleToast = "OFF";
        Global.langset = "English";
        Global.stnsort = "Sequential";
        Global.timeformatset = "12";
        // The Global values are set before Info starts, since showSettings reads them only in
        // onCreate.
        Info info = settingsFrom(startWelcome()).get();
        assertEquals(View.VISIBLE, info.findViewById(R.id.RLsettings).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.RLweb).getVisibility());
        assertFalse(((ToggleButton) info.findViewById(R.id.toggleToast)).isChecked());
        assertTrue(((ToggleButton) info.findViewById(R.id.toggleVibration)).isChecked());
        assertEquals("English", ((Spinner) info.findViewById(R.id.langSpinner)).getSelectedItem());
        assertEquals("Sequential", ((Spinner) info.findViewById(R.id.stnSortSpinner)).getSelectedItem());
        assertEquals("12 hour", ((Spinner) info.findViewById(R.id.timeFormatSpinner)).getSelectedItem());
        // No theme has been saved in a fresh test, so the button shows System.
        assertEquals("System", ((Button) info.findViewById(R.id.themeButton)).getText().toString());
    }

    @Test
    public void changesAreSetAtOnceAndKeptAfterANewStart() throws Exception {
        ActivityController<Info> controller = settingsFrom(startWelcome());
        Info info = controller.get();
        info.findViewById(R.id.toggleVibration).performClick();
        info.findViewById(R.id.toggleBackCol).performClick();
        ((Spinner) info.findViewById(R.id.langSpinner)).setSelection(3);
        ((Spinner) info.findViewById(R.id.stnSortSpinner)).setSelection(1);
        ((Spinner) info.findViewById(R.id.timeFormatSpinner)).setSelection(1);
        // Runs the queued spinner callbacks so the selections reach Global before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OFF", Global.toggleVibration);
        assertEquals("OFF", Global.toggleShowBackColor);
        assertEquals("मराठी", Global.langset);
        assertEquals("Sequential", Global.stnsort);
        assertEquals("24", Global.timeformatset);
        // Pausing the settings page is what saves the values to the database.
        controller.pause();

        // Global goes back to its first values while the database file stays, so whatever Welcome
        // now loads came from the save. toggleShowTrainKey was never touched and stays ON.
        newProcess();
        Welcome welcome = startWelcome();
        assertEquals("mr", Global.language);
        assertEquals("OFF", Global.toggleVibration);
        assertEquals("Sequential", Global.stnsort);
        assertEquals("24", Global.timeformatset);
        assertEquals("ON", Global.toggleShowTrainKey);
    }

    @Test
    public void saveSelectionTurnedOffInInfoStaysOffAndNothingIsRestored() throws Exception {
        Main main = openLine(R.id.crttbutton);
        ActivityController<Info> info = settingsFrom(main);
        info.get().findViewById(R.id.toggleSaveSel).performClick();
        // The save on pause stores toggleSaveSel as OFF before the search runs.
        info.pause();
        search(main, "Thane", "Karjat", "08", "00");

        newProcess();
        Main again = openLine(R.id.crttbutton);
        assertEquals("OFF", Global.toggleSaveSel);
        // After the restart the source shows Asangaon, the first Central station alphabetically,
        // not Thane, so the earlier search was not restored.
        assertEquals("Asangaon", ((Spinner) again.findViewById(R.id.sourceval)).getSelectedItem());
    }

    @Test
    public void vibrationAndToastsOnMainsButtonsFollowTheirToggles() {
        Main main = openLine(R.id.crttbutton);
        search(main, "Mumbai CST", "Kalyan", "08", "00");
        // With both toggles at their default ON, the search click records a 50 ms vibration.
        assertEquals(50, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());

        Global.toggleVibration = "OFF";
        Global.toggleToast = "OFF";
        main = openLine(R.id.crttbutton);
        // Clears the recorded vibration so only the second round is counted.
        shadowOf(app.getSystemService(Vibrator.class)).reset();
        search(main, "Mumbai CST", "Kalyan", "08", "00");
        main.findViewById(R.id.sourceButton).performClick();
        assertEquals(0, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void themeButtonMovesThroughLightDarkAndSystem() {
        Info info = settingsFrom(startWelcome()).get();
        Button theme = info.findViewById(R.id.themeButton);
        // The first click finds no stored theme, reads it as system, index 2, and wraps to light.
        theme.performClick();
        assertEquals("light", prefs.getString("theme", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        theme.performClick();
        assertEquals("dark", prefs.getString("theme", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        theme.performClick();
        assertEquals("system", prefs.getString("theme", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    static String page(Info info) {
        assertEquals(View.GONE, info.findViewById(R.id.RLsettings).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.RLweb).getVisibility());
        return shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void termsLiveStatusAndTheMapShowTheirPages() throws Exception {
        Welcome welcome = startWelcome();
        // Accepting the dialog that Welcome shows on start opens the terms page, the first Info
        // that next reads.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/terms.html", page(next(welcome, Info.class)));
        shadowOf(welcome).clickMenuItem(R.id.terms);
        assertEquals("file:///android_asset/terms.html", page(next(welcome, Info.class)));
        welcome.findViewById(R.id.livestatus).performClick();
        assertEquals(Info.LIVE_STATUS_URL, page(next(welcome, Info.class)));
        welcome.findViewById(R.id.mapbutton).performClick();
        assertEquals("file:///android_asset/mumbaimap.png", page(next(welcome, Info.class)));
        // Opening the assets proves that both files are packaged; a missing file would throw here.
        app.getAssets().open("terms.html").close();
        app.getAssets().open("mumbaimap.png").close();

        // With no active network, Welcome shows a toast for live status and starts nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        welcome = startWelcome();
        welcome.findViewById(R.id.livestatus).performClick();
        assertEquals("Internet is OFF, Status cannot be shown", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
