/*
 * Highlights stops in a train's detail list. The row whose station text equals Global.sourceStnTxt
 * turns green, the row matching Global.destStnTxt turns red, and every other row is transparent.
 */
package com.norlarix.mumbaitraintimetable;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class TrainDetailsSimpleAdapter extends SimpleAdapter {

    private Context myContext;

    public TrainDetailsSimpleAdapter(Context context, List<HashMap<String, String>> list, int resources, String[] from, int[] to) {
        super(context, list, resources, from, to);
        myContext = context;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        //Reset recycled row background
        v.setBackgroundColor (Color.TRANSPARENT);
        TextView station = v.findViewById(R.id.station);
        String stn = station.getText().toString();

        // Matching is an exact string comparison against the displayed station text. If source and
        // destination hold the same text, the red check runs second and wins.
        if(stn.equals(Global.sourceStnTxt)){
            v.setBackgroundColor (myContext.getResources().getColor(R.color.green));
        }
        if(stn.equals(Global.destStnTxt)){
            v.setBackgroundColor (myContext.getResources().getColor(R.color.red));
        }

        return v;
    }
}
