/*
 * Binds the views of the activity_main layout into one object of final, non-null fields, so
 * callers reach each widget without doing their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind can also be called directly on a tree that is already
 * inflated. It looks up every required child id in turn and passes them all to the private
 * constructor. The first absent id stops the lookups and raises a NullPointerException naming that
 * id, so a returned binding always has every field set.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

/**
 * The fields are public and final, so a holder of the binding reads any widget directly and cannot
 * reassign it.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the very view passed to bind, cast to ScrollView, so that view
     * must be of this type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView MainText;

    @NonNull
    public final RelativeLayout RLTime;

    @NonNull
    public final RelativeLayout RLcheckboxes;

    @NonNull
    public final RelativeLayout RelativeLayout;

    /**
     * Holds the same object as rootView, because bind fills both from the view it was given; a
     * change made through one is seen through the other.
     */
    @NonNull
    public final ScrollView ScrollView01;

    @NonNull
    public final TextView andLater;

    @NonNull
    public final ImageButton arrow;

    @NonNull
    public final TextView colon;

    @NonNull
    public final TextView destination;

    @NonNull
    public final ImageButton destinationTypeButton;

    @NonNull
    public final ImageView destinationTypett;

    @NonNull
    public final Spinner destinationval;

    @NonNull
    public final Spinner limitSpinner;

    @NonNull
    public final CheckBox mainAcCheckbox;

    @NonNull
    public final CheckBox mainFastCheckbox;

    @NonNull
    public final TextView mainHours;

    @NonNull
    public final TextView mainMinutes;

    @NonNull
    public final Button mainSearch;

    @NonNull
    public final ImageView menutt;

    @NonNull
    public final RadioButton mosa;

    @NonNull
    public final ImageButton nearbyDestButton;

    @NonNull
    public final ImageView nearbyDestButtontt;

    @NonNull
    public final ImageButton nearbySourceButton;

    @NonNull
    public final ImageView nearbySourceButtontt;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup rbg;

    @NonNull
    public final ImageButton recentButton;

    @NonNull
    public final Button recentClear;

    @NonNull
    public final TextView recentLabel;

    @NonNull
    public final ListView recentList;

    @NonNull
    public final RelativeLayout rlAds;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RadioButton sat;

    @NonNull
    public final TextView source;

    @NonNull
    public final ImageButton sourceTypeButton;

    @NonNull
    public final ImageView sourceTypett;

    @NonNull
    public final Spinner sourceval;

    @NonNull
    public final RadioButton sund;

    @NonNull
    public final TextView time;

    @NonNull
    public final AutoCompleteTextView typeSearch;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. Many parameters share a
     * type, such as the TextViews and RelativeLayouts, so swapping two arguments at the call in
     * bind would still compile and wire a field to the wrong widget. The argument list there must
     * follow this parameter order.
     */
    private ActivityMainBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView MainText,
            @NonNull RelativeLayout RLTime,
            @NonNull RelativeLayout RLcheckboxes,
            @NonNull RelativeLayout RelativeLayout,
            @NonNull ScrollView ScrollView01,
            @NonNull TextView andLater,
            @NonNull ImageButton arrow,
            @NonNull TextView colon,
            @NonNull TextView destination,
            @NonNull ImageButton destinationTypeButton,
            @NonNull ImageView destinationTypett,
            @NonNull Spinner destinationval,
            @NonNull Spinner limitSpinner,
            @NonNull CheckBox mainAcCheckbox,
            @NonNull CheckBox mainFastCheckbox,
            @NonNull TextView mainHours,
            @NonNull TextView mainMinutes,
            @NonNull Button mainSearch,
            @NonNull ImageView menutt,
            @NonNull RadioButton mosa,
            @NonNull ImageButton nearbyDestButton,
            @NonNull ImageView nearbyDestButtontt,
            @NonNull ImageButton nearbySourceButton,
            @NonNull ImageView nearbySourceButtontt,
            @NonNull ProgressBar progressBar,
            @NonNull RadioGroup rbg,
            @NonNull ImageButton recentButton,
            @NonNull Button recentClear,
            @NonNull TextView recentLabel,
            @NonNull ListView recentList,
            @NonNull RelativeLayout rlAds,
            @NonNull RelativeLayout rlSearch,
            @NonNull RadioButton sat,
            @NonNull TextView source,
            @NonNull ImageButton sourceTypeButton,
            @NonNull ImageView sourceTypett,
            @NonNull Spinner sourceval,
            @NonNull RadioButton sund,
            @NonNull TextView time,
            @NonNull AutoCompleteTextView typeSearch) {
        this.rootView = rootView;
        this.MainText = MainText;
        this.RLTime = RLTime;
        this.RLcheckboxes = RLcheckboxes;
        this.RelativeLayout = RelativeLayout;
        this.ScrollView01 = ScrollView01;
        this.andLater = andLater;
        this.arrow = arrow;
        this.colon = colon;
        this.destination = destination;
        this.destinationTypeButton = destinationTypeButton;
        this.destinationTypett = destinationTypett;
        this.destinationval = destinationval;
        this.limitSpinner = limitSpinner;
        this.mainAcCheckbox = mainAcCheckbox;
        this.mainFastCheckbox = mainFastCheckbox;
        this.mainHours = mainHours;
        this.mainMinutes = mainMinutes;
        this.mainSearch = mainSearch;
        this.menutt = menutt;
        this.mosa = mosa;
        this.nearbyDestButton = nearbyDestButton;
        this.nearbyDestButtontt = nearbyDestButtontt;
        this.nearbySourceButton = nearbySourceButton;
        this.nearbySourceButtontt = nearbySourceButtontt;
        this.progressBar = progressBar;
        this.rbg = rbg;
        this.recentButton = recentButton;
        this.recentClear = recentClear;
        this.recentLabel = recentLabel;
        this.recentList = recentList;
        this.rlAds = rlAds;
        this.rlSearch = rlSearch;
        this.sat = sat;
        this.source = source;
        this.sourceTypeButton = sourceTypeButton;
        this.sourceTypett = sourceTypett;
        this.sourceval = sourceval;
        this.sund = sund;
        this.time = time;
        this.typeSearch = typeSearch;
    }

    /**
     * Returns the ScrollView that bind received; the narrower return type spares callers a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it. When given, parent also supplies the layout parameters the inflated root is built
     * with.
     */
    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes false rather than attachToParent, so inflate returns the layout's own root
        // instead of parent. With true, LayoutInflater would return parent, and bind would search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);

        if (attachToParent) {
            // Attaching after inflation adds the root as the last child of parent.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Accepts any view whose tree follows activity_main, including one inflated elsewhere. The
     * view must itself be a ScrollView and must hold, below it, a view of the expected widget type
     * for each listed id. A view of the wrong type under an id fails with ClassCastException at
     * its lookup, not with the missing-id message.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Records the id of the lookup in progress. It is read only after the labeled block, so on
        // a break it holds the id that was not found.
        int id;
        // Every failed check breaks out of this labeled block, skipping the return at its end and
        // falling through to the throw below.
        missingId: {
            id = R.id.Main_text;
            // findChildViewById searches the descendants of view but not view itself, so a
            // required id placed on the root would count as missing.
            TextView MainText = ViewBindings.findChildViewById(view, id);
            if (MainText == null) {
                break missingId;
            }

            id = R.id.RLTime;
            RelativeLayout RLTime = ViewBindings.findChildViewById(view, id);
            if (RLTime == null) {
                break missingId;
            }

            id = R.id.RLcheckboxes;
            RelativeLayout RLcheckboxes = ViewBindings.findChildViewById(view, id);
            if (RLcheckboxes == null) {
                break missingId;
            }

            // This local shares its simple name with the RelativeLayout type. Later declarations
            // still compile because Java reads a name in type position as a type, but below this
            // line the bare name RelativeLayout used in an expression means this variable.
            id = R.id.RelativeLayout;
            RelativeLayout RelativeLayout = ViewBindings.findChildViewById(view, id);
            if (RelativeLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById would not match
            // view itself. The cast runs after the first four lookups, so a wrong root type shows
            // up as a ClassCastException only when those four ids are present; otherwise the
            // missing-id exception comes first.
            ScrollView ScrollView01 = (ScrollView) view;

            id = R.id.and_later;
            TextView andLater = ViewBindings.findChildViewById(view, id);
            if (andLater == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageButton arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.colon;
            TextView colon = ViewBindings.findChildViewById(view, id);
            if (colon == null) {
                break missingId;
            }

            id = R.id.destination;
            TextView destination = ViewBindings.findChildViewById(view, id);
            if (destination == null) {
                break missingId;
            }

            id = R.id.destinationTypeButton;
            ImageButton destinationTypeButton = ViewBindings.findChildViewById(view, id);
            if (destinationTypeButton == null) {
                break missingId;
            }

            id = R.id.destinationTypett;
            ImageView destinationTypett = ViewBindings.findChildViewById(view, id);
            if (destinationTypett == null) {
                break missingId;
            }

            id = R.id.destinationval;
            Spinner destinationval = ViewBindings.findChildViewById(view, id);
            if (destinationval == null) {
                break missingId;
            }

            id = R.id.limitSpinner;
            Spinner limitSpinner = ViewBindings.findChildViewById(view, id);
            if (limitSpinner == null) {
                break missingId;
            }

            id = R.id.main_ac_checkbox;
            CheckBox mainAcCheckbox = ViewBindings.findChildViewById(view, id);
            if (mainAcCheckbox == null) {
                break missingId;
            }

            id = R.id.main_fast_checkbox;
            CheckBox mainFastCheckbox = ViewBindings.findChildViewById(view, id);
            if (mainFastCheckbox == null) {
                break missingId;
            }

            id = R.id.main_hours;
            TextView mainHours = ViewBindings.findChildViewById(view, id);
            if (mainHours == null) {
                break missingId;
            }

            id = R.id.main_minutes;
            TextView mainMinutes = ViewBindings.findChildViewById(view, id);
            if (mainMinutes == null) {
                break missingId;
            }

            id = R.id.main_search;
            Button mainSearch = ViewBindings.findChildViewById(view, id);
            if (mainSearch == null) {
                break missingId;
            }

            id = R.id.menutt;
            ImageView menutt = ViewBindings.findChildViewById(view, id);
            if (menutt == null) {
                break missingId;
            }

            id = R.id.mosa;
            RadioButton mosa = ViewBindings.findChildViewById(view, id);
            if (mosa == null) {
                break missingId;
            }

            id = R.id.nearbyDestButton;
            ImageButton nearbyDestButton = ViewBindings.findChildViewById(view, id);
            if (nearbyDestButton == null) {
                break missingId;
            }

            id = R.id.nearbyDestButtontt;
            ImageView nearbyDestButtontt = ViewBindings.findChildViewById(view, id);
            if (nearbyDestButtontt == null) {
                break missingId;
            }

            id = R.id.nearbySourceButton;
            ImageButton nearbySourceButton = ViewBindings.findChildViewById(view, id);
            if (nearbySourceButton == null) {
                break missingId;
            }

            id = R.id.nearbySourceButtontt;
            ImageView nearbySourceButtontt = ViewBindings.findChildViewById(view, id);
            if (nearbySourceButtontt == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rbg;
            RadioGroup rbg = ViewBindings.findChildViewById(view, id);
            if (rbg == null) {
                break missingId;
            }

            id = R.id.recentButton;
            ImageButton recentButton = ViewBindings.findChildViewById(view, id);
            if (recentButton == null) {
                break missingId;
            }

            id = R.id.recentClear;
            Button recentClear = ViewBindings.findChildViewById(view, id);
            if (recentClear == null) {
                break missingId;
            }

            id = R.id.recentLabel;
            TextView recentLabel = ViewBindings.findChildViewById(view, id);
            if (recentLabel == null) {
                break missingId;
            }

            id = R.id.recentList;
            ListView recentList = ViewBindings.findChildViewById(view, id);
            if (recentList == null) {
                break missingId;
            }

            id = R.id.rlAds;
            RelativeLayout rlAds = ViewBindings.findChildViewById(view, id);
            if (rlAds == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(view, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.sat;
            RadioButton sat = ViewBindings.findChildViewById(view, id);
            if (sat == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = ViewBindings.findChildViewById(view, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.sourceTypeButton;
            ImageButton sourceTypeButton = ViewBindings.findChildViewById(view, id);
            if (sourceTypeButton == null) {
                break missingId;
            }

            id = R.id.sourceTypett;
            ImageView sourceTypett = ViewBindings.findChildViewById(view, id);
            if (sourceTypett == null) {
                break missingId;
            }

            id = R.id.sourceval;
            Spinner sourceval = ViewBindings.findChildViewById(view, id);
            if (sourceval == null) {
                break missingId;
            }

            id = R.id.sund;
            RadioButton sund = ViewBindings.findChildViewById(view, id);
            if (sund == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.typeSearch;
            AutoCompleteTextView typeSearch = ViewBindings.findChildViewById(view, id);
            if (typeSearch == null) {
                break missingId;
            }

            // view is cast a second time for rootView, so rootView and ScrollView01 refer to one
            // object. This return is reached only when every lookup above found its view.
            return new ActivityMainBinding((ScrollView) view, MainText, RLTime, RLcheckboxes,
                    RelativeLayout, ScrollView01, andLater, arrow, colon, destination,
                    destinationTypeButton, destinationTypett, destinationval, limitSpinner,
                    mainAcCheckbox, mainFastCheckbox, mainHours, mainMinutes, mainSearch, menutt, mosa,
                    nearbyDestButton, nearbyDestButtontt, nearbySourceButton, nearbySourceButtontt,
                    progressBar, rbg, recentButton, recentClear, recentLabel, recentList, rlAds,
                    rlSearch, sat, source, sourceTypeButton, sourceTypett, sourceval, sund, time,
                    typeSearch);
        }
        // id still holds the first id that was not found, because lookups run in order and stop at
        // the first null. For example, if Main_text and RLTime are present but RLcheckboxes is
        // absent, id equals R.id.RLcheckboxes and its resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here, rather than at a later field use, means a layout that lacks a required
        // view fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
