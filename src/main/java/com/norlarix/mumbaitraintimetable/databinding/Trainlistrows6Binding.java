/*
 * Wraps a train-list row layout with a LinearLayout root and seven TextViews, and exposes the root
 * as both getRoot and llTrainList. The inflate overloads inflate the layout, add it to a parent if
 * asked, and pass it to bind. bind can also be called on a view inflated elsewhere. It resolves
 * each child id in a fixed order and fails fast on the first one that is absent, so an instance is
 * only created when every view is present.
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

public final class Trainlistrows6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actrain;

  @NonNull
  public final TextView cars;

  @NonNull
  public final TextView destinationtime;

  @NonNull
  public final LinearLayout llTrainList;

  @NonNull
  public final TextView sourcetime;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView startdest;

  @NonNull
  public final TextView trainkey;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null.
   */
  private Trainlistrows6Binding(@NonNull LinearLayout rootView, @NonNull TextView actrain,
      @NonNull TextView cars, @NonNull TextView destinationtime, @NonNull LinearLayout llTrainList,
      @NonNull TextView sourcetime, @NonNull TextView speed, @NonNull TextView startdest,
      @NonNull TextView trainkey) {
    this.rootView = rootView;
    this.actrain = actrain;
    this.cars = cars;
    this.destinationtime = destinationtime;
    this.llTrainList = llTrainList;
    this.sourcetime = sourcetime;
    this.speed = speed;
    this.startdest = startdest;
    this.trainkey = trainkey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Trainlistrows6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row is inflated without layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Trainlistrows6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so root is always the row
    // view. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trainlistrows6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Trainlistrows6Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are missing. If both cars
    // and speed are absent, the exception names cars, because its check comes first.
    missingId: {
      id = R.id.actrain;
      TextView actrain = ViewBindings.findChildViewById(rootView, id);
      if (actrain == null) {
        break missingId;
      }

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

      // llTrainList is the root itself, so it sits between the lookups without changing which id
      // gets reported. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llTrainList = (LinearLayout) rootView;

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

      id = R.id.startdest;
      TextView startdest = ViewBindings.findChildViewById(rootView, id);
      if (startdest == null) {
        break missingId;
      }

      id = R.id.trainkey;
      TextView trainkey = ViewBindings.findChildViewById(rootView, id);
      if (trainkey == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so getRoot and llTrainList refer to
      // the same object.
      return new Trainlistrows6Binding((LinearLayout) rootView, actrain, cars, destinationtime,
          llTrainList, sourcetime, speed, startdest, trainkey);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception is a NullPointerException even though the real cause is a view missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
