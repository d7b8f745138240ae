package com.norlarix.mumbaitraintimetable;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows every stop of the train picked in Trainlist, with the searched source and destination
 * rows marked by TrainDetailsSimpleAdapter.
 */
public class Traindetails extends AppCompatActivity {
    Database dattabase = new Database(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traindetails);
        try {
            //open the database
            dattabase.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // getTrainDetails also builds Global.textctrip, the header text.
        ArrayList<HashMap<String, String>> trainDetails = dattabase.getTrainDetails();
        dattabase.close();

        TextView headerText = findViewById(R.id.headerText);
        headerText.setText(Global.textctrip);
        ListView listTrainsDetails = findViewById(R.id.listTrainsDetails);
        String[] from = {"1", "2", "3", "4"};
        int[] to = {R.id.time, R.id.station, R.id.stlat, R.id.stlon};
        listTrainsDetails.setAdapter(new TrainDetailsSimpleAdapter(this, trainDetails, R.layout.traindetailrows, from, to));
    }
}
