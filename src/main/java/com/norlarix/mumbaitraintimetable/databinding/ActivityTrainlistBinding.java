/*
 * Binds the views of the activity_trainlist layout to typed fields, so callers reach them without
 * their own findViewById calls. Both inflate methods end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find, so a returned binding never holds a null field. The nested
 * header is stored as a Trainlistrows6Binding, and the root view is also exposed as
 * trainListLayout.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

/**
 * Only bind creates instances, because the constructor is private; every field is final and set
 * once there.
 */
public final class ActivityTrainlistBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same object in trainListLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ListView listTrains;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding object for the included header rather than its raw view, so header children
   * are reached through this object.
   */
  @NonNull
  public final Trainlistrows6Binding trainListHeader;

  @NonNull
  public final RelativeLayout trainListLayout;

  private ActivityTrainlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView div,
      @NonNull View divider, @NonNull RelativeLayout footer, @NonNull ListView listTrains,
      @NonNull Button nextButton, @NonNull Button prevButton, @NonNull ProgressBar progressBar,
      @NonNull Trainlistrows6Binding trainListHeader, @NonNull RelativeLayout trainListLayout) {
    this.rootView = rootView;
    this.div = div;
    this.divider = divider;
    this.footer = footer;
    this.listTrains = listTrains;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.progressBar = progressBar;
    this.trainListHeader = trainListHeader;
    this.trainListLayout = trainListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTrainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // the parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_trainlist, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found,
    // and the later views are never checked.
    missingId: {
      id = R.id.div;
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.listTrains;
      ListView listTrains = ViewBindings.findChildViewById(rootView, id);
      if (listTrains == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trainListHeader;
      // Looked up as a plain View and passed to Trainlistrows6Binding.bind; only the resulting
      // binding is kept.
      View trainListHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainListHeader == null) {
        break missingId;
      }
      Trainlistrows6Binding binding_trainListHeader = Trainlistrows6Binding.bind(trainListHeader);

      // The root fills this part itself, so it is cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout trainListLayout = (RelativeLayout) rootView;

      return new ActivityTrainlistBinding((RelativeLayout) rootView, div, divider, footer,
          listTrains, nextButton, prevButton, progressBar, binding_trainListHeader,
          trainListLayout);
    }
    // getResourceName gives the full name, e.g. "com.norlarix.mumbaitraintimetable:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
