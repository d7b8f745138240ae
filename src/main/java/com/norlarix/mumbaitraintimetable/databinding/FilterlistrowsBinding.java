/*
 * Binds one filterlistrows row, a RelativeLayout root with an ImageView and two TextViews, to
 * typed fields. inflate builds the row and hands it to bind, which can also be called directly on
 * a row that already exists. bind finds the three children by id, reuses the root as
 * filterListLayout, and throws NullPointerException naming the first id it cannot find.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

public final class FilterlistrowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterCheckBox;

  /**
   * Same object as the root; bind casts rootView into it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout filterListLayout;

  @NonNull
  public final TextView stnCode;

  @NonNull
  public final TextView stnName;

  private FilterlistrowsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterCheckBox, @NonNull RelativeLayout filterListLayout,
      @NonNull TextView stnCode, @NonNull TextView stnName) {
    this.rootView = rootView;
    this.filterCheckBox = filterCheckBox;
    this.filterListLayout = filterListLayout;
    this.stnCode = stnCode;
    this.stnName = stnName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterlistrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterlistrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root, which bind needs, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.filterlistrows, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterlistrowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view and skips the rest.
    missingId: {
      id = R.id.filterCheckBox;
      ImageView filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      // Cast between lookups; a root that is not a RelativeLayout throws ClassCastException before
      // stnCode is looked up.
      RelativeLayout filterListLayout = (RelativeLayout) rootView;

      id = R.id.stnCode;
      TextView stnCode = ViewBindings.findChildViewById(rootView, id);
      if (stnCode == null) {
        break missingId;
      }

      id = R.id.stnName;
      TextView stnName = ViewBindings.findChildViewById(rootView, id);
      if (stnName == null) {
        break missingId;
      }

      return new FilterlistrowsBinding((RelativeLayout) rootView, filterCheckBox, filterListLayout,
          stnCode, stnName);
    }
    // For example, a row without stnName gives "Missing required view with ID:
    // com.norlarix.mumbaitraintimetable:id/stnName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
