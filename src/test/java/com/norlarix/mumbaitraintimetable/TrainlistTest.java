/*
 * Tests of the train list screen reached by a search from Main. Each test opens a line, searches
 * from a source to a destination station at a start hour and minute, and checks the Trainlist
 * rows. Rows 0 and 1 are headers and trains begin at row 2. Key "1" holds the train key, and keys
 * "2" and "3" hold the source and destination times. Global settings such as time format,
 * language, day buttons, the fast and AC boxes and the display toggles are changed before the
 * search they should affect.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

public class TrainlistTest extends AppTest {

    @Before
    public void twentyFourHourTimes() {
        // Times like "08:05" compare correctly as strings only in 24-hour form, and the range
        // checks below rely on that.
        Global.timeformatset = "24";
    }

    @Test
    public void searchListsTheTrainsOfTheNextTwoHoursOnEachLineBothWays() {
        int[] lines = {R.id.crttbutton, R.id.wrttbutton, R.id.hrttbutton, R.id.thttbutton, R.id.nuttbutton, R.id.vpttbutton};
        // There is one source and destination pair per line button. Way 0 searches from the first
        // station to the second, and way 1 runs the reverse.
        String[][] pairs = {{"Mumbai CST", "Kalyan"}, {"Dadar", "Andheri"}, {"Wadala Road", "Vashi"},
                {"Thane", "Vashi"}, {"Nerul", "Kharkopar"}, {"Vasai Road", "Panvel"}};
        for (int i = 0; i < lines.length; i++) {
            Main main = openLine(lines[i]);
            for (int way = 0; way < 2; way++) {
                List<Map<String, String>> rows = rows(search(main, pairs[i][way], pairs[i][1 - way], "08", "00"), R.id.listTrains);
                // More than 3 rows means at least two trains beyond the two header rows.
                assertTrue(rows.size() > 3);
                for (Map<String, String> train : rows.subList(2, rows.size())) {
                    // Keys of trains running away from Mumbai end in an odd digit.
                    assertEquals(way == 0, train.get("1").matches(".*[13579]"));
                    // Departure must fall in the two-hour window from 08:00 inclusive to 10:00
                    // exclusive, and arrival must come after departure.
                    assertTrue(train.get("2").compareTo("08:00") >= 0 && train.get("2").compareTo("10:00") < 0);
                    assertTrue(train.get("3").compareTo(train.get("2")) > 0);
                }
            }
        }
    }

    @Test
    public void fastAndAcBoxesKeepOnlyThoseTrains() {
        Main main = openLine(R.id.crttbutton);
        // With no filters, seven trains run from Mumbai CST to Kalyan in the 08:00 window. Ticking
        // fast keeps two of them, and AC alone keeps one.
        assertEquals(List.of("C103", "C105", "C107", "C109", "C111", "C113", "C115"),
                trains(search(main, "Mumbai CST", "Kalyan", "08", "00")));
        CheckBox fast = main.findViewById(R.id.main_fast_checkbox);
        fast.setChecked(true);
        assertEquals(List.of("C105", "C115"), trains(search(main, "Mumbai CST", "Kalyan", "08", "00")));
        // Fast is cleared first, so the next result reflects the AC box on its own.
        fast.setChecked(false);
        ((CheckBox) main.findViewById(R.id.main_ac_checkbox)).setChecked(true);
        assertEquals(List.of("C107"), trains(search(main, "Mumbai CST", "Kalyan", "08", "00")));
    }

    @Test
    public void sundayDropsTrainsMarkedXYOrWAndSaturdayThoseMarkedW() {
        Main main = openLine(R.id.crttbutton);
        // From 09:00 there are three trains on the Monday to Saturday timetable. Saturday leaves
        // two of them and Sunday leaves none.
        main.findViewById(R.id.mosa).performClick();
        assertEquals(List.of("C111", "C113", "C115"), trains(search(main, "Mumbai CST", "Kalyan", "09", "00")));
        main.findViewById(R.id.sat).performClick();
        assertEquals(List.of("C113", "C115"), trains(search(main, "Mumbai CST", "Kalyan", "09", "00")));
        main.findViewById(R.id.sund).performClick();
        assertEquals(List.of(), trains(search(main, "Mumbai CST", "Kalyan", "09", "00")));
    }

    @Test
    public void searchAtElevenAtNightAlsoListsTrainsAfterMidnight() {
        List<Map<String, String>> rows = rows(search(openLine(R.id.crttbutton), "Mumbai CST", "Kalyan", "23", "00"), R.id.listTrains);
        // The four rows are the two headers and two trains. The 23:40 train arrives at 00:08 and a
        // 00:20 train follows, so the window runs past midnight.
        assertEquals(4, rows.size());
        assertEquals("23:40", rows.get(2).get("2"));
        assertEquals("00:08", rows.get(2).get("3"));
        assertEquals("00:20", rows.get(3).get("2"));
    }

    @Test
    public void twelveHourTimesAndDevanagariDigits() {
        // 12-hour form appends am or pm to the zero-padded time, so 08:05 becomes 08:05am.
        Global.timeformatset = "12";
        Map<String, String> train = rows(search(openLine(R.id.crttbutton), "Mumbai CST", "Kalyan", "08", "00"), R.id.listTrains).get(2);
        assertEquals("08:05am", train.get("2"));
        assertEquals("08:33am", train.get("3"));

        Global.timeformatset = "24";
        Global.langset = "हिंदी";
        // Station names are passed in Hindi to match the language that was just set.
        List<Map<String, String>> rows = rows(search(openLine(R.id.crttbutton), "मुम्बई सी एस टी", "कल्याण", "08", "00"), R.id.listTrains);
        assertEquals("ट्रेन", rows.get(1).get("1"));
        // Digits are shown in Devanagari as well, both in times and in other numbers such as the
        // key "5" value.
        assertEquals("०८:०५", rows.get(2).get("2"));
        assertEquals("१२", rows.get(2).get("5"));
        assertEquals("\u0924\u0947\u095b", rows.get(3).get("4"));
    }

    @Test
    public void harbourStationsSharingOnlyRouteR5AreServedFromTheApTables() {
        Main main = openLine(R.id.hrttbutton);
        // The Andheri to Vashi search yields keys starting with A and sets Global.ap to "Yes",
        // which marks that the AP tables were used.
        assertEquals(List.of("A103", "A105", "A107"), trains(search(main, "Andheri", "Vashi", "08", "00")));
        assertEquals("Yes", Global.ap);
        // The reverse direction returns only A keys ending in an even digit.
        assertTrue(trains(search(main, "Vashi", "Andheri", "08", "00")).stream().allMatch(k -> k.matches("A\\d+[02468]")));
        // Wadala Road to Vashi goes back to H keys and resets Global.ap to "No", so the flag is
        // recomputed on each search.
        assertTrue(trains(search(main, "Wadala Road", "Vashi", "08", "00")).stream().allMatch(k -> k.startsWith("H")));
        assertEquals("No", Global.ap);
    }

    /**
     * Builds the row view for a position straight from the adapter, so its colours can be read
     * without laying out the list.
     */
    static View row(Trainlist t, int position) {
        ListView list = t.findViewById(R.id.listTrains);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Kind colours are applied to the source time text of a row.
     */
    static int textColour(View row) {
        return ((TextView) row.findViewById(R.id.sourcetime)).getCurrentTextColor();
    }

    /**
     * Reads the row background colour, and the cast expects a plain colour drawable.
     */
    static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void rowsColouredByKindWithTheLineColourAndTrainKeyToggles() {
        Main main = openLine(R.id.crttbutton);
        Trainlist t = search(main, "Mumbai CST", "Kalyan", "08", "00");
        // Row 0 is the grey header, and rows 3, 4 and 5 are a fast, an AC and a ladies train. Row
        // 2 gets the line's backlight colour, while row 3 stays transparent.
        assertEquals(t.getColor(R.color.grey), background(row(t, 0)));
        assertEquals(t.getColor(R.color.fast), textColour(row(t, 3)));
        assertEquals(t.getColor(R.color.ac), textColour(row(t, 4)));
        assertEquals(t.getColor(R.color.ladies), textColour(row(t, 5)));
        assertEquals(t.getColor(R.color.crbacklight), background(row(t, 2)));
        assertEquals(Color.TRANSPARENT, background(row(t, 3)));
        assertEquals(View.VISIBLE, row(t, 2).findViewById(R.id.trainkey).getVisibility());

        // The toggles are read at search time, so a fresh search is needed before they show.
        Global.toggleShowBackColor = "OFF";
        Global.toggleShowTrainKey = "OFF";
        t = search(main, "Mumbai CST", "Kalyan", "08", "00");
        assertEquals(Color.TRANSPARENT, background(row(t, 2)));
        assertEquals(View.GONE, row(t, 2).findViewById(R.id.trainkey).getVisibility());
    }

    @Test
    public void tapOnATrainShowsItsStopsWithTheSourceGreenAndTheDestinationRed() {
        Trainlist t = search(openLine(R.id.crttbutton), "Dadar", "Thane", "08", "00");
        // Position 1 is a header row, so clicking it starts no activity.
        shadowOf((ListView) t.findViewById(R.id.listTrains)).performItemClick(1);
        assertNull(shadowOf(t).getNextStartedActivity());
        shadowOf((ListView) t.findViewById(R.id.listTrains)).performItemClick(2);
        Traindetails details = next(t, Traindetails.class);
        // The header names the train's own route, Mumbai CST to Kalyan, not the searched Dadar to
        // Thane pair.
        assertEquals("Mumbai CST -> Kalyan Slow 12", ((TextView) details.findViewById(R.id.headerText)).getText().toString());

        List<Map<String, String>> stops = rows(details, R.id.listTrainsDetails);
        // The list holds 8 stops, starting at Mumbai CST and ending at Kalyan.
        assertEquals(8, stops.size());
        assertEquals("Mumbai CST", stops.get(0).get("2"));
        assertEquals("Kalyan", stops.get(7).get("2"));
        ListView list = details.findViewById(R.id.listTrainsDetails);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < stops.size(); i++) {
            if (i > 0) {
                // Stop times in key "1" must rise strictly down the list.
                assertTrue(stops.get(i).get("1").compareTo(stops.get(i - 1).get("1")) > 0);
            }
            int colour = ((ColorDrawable) adapter.getView(i, null, list).getBackground()).getColor();
            // The searched source at index 2 is green and the destination at index 5 is red. Every
            // other stop has a transparent background.
            assertEquals(i == 2 ? details.getColor(R.color.green) : i == 5 ? details.getColor(R.color.red) : Color.TRANSPARENT, colour);
        }
        assertFalse(stops.get(2).get("3").isEmpty());
    }
}
