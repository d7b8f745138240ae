/*
 * Shows two checklists, one of starting stations and one of ending stations, where tapping a
 * station excludes it or brings it back. onCreate gives up unless the shared Global state already
 * holds a train line, both station code lists and the station map. It then tints the screen by
 * line and builds rows that pair a localized name with a code. Those rows are bound through
 * FilterTrainsSimpleAdapter. Taps toggle codes in Global's two exclusion lists, and the adapter
 * reads those lists back when it redraws each row's checkbox.
 */
package com.norlarix.mumbaitraintimetable;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Suppresses the deprecation warnings raised by the getResources().getColor(int) calls used for
 * tinting.
 */
@SuppressWarnings("deprecation")
public class FilterTrains extends AppCompatActivity {

    RelativeLayout filterTrainsLayout;
    ListView listStartingStations, listEndingStations;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_trains);

        setTitle(getResources().getString(R.string.filterServices));

        // With no line selected or either station list empty there is nothing to filter, so the
        // screen closes. The return is needed because finish() does not stop the rest of onCreate
        // from running.
        if (Global.trainLine.equals("") || Global.startingStnCodeList.size() == 0 || Global.endingStnCodeList.size() == 0) {
            finish();
            return;
        }
        // Display names come from the station map, so without it every lookup below would miss and
        // the screen is closed the same way.
        if (Global.stnMap == null || Global.stnMap.size() == 0) {
            finish();
            return;
        }

        filterTrainsLayout = findViewById(R.id.filterTrainsLayout);
        listStartingStations = findViewById(R.id.listStartingStations);
        listEndingStations = findViewById(R.id.listEndingStations);


        // Tinting applies only when the background option is exactly "ON". Each line code picks a
        // darker colour for the whole layout and a lighter one for both lists. A code matching
        // none of the six leaves the layout's own colours.
        if (Global.toggleShowBackColor.equals("ON")) {
            if (Global.trainLine.equals("CR")) {
                filterTrainsLayout.setBackgroundColor(getResources().getColor(R.color.crback));
                listStartingStations.setBackgroundColor(getResources().getColor(R.color.crbacklight));
                // The cache colour hint tells the ListView it is drawn over this solid colour,
                // matching the background set just above.
                listStartingStations.setCacheColorHint(getResources().getColor(R.color.crbacklight));
                listEndingStations.setBackgroundColor(getResources().getColor(R.color.crbacklight));
                listEndingStations.setCacheColorHint(getResources().getColor(R.color.crbacklight));

            }
            if (Global.trainLine.equals("WR")) {
                filterTrainsLayout.setBackgroundColor(getResources().getColor(R.color.wrback));
                listStartingStations.setBackgroundColor(getResources().getColor(R.color.wrbacklight));
                listStartingStations.setCacheColorHint(getResources().getColor(R.color.wrbacklight));
                listEndingStations.setBackgroundColor(getResources().getColor(R.color.wrbacklight));
                listEndingStations.setCacheColorHint(getResources().getColor(R.color.wrbacklight));

            }
            if (Global.trainLine.equals("HR")) {
                filterTrainsLayout.setBackgroundColor(getResources().getColor(R.color.hrback));
                listStartingStations.setBackgroundColor(getResources().getColor(R.color.hrbacklight));
                listStartingStations.setCacheColorHint(getResources().getColor(R.color.hrbacklight));
                listEndingStations.setBackgroundColor(getResources().getColor(R.color.hrbacklight));
                listEndingStations.setCacheColorHint(getResources().getColor(R.color.hrbacklight));

            }
            if (Global.trainLine.equals("TH")) {
                filterTrainsLayout.setBackgroundColor(getResources().getColor(R.color.thback));
                listStartingStations.setBackgroundColor(getResources().getColor(R.color.thbacklight));
                listStartingStations.setCacheColorHint(getResources().getColor(R.color.thbacklight));
                listEndingStations.setBackgroundColor(getResources().getColor(R.color.thbacklight));
                listEndingStations.setCacheColorHint(getResources().getColor(R.color.thbacklight));

            }
            if (Global.trainLine.equals("NU")) {
                filterTrainsLayout.setBackgroundColor(getResources().getColor(R.color.nuback));
                listStartingStations.setBackgroundColor(getResources().getColor(R.color.nubacklight));
                listStartingStations.setCacheColorHint(getResources().getColor(R.color.nubacklight));
                listEndingStations.setBackgroundColor(getResources().getColor(R.color.nubacklight));
                listEndingStations.setCacheColorHint(getResources().getColor(R.color.nubacklight));

            }
            if (Global.trainLine.equals("VP")) {
                filterTrainsLayout.setBackgroundColor(getResources().getColor(R.color.vpback));
                listStartingStations.setBackgroundColor(getResources().getColor(R.color.vpbacklight));
                listStartingStations.setCacheColorHint(getResources().getColor(R.color.vpbacklight));
                listEndingStations.setBackgroundColor(getResources().getColor(R.color.vpbacklight));
                listEndingStations.setCacheColorHint(getResources().getColor(R.color.vpbacklight));

            }

        }


        //Setup Source Stations List
        String[] from = {"1", "2"};
        // Keys "1" and "2" of each row map fill the name and code TextViews, in that order. The
        // code view is also what FilterTrainsSimpleAdapter reads back to pick the checkbox image.
        int[] to = {R.id.stnName, R.id.stnCode};

        ArrayList<HashMap<String, String>> sDataList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map;
        // Rows follow the order of Global.startingStnCodeList, but a code with no entry in stnMap
        // is skipped. List positions therefore index sDataList, not the code list, and the click
        // handler relies on that.
        for (int j = 0; j < Global.startingStnCodeList.size(); j++) {
            String stnCode = Global.startingStnCodeList.get(j);

            HashMap<String, String> quickStnFetch = Global.stnMap.get(stnCode);
            String stn = "";
            if (quickStnFetch != null) {
                // The English name is the default, and language "hi" or "mr" replaces it with the
                // namehi or namemr field. For example, language "mr" makes the row show the namemr
                // value.
                stn = quickStnFetch.get("name");
                if (Global.language.equals("hi")) {
                    stn = quickStnFetch.get("namehi");
                } else if (Global.language.equals("mr")) {
                    stn = quickStnFetch.get("namemr");
                }


                map = new HashMap<String, String>();
                map.put("1", stn);
                map.put("2", stnCode);

                sDataList.add(map);
            }
        }

        //Setup Destination Stations List
        from = new String[]{"1", "2"};
        to = new int[]{R.id.stnName, R.id.stnCode};

        ArrayList<HashMap<String, String>> eDataList = new ArrayList<HashMap<String, String>>();
        // This is built the same way as the starting list but over the ending codes, so only
        // eDataList positions are valid for clicks on this list.
        for (int j = 0; j < Global.endingStnCodeList.size(); j++) {
            String stnCode = Global.endingStnCodeList.get(j);

            HashMap<String, String> quickStnFetch = Global.stnMap.get(stnCode);
            String stn = "";
            if (quickStnFetch != null) {
                stn = quickStnFetch.get("name");
                if (Global.language.equals("hi")) {
                    stn = quickStnFetch.get("namehi");
                } else if (Global.language.equals("mr")) {
                    stn = quickStnFetch.get("namemr");
                }


                map = new HashMap<String, String>();
                map.put("1", stn);
                map.put("2", stnCode);

                eDataList.add(map);
            }
        }

        // The last argument selects the exclusion list the adapter consults: "sList" for starting
        // stations and "eList" for ending ones.
        final FilterTrainsSimpleAdapter sAdapter = new FilterTrainsSimpleAdapter(this, sDataList, R.layout.filterlistrows, from, to, "sList");
        listStartingStations.setAdapter(sAdapter);

        final FilterTrainsSimpleAdapter eAdapter = new FilterTrainsSimpleAdapter(this, eDataList, R.layout.filterlistrows, from, to, "eList");
        listEndingStations.setAdapter(eAdapter);


        listStartingStations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap flips the code in or out of the exclusion list, so a second tap undoes the
                // first. This handler adds a code only when contains() is false.
                String stnCode=sDataList.get(position).get("2");
                if(Global.exclStartingStnCodeList.contains(stnCode)){
                    Global.exclStartingStnCodeList.remove(stnCode);
                }else{
                    Global.exclStartingStnCodeList.add(stnCode);
                }
                // The adapter reads the exclusion list only inside getView, so this notify is what
                // redraws the checkbox straight away.
                sAdapter.notifyDataSetChanged();
            }
        });

        listEndingStations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the starting-list handler, using eDataList and the ending exclusion
                // list.
                String stnCode=eDataList.get(position).get("2");
                if(Global.exclEndingStnCodeList.contains(stnCode)){
                    Global.exclEndingStnCodeList.remove(stnCode);
                }else{
                    Global.exclEndingStnCodeList.add(stnCode);
                }
                eAdapter.notifyDataSetChanged();
            }
        });

    }

}
