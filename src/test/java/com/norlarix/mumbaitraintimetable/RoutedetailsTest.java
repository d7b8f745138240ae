/*
 * JUnit tests of the route details screen. Each test starts Welcome, clicks a route button, takes
 * the Routedetails activity that click started, and reads its list as rows of string maps keyed
 * "1" and "2". Row 0 carries the line code and the "Route: " title. The rows after it are numbered
 * stops, from the first station to the last.
 */
package com.norlarix.mumbaitraintimetable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class RoutedetailsTest extends AppTest {

    @Test
    public void eachRouteButtonListsItsStationsInRouteOrder() {
        // Each entry holds the button id, the line code, the route name shown after "Route: ", the
        // first and last station names and the stop count. For example, NRL-MAE has 2 stops, so
        // its list must hold 3 rows: the header plus stops 1 and 2.
        Object[][] routes = {
                {R.id.cstkhpi, "CR", "CST-KHPI", "Mumbai CST", "Khopoli", 11},
                {R.id.cstksr, "CR", "CST-KSR", "Mumbai CST", "Kasara", 11},
                {R.id.nrlmae, "CR", "NRL-MAE", "Neral", "Matheran", 2},
                {R.id.ccgvr, "WR", "CCG-DRD", "Churchgate", "Dahanu Road", 11},
                {R.id.vrdrd, "WR", "VR-DRD", "Virar", "Dahanu Road", 3},
                {R.id.cstpnvl, "HR", "CST-PNVL", "Mumbai CST", "Panvel", 10},
                {R.id.cstadh, "HR", "CST-GM", "Mumbai CST", "Goregaon", 7},
                {R.id.tnavsh, "TH", "TNA-VSH", "Thane", "Vashi", 7},
                {R.id.tnapnvl, "TH", "TNA-PNVL", "Thane", "Panvel", 9},
                {R.id.adhpnvl, "HR", "ADH-PNVL", "Andheri", "Panvel", 11},
                {R.id.neuunct, "NU", "NEU-UNCT", "Nerul", "Uran", 6},
                {R.id.beprunct, "NU", "BEPR-UNCT", "Belapur CBD", "Uran", 5},
                {R.id.bsrpnvl, "VP", "BSR-PNVL", "Vasai Road", "Panvel", 7}};
        Welcome welcome = startWelcome();
        // The same Welcome is reused for every route, and each click is followed at once by
        // reading the activity it started.
        for (Object[] route : routes) {
            welcome.findViewById((int) route[0]).performClick();
            List<Map<String, String>> rows = rows(next(welcome, Routedetails.class), R.id.listRouteDetails);
            assertEquals(route[1], rows.get(0).get("1"));
            assertEquals("Route: " + route[2], rows.get(0).get("2"));
            // The stop count plus one accounts for the header row at index 0.
            assertEquals((int) route[5] + 1, rows.size());
            assertEquals(route[3], rows.get(1).get("2"));
            assertEquals(route[4], rows.get(rows.size() - 1).get("2"));
            // Stop numbers start at 1 and run without gaps, so each stop's number equals its row
            // index.
            for (int i = 1; i < rows.size(); i++) {
                assertEquals(String.valueOf(i), rows.get(i).get("1"));
            }
        }
    }

    @Test
    public void routeStationsAreNamedInTheChosenLanguage() {
        // The language is set before startWelcome so that the screens are built in it.
        Global.langset = "मराठी";
        Welcome welcome = startWelcome();
        welcome.findViewById(R.id.neuunct).performClick();
        List<Map<String, String>> rows = rows(next(welcome, Routedetails.class), R.id.listRouteDetails);
        // Rows 1 and 6 are the first and last of the Nerul to Uran route's 6 stops.
        assertEquals("नेरुळ", rows.get(1).get("2"));
        assertEquals("उरण", rows.get(6).get("2"));
    }
}
