/*
 * Binds the views of the activity_filter_trains layout to typed final fields, so callers can use
 * them without casts or repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required child by ID in a fixed order and throws, naming the ID,
 * at the first one that is absent. An instance is therefore built only when every field holds a
 * found view.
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

public final class ActivityFilterTrainsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout filterTrainsLayout;

  @NonNull
  public final ListView listEndingStations;

  @NonNull
  public final ListView listStartingStations;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStarting;

  /**
   * Arguments are assigned by position, so bind must pass them in this same order. Swapping two
   * TextViews would still compile but would wire the wrong views.
   */
  private ActivityFilterTrainsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout filterTrainsLayout, @NonNull ListView listEndingStations,
      @NonNull ListView listStartingStations, @NonNull TextView tvEnding,
      @NonNull TextView tvMessage, @NonNull TextView tvStarting) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterTrainsLayout = filterTrainsLayout;
    this.listEndingStations = listEndingStations;
    this.listStartingStations = listStartingStations;
    this.tvEnding = tvEnding;
    this.tvMessage = tvMessage;
    this.tvStarting = tvStarting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params. Attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_filter_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTrainsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // ID being sought, so the throw reports the first missing view. For example, if divider and
    // listEndingStations are present but listStartingStations is absent, the message ends in
    // id/listStartingStations.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this view, so filterTrainsLayout and
      // getRoot() return the same object. Both casts throw ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout filterTrainsLayout = (RelativeLayout) rootView;

      id = R.id.listEndingStations;
      ListView listEndingStations = ViewBindings.findChildViewById(rootView, id);
      if (listEndingStations == null) {
        break missingId;
      }

      id = R.id.listStartingStations;
      ListView listStartingStations = ViewBindings.findChildViewById(rootView, id);
      if (listStartingStations == null) {
        break missingId;
      }

      id = R.id.tvEnding;
      TextView tvEnding = ViewBindings.findChildViewById(rootView, id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStarting;
      TextView tvStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvStarting == null) {
        break missingId;
      }

      return new ActivityFilterTrainsBinding((RelativeLayout) rootView, divider,
          filterTrainsLayout, listEndingStations, listStartingStations, tvEnding, tvMessage,
          tvStarting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
