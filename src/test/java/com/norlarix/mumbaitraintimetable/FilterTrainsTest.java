/*
 * Fills Global with three Central line stations, and with starting and ending code lists that each
 * begin with a code missing from stnMap. It then starts FilterTrains and checks that a tap at a
 * list position adds or removes the matching code in the exclusion lists.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

/** Nothing in this version opens FilterTrains; the test fills the lists it reads. */
public class FilterTrainsTest extends AppTest {
    @Test
    public void tappingARowTogglesItsStationWhenAnUnknownCodeHasNoRow() {
        Global.trainLine = "CR";
        for (String code : List.of("CSMT", "TNA", "KYN")) {
            HashMap<String, String> names = new HashMap<>();
            names.put("name", code);
            Global.stnMap.put(code, names);
        }
        Global.startingStnCodeList.addAll(List.of("GONE", "CSMT", "TNA"));
        Global.endingStnCodeList.addAll(List.of("GONE", "TNA", "KYN"));
        FilterTrains filter = start(FilterTrains.class, null).get();

        ListView starting = filter.findViewById(R.id.listStartingStations);
        // Position 1 is TNA, because GONE gets no row and CSMT sits at 0; the second tap takes it
        // out again.
        starting.performItemClick(null, 1, 1);
        assertEquals(List.of("TNA"), Global.exclStartingStnCodeList);
        starting.performItemClick(null, 1, 1);
        assertEquals(List.of(), Global.exclStartingStnCodeList);

        ListView ending = filter.findViewById(R.id.listEndingStations);
        // In the ending list GONE also has no row, so TNA is at position 0.
        ending.performItemClick(null, 0, 0);
        assertEquals(List.of("TNA"), Global.exclEndingStnCodeList);
    }
}
