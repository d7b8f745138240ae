package com.norlarix.mumbaitraintimetable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the trains of the search that Main stored in Global: those leaving the source in the two
 * hours after the chosen time and reaching the destination.
 */
public class Trainlist extends AppCompatActivity {
    Database dattabase = new Database(this);
    ListView listTrains;
    ArrayList<HashMap<String, String>> timeTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainlist);
        try {
            //open the database
            dattabase.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // The temp tables live on this connection only, so they are read before it is closed.
        dattabase.createTempTimetableTable();
        timeTable = dattabase.getTimeTable();
        dattabase.deleteTempTimetableTableCloseDB();

        listTrains = findViewById(R.id.listTrains);
        String[] from = {"1", "2", "3", "4", "5", "6", "7"};
        int[] to = {R.id.trainkey, R.id.sourcetime, R.id.destinationtime, R.id.speed, R.id.cars, R.id.startdest, R.id.actrain};
        listTrains.setAdapter(new TrainListSimpleAdapter(this, timeTable, R.layout.trainlistrows6, from, to));
        listTrains.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows 0 and 1 are the header rows from getTimeTable.
                if (position < 2) {
                    return;
                }
                HashMap<String, String> train = timeTable.get(position);
                Global.trainkeydd = train.get("1");
                // "start-dest" holds the codes of the train's first and last stations.
                String[] startdest = train.get("6").split("-");
                Global.startstat = startdest[0];
                Global.deststat = startdest[1];
                Global.detmes = train.get("4") + " " + train.get("5");
                Global.sourceStnTxt = Global.Sourcevaltxt;
                Global.destStnTxt = Global.Destinationvaltxt;
                startActivity(new Intent(Trainlist.this, Traindetails.class));
            }
        });
    }
}
