/*
 * Exercises Main, the search screen opened from Welcome's line buttons. It covers station spinners
 * built from the line's live stations, in alphabetical or line order and in the chosen language,
 * and type-ahead selection. It covers the nearest-station buttons, with location and a map app
 * faked through Robolectric shadows, plus the time picker, day buttons, swap arrow and AC box. It
 * also covers the search and its same-station check, the review request on the twentieth search,
 * the rotating tooltips, saving on pause, the options menu and the ad view. Each test opens its
 * own Main, so Global values set just before are what Main reads when it is created.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MainTest extends AppTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * The text the spinner currently shows.
     */
    static String selected(Main main, int spinnerId) {
        return (String) ((Spinner) main.findViewById(spinnerId)).getSelectedItem();
    }

    /**
     * Every entry of the source spinner, in shown order.
     */
    static List<Object> items(Main main) {
        Spinner spinner = main.findViewById(R.id.sourceval);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i));
        }
        return items;
    }

    @Test
    public void spinnersListTheLinesLiveStationsInTheChosenOrderAndLanguage() {
        Main main = openLine(R.id.crttbutton);
        List<Object> stations = items(main);
        // Alphabetical order puts Asangaon first and Titwala at index 13, and Matheran is absent
        // from the line's live stations.
        assertEquals("Asangaon", stations.get(0));
        assertEquals("Titwala", stations.get(13));
        assertFalse(stations.contains("Matheran"));
        // With nothing saved, Main preselects Mumbai CST as source and Kalyan as destination.
        assertEquals("Mumbai CST", selected(main, R.id.sourceval));
        assertEquals("Kalyan", selected(main, R.id.destinationval));

        // The sort is set before openLine because Main reads it when it builds the spinners;
        // Sequential gives line order.
        Global.stnsort = "Sequential";
        assertEquals(List.of("Mumbai CST", "Byculla", "Dadar"), items(openLine(R.id.crttbutton)).subList(0, 3));

        Global.stnsort = "Alphabetical";
        // langset holds the shown language name, and the Hindi name makes the spinners show Hindi
        // station names.
        Global.langset = "हिंदी";
        main = openLine(R.id.crttbutton);
        assertEquals("मुम्बई सी एस टी", selected(main, R.id.sourceval));
        assertEquals("कल्याण", selected(main, R.id.destinationval));
    }

    @Test
    public void typeToFindSelectsThePickedNameInItsSpinner() {
        Main main = openLine(R.id.crttbutton);
        AutoCompleteTextView box = main.findViewById(R.id.typeSearch);
        // The box stays hidden until one of the two type buttons is pressed.
        assertEquals(View.GONE, box.getVisibility());

        main.findViewById(R.id.sourceTypeButton).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(app.getString(R.string.typeSource), box.getHint().toString());
        box.setText("Thane");
        // Calls the item listener directly with position 0, the first suggestion for the typed
        // text.
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("Thane", selected(main, R.id.sourceval));

        main.findViewById(R.id.destinationTypeButton).performClick();
        box.setText("Karjat");
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Karjat", selected(main, R.id.destinationval));
        // Picking a destination by typing leaves the source as it was.
        assertEquals("Thane", selected(main, R.id.sourceval));
    }

    @Test
    public void nearbyButtonsSelectTheNearestStationAndLongPressShowsItOnAMap() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(19.19);
        here.setLongitude(72.98);
        // The network provider reports a point near Thane, at 19.1863, 72.9757, about 0.004
        // degrees away in each axis.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ComponentName maps = new ComponentName("org.example.maps", "org.example.maps.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        // Registers an activity that answers VIEW for geo addresses, so the long press has a
        // screen to start.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, geo);

        Main main = openLine(R.id.crttbutton);
        main.findViewById(R.id.sourceButton).performClick();
        // Lets the location lookup finish before the selection is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thane", selected(main, R.id.sourceval));
        assertEquals("Nearest source station: Thane", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.sourceButton).performLongClick();
        // The geo address carries the selected station's stored latitude and longitude.
        assertEquals("geo:19.1863,72.9757", shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.destinationButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thane", selected(main, R.id.destinationval));
        assertEquals("Nearest destination station: Thane", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.destinationButton).performLongClick();
        assertEquals("geo:19.1863,72.9757", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void timeDaySwapAndTheAcBoxOnlyOnCentralAndWestern() {
        Main main = openLine(R.id.crttbutton);
        main.findViewById(R.id.main_hours).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Setting 7:05 shows as 07 and 05, each padded to two digits.
        picker.updateTime(7, 5);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("07", ((TextView) main.findViewById(R.id.main_hours)).getText().toString());
        assertEquals("05", ((TextView) main.findViewById(R.id.main_minutes)).getText().toString());

        main.findViewById(R.id.sund).performClick();
        assertEquals("sund", Global.dayofweek);
        main.findViewById(R.id.sat).performClick();
        assertEquals("sat", Global.dayofweek);

        // The arrow swaps the two selections.
        main.findViewById(R.id.arrow).performClick();
        assertEquals("Kalyan", selected(main, R.id.sourceval));
        assertEquals("Mumbai CST", selected(main, R.id.destinationval));

        assertEquals(View.VISIBLE, main.findViewById(R.id.main_ac_checkbox).getVisibility());
        assertEquals(View.VISIBLE, openLine(R.id.wrttbutton).findViewById(R.id.main_ac_checkbox).getVisibility());
        // The AC flag is set before the line opens; on the line opened by thttbutton the box is
        // hidden and unchecked anyway.
        Global.ac_Trains_checkbox = "Yes";
        CheckBox ac = openLine(R.id.thttbutton).findViewById(R.id.main_ac_checkbox);
        assertEquals(View.GONE, ac.getVisibility());
        assertFalse(ac.isChecked());
    }

    @Test
    public void searchOpensTrainlistUnlessBothStationsAreTheSame() {
        Main main = openLine(R.id.crttbutton);
        select(main, R.id.sourceval, "Thane");
        select(main, R.id.destinationval, "Thane");
        // The same station on both sides gives a toast and starts no screen.
        main.findViewById(R.id.mainSearch).performClick();
        assertEquals("Select different source/destination stations", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((CheckBox) main.findViewById(R.id.main_fast_checkbox)).setChecked(true);
        search(main, "Thane", "Kalyan", "08", "30");
        assertEquals("Thane", Global.Sourcevaltxt);
        assertEquals("Kalyan", Global.Destinationvaltxt);
        // 08:30 gives 8 × 60 + 30 = 510 minutes.
        assertEquals(510, Global.time_in_minutes);
        assertEquals("Yes", Global.Fast_Trains_checkbox);
        assertEquals("No", Global.ac_Trains_checkbox);
    }

    /**
     * Polls up to 30 times, 100 ms apart, idling the main looper each round, because the review
     * service may be bound later than the click. Returns null if nothing starts within about three
     * seconds.
     */
    static Intent reviewRequest() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                return service;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    @Test
    public void twentiethSearchAsksPlayCoreForAReview() throws InterruptedException {
        // With the counter stored at 18, the first search makes 19 and asks for nothing; the
        // second makes 20 and binds the review service.
        app.getSharedPreferences("localPreferences", 0).edit().putInt("searchCounter", 18).commit();
        Main main = openLine(R.id.crttbutton);
        search(main, "Mumbai CST", "Kalyan", "08", "00");
        assertNull(reviewRequest());
        search(main, "Mumbai CST", "Kalyan", "08", "00");
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", reviewRequest().getAction());
    }

    @Test
    public void oneTooltipShowsOnEachStartWhileTheCountIsAtMostFifteen() {
        int[] tips = {R.id.sourceTypett, R.id.sourceButtontt, R.id.destinationTypett, R.id.destinationButtontt, R.id.menutt};
        // Each start shows the tip at (count − 1) mod 5, with the count starting at 1. The sixth
        // start therefore shows index 0 again.
        for (int start = 1; start <= 6; start++) {
            Main main = openLine(R.id.crttbutton);
            for (int i = 0; i < tips.length; i++) {
                assertEquals(i == (start - 1) % 5 ? View.VISIBLE : View.GONE, main.findViewById(tips[i]).getVisibility());
            }
        }
        // At a count of 15, one more start still shows index 4, menutt, and raises the count to
        // 16. After that every tip stays hidden and the count stays at 16.
        Global.tooltip = 15;
        assertEquals(View.VISIBLE, openLine(R.id.crttbutton).findViewById(R.id.menutt).getVisibility());
        Main main = openLine(R.id.crttbutton);
        for (int tip : tips) {
            assertEquals(View.GONE, main.findViewById(tip).getVisibility());
        }
        assertEquals(16, Global.tooltip);
    }

    @Test
    public void searchedStationsAndSettingsSavedOnPauseComeBackOnTheNextStart() throws Exception {
        Welcome welcome = startWelcome();
        welcome.findViewById(R.id.crttbutton).performClick();
        // Starts Main directly, rather than through openLine, to keep its controller for the pause
        // below.
        ActivityController<Main> main = start(Main.class, shadowOf(welcome).getNextStartedActivity());
        search(main.get(), "Thane", "Karjat", "08", "00");
        // Pausing Main saves the searched stations and the settings.
        main.pause();

        newProcess();
        Main again = openLine(R.id.crttbutton);
        assertEquals("Thane", selected(again, R.id.sourceval));
        assertEquals("Karjat", selected(again, R.id.destinationval));
        // newProcess reset the tooltip count to 1, yet index 1 shows, so the count raised by the
        // first start was saved and reloaded.
        assertEquals(View.VISIBLE, again.findViewById(R.id.sourceButtontt).getVisibility());
    }

    @Test
    public void menuItemsOpenTheirScreensAndUpGoesToWelcome() {
        Main main = openLine(R.id.crttbutton);
        shadowOf(main).clickMenuItem(R.id.shareapp);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with the app's message followed by its store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.MainMessText)
                + "\n\nGoogle Play Store: https://play.google.com/store/apps/details?id=com.norlarix.mumbaitraintimetable"));

        shadowOf(main).clickMenuItem(R.id.contactDev);
        // Contact goes through a chooser; the mail intent itself travels inside EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Android - " + app.getString(R.string.MainMessName), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(main).clickMenuItem(R.id.otherApps);
        // Other apps opens a market search by publisher.
        assertEquals("market://search?q=pub:ExamplePublisher", shadowOf(main).getNextStartedActivity().getDataString());

        shadowOf(main).clickMenuItem(R.id.settings);
        next(main, Info.class);
        // The menu sets Global.info before starting Info, which picks the settings or terms page
        // from it.
        assertEquals("settings", Global.info);
        shadowOf(main).clickMenuItem(R.id.terms);
        next(main, Info.class);
        assertEquals("terms", Global.info);

        shadowOf(main).clickMenuItem(R.id.aboutapp);
        assertEquals(app.getString(R.string.aboutapp), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // Welcome is declared as Main's parent, and the home item is handled, as the true result
        // shows.
        assertEquals(Welcome.class.getName(), NavUtils.getParentActivityIntent(main).getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
    }

    @Test
    public void adShownWithANetworkHiddenWithout() {
        assertEquals(View.VISIBLE, openLine(R.id.crttbutton).findViewById(R.id.adView).getVisibility());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Without an active network the ad view is hidden.
        assertEquals(View.GONE, openLine(R.id.crttbutton).findViewById(R.id.adView).getVisibility());
    }
}
