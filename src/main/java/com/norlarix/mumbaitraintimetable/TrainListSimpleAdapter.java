/*
 * Styles each train list row after SimpleAdapter has bound its text. A row gets a background from
 * its position, the Global line and the background option. Its text colours are reset to defaults
 * captured once, then recoloured for Fast, LSP or AC trains. The train key column is shown or
 * hidden by a Global toggle. Every choice reads the row's displayed text and shared Global
 * settings, so changing either changes how rows look on their next getView.
 */
package com.norlarix.mumbaitraintimetable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class TrainListSimpleAdapter extends SimpleAdapter {

    DisplayMetrics display;
    int width=0,height=0;
    /**
     * Holds the train key view's original text colours. They are captured once and reused to clear
     * colours that earlier rows left on recycled views.
     */
    ColorStateList textCols;
    private Context myContext;

    public TrainListSimpleAdapter(Context context, List<HashMap<String, String>> list, int resources, String[] from, int[] to) {
        super(context, list, resources, from, to);
        myContext = context;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        //Reset recycled row background; header row is grey, even rows use the line's light color
        v.setBackgroundColor (Color.TRANSPARENT);
        // Position 0 is always grey. Other rows are tinted only at even positions and only when
        // the option is "ON". For example, positions 2 and 4 get the line's light colour while 1
        // and 3 stay transparent, which gives stripes.
        if(position<1){
            v.setBackgroundColor(myContext.getResources().getColor(R.color.grey));
        }else if ( position %2 == 0  && Global.toggleShowBackColor.equals("ON")) {

            if (Global.trainLine.equals("CR")) {
                v.setBackgroundColor(myContext.getResources().getColor(R.color.crbacklight));
            }
            if (Global.trainLine.equals("WR")) {
                v.setBackgroundColor(myContext.getResources().getColor(R.color.wrbacklight));
            }
            if (Global.trainLine.equals("HR")) {
                v.setBackgroundColor(myContext.getResources().getColor(R.color.hrbacklight));
            }
            if (Global.trainLine.equals("TH")) {
                v.setBackgroundColor(myContext.getResources().getColor(R.color.thbacklight));
            }
            if (Global.trainLine.equals("NU")) {
                v.setBackgroundColor(myContext.getResources().getColor(R.color.nubacklight));
            }
            if (Global.trainLine.equals("VP")) {
                v.setBackgroundColor(myContext.getResources().getColor(R.color.vpbacklight));
            }
        }

        TextView trainkey=v.findViewById(R.id.trainkey);
        TextView sourcetime=v.findViewById(R.id.sourcetime);
        TextView destinationtime=v.findViewById(R.id.destinationtime);
        TextView speed=v.findViewById(R.id.speed);
        TextView cars=v.findViewById(R.id.cars);
        TextView startdest=v.findViewById(R.id.startdest);
        TextView actrain=v.findViewById(R.id.actrain);

        // The colours are captured before any setTextColor in this method runs, and only on the
        // first call; every later row reuses them.
        if(textCols==null) {
            textCols = trainkey.getTextColors();
        }
        // Each row starts from the default colours, so a recycled view that last showed a fast or
        // AC train does not pass that colour on to a plain one.
        trainkey.setTextColor(textCols);
        sourcetime.setTextColor(textCols);
        destinationtime.setTextColor(textCols);
        speed.setTextColor(textCols);
        cars.setTextColor(textCols);
        startdest.setTextColor(textCols);
        actrain.setTextColor(textCols);

        String spd=speed.getText().toString();
        String car=cars.getText().toString();
        String ac=actrain.getText().toString();

        // Speed matches the word "Fast" or either of two escaped strings, all compared exactly.
        // The three checks run in order and each one overwrites all seven colours, so AC beats LSP
        // and LSP beats Fast. For example, a fast AC train is drawn in the AC colour.
        if (spd.equals("Fast") || spd.equals("\u0924\u0947\u095b") || spd.equals("\u091c\u0932\u0926")) {
            trainkey.setTextColor(myContext.getResources().getColor(R.color.fast));
            sourcetime.setTextColor(myContext.getResources().getColor(R.color.fast));
            destinationtime.setTextColor(myContext.getResources().getColor(R.color.fast));
            speed.setTextColor(myContext.getResources().getColor(R.color.fast));
            cars.setTextColor(myContext.getResources().getColor(R.color.fast));
            startdest.setTextColor(myContext.getResources().getColor(R.color.fast));
            actrain.setTextColor(myContext.getResources().getColor(R.color.fast));
        }
        if (car.equals("LSP")) {
            trainkey.setTextColor(myContext.getResources().getColor(R.color.ladies));
            sourcetime.setTextColor(myContext.getResources().getColor(R.color.ladies));
            destinationtime.setTextColor(myContext.getResources().getColor(R.color.ladies));
            speed.setTextColor(myContext.getResources().getColor(R.color.ladies));
            cars.setTextColor(myContext.getResources().getColor(R.color.ladies));
            startdest.setTextColor(myContext.getResources().getColor(R.color.ladies));
            actrain.setTextColor(myContext.getResources().getColor(R.color.ladies));
        }

        // The AC check also accepts the escaped string given here, compared exactly.
        if (ac.equals("AC") || ac.equals("\u090f.\u0938\u0940.")) {
            trainkey.setTextColor(myContext.getResources().getColor(R.color.ac));
            sourcetime.setTextColor(myContext.getResources().getColor(R.color.ac));
            destinationtime.setTextColor(myContext.getResources().getColor(R.color.ac));
            speed.setTextColor(myContext.getResources().getColor(R.color.ac));
            cars.setTextColor(myContext.getResources().getColor(R.color.ac));
            startdest.setTextColor(myContext.getResources().getColor(R.color.ac));
            actrain.setTextColor(myContext.getResources().getColor(R.color.ac));
        }


        // Only the exact value "ON" shows the train key. GONE, unlike INVISIBLE, also frees the
        // column's space in the row.
        if(Global.toggleShowTrainKey.equals("ON")){
            trainkey.setVisibility(View.VISIBLE);
        }else{
            trainkey.setVisibility(View.GONE);
        }


        return v;
    }
}
