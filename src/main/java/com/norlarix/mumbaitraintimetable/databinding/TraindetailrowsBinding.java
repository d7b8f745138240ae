/*
 * Wraps the train-detail row layout, whose RelativeLayout root holds four TextViews, so callers
 * can reach those views through final fields instead of looking them up by id. Both inflate
 * overloads lead into bind, and a view that is already inflated can be passed to bind directly.
 * bind finds each child by id and throws on the first one that is absent. The root view is
 * returned by getRoot and also stored as trainDetailsLayout.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

public final class TraindetailrowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView station;

  @NonNull
  public final TextView stlat;

  @NonNull
  public final TextView stlon;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout trainDetailsLayout;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has succeeded, so no
   * field of an instance is ever null.
   */
  private TraindetailrowsBinding(@NonNull RelativeLayout rootView, @NonNull TextView station,
      @NonNull TextView stlat, @NonNull TextView stlon, @NonNull TextView time,
      @NonNull RelativeLayout trainDetailsLayout) {
    this.rootView = rootView;
    this.station = station;
    this.stlat = stlat;
    this.stlon = stlon;
    this.time = time;
    this.trainDetailsLayout = trainDetailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraindetailrowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraindetailrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the row view itself
    // is what gets bound rather than the parent. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.traindetailrows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraindetailrowsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.stlat;
      TextView stlat = ViewBindings.findChildViewById(rootView, id);
      if (stlat == null) {
        break missingId;
      }

      id = R.id.stlon;
      TextView stlon = ViewBindings.findChildViewById(rootView, id);
      if (stlon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root needs no lookup because it is the layout itself. The cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout trainDetailsLayout = (RelativeLayout) rootView;

      return new TraindetailrowsBinding((RelativeLayout) rootView, station, stlat, stlon, time,
          trainDetailsLayout);
    }
    // This line runs only after a break, and id then holds the first missing id. For example, if
    // station is found but stlat is not, the message names stlat's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
