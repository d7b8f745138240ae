/*
 * Binds the activity_welcome layout, a ScrollView root holding text views, layout containers, an
 * image and many buttons, to typed public fields. Both inflate methods end in bind, which looks up
 * 38 children by id in declaration order and throws NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null field. The root is not looked up but cast,
 * and the same object is kept both as the private root behind getRoot and as sVWelcome. Field
 * names follow the resource ids, except that Main_text and Route_text drop their underscores to
 * become MainText and RouteText.
 */
package com.norlarix.mumbaitraintimetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarix.mumbaitraintimetable.R;

/**
 * Only bind can create an instance; it passes every view to the private constructor in one call,
 * and all fields are final afterwards.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Same ScrollView object as sVWelcome; this is the value getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from the resource id Main_text, so an error for a missing view reports that name, not
   * MainText.
   */
  @NonNull
  public final TextView MainText;

  @NonNull
  public final RelativeLayout RLMain;

  @NonNull
  public final RelativeLayout RLMap;

  @NonNull
  public final RelativeLayout RLRoutes;

  @NonNull
  public final RelativeLayout RelativeLayout;

  /**
   * Bound from the resource id Route_text; error messages use that name.
   */
  @NonNull
  public final TextView RouteText;

  @NonNull
  public final Button adhpnvl;

  @NonNull
  public final Button beprunct;

  @NonNull
  public final Button bsrpnvl;

  @NonNull
  public final Button bsrpnvlOLD;

  @NonNull
  public final Button ccgvr;

  @NonNull
  public final TextView cr;

  @NonNull
  public final Button crttbutton;

  @NonNull
  public final Button cstadh;

  @NonNull
  public final Button cstkhpi;

  @NonNull
  public final Button cstksr;

  @NonNull
  public final Button cstpnvl;

  @NonNull
  public final TextView hr;

  @NonNull
  public final Button hrttbutton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button livestatus;

  @NonNull
  public final Button mapbutton;

  @NonNull
  public final TextView miin5;

  @NonNull
  public final TextView miin6;

  @NonNull
  public final Button neuunct;

  @NonNull
  public final Button nrlmae;

  @NonNull
  public final TextView nu;

  @NonNull
  public final Button nuttbutton;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ScrollView sVWelcome;

  @NonNull
  public final TextView th;

  @NonNull
  public final Button thttbutton;

  @NonNull
  public final Button tnapnvl;

  @NonNull
  public final Button tnavsh;

  @NonNull
  public final TextView vp;

  @NonNull
  public final Button vpttbutton;

  @NonNull
  public final Button vrdrd;

  @NonNull
  public final TextView wr;

  @NonNull
  public final Button wrttbutton;

  /**
   * The parameter order must match the argument list in bind exactly; many neighbours share a
   * type, so swapping two Buttons or two TextViews would still compile but bind the wrong view to
   * a field.
   */
  private ActivityWelcomeBinding(@NonNull ScrollView rootView, @NonNull TextView MainText,
      @NonNull RelativeLayout RLMain, @NonNull RelativeLayout RLMap, @NonNull RelativeLayout RLRoutes,
      @NonNull RelativeLayout RelativeLayout, @NonNull TextView RouteText, @NonNull Button adhpnvl,
      @NonNull Button beprunct, @NonNull Button bsrpnvl, @NonNull Button bsrpnvlOLD,
      @NonNull Button ccgvr, @NonNull TextView cr, @NonNull Button crttbutton, @NonNull Button cstadh,
      @NonNull Button cstkhpi, @NonNull Button cstksr, @NonNull Button cstpnvl, @NonNull TextView hr,
      @NonNull Button hrttbutton, @NonNull ImageView imageView1, @NonNull Button livestatus,
      @NonNull Button mapbutton, @NonNull TextView miin5, @NonNull TextView miin6,
      @NonNull Button neuunct, @NonNull Button nrlmae, @NonNull TextView nu,
      @NonNull Button nuttbutton, @NonNull RelativeLayout rlAds, @NonNull ScrollView sVWelcome,
      @NonNull TextView th, @NonNull Button thttbutton, @NonNull Button tnapnvl,
      @NonNull Button tnavsh, @NonNull TextView vp, @NonNull Button vpttbutton,
      @NonNull Button vrdrd, @NonNull TextView wr, @NonNull Button wrttbutton) {
    this.rootView = rootView;
    this.MainText = MainText;
    this.RLMain = RLMain;
    this.RLMap = RLMap;
    this.RLRoutes = RLRoutes;
    this.RelativeLayout = RelativeLayout;
    this.RouteText = RouteText;
    this.adhpnvl = adhpnvl;
    this.beprunct = beprunct;
    this.bsrpnvl = bsrpnvl;
    this.bsrpnvlOLD = bsrpnvlOLD;
    this.ccgvr = ccgvr;
    this.cr = cr;
    this.crttbutton = crttbutton;
    this.cstadh = cstadh;
    this.cstkhpi = cstkhpi;
    this.cstksr = cstksr;
    this.cstpnvl = cstpnvl;
    this.hr = hr;
    this.hrttbutton = hrttbutton;
    this.imageView1 = imageView1;
    this.livestatus = livestatus;
    this.mapbutton = mapbutton;
    this.miin5 = miin5;
    this.miin6 = miin6;
    this.neuunct = neuunct;
    this.nrlmae = nrlmae;
    this.nu = nu;
    this.nuttbutton = nuttbutton;
    this.rlAds = rlAds;
    this.sVWelcome = sVWelcome;
    this.th = th;
    this.thttbutton = thttbutton;
    this.tnapnvl = tnapnvl;
    this.tnavsh = tnavsh;
    this.vp = vp;
    this.vpttbutton = vpttbutton;
    this.vrdrd = vrdrd;
    this.wr = wr;
    this.wrttbutton = wrttbutton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent and without
   * layout params from one.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView root rather than the parent,
    // which bind requires; the parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view, and the views
    // after it are not checked.
    missingId: {
      // The lookups run in this order, so when several views are absent the message names only the
      // earliest; if both Main_text and RLMain were absent, only Main_text would be reported.
      id = R.id.Main_text;
      TextView MainText = ViewBindings.findChildViewById(rootView, id);
      if (MainText == null) {
        break missingId;
      }

      id = R.id.RLMain;
      RelativeLayout RLMain = ViewBindings.findChildViewById(rootView, id);
      if (RLMain == null) {
        break missingId;
      }

      id = R.id.RLMap;
      RelativeLayout RLMap = ViewBindings.findChildViewById(rootView, id);
      if (RLMap == null) {
        break missingId;
      }

      id = R.id.RLRoutes;
      RelativeLayout RLRoutes = ViewBindings.findChildViewById(rootView, id);
      if (RLRoutes == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      // This local shares its name with the RelativeLayout type; Java still reads RelativeLayout
      // in a type position as the class, so later declarations such as rlAds keep compiling.
      RelativeLayout RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.Route_text;
      TextView RouteText = ViewBindings.findChildViewById(rootView, id);
      if (RouteText == null) {
        break missingId;
      }

      id = R.id.adhpnvl;
      Button adhpnvl = ViewBindings.findChildViewById(rootView, id);
      if (adhpnvl == null) {
        break missingId;
      }

      id = R.id.beprunct;
      Button beprunct = ViewBindings.findChildViewById(rootView, id);
      if (beprunct == null) {
        break missingId;
      }

      id = R.id.bsrpnvl;
      Button bsrpnvl = ViewBindings.findChildViewById(rootView, id);
      if (bsrpnvl == null) {
        break missingId;
      }

      id = R.id.bsrpnvlOLD;
      Button bsrpnvlOLD = ViewBindings.findChildViewById(rootView, id);
      if (bsrpnvlOLD == null) {
        break missingId;
      }

      id = R.id.ccgvr;
      Button ccgvr = ViewBindings.findChildViewById(rootView, id);
      if (ccgvr == null) {
        break missingId;
      }

      id = R.id.cr;
      TextView cr = ViewBindings.findChildViewById(rootView, id);
      if (cr == null) {
        break missingId;
      }

      id = R.id.crttbutton;
      Button crttbutton = ViewBindings.findChildViewById(rootView, id);
      if (crttbutton == null) {
        break missingId;
      }

      id = R.id.cstadh;
      Button cstadh = ViewBindings.findChildViewById(rootView, id);
      if (cstadh == null) {
        break missingId;
      }

      id = R.id.cstkhpi;
      Button cstkhpi = ViewBindings.findChildViewById(rootView, id);
      if (cstkhpi == null) {
        break missingId;
      }

      id = R.id.cstksr;
      Button cstksr = ViewBindings.findChildViewById(rootView, id);
      if (cstksr == null) {
        break missingId;
      }

      id = R.id.cstpnvl;
      Button cstpnvl = ViewBindings.findChildViewById(rootView, id);
      if (cstpnvl == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.hrttbutton;
      Button hrttbutton = ViewBindings.findChildViewById(rootView, id);
      if (hrttbutton == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.livestatus;
      Button livestatus = ViewBindings.findChildViewById(rootView, id);
      if (livestatus == null) {
        break missingId;
      }

      id = R.id.mapbutton;
      Button mapbutton = ViewBindings.findChildViewById(rootView, id);
      if (mapbutton == null) {
        break missingId;
      }

      id = R.id.miin5;
      TextView miin5 = ViewBindings.findChildViewById(rootView, id);
      if (miin5 == null) {
        break missingId;
      }

      id = R.id.miin6;
      TextView miin6 = ViewBindings.findChildViewById(rootView, id);
      if (miin6 == null) {
        break missingId;
      }

      id = R.id.neuunct;
      Button neuunct = ViewBindings.findChildViewById(rootView, id);
      if (neuunct == null) {
        break missingId;
      }

      id = R.id.nrlmae;
      Button nrlmae = ViewBindings.findChildViewById(rootView, id);
      if (nrlmae == null) {
        break missingId;
      }

      id = R.id.nu;
      TextView nu = ViewBindings.findChildViewById(rootView, id);
      if (nu == null) {
        break missingId;
      }

      id = R.id.nuttbutton;
      Button nuttbutton = ViewBindings.findChildViewById(rootView, id);
      if (nuttbutton == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      // The root needs no lookup and is cast here; a root that is not a ScrollView throws
      // ClassCastException at this point, before the remaining lookups run.
      ScrollView sVWelcome = (ScrollView) rootView;

      id = R.id.th;
      TextView th = ViewBindings.findChildViewById(rootView, id);
      if (th == null) {
        break missingId;
      }

      id = R.id.thttbutton;
      Button thttbutton = ViewBindings.findChildViewById(rootView, id);
      if (thttbutton == null) {
        break missingId;
      }

      id = R.id.tnapnvl;
      Button tnapnvl = ViewBindings.findChildViewById(rootView, id);
      if (tnapnvl == null) {
        break missingId;
      }

      id = R.id.tnavsh;
      Button tnavsh = ViewBindings.findChildViewById(rootView, id);
      if (tnavsh == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vpttbutton;
      Button vpttbutton = ViewBindings.findChildViewById(rootView, id);
      if (vpttbutton == null) {
        break missingId;
      }

      id = R.id.vrdrd;
      Button vrdrd = ViewBindings.findChildViewById(rootView, id);
      if (vrdrd == null) {
        break missingId;
      }

      id = R.id.wr;
      TextView wr = ViewBindings.findChildViewById(rootView, id);
      if (wr == null) {
        break missingId;
      }

      id = R.id.wrttbutton;
      Button wrttbutton = ViewBindings.findChildViewById(rootView, id);
      if (wrttbutton == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and sVWelcome end up as one
      // object.
      return new ActivityWelcomeBinding((ScrollView) rootView, MainText, RLMain, RLMap, RLRoutes,
          RelativeLayout, RouteText, adhpnvl, beprunct, bsrpnvl, bsrpnvlOLD, ccgvr, cr, crttbutton,
          cstadh, cstkhpi, cstksr, cstpnvl, hr, hrttbutton, imageView1, livestatus, mapbutton,
          miin5, miin6, neuunct, nrlmae, nu, nuttbutton, rlAds, sVWelcome, th, thttbutton, tnapnvl,
          tnavsh, vp, vpttbutton, vrdrd, wr, wrttbutton);
    }
    // id holds the first failed lookup. For example, a missing wrttbutton gives "Missing required
    // view with ID: com.norlarix.mumbaitraintimetable:id/wrttbutton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
