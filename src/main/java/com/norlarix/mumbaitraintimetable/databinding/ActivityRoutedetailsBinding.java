/*
 * Binds the activity_routedetails layout, whose root is a RelativeLayout, into a holder of final,
 * non-null view fields. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each required child by id and stops with a NullPointerException naming the first one absent;
 * otherwise it hands every view to the private constructor. The divider field is typed as plain
 * View, so any view type under that id is accepted.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

public final class ActivityRoutedetailsBinding implements ViewBinding {
    /**
     * This is the same object as routeDetailsLayout, because bind fills both from the view it
     * receives.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton ibLocation;

    @NonNull
    public final ListView listRouteDetails;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout routeDetailsLayout;

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLongitude;

    private ActivityRoutedetailsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View divider,
            @NonNull ImageButton ibLocation,
            @NonNull ListView listRouteDetails,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlLocation,
            @NonNull RelativeLayout routeDetailsLayout,
            @NonNull TextView tvLatitude,
            @NonNull TextView tvLocation,
            @NonNull TextView tvLongitude) {
        this.rootView = rootView;
        this.divider = divider;
        this.ibLocation = ibLocation;
        this.listRouteDetails = listRouteDetails;
        this.progressBar = progressBar;
        this.rlLocation = rlLocation;
        this.routeDetailsLayout = routeDetailsLayout;
        this.tvLatitude = tvLatitude;
        this.tvLocation = tvLocation;
        this.tvLongitude = tvLongitude;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoutedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoutedetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps inflate returning the layout's root rather than parent, which bind
        // needs for its cast. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_routedetails, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityRoutedetailsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Lookups run in field order and skip the root itself. The break on the first null
            // leaves that null's id for the message below.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ibLocation;
            ImageButton ibLocation = ViewBindings.findChildViewById(view, id);
            if (ibLocation == null) {
                break missingId;
            }

            id = R.id.listRouteDetails;
            ListView listRouteDetails = ViewBindings.findChildViewById(view, id);
            if (listRouteDetails == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlLocation;
            RelativeLayout rlLocation = ViewBindings.findChildViewById(view, id);
            if (rlLocation == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by a lookup, because findChildViewById never
            // matches view itself. A root of another type throws ClassCastException here, after
            // the first five lookups have passed.
            RelativeLayout routeDetailsLayout = (RelativeLayout) view;

            id = R.id.tvLatitude;
            TextView tvLatitude = ViewBindings.findChildViewById(view, id);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(view, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLongitude;
            TextView tvLongitude = ViewBindings.findChildViewById(view, id);
            if (tvLongitude == null) {
                break missingId;
            }

            return new ActivityRoutedetailsBinding((RelativeLayout) view, divider, ibLocation,
                    listRouteDetails, progressBar, rlLocation, routeDetailsLayout, tvLatitude,
                    tvLocation, tvLongitude);
        }
        // For example, if tvLatitude is absent, id equals R.id.tvLatitude and the thrown message
        // carries its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
