package com.norlarix.mumbaitraintimetable;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * State shared by the screens. Each screen writes these fields before it starts the next one,
 * and Database reads and writes them for its queries and the saved settings.
 */
public class Global {
    // Line code ("CR", "WR", "HR", "TH", "NU", "VP") and the screen last started, as Main records it
    public static String trainLine = "";
    public static String lastActivty = "";

    // Settings kept by Database (ids 70 to 77): "ON"/"OFF" toggles, language label, station sort
    // ("Sequential" keeps line order) and time format ("" follows the system, "24" or "12")
    public static String toggleVibration = "ON";
    public static String toggleToast = "ON";
    public static String toggleSaveSel = "ON";
    public static String toggleSaveLine = "ON";
    public static String toggleShowBackColor = "ON";
    public static String toggleShowTrainKey = "ON";
    public static String langset = "Default";
    public static String stnsort = "Alphabetical";
    public static String timeformatset = "";
    public static int tooltip = 1;
    public static int maxtips = 15;

    // Language code in use ("en", "hi", "mr") and the time format in use ("24" or "12")
    public static String language = "";
    public static String timeformat = "24";

    // Page that Info shows: "settings", "terms", "liveStatus" or "callMap"
    public static String info = "";
    // Route column (r1 to r5) and name for Routedetails
    public static String route = "";
    public static String routename = "";

    // Search: stations, their codes, coordinates and points on the map, time window, day and filters
    public static String Sourcevaltxt = "";
    public static String Destinationvaltxt = "";
    public static String Sourcevalcode = "";
    public static String Destinationvalcode = "";
    public static String slat = "", slon = "", dlat = "", dlon = "";
    public static String sx = "", sy = "", dx = "", dy = "";
    public static int time_in_minutes, time_in_minutes_max;
    public static String dayofweek = "mosa";
    public static String Fast_Trains_checkbox = "No";
    public static String ac_Trains_checkbox = "No";
    public static String updown = "blank";
    public static String ap = "blank";

    // The line's live stations (name, lat, lon, xcoord, ycoord) and, by code, their names
    public static ArrayList<HashMap<String, String>> stnlist;
    public static HashMap<String, HashMap<String, String>> stnMap = new HashMap<String, HashMap<String, String>>();

    // Nearby station search
    public static Location lastKnownLocation;
    public static double lastKnownLat, lastKnownLon;
    public static String nearbystation = "";

    // The train picked in Trainlist, for Traindetails
    public static String trainkeydd = "";
    public static String startstat = "";
    public static String deststat = "";
    public static String detmes = "";
    public static String textctrip = "";
    public static String sourceStnTxt = "";
    public static String destStnTxt = "";

    // FilterTrains: starting and ending stations of the listed trains, and those left out
    public static ArrayList<String> startingStnCodeList = new ArrayList<String>();
    public static ArrayList<String> endingStnCodeList = new ArrayList<String>();
    public static ArrayList<String> exclStartingStnCodeList = new ArrayList<String>();
    public static ArrayList<String> exclEndingStnCodeList = new ArrayList<String>();
}
