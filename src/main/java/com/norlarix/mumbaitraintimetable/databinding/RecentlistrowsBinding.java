/*
 * Binds one recentlistrows row, a LinearLayout root with two TextViews, to typed fields. inflate
 * builds the row and hands it to bind, which finds recentStnCodes and then recentStnVals by id and
 * throws NullPointerException naming the first one it cannot find. The root is cast rather than
 * looked up, and the same object is exposed both through getRoot and as searchListLayout.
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

public final class RecentlistrowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentStnCodes;

  @NonNull
  public final TextView recentStnVals;

  /**
   * Same object as the root; it is set by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout searchListLayout;

  private RecentlistrowsBinding(@NonNull LinearLayout rootView, @NonNull TextView recentStnCodes,
      @NonNull TextView recentStnVals, @NonNull LinearLayout searchListLayout) {
    this.rootView = rootView;
    this.recentStnCodes = recentStnCodes;
    this.recentStnVals = recentStnVals;
    this.searchListLayout = searchListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlistrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlistrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root itself, which bind needs,
    // while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.recentlistrows, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlistrowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.recentStnCodes;
      TextView recentStnCodes = ViewBindings.findChildViewById(rootView, id);
      if (recentStnCodes == null) {
        break missingId;
      }

      id = R.id.recentStnVals;
      TextView recentStnVals = ViewBindings.findChildViewById(rootView, id);
      if (recentStnVals == null) {
        break missingId;
      }

      LinearLayout searchListLayout = (LinearLayout) rootView;

      return new RecentlistrowsBinding((LinearLayout) rootView, recentStnCodes, recentStnVals,
          searchListLayout);
    }
    // For example, a row without recentStnVals gives "Missing required view with ID:
    // com.norlarix.mumbaitraintimetable:id/recentStnVals".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
