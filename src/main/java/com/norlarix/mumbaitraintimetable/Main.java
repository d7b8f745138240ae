/*
 * Drives the search screen of a train timetable. It restores settings and saved stations through
 * Database, offers source and destination spinners, a time, a day and fast or AC filters, and
 * hands the chosen search to Trainlist. Most state is shared through static Global fields:
 * onCreate loads settings and fills the spinners, the spinner listeners copy the chosen station's
 * coordinates into Global, and fetchTrainlist writes the stations, time window and filters before
 * starting Trainlist. onStart runs after onCreate and on every return, recoloring the screen for
 * Global.trainLine, loading an ad, reading the last known location and showing one first-use
 * tooltip. onPause writes the selections back and persists a search counter that triggers an
 * in-app review request.
 */
package com.norlarix.mumbaitraintimetable;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class Main extends AppCompatActivity {
    /**
     * Fetched in onStart and used only by fetchTrainlist for a 50 ms buzz when vibration is ON.
     */
    Vibrator Vib;
    Spinner Sourcevaltv, Destinationvaltv;
    /**
     * Static holders for the hour and minute text last read by fetchTrainlist; "temp" stays until
     * the first search.
     */
    private static String Hoursstring = "temp";
    private static String Minutesstring = "temp";
    TextView main_hours, main_minutes;
    /**
     * ni is the active network at the last check; null means no network, which keeps the ad hidden
     * in onStart.
     */
    NetworkInfo ni;
    ConnectivityManager cm;
    ProgressBar pb;
    /**
     * Built during construction with this activity as context; it is opened and closed around each
     * batch of queries below, and closed once more in onDestroy.
     */
    Database dattabase = new Database(this);
    AutoCompleteTextView typeSearch;
    ArrayAdapter<String> autocompadapter, sourceadapter, destinationadapter;
    InputMethodManager imm;
    ImageView sourceButtontt, destinationButtontt, sourceTypett, destinationTypett, menutt;
    SharedPreferences defaultSettings;
    /**
     * typeSour and typeDest hold "X" for the spinner that the autocomplete pick should set; mapS
     * keeps the last geo URI built by a long press.
     */
    String typeSour = "", typeDest = "", mapS = "";
    /**
     * Chosen in onStart from the time format; it sets the clock mode of the dialog in timePicker.
     */
    boolean is24format = true;
    //app review variable
    int searchCounter;


    // Google Ad
    private AdView adView;

    //Install Source
    String installSource;
    /**
     * SDK level read in onStart; ads load only at GINGERBREAD or newer.
     */
    int androidVers;
    String manufacturer;


    /**
     * Order matters: the database is created and opened, settings and stations are read, and the
     * locale is applied before setContentView so the layout inflates with strings in the chosen
     * language; only then are views found and listeners attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same private file holds the theme, line and review counter.
        defaultSettings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
        // An empty or missing theme leaves the night mode unchanged; any value other than light or
        // dark follows the system.
        String toggleTheme = defaultSettings.getString("theme", "");
        if (toggleTheme != null && !toggleTheme.equals("")) {
            switch (toggleTheme) {
                case "light":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case "dark":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                default:
                    //default night mode option (follow system)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;
            }
        }
        // Failures in either step are only printed, and startup goes on with the reads below.
        try {
            dattabase.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        try {
            //open the database
            dattabase.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // Global.langset, Global.toggleSaveSel, Global.trainLine and the checkbox values are all
        // read only after this call.
        dattabase.getUserSettings();
        //added for language change
        Locale myLocale;
        myLocale = Locale.getDefault();
        // Default keeps the device locale; the Hindi name gives hi, the Marathi name gives mr, and
        // any other value falls back to en.
        if (!Global.langset.equals("Default")) {
            if (Global.langset.equals("हिंदी")) {
                myLocale = new Locale("hi");
            } else if (Global.langset.equals("मराठी")) {
                myLocale = new Locale("mr");
            } else {
                myLocale = new Locale("en");
            }
        }
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Updating the base context's configuration here, before setContentView, is what makes the
        // inflated layout and later getString calls use myLocale.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Records the two-letter code now in force, e.g. hi after the Hindi setting.
        Global.language = Locale.getDefault().getLanguage();
        setContentView(R.layout.activity_main);
        //added for Hours and Minutes default
        main_hours = findViewById(R.id.main_hours);
        // The fields start at the current 24-hour time padded to two digits, so 7:05 shows as 07
        // and 05; timePicker and fetchTrainlist later parse this text back to numbers.
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (h < 10) {
            main_hours.setText("0" + Integer.toString(h));
        } else {
            main_hours.setText(Integer.toString(h));
        }
        main_minutes = findViewById(R.id.main_minutes);
        int m = Calendar.getInstance().get(Calendar.MINUTE);
        if (m < 10) {
            main_minutes.setText("0" + Integer.toString(m));
        } else {
            main_minutes.setText(Integer.toString(m));
        }
        //Daywise fetching of trains
        int todayDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (todayDay == Calendar.SUNDAY) {
            Global.dayofweek = "sund";
        } else if (todayDay == Calendar.SATURDAY) {
            Global.dayofweek = "sat";
        } else {
            Global.dayofweek = "mosa";
        }
        // Saved stations are restored only when saving selections is ON; otherwise the spinners
        // preselect whatever Global.Sourcevaltxt and Global.Destinationvaltxt already hold.
        if (Global.toggleSaveSel.equals("ON")) {
            dattabase.getUserStations();
        }
        // All three adapters are built from this one array, so a name picked in the autocomplete
        // box matches a spinner entry exactly and getPosition can map it back.
        String[] stationlist = dattabase.getAllStations();
        // Closed right after the reads; the nearby buttons and onPause reopen it before their own
        // queries.
        dattabase.close();
        // Source
        Sourcevaltv = findViewById(R.id.sourceval);
        sourceadapter = new ArrayAdapter<>(this, R.layout.list_item, stationlist);
        Sourcevaltv.setAdapter(sourceadapter);
        //added for default source selection
        int sourcePosition = sourceadapter.getPosition(Global.Sourcevaltxt);
        Sourcevaltv.setSelection(sourcePosition);
        // Destination
        Destinationvaltv = findViewById(R.id.destinationval);
        destinationadapter = new ArrayAdapter<>(this, R.layout.list_item, stationlist);
        Destinationvaltv.setAdapter(destinationadapter);
        //added for default destination selection
        int destinationPosition = destinationadapter.getPosition(Global.Destinationvaltxt);
        Destinationvaltv.setSelection(destinationPosition);
        //added for Auto-Completing station textbox
        typeSearch = findViewById(R.id.typeSearch);
        autocompadapter = new ArrayAdapter<>(this, R.layout.list_item, stationlist);
        typeSearch.setAdapter(autocompadapter);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The picked text is looked up in the adapter of whichever spinner typeSource or
        // typeDestination marked with X, then the box and keyboard are hidden.
        typeSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String searchedstn = typeSearch.getText().toString();
                if (typeSour.equals("X")) {
                    int sourcePos = sourceadapter.getPosition(searchedstn);
                    Sourcevaltv.setSelection(sourcePos);
                }
                if (typeDest.equals("X")) {
                    int destPos = destinationadapter.getPosition(searchedstn);
                    Destinationvaltv.setSelection(destPos);
                }
                typeSearch.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(typeSearch.getWindowToken(), 0);
            }
        });
        //added for source spinner click
        Sourcevaltv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeSearch.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(typeSearch.getWindowToken(), 0);
                String selecteditem = Sourcevaltv.getSelectedItem().toString();
                // The first layout reports the default selection too: only another station
                // dismisses the tooltips.
                if (!selecteditem.equals(Global.Sourcevaltxt)) {
                    dismissTooltips();
                }
                // Null or empty station data skips the lookup and leaves the coordinates as they
                // were.
                if (Global.stnlist != null && Global.stnlist.size() > 0) {
                    int stationlistsize = Global.stnlist.size();
                    for (int i = 0; i < stationlistsize; i++) {
                        HashMap<String, String> hm = Global.stnlist.get(i);
                        if (hm.get("name").equals(selecteditem)) {
                            Global.slat = hm.get("lat");
                            Global.slon = hm.get("lon");
                            Global.sx = hm.get("xcoord");
                            Global.sy = hm.get("ycoord");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Mirrors the source listener but fills the destination fields dlat, dlon, dx and dy.
        Destinationvaltv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeSearch.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(typeSearch.getWindowToken(), 0);
                String selecteditem = Destinationvaltv.getSelectedItem().toString();
                // The first layout reports the default selection too: only another station
                // dismisses the tooltips.
                if (!selecteditem.equals(Global.Destinationvaltxt)) {
                    dismissTooltips();
                }
                if (Global.stnlist != null && Global.stnlist.size() > 0) {
                    int stationlistsize = Global.stnlist.size();
                    for (int i = 0; i < stationlistsize; i++) {
                        HashMap<String, String> hm = Global.stnlist.get(i);
                        if (hm.get("name").equals(selecteditem)) {
                            Global.dlat = hm.get("lat");
                            Global.dlon = hm.get("lon");
                            Global.dx = hm.get("xcoord");
                            Global.dy = hm.get("ycoord");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Select / Un-select checkbox based on previous selection. Both, Fast and AC
        CheckBox mainFastCheckbox = findViewById(R.id.main_fast_checkbox);
        // Only the exact string Yes checks a box; any other value, including temp, leaves it
        // unchecked.
        if (Global.Fast_Trains_checkbox.equals("Yes")) {
            mainFastCheckbox.setChecked(true);
        } else {
            mainFastCheckbox.setChecked(false);
        }
        CheckBox mainACCheckbox = findViewById(R.id.main_ac_checkbox);
        if (Global.ac_Trains_checkbox.equals("Yes")) {
            mainACCheckbox.setChecked(true);
        } else {
            mainACCheckbox.setChecked(false);
        }
        //lines other than WR and CR have no AC Trains checkbox
        if ((!Global.trainLine.equals("WR")) && (!Global.trainLine.equals("CR"))) {
            mainACCheckbox.setVisibility(View.GONE);
            mainACCheckbox.setChecked(false);
            Global.ac_Trains_checkbox = "temp";
        }
        //Default select day of week
        RadioButton mosa = findViewById(R.id.mosa);
        if (Global.dayofweek.equals("mosa")) {
            mosa.setChecked(true);
        }
        RadioButton sat = findViewById(R.id.sat);
        if (Global.dayofweek.equals("sat")) {
            sat.setChecked(true);
        }
        RadioButton sund = findViewById(R.id.sund);
        if (Global.dayofweek.equals("sund")) {
            sund.setChecked(true);
        }
        //Click and Long click on Source button
        ImageButton Sourcebutton = findViewById(R.id.sourceButton);
        // A tap runs the nearby-station query, reads Global.nearbystation and selects it in the
        // source spinner, which fires the spinner listener and so also refreshes the source
        // coordinates.
        Sourcebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    //open the database
                    dattabase.openDataBase();
                } catch (SQLException sqle) {
                    sqle.printStackTrace();
                }
                dattabase.searchStationNearby();
                dattabase.close();
                Spinner temp = findViewById(R.id.sourceval);
                ArrayAdapter<String> myAdap = (ArrayAdapter<String>) temp.getAdapter();
                // getPosition gives -1 when Global.nearbystation is not one of the listed names.
                int spinnerPosition = myAdap.getPosition(Global.nearbystation);
                //set the default according to value
                temp.setSelection(spinnerPosition);
                // The station name is filled into the MainNearbySource format string, and the
                // toast appears only when toasts are ON.
                if (Global.toggleToast.equals("ON")) {
                    Toast.makeText(getBaseContext(), String.format(getResources().getString(R.string.MainNearbySource), Global.nearbystation), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A long press opens a map at the source coordinates as a geo URI, e.g. lat 12.5 and lon
        // 34.25 give geo:12.5,34.25; empty coordinates do nothing.
        Sourcebutton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                if (!Global.slat.equals("") && !Global.slon.equals("")) {
                    mapS = "geo:" + Global.slat + "," + Global.slon;
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(mapS));
                    // Starting only when some app resolves the intent avoids
                    // ActivityNotFoundException on a device with no handler for geo URIs.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                // Returning true consumes the long press, so the click listener does not also run
                // the nearby search on release.
                return true;
            }
        });
        //Destination button
        ImageButton Destinationbutton = findViewById(R.id.destinationButton);
        // Same flow as the source button, but the nearby station goes into the destination spinner
        // and its own toast text.
        Destinationbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    //open the database
                    dattabase.openDataBase();
                } catch (SQLException sqle) {
                    sqle.printStackTrace();
                }
                dattabase.searchStationNearby();
                dattabase.close();
                Spinner temp = findViewById(R.id.destinationval);
                ArrayAdapter<String> myAdap = (ArrayAdapter<String>) temp.getAdapter();
                int spinnerPosition = myAdap.getPosition(Global.nearbystation);
                //set the default according to value
                temp.setSelection(spinnerPosition);
                if (Global.toggleToast.equals("ON")) {
                    Toast.makeText(getBaseContext(), String.format(getResources().getString(R.string.MainNearbyDest), Global.nearbystation), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same geo lookup as the source button, using the destination coordinates.
        Destinationbutton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                if (!Global.dlat.equals("") && !Global.dlon.equals("")) {
                    mapS = "geo:" + Global.dlat + "," + Global.dlon;
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(mapS));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        //Tooltips
        sourceButtontt = findViewById(R.id.sourceButtontt);
        sourceTypett = findViewById(R.id.sourceTypett);
        destinationButtontt = findViewById(R.id.destinationButtontt);
        destinationTypett = findViewById(R.id.destinationTypett);
        menutt = findViewById(R.id.menutt);

        // Stores the current line in the same preferences file; commit blocks until the value is
        // written.
        defaultSettings.edit().putString("trainLine", Global.trainLine).commit();
        Global.lastActivty = getLocalClassName();
        // Starts the ads SDK; the completion callback does nothing, and the ad request itself is
        // made in onStart.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Read with the field's current value as fallback, so a first run starts from 0.
        searchCounter = defaultSettings.getInt("searchCounter", searchCounter);
    }
//End of onCreate

    @Override
    protected void onStart() {
        // Runs after onCreate and on each return to the screen, so color, ad, location, tooltip
        // and time format are refreshed every time.
        super.onStart();
        // Information for the Ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Circular Progress Bar
        pb = findViewById(R.id.progressBar);
        View v = findViewById(R.id.RelativeLayout);
        View x = findViewById(R.id.ScrollView01);
        TextView m = findViewById(R.id.Main_text);

        // Each known line code sets its own background for the layout and scroll view plus the
        // header text and window title; an unlisted code keeps the layout's defaults.
        if (Global.trainLine.equals("CR")) {
            v.setBackgroundColor(getResources().getColor(R.color.crback));
            x.setBackgroundColor(getResources().getColor(R.color.crback));
            m.setText(getResources().getText(R.string.crtt));
            this.setTitle(getResources().getString(R.string.crtt));
        }
        if (Global.trainLine.equals("WR")) {
            v.setBackgroundColor(getResources().getColor(R.color.wrback));
            x.setBackgroundColor(getResources().getColor(R.color.wrback));
            m.setText(getResources().getText(R.string.wrtt));
            this.setTitle(getResources().getString(R.string.wrtt));
        }
        if (Global.trainLine.equals("HR")) {
            v.setBackgroundColor(getResources().getColor(R.color.hrback));
            x.setBackgroundColor(getResources().getColor(R.color.hrback));
            m.setText(getResources().getText(R.string.hrtt));
            this.setTitle(getResources().getString(R.string.hrtt));
        }
        if (Global.trainLine.equals("TH")) {
            v.setBackgroundColor(getResources().getColor(R.color.thback));
            x.setBackgroundColor(getResources().getColor(R.color.thback));
            m.setText(getResources().getText(R.string.thtt));
            this.setTitle(getResources().getString(R.string.thtt));
        }
        if (Global.trainLine.equals("NU")) {
            v.setBackgroundColor(getResources().getColor(R.color.nuback));
            x.setBackgroundColor(getResources().getColor(R.color.nuback));
            m.setText(getResources().getText(R.string.nutt));
            this.setTitle(getResources().getString(R.string.nutt));
        }
        if (Global.trainLine.equals("VP")) {
            v.setBackgroundColor(getResources().getColor(R.color.vpback));
            x.setBackgroundColor(getResources().getColor(R.color.vpback));
            m.setText(getResources().getText(R.string.vptt));
            this.setTitle(getResources().getString(R.string.vptt));
        }
        //check Android version
        manufacturer = Build.MANUFACTURER;
        androidVers = 0;
        androidVers = android.os.Build.VERSION.SDK_INT;
        String packg = getApplicationInfo().packageName;
        //check installer
        PackageManager packageManager = getPackageManager();
        // The installer package name, or "not found" when none is recorded, is later matched by
        // substring in the share, other-apps and contact menu items.
        installSource = packageManager.getInstallerPackageName(packg);
        if (installSource == null) {
            installSource = "not found";
        }
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        ni = cm.getActiveNetworkInfo();
        Vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The ad loads only with an active network on GINGERBREAD or newer; with no network it is
        // hidden.
        if (ni != null) {
            //check android version
            if (androidVers < Build.VERSION_CODES.GINGERBREAD) {
                adView.setVisibility(View.GONE);
            } else {
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            }
        }
        if (ni == null) {
            adView.setVisibility(View.GONE);
        }
        // A loaded ad is made visible; the other callbacks do nothing, so a failed load leaves the
        // visibility set above.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
            }       // Code to be executed when an ad opens an overlay that
            // covers the screen.

            @Override
            public void onAdLeftApplication() {
            }       // Code to be executed when the user has left the app.

            @Override
            public void onAdClosed() {
            }       // Code to be executed when when the user is about to
            // return to the app after tapping on an ad.
        });
        //get Location
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            try {
                Global.lastKnownLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException se) {
                //handle error as in framework code
            }
            // A null fix leaves the previous lastKnownLat and lastKnownLon untouched.
            if (Global.lastKnownLocation != null) {
                Global.lastKnownLat = Global.lastKnownLocation.getLatitude();
                Global.lastKnownLon = Global.lastKnownLocation.getLongitude();
            }


        }
        // Called once per onStart, so each visit advances the tooltip step by one until it passes
        // maxtips.
        showTooltips();
        // A saved format wins; otherwise the device's 24-hour setting picks 24 or 12.
        if (Global.timeformatset.length() > 0 && !Global.timeformatset.equals("")) {
            Global.timeformat = Global.timeformatset;
        } else {
            if (DateFormat.is24HourFormat(this)) {
                Global.timeformat = "24";
            } else {
                Global.timeformat = "12";
            }
        }
        //method to get time format
        if (Global.timeformat.equals("24")) {
            is24format = true;
        } else {
            is24format = false;
        }
        // Re-read on each start so the value saved by onPause is the one counted from.
        searchCounter = defaultSettings.getInt("searchCounter", searchCounter);
    }

    /**
     * method to get time
     *
     * @param view calls from layout file
     */
    public void timePicker(View view) {
        // The dialog opens at the time now shown; parseInt reads padded text such as 07 as 7.
        main_hours = findViewById(R.id.main_hours);
        main_minutes = findViewById(R.id.main_minutes);
        int hour = Integer.parseInt(main_hours.getText().toString());
        int min = Integer.parseInt(main_minutes.getText().toString());
        TimePickerDialog mTimePicker;
        // The dialog reports the hour as 0 to 23 whatever clock it shows, so the fields stay in
        // 24-hour form; 2:05 PM is written as 14 and 05.
        mTimePicker = new TimePickerDialog(Main.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                if (selectedHour < 10) {
                    main_hours.setText("0" + Integer.toString(selectedHour));
                } else {
                    main_hours.setText(Integer.toString(selectedHour));
                }
                if (selectedMinute < 10) {
                    main_minutes.setText("0" + Integer.toString(selectedMinute));
                } else {
                    main_minutes.setText(Integer.toString(selectedMinute));
                }
            }
        }, hour, min, is24format);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * method to get Day according to selection
     *
     * @param view calls from layout file
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            // Only the button that became checked writes Global.dayofweek, using the same mosa,
            // sat and sund values that onCreate derives from today.
            case R.id.mosa:
                if (checked) {
                    Global.dayofweek = "mosa";
                }
                break;
            case R.id.sat:
                if (checked) {
                    Global.dayofweek = "sat";
                }
                break;
            case R.id.sund:
                if (checked) {
                    Global.dayofweek = "sund";
                }
                break;
        }
    }

    /**
     * method to save the parameters entered by user and start new page
     *
     * @param view passes from layout file
     */
    public void fetchTrainlist(View view) {
        //Vibrate on click
        if (Global.toggleVibration.equals("ON")) {
            // 50 ms buzz when vibration is ON.
            Vib.vibrate(50);
        }
        //Background color when click buttons
        View v = findViewById(R.id.RelativeLayout);
        // The lighter shade of the line's color marks the press; onStart restores the normal shade
        // on return.
        if (Global.trainLine.equals("CR")) {
            v.setBackgroundColor(getResources().getColor(R.color.crbacklight));
        }
        if (Global.trainLine.equals("WR")) {
            v.setBackgroundColor(getResources().getColor(R.color.wrbacklight));
        }
        if (Global.trainLine.equals("HR")) {
            v.setBackgroundColor(getResources().getColor(R.color.hrbacklight));
        }
        if (Global.trainLine.equals("TH")) {
            v.setBackgroundColor(getResources().getColor(R.color.thbacklight));
        }
        if (Global.trainLine.equals("NU")) {
            v.setBackgroundColor(getResources().getColor(R.color.nubacklight));
        }
        if (Global.trainLine.equals("VP")) {
            v.setBackgroundColor(getResources().getColor(R.color.vpbacklight));
        }

        // Selections are stored in Global before the stations are compared, so they are kept even
        // when the search is refused below.
        Sourcevaltv = findViewById(R.id.sourceval);
        Global.Sourcevaltxt = Sourcevaltv.getSelectedItem().toString();
        Destinationvaltv = findViewById(R.id.destinationval);
        Global.Destinationvaltxt = Destinationvaltv.getSelectedItem().toString();
        //get time in minutes and an upper bound 120 mins later
        main_hours = findViewById(R.id.main_hours);
        Hoursstring = main_hours.getText().toString();
        int hrs = Integer.parseInt(Hoursstring);
        main_minutes = findViewById(R.id.main_minutes);
        Minutesstring = main_minutes.getText().toString();
        int min = Integer.parseInt(Minutesstring);
        // Minutes since midnight and a window two hours later: 09:30 gives 570 and 690, while
        // 23:30 gives 1410 and 1530.
        Global.time_in_minutes = hrs * 60 + min;
        Global.time_in_minutes_max = Global.time_in_minutes + 120;
        //Checkbox Enable and Disable Fast
        CheckBox checkbox = findViewById(R.id.main_fast_checkbox);
        if (checkbox.isChecked()) {
            Global.Fast_Trains_checkbox = "Yes";
        } else {
            Global.Fast_Trains_checkbox = "No";
        }
        CheckBox checkboxAC = findViewById(R.id.main_ac_checkbox);
        if (checkboxAC.isChecked()) {
            Global.ac_Trains_checkbox = "Yes";
        } else {
            Global.ac_Trains_checkbox = "No";
        }

        // Equal stations only show a toast; the counter is not advanced and Trainlist is not
        // started.
        if (Global.Sourcevaltxt.equals(Global.Destinationvaltxt)) {
            Toast.makeText(getBaseContext(), "Select different source/destination stations", Toast.LENGTH_SHORT).show();
        } else {
            // Each accepted search counts toward the review prompt; from 20 on, every search
            // requests a review until a successful request resets the counter to 0.
            searchCounter = searchCounter + 1;
            if (searchCounter >= 20) {
                inAppReview();
            }
            // The progress bar shows while Trainlist starts and is hidden again in onStop.
            pb.setVisibility(View.VISIBLE);
            Intent intent = new Intent(this, Trainlist.class);
            startActivity(intent);
        }
    }

    /**
     * method to swap source and destination
     */
    public void swapButton(View view) {
        // The source name is read first because Global.Sourcevaltxt is overwritten on the next
        // lines.
        Spinner source = findViewById(R.id.sourceval);
        String Sourcevaltxt_temp = source.getSelectedItem().toString();
        Spinner destination = findViewById(R.id.destinationval);
        // Global values are set before the spinners move, so when the listeners fire they find
        // their new item equal to Global and leave the tooltips alone, while still refreshing both
        // stations' coordinates.
        Global.Sourcevaltxt = destination.getSelectedItem().toString();
        Global.Destinationvaltxt = Sourcevaltxt_temp;

        ArrayAdapter<String> myAdap = (ArrayAdapter<String>) source.getAdapter();
        int spinnerPosition = myAdap.getPosition(Global.Sourcevaltxt);
        //set the default according to value
        source.setSelection(spinnerPosition);
        ArrayAdapter<String> myAdap2 = (ArrayAdapter<String>) destination.getAdapter();
        int spinnerPosition2 = myAdap2.getPosition(Global.Destinationvaltxt);
        destination.setSelection(spinnerPosition2);
    }

    /**
     * method for selecting source station from list or autocomplete
     *
     * @param view from layout file
     */
    public void typeSource(View view) {
        // Marks the source spinner as the target of the autocomplete pick and clears the
        // destination mark, so only one spinner changes; the box is emptied and the keyboard
        // requested.
        dismissTooltips();
        typeSour = "X";
        typeDest = "";
        typeSearch.setVisibility(View.VISIBLE);
        typeSearch.setText("");
        typeSearch.setHint(getResources().getString(R.string.typeSource));
        imm.showSoftInput(typeSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * method for selecting destination station from list or autocomplete
     *
     * @param view from layout file
     */
    public void typeDestination(View view) {
        // Mirror of typeSource: the destination spinner becomes the target of the pick.
        dismissTooltips();
        typeSour = "";
        typeDest = "X";
        typeSearch.setVisibility(View.VISIBLE);
        typeSearch.setText("");
        typeSearch.setHint(getResources().getString(R.string.typeDest));
        imm.showSoftInput(typeSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves run only when saving selections is ON; settings are also written while the tooltip
        // step is at most maxtips+1, which still covers the pass right after the last tip, e.g.
        // with maxtips 15 the step becomes 16 and 16 still saves.
        if (Global.toggleSaveSel.equals("ON")) {
            try {
                //open the database
                dattabase.openDataBase();
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
            dattabase.saveUserStations();
            if (Global.tooltip <= Global.maxtips + 1) {
                dattabase.saveUserSettings();
            }
            dattabase.close();
        }
        if (adView != null) {
            adView.pause();
        }
        // apply writes the counter in the background; onStart and onResume read it back.
        defaultSettings.edit().putInt("searchCounter", searchCounter).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        searchCounter = defaultSettings.getInt("searchCounter", searchCounter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        //default - show all the menu - nothing to change.
        return true;
    }

    /**
     * Each handled item returns true; unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.shareapp:
                // The share text lists five store links; when the installer name matches a checked
                // substring, that store's link moves to the top, and the later check wins if both
                // match.
                String pkgname = getApplication().getPackageName();
                // Google Play page for pkgname
                String googlePlayShareURL = "Google Play Store: https://play.google.com/store/apps/details?id=" + pkgname;
                // Samsung Galaxy Store page
                String samsungPlayShareURL = "Samsung Galaxy Store: http://apps.samsung.com/appquery/appDetail.as?appId=" + pkgname;
                // Amazon Appstore page
                String amazonPlayShareURL = "Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=" + pkgname;
                //iOS App Store
                String appstoreShareURL = "Apple App Store: https://apps.apple.com/app/id" + "APPLE_APP_ID";
                //Microsoft Store
                String microsoftStoreShareURL = "Microsoft Store: https://www.microsoft.com/store/apps/" + "MICROSOFT_STORE_ID";
                // Google Play Store first by default
                String playStoreShareURL = "\n\n" + googlePlayShareURL + "\n\n" + samsungPlayShareURL + "\n\n" + amazonPlayShareURL + "\n\n" + appstoreShareURL + "\n\n" + microsoftStoreShareURL;
                //added for multiple installer option
                if (installSource.contains("amazon")) {
                    playStoreShareURL = "\n\n" + amazonPlayShareURL + "\n\n" + googlePlayShareURL + "\n\n" + samsungPlayShareURL + "\n\n" + appstoreShareURL + "\n\n" + microsoftStoreShareURL;
                }
                if (installSource.contains("samsung")) {
                    playStoreShareURL = "\n\n" + samsungPlayShareURL + "\n\n" + googlePlayShareURL + "\n\n" + amazonPlayShareURL + "\n\n" + appstoreShareURL + "\n\n" + microsoftStoreShareURL;
                }
                // Plain-text share with the app name as subject and the localized message followed
                // by the links.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.MainMessText) + playStoreShareURL);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            case R.id.otherApps:
                //To show all the apps made by the developer
                String googlePlayURL1 = "market://search?q=pub:ExamplePublisher";
                //added for multiple installer option
                if (installSource.contains("amazon")) {
                    googlePlayURL1 = "http://www.amazon.com/gp/mas/dl/android?p=com.norlarix.mumbaitraintimetable&showAll=1";
                }
                //Nokia
                if (installSource.contains("nokia") || installSource.contains("opera") || installSource.contains("bemobi")) {
                    googlePlayURL1 = "http://android.oms.apps.bemobi.com/en_gb/?vendor_id=VENDOR_ID";
                }
                if (installSource.contains("samsung")) {
                    googlePlayURL1 = "http://www.samsungapps.com/appquery/sellerProductList.as?SellerID=SELLER_ID";
                }
                Intent otherAppsIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(googlePlayURL1));
                startActivity(otherAppsIntent);
                return true;
            case R.id.contactDev:
                // The mail subject is tagged by the same substring checks on the installer, the
                // last match winning.
                String contactdevSubject = "Android - " + getResources().getString(R.string.MainMessName);
                //added for multiple installer option
                if (installSource.contains("amazon")) {
                    contactdevSubject = "Android Amazon - " + getResources().getString(R.string.MainMessName);
                }
                //Nokia
                if (installSource.contains("nokia") || installSource.contains("opera")) {
                    contactdevSubject = "Android Nokia - " + getResources().getString(R.string.MainMessName);
                }
                //Samsung
                if (installSource.contains("samsung")) {
                    contactdevSubject = "Android Samsung - " + getResources().getString(R.string.MainMessName);
                }
                // EXTRA_EMAIL takes an array of addresses; the chooser lets the user pick a mail
                // app.
                Intent contactDev = new Intent(Intent.ACTION_SEND);
                contactDev.setType("plain/text");
                contactDev.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
                contactDev.putExtra(Intent.EXTRA_SUBJECT, contactdevSubject);
                startActivity(Intent.createChooser(contactDev, "Send mail..."));
                return true;

            case R.id.settings:
                // Global.info is set before Info starts and is the only value passed to it here.
                Global.info = "settings";
                Intent info = new Intent(this, Info.class);
                startActivity(info);
                return true;
            case R.id.aboutapp:
                // About dialog: OK only cancels it, while the positive button refreshes ni and
                // goes to termsOfUsage.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.aboutapp));
                builder.setMessage(R.string.appinfo);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.setPositiveButton("Terms of Usage", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ni = cm.getActiveNetworkInfo();
                        termsOfUsage();
                    }
                });
                builder.show();
                return true;
            case R.id.terms:
                ni = cm.getActiveNetworkInfo();
                termsOfUsage();
                return true;
            case android.R.id.home:
                // Up navigation returns to this screen's parent activity within the same task.
                NavUtils.navigateUpFromSameTask(this);
                // This is called when the Home (Up) button is pressed in the action bar.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Method to call when terms of usage is needed
     */
    protected void termsOfUsage() {
        // Starts Info with Global.info set to terms; both the terms item and the about dialog
        // route here.
        Global.info = "terms";
        Intent intent = new Intent(this, Info.class);
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hiding the progress bar here means a return from Trainlist shows the form without it;
        // tooltips are also hidden so onStart shows only the next one.
        pb.setVisibility(View.GONE);
        dismissTooltips();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView is assigned in onStart, so it is still null if the activity is destroyed before
        // starting.
        if (dattabase != null) {
            dattabase.close();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * method for helping first time app users
     */
    public void showTooltips() {
        // The step cycles five tips three times: 1, 6, 11 show the source typing tip; 2, 7, 12 the
        // source button; 3, 8, 13 the destination typing tip; 4, 9, 14 the destination button; 5,
        // 10, 15 the menu. Each call shows at most one and advances, e.g. step 7 shows the source
        // button tip and becomes 8; steps outside 1 to 15 show none.
        if (Global.tooltip <= Global.maxtips) {
            if (Global.tooltip == 1 || Global.tooltip == 6 || Global.tooltip == 11) {
                sourceTypett.setVisibility(View.VISIBLE);
            }
            if (Global.tooltip == 2 || Global.tooltip == 7 || Global.tooltip == 12) {
                sourceButtontt.setVisibility(View.VISIBLE);
            }
            if (Global.tooltip == 3 || Global.tooltip == 8 || Global.tooltip == 13) {
                destinationTypett.setVisibility(View.VISIBLE);
            }
            if (Global.tooltip == 4 || Global.tooltip == 9 || Global.tooltip == 14) {
                destinationButtontt.setVisibility(View.VISIBLE);
            }
            if (Global.tooltip == 5 || Global.tooltip == 10 || Global.tooltip == 15) {
                menutt.setVisibility(View.VISIBLE);
            }
            Global.tooltip++;
        }
    }

    /**
     * method to dismiss tooltips on each click
     */
    public void dismissTooltips() {
        // Hides all five tips at once; only showTooltips makes one visible again.
        sourceButtontt.setVisibility(View.GONE);
        sourceTypett.setVisibility(View.GONE);
        destinationButtontt.setVisibility(View.GONE);
        destinationTypett.setVisibility(View.GONE);
        menutt.setVisibility(View.GONE);
    }

    /**
     * method for ask user for review
     */
    public void inAppReview() {
        // The request is asynchronous; only a successful request resets searchCounter to 0 and
        // launches the review flow, whose result is ignored. A failed request keeps the count, so
        // the next accepted search, still at 20 or more, asks again.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                searchCounter = 0;
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                });
            }
        });
    }

}
