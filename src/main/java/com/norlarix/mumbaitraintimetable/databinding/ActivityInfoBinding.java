/*
 * Binds the activity_info layout: its root RelativeLayout and 23 descendants found by ID are held
 * in final fields, so callers reach each view without casts. Control runs from either inflate
 * overload, which inflates without attaching and then optionally adds the root to a parent, into
 * bind. bind looks the views up one by one in the same order as the fields are declared. The first
 * lookup that comes back null stops the bind with an exception naming that ID, so an instance
 * exists only when every view was found.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the very View that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLsettings;

  @NonNull
  public final RelativeLayout RLweb;

  @NonNull
  public final Spinner langSpinner;

  @NonNull
  public final Spinner stnSortSpinner;

  @NonNull
  public final TextView textBackCol;

  @NonNull
  public final TextView textLang;

  @NonNull
  public final TextView textSaveLine;

  @NonNull
  public final TextView textSaveSel;

  @NonNull
  public final TextView textShowTrainKey;

  @NonNull
  public final TextView textStnSort;

  @NonNull
  public final TextView textTimeFormat;

  @NonNull
  public final TextView textToast;

  @NonNull
  public final TextView textVibration;

  @NonNull
  public final Button themeButton;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final Spinner timeFormatSpinner;

  @NonNull
  public final ToggleButton toggleBackCol;

  @NonNull
  public final ToggleButton toggleSaveLine;

  @NonNull
  public final ToggleButton toggleSaveSel;

  @NonNull
  public final ToggleButton toggleShowTrainKey;

  @NonNull
  public final ToggleButton toggleToast;

  @NonNull
  public final ToggleButton toggleVibration;

  /**
   * Looked up last in bind, so a layout missing only this view still runs all 22 earlier lookups
   * before failing.
   */
  @NonNull
  public final WebView webview;

  /**
   * Parameters are matched by position to bind's call. Ten are TextView, six are ToggleButton and
   * three are Spinner, so reordering either list compiles yet binds the wrong views. Keep both
   * sequences in step with the field order.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLsettings, @NonNull RelativeLayout RLweb,
      @NonNull Spinner langSpinner, @NonNull Spinner stnSortSpinner,
      @NonNull TextView textBackCol, @NonNull TextView textLang, @NonNull TextView textSaveLine,
      @NonNull TextView textSaveSel, @NonNull TextView textShowTrainKey,
      @NonNull TextView textStnSort, @NonNull TextView textTimeFormat, @NonNull TextView textToast,
      @NonNull TextView textVibration, @NonNull Button themeButton, @NonNull TextView themeLabel,
      @NonNull Spinner timeFormatSpinner, @NonNull ToggleButton toggleBackCol,
      @NonNull ToggleButton toggleSaveLine, @NonNull ToggleButton toggleSaveSel,
      @NonNull ToggleButton toggleShowTrainKey, @NonNull ToggleButton toggleToast,
      @NonNull ToggleButton toggleVibration, @NonNull WebView webview) {
    this.rootView = rootView;
    this.RLsettings = RLsettings;
    this.RLweb = RLweb;
    this.langSpinner = langSpinner;
    this.stnSortSpinner = stnSortSpinner;
    this.textBackCol = textBackCol;
    this.textLang = textLang;
    this.textSaveLine = textSaveLine;
    this.textSaveSel = textSaveSel;
    this.textShowTrainKey = textShowTrainKey;
    this.textStnSort = textStnSort;
    this.textTimeFormat = textTimeFormat;
    this.textToast = textToast;
    this.textVibration = textVibration;
    this.themeButton = themeButton;
    this.themeLabel = themeLabel;
    this.timeFormatSpinner = timeFormatSpinner;
    this.toggleBackCol = toggleBackCol;
    this.toggleSaveLine = toggleSaveLine;
    this.toggleSaveSel = toggleSaveSel;
    this.toggleShowTrainKey = toggleShowTrainKey;
    this.toggleToast = toggleToast;
    this.toggleVibration = toggleVibration;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to generate layout params from, so the root
    // carries none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the root's layout params without adding it. The
    // explicit addView below is the only attach, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return, and id keeps the ID
    // of the view that was not found. For example, if RLsettings through textBackCol are found but
    // textLang is absent, the break leaves id as R.id.textLang and the later lookups never run.
    missingId: {
      id = R.id.RLsettings;
      // findChildViewById returns a generic type, so a view with this ID but of another class
      // fails with ClassCastException at this assignment instead of yielding null.
      RelativeLayout RLsettings = ViewBindings.findChildViewById(rootView, id);
      if (RLsettings == null) {
        break missingId;
      }

      id = R.id.RLweb;
      RelativeLayout RLweb = ViewBindings.findChildViewById(rootView, id);
      if (RLweb == null) {
        break missingId;
      }

      id = R.id.langSpinner;
      Spinner langSpinner = ViewBindings.findChildViewById(rootView, id);
      if (langSpinner == null) {
        break missingId;
      }

      id = R.id.stnSortSpinner;
      Spinner stnSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stnSortSpinner == null) {
        break missingId;
      }

      id = R.id.textBackCol;
      TextView textBackCol = ViewBindings.findChildViewById(rootView, id);
      if (textBackCol == null) {
        break missingId;
      }

      id = R.id.textLang;
      TextView textLang = ViewBindings.findChildViewById(rootView, id);
      if (textLang == null) {
        break missingId;
      }

      id = R.id.textSaveLine;
      TextView textSaveLine = ViewBindings.findChildViewById(rootView, id);
      if (textSaveLine == null) {
        break missingId;
      }

      id = R.id.textSaveSel;
      TextView textSaveSel = ViewBindings.findChildViewById(rootView, id);
      if (textSaveSel == null) {
        break missingId;
      }

      id = R.id.textShowTrainKey;
      TextView textShowTrainKey = ViewBindings.findChildViewById(rootView, id);
      if (textShowTrainKey == null) {
        break missingId;
      }

      id = R.id.textStnSort;
      TextView textStnSort = ViewBindings.findChildViewById(rootView, id);
      if (textStnSort == null) {
        break missingId;
      }

      id = R.id.textTimeFormat;
      TextView textTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFormat == null) {
        break missingId;
      }

      id = R.id.textToast;
      TextView textToast = ViewBindings.findChildViewById(rootView, id);
      if (textToast == null) {
        break missingId;
      }

      id = R.id.textVibration;
      TextView textVibration = ViewBindings.findChildViewById(rootView, id);
      if (textVibration == null) {
        break missingId;
      }

      id = R.id.themeButton;
      Button themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.themeLabel;
      TextView themeLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeLabel == null) {
        break missingId;
      }

      id = R.id.timeFormatSpinner;
      Spinner timeFormatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatSpinner == null) {
        break missingId;
      }

      id = R.id.toggleBackCol;
      ToggleButton toggleBackCol = ViewBindings.findChildViewById(rootView, id);
      if (toggleBackCol == null) {
        break missingId;
      }

      id = R.id.toggleSaveLine;
      ToggleButton toggleSaveLine = ViewBindings.findChildViewById(rootView, id);
      if (toggleSaveLine == null) {
        break missingId;
      }

      id = R.id.toggleSaveSel;
      ToggleButton toggleSaveSel = ViewBindings.findChildViewById(rootView, id);
      if (toggleSaveSel == null) {
        break missingId;
      }

      id = R.id.toggleShowTrainKey;
      ToggleButton toggleShowTrainKey = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowTrainKey == null) {
        break missingId;
      }

      id = R.id.toggleToast;
      ToggleButton toggleToast = ViewBindings.findChildViewById(rootView, id);
      if (toggleToast == null) {
        break missingId;
      }

      id = R.id.toggleVibration;
      ToggleButton toggleVibration = ViewBindings.findChildViewById(rootView, id);
      if (toggleVibration == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast is not checked beforehand; a layout whose root is not a RelativeLayout
      // throws ClassCastException here, after all 23 lookups have already succeeded.
      return new ActivityInfoBinding((RelativeLayout) rootView, RLsettings, RLweb, langSpinner,
          stnSortSpinner, textBackCol, textLang, textSaveLine, textSaveSel, textShowTrainKey,
          textStnSort, textTimeFormat, textToast, textVibration, themeButton, themeLabel,
          timeFormatSpinner, toggleBackCol, toggleSaveLine, toggleSaveSel, toggleShowTrainKey,
          toggleToast, toggleVibration, webview);
    }
    // getResourceName gives "package:type/entry", so a missing webview reads as
    // "com.norlarix.mumbaitraintimetable:id/webview" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
