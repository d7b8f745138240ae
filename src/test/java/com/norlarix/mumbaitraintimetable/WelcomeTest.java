/*
 * Tests of the Welcome launcher screen. They cover first-run database setup, restoring saved
 * settings, the line buttons, the options menu and the ad banner. Settings are held in Global
 * fields and in the "localPreferences" shared preferences. Several tests change a setting, pause
 * the activity, call newProcess and start Welcome again, expecting the value to come back.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class WelcomeTest extends AppTest {
    /**
     * Application context used to reach the database file, the package manager and system
     * services.
     */
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the preferences file the tests seed and read, for values such as "trainLine" and
     * "theme".
     */
    final SharedPreferences prefs = app.getSharedPreferences("localPreferences", 0);

    @Test
    public void startCopiesDatabaseReadsSettingsAndShowsFirstRunDialogOnce() throws Exception {
        // No database file exists before the first start, and starting Welcome must put it in
        // place.
        assertFalse(app.getDatabasePath("mumbaitt14.db").exists());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Welcome must be the activity the package's launch intent opens.
        assertEquals(Welcome.class.getName(), launcher.getComponent().getClassName());
        ActivityController<Welcome> first = start(Welcome.class, launcher);
        assertTrue(app.getDatabasePath("mumbaitt14.db").exists());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.appinfo), shadowOf(dialog).getMessage());
        // The negative button dismisses the dialog, and the main looper is idled so the dismissal
        // runs before the check.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // This is changed before the pause, and after the restart it must still read "OFF".
        Global.toggleToast = "OFF";
        first.pause();

        newProcess();
        startWelcome();
        // No new dialog appears on the second start, so the latest dialog is still the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("OFF", Global.toggleToast);
    }

    @Test
    public void startReplacesAnOlderDatabaseWithTheAsset() {
        // Creates a version 2 database holding a table the asset lacks. The start must replace it
        // with the version 3 asset, so the table is gone and the file passes an integrity check.
        app.getDatabasePath("mumbaitt14.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("mumbaitt14.db"), null);
        old.execSQL("CREATE TABLE old (x TEXT)");
        old.setVersion(2);
        old.close();
        startWelcome();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mumbaitt14.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(3, db.getVersion());
        assertEquals("ok", DatabaseUtils.stringForQuery(db, "PRAGMA integrity_check", null));
        assertEquals(0, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE name = 'old'", null));
        db.close();
    }

    @Test
    public void startAppliesSavedThemeAndLanguage() throws Exception {
        ActivityController<Welcome> first = start(Welcome.class, null);
        // The language is set in Global before the pause, while the theme is written straight to
        // preferences.
        Global.langset = "मराठी";
        first.pause();
        prefs.edit().putString("theme", "dark").commit();

        newProcess();
        Welcome welcome = startWelcome();
        // The saved Marathi choice gives the "mr" language code and Marathi button text, and the
        // "dark" theme gives night mode.
        assertEquals("mr", Global.language);
        assertEquals("मध्य रेल्वे", ((Button) welcome.findViewById(R.id.crttbutton)).getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void lineButtonsOpenMainOnTheirLine() {
        int[] buttons = {R.id.crttbutton, R.id.wrttbutton, R.id.hrttbutton, R.id.thttbutton, R.id.nuttbutton, R.id.vpttbutton};
        int[] titles = {R.string.crtt, R.string.wrtt, R.string.hrtt, R.string.thtt, R.string.nutt, R.string.vptt};
        String[] sources = {"Mumbai CST", "Andheri", "Wadala Road", "Thane", "Nerul", "Vasai Road"};
        // Expected number of stations in each line's source spinner, in the same order as the
        // buttons.
        int[] liveStations = {14, 11, 14, 11, 7, 7};
        Welcome welcome = startWelcome();
        for (int i = 0; i < buttons.length; i++) {
            welcome.findViewById(buttons[i]).performClick();
            // Each click starts a Main titled with the line's name, with its source spinner set to
            // the listed station.
            Main main = next(welcome, Main.class);
            assertEquals(app.getString(titles[i]), main.getTitle().toString());
            Spinner source = main.findViewById(R.id.sourceval);
            assertEquals(sources[i], source.getSelectedItem());
            assertEquals(liveStations[i], source.getCount());
        }
    }

    @Test
    public void saveLineReopensTheLastLineOnANewStart() throws Exception {
        Welcome welcome = startWelcome();
        welcome.findViewById(R.id.hrttbutton).performClick();
        next(welcome, Main.class);

        newProcess();
        // With a line saved, starting Welcome goes straight on to Main for the HR line.
        Main main = next(startWelcome(), Main.class);
        assertEquals(app.getString(R.string.hrtt), main.getTitle().toString());

        // Back from Main, the line is cleared and Welcome stays.
        Welcome back = startWelcome();
        assertNull(shadowOf(back).getNextStartedActivity());
        assertEquals("", prefs.getString("trainLine", null));

        newProcess();
        prefs.edit().putString("trainLine", "HR").commit();
        // Even with a saved line, turning this toggle OFF keeps Welcome from opening Main.
        Global.toggleSaveLine = "OFF";
        assertNull(shadowOf(startWelcome()).getNextStartedActivity());
    }

    @Test
    public void menuItemsOpenTheirScreensWithTheInstallersStoreFirst() {
        // The installer package makes the share text, the mail subject and the other-apps link
        // point at that installer's store.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.sec.android.app.samsungapps");
        Welcome welcome = startWelcome();

        shadowOf(welcome).clickMenuItem(R.id.shareapp);
        Intent share = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.MainMessText) + "\n\nSamsung Galaxy Store: "));

        shadowOf(welcome).clickMenuItem(R.id.contactDev);
        // The contact item starts an outer intent, and the mail intent is read from its
        // EXTRA_INTENT.
        Intent mail = shadowOf(welcome).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Android Samsung - " + app.getString(R.string.MainMessName), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(welcome).clickMenuItem(R.id.otherApps);
        Intent other = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertTrue(other.getDataString().startsWith("http://www.samsungapps.com/"));

        shadowOf(welcome).clickMenuItem(R.id.settings);
        // The settings item opens Info with Global.info set to "settings".
        assertEquals("settings", next(welcome, Info.class) != null ? Global.info : null);

        shadowOf(welcome).clickMenuItem(R.id.aboutapp);
        assertEquals(app.getString(R.string.aboutapp), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void adShownWithANetworkHiddenWithout() {
        assertEquals(View.VISIBLE, startWelcome().findViewById(R.id.adView).getVisibility());
        // With no active network, a new Welcome hides the ad view.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, startWelcome().findViewById(R.id.adView).getVisibility());
    }
}
