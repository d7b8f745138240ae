/*
 * Wraps the simpler train-list row layout, a LinearLayout root with five TextViews, and exposes
 * the root both through getRoot and as trainListLayout. Inflation goes through an inflate overload
 * that hands the row to bind, or a caller passes an existing view to bind directly. bind looks up
 * each child id in turn and stops at the first missing one, reporting it in a
 * NullPointerException. Each field is final and non-null once an instance exists.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

public final class TrainlistrowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cars;

  @NonNull
  public final TextView destinationtime;

  @NonNull
  public final TextView sourcetime;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LinearLayout trainListLayout;

  @NonNull
  public final TextView trainkey;

  private TrainlistrowsBinding(@NonNull LinearLayout rootView, @NonNull TextView cars,
      @NonNull TextView destinationtime, @NonNull TextView sourcetime, @NonNull TextView speed,
      @NonNull LinearLayout trainListLayout, @NonNull TextView trainkey) {
    this.rootView = rootView;
    this.cars = cars;
    this.destinationtime = destinationtime;
    this.sourcetime = sourcetime;
    this.speed = speed;
    this.trainListLayout = trainListLayout;
    this.trainkey = trainkey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainlistrowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainlistrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. The parent is passed only so the row gets layout
    // params, and the row is added afterwards only if asked. A true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.trainlistrows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainlistrowsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the order cars, destinationtime, sourcetime, speed, trainkey. With
    // only speed and trainkey missing, id is left at speed when the break happens.
    missingId: {
      id = R.id.cars;
      TextView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      id = R.id.destinationtime;
      TextView destinationtime = ViewBindings.findChildViewById(rootView, id);
      if (destinationtime == null) {
        break missingId;
      }

      id = R.id.sourcetime;
      TextView sourcetime = ViewBindings.findChildViewById(rootView, id);
      if (sourcetime == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // No lookup is needed because the root is the layout itself. A root that is not a
      // LinearLayout causes a ClassCastException rather than the missing-view error.
      LinearLayout trainListLayout = (LinearLayout) rootView;

      id = R.id.trainkey;
      TextView trainkey = ViewBindings.findChildViewById(rootView, id);
      if (trainkey == null) {
        break missingId;
      }

      return new TrainlistrowsBinding((LinearLayout) rootView, cars, destinationtime, sourcetime,
          speed, trainListLayout, trainkey);
    }
    // This is reached only through a break. It converts the numeric id into its resource name so
    // the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
