/*
 * Adapter for the station filter lists that first does the normal SimpleAdapter binding and then
 * draws each row's checkbox from the shared exclusion lists. An excluded station gets an empty box
 * and any other station a ticked box. The calledFrom tag fixed at construction decides whether the
 * starting or the ending exclusion list is consulted.
 */
package com.norlarix.mumbaitraintimetable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("deprecation")
public class FilterTrainsSimpleAdapter extends SimpleAdapter {

    private Context myContext;
    /**
     * Only "sList" and "eList" are handled. Any other tag leaves the checkbox image as the layout,
     * or a recycled row, left it.
     */
    String calledFrom="";

    public FilterTrainsSimpleAdapter(Context context, List<HashMap<String, String>> list, int resources, String[] from, int[] to, String calledFromStr) {
        super(context, list, resources, from, to);
        myContext = context;
        calledFrom=calledFromStr;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        TextView stnCode = v.findViewById(R.id.stnCode);
        ImageView filterCheckBox = v.findViewById(R.id.filterCheckBox);

        // The code is read back from the TextView that SimpleAdapter just filled, so the to array
        // must bind it to R.id.stnCode.
        String stn = stnCode.getText().toString();

        switch (calledFrom){
            case "sList":
                // Both branches set an image, so a recycled row never keeps the previous station's
                // state.
                if (Global.exclStartingStnCodeList.contains(stn)) {
                    filterCheckBox.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_32);
                } else {
                    filterCheckBox.setImageResource(R.drawable.ic_baseline_check_box_32);
                }
                break;

            case "eList":
                if (Global.exclEndingStnCodeList.contains(stn)) {
                    filterCheckBox.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_32);
                } else {
                    filterCheckBox.setImageResource(R.drawable.ic_baseline_check_box_32);
                }
                break;
        }



        return v;
    }
}
