/*
 * Shows either the settings form or one web page, chosen by Global.info, which the caller sets
 * before starting this screen. In settings mode, onCreate calls showSettings. That method binds
 * six on/off toggles, three spinners and a theme button, and fills each widget from its Global
 * field. Each listener writes the change straight back to Global, except the theme, which goes to
 * the localPreferences file and to AppCompatDelegate at once. onPause then stores the Global
 * settings through Database. In any other mode the settings part is hidden and a WebView loads the
 * terms asset, the live-status site or the map image.
 */
package com.norlarix.mumbaitraintimetable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.sql.SQLException;
import java.util.Arrays;

/**
 * Settings, terms of usage, live running status and the route map, one screen in two parts.
 * Global.info, set by the caller, picks the part and the page.
 */
public class Info extends AppCompatActivity {
    /** The railway's public live running-status page. */
    static final String LIVE_STATUS_URL = "https://enquiry.indianrail.gov.in/mntes/";
    /**
     * Pages packaged with the app; InfoTest compares the loaded address with these same strings.
     */
    static final String TERMS_URL = "file:///android_asset/terms.html";
    static final String MAP_URL = "file:///android_asset/mumbaimap.png";
    /** Values of "theme" in localPreferences, in the order the theme button moves through them. */
    static final String[] THEMES = {"light", "dark", "system"};

    /**
     * Built with this activity as its context; only onPause opens it, and only on the settings
     * page.
     */
    Database dattabase = new Database(this);
    SharedPreferences defaultSettings;
    Button themeButton;
    String[] languages, stnsortValues, timeformatValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        defaultSettings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
        View settings = findViewById(R.id.RLsettings);
        View web = findViewById(R.id.RLweb);
        // Any value other than settings shows the web part, and a value matching none of the three
        // pages below leaves the WebView with nothing loaded.
        if (Global.info.equals("settings")) {
            web.setVisibility(View.GONE);
            setTitle(getResources().getString(R.string.settings));
            showSettings();
        } else {
            settings.setVisibility(View.GONE);
            WebView webview = findViewById(R.id.webview);
            // Links open inside this screen rather than in a browser.
            webview.setWebViewClient(new WebViewClient());
            if (Global.info.equals("terms")) {
                setTitle(getResources().getString(R.string.terms));
                webview.loadUrl(TERMS_URL);
            }
            if (Global.info.equals("liveStatus")) {
                setTitle(getResources().getString(R.string.liveStatus));
                // JavaScript is turned on only for the live-status site; the two local pages load
                // without it.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.loadUrl(LIVE_STATUS_URL);
            }
            if (Global.info.equals("callMap")) {
                setTitle(getResources().getString(R.string.routeMap));
                webview.getSettings().setBuiltInZoomControls(true);
                webview.loadUrl(MAP_URL);
            }
        }
    }

    /**
     * Each widget starts from the current Global value and writes its change back at once.
     */
    private void showSettings() {
        showToggle(R.id.toggleVibration, Global.toggleVibration);
        showToggle(R.id.toggleToast, Global.toggleToast);
        showToggle(R.id.toggleSaveSel, Global.toggleSaveSel);
        showToggle(R.id.toggleSaveLine, Global.toggleSaveLine);
        showToggle(R.id.toggleBackCol, Global.toggleShowBackColor);
        showToggle(R.id.toggleShowTrainKey, Global.toggleShowTrainKey);
        // The language array serves as both labels and values, so Global.langset holds the shown
        // name itself, such as English. Station sort and time format have separate label and value
        // arrays, so a Global.timeformatset of 12 shows as the 12 hour label.
        languages = getResources().getStringArray(R.array.languages);
        stnsortValues = getResources().getStringArray(R.array.stnsort_values);
        timeformatValues = getResources().getStringArray(R.array.timeformat_values);
        showSpinner(R.id.langSpinner, languages, languages, Global.langset);
        showSpinner(R.id.stnSortSpinner, getResources().getStringArray(R.array.stnsort_labels), stnsortValues, Global.stnsort);
        showSpinner(R.id.timeFormatSpinner, getResources().getStringArray(R.array.timeformat_labels), timeformatValues, Global.timeformatset);

        themeButton = findViewById(R.id.themeButton);
        // Before the first click the key may be missing, and showTheme shows that as System.
        showTheme(defaultSettings.getString("theme", ""));
        themeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // light -> dark -> system -> light; an empty theme counts as system.
                int next = (Arrays.asList(THEMES).indexOf(defaultSettings.getString("theme", "system")) + 1) % THEMES.length;
                // commit writes the file before returning, so the new theme is stored before
                // setDefaultNightMode, which can recreate running activities.
                defaultSettings.edit().putString("theme", THEMES[next]).commit();
                showTheme(THEMES[next]);
                // next indexes THEMES, so 0, 1 and 2 map to the light, dark and follow-system
                // night modes.
                if (next == 0) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else if (next == 1) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }
            }
        });
    }

    /**
     * Only the exact strings light and dark get their own labels; empty, system or any other value
     * shows the system label.
     */
    private void showTheme(String theme) {
        if (theme.equals("light")) {
            themeButton.setText(R.string.themeLight);
        } else if (theme.equals("dark")) {
            themeButton.setText(R.string.themeDark);
        } else {
            themeButton.setText(R.string.themeSystem);
        }
    }

    private void showToggle(int id, String value) {
        ToggleButton toggle = findViewById(id);
        // The state is set before the listener is attached, so filling the form writes nothing
        // back; only the exact string ON checks the button.
        toggle.setChecked(value.equals("ON"));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                String onoff = checked ? "ON" : "OFF";
                // One listener body serves all six toggles and picks the Global field by the
                // button's id; the change reaches the database only in onPause.
                switch (button.getId()) {
                    case R.id.toggleVibration:
                        Global.toggleVibration = onoff;
                        break;
                    case R.id.toggleToast:
                        Global.toggleToast = onoff;
                        break;
                    case R.id.toggleSaveSel:
                        Global.toggleSaveSel = onoff;
                        break;
                    case R.id.toggleSaveLine:
                        Global.toggleSaveLine = onoff;
                        break;
                    case R.id.toggleBackCol:
                        Global.toggleShowBackColor = onoff;
                        break;
                    case R.id.toggleShowTrainKey:
                        Global.toggleShowTrainKey = onoff;
                        break;
                }
            }
        });
    }

    /**
     * labels are shown, values are what Global holds, in the same order.
     */
    private void showSpinner(int id, String[] labels, final String[] values, String value) {
        Spinner spinner = findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.list_item, labels));
        // indexOf gives -1 for a value not in the array, and Math.max turns that into the first
        // entry.
        spinner.setSelection(Math.max(0, Arrays.asList(values).indexOf(value)));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the values array passed for this spinner, which shares its
                // order with the shown labels.
                switch (parent.getId()) {
                    case R.id.langSpinner:
                        Global.langset = values[position];
                        break;
                    case R.id.stnSortSpinner:
                        Global.stnsort = values[position];
                        break;
                    case R.id.timeFormatSpinner:
                        Global.timeformatset = values[position];
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Main saves the settings only while save selection is ON, so a change made here is saved
        // here as well.
        if (Global.info.equals("settings")) {
            try {
                //open the database
                dattabase.openDataBase();
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
            // Writes the Global settings, which the next start reads back; the connection is
            // closed right after.
            dattabase.saveUserSettings();
            dattabase.close();
        }
    }
}
