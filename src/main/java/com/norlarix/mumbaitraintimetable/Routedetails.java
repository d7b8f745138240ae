/*
 * Opens the database, reads the stations of the chosen route with getRouteDetails, closes the
 * database, then binds the rows to a list. Keys 1 to 4 of each row go to the views with ids time,
 * station, stlat and stlon in the traindetailrows layout.
 */
package com.norlarix.mumbaitraintimetable;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the stations of the route that Welcome stored in Global.trainLine, Global.route and
 * Global.routename, in route order.
 */
public class Routedetails extends AppCompatActivity {
    Database dattabase = new Database(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routedetails);
        try {
            //open the database
            dattabase.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // The connection is closed straight after this read; the adapter needs only the returned
        // rows.
        ArrayList<HashMap<String, String>> routeDetails = dattabase.getRouteDetails();
        dattabase.close();

        ListView listRouteDetails = findViewById(R.id.listRouteDetails);
        String[] from = {"1", "2", "3", "4"};
        int[] to = {R.id.time, R.id.station, R.id.stlat, R.id.stlon};
        listRouteDetails.setAdapter(new SimpleAdapter(this, routeDetails, R.layout.traindetailrows, from, to));
    }
}
