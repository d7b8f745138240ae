/*
 * Binds the activity_traindetails layout into a holder of two child views plus its RelativeLayout
 * root. inflate builds the tree, and bind looks up the two required children, throwing a
 * NullPointerException that names the first one missing.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

public final class ActivityTraindetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ListView listTrainsDetails;

    /**
     * This is the same object as rootView, as bind assigns both from the view it is given.
     */
    @NonNull
    public final RelativeLayout trainDetailsLayout;

    private ActivityTraindetailsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView headerText,
            @NonNull ListView listTrainsDetails,
            @NonNull RelativeLayout trainDetailsLayout) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.listTrainsDetails = listTrainsDetails;
        this.trainDetailsLayout = trainDetailsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTraindetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTraindetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the layout root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_traindetails, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityTraindetailsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.listTrainsDetails;
            ListView listTrainsDetails = ViewBindings.findChildViewById(view, id);
            if (listTrainsDetails == null) {
                break missingId;
            }

            // Cast from the root rather than looked up, since findChildViewById searches only
            // below view. This line is reached only after both child lookups succeed.
            RelativeLayout trainDetailsLayout = (RelativeLayout) view;

            return new ActivityTraindetailsBinding((RelativeLayout) view, headerText,
                    listTrainsDetails, trainDetailsLayout);
        }
        // If headerText is absent, id is still R.id.headerText, because the break comes before id
        // is reassigned.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
