/*
 * Binds the activity_maintenance_step1_scr3 layout, whose top view is a LinearLayout, to seventeen
 * typed fields. inflate creates the tree and delegates to bind, and bind finds each view by id
 * before calling the private constructor. The first id that cannot be found makes bind throw with
 * that id's name, so a partly filled binding is never produced.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityMaintenanceStep1Scr3Binding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. All the fields below are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once. Each was checked for null in bind before the
   * constructor ran. Some names differ from their ids: sw_layout becomes swLayout,
   * inside_imageview becomes insideImageview and widget_icon becomes widgetIcon.
   */
  @NonNull
  public final ImageView Imageview2;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnretry;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final FrameLayout widgetIcon;

  /**
   * Only bind reaches this, handing over references it has already verified. Nothing is validated
   * or copied here.
   */
  private ActivityMaintenanceStep1Scr3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView Imageview2, @NonNull TextView TextView5, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull Button btnretry, @NonNull CardView dwnldCard,
      @NonNull ImageView insideImageview, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutsecond,
      @NonNull LinearLayout selectGatewayHeader, @NonNull ScrollView swLayout,
      @NonNull TextView textView4, @NonNull TextView txtSensorLocation,
      @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.Imageview2 = Imageview2;
    this.TextView5 = TextView5;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnretry = btnretry;
    this.dwnldCard = dwnldCard;
    this.insideImageview = insideImageview;
    this.layout3 = layout3;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutsecond = layoutsecond;
    this.selectGatewayHeader = selectGatewayHeader;
    this.swLayout = swLayout;
    this.textView4 = textView4;
    this.txtSensorLocation = txtSensorLocation;
    this.widgetIcon = widgetIcon;
  }

  /**
   * Gives back the exact LinearLayout that bind was given, never a wrapper or the parent it was
   * attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment. The caller must
   * then place getRoot into a view hierarchy itself.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here so inflate returns the layout root itself rather than parent,
    // keeping bind's input correct either way.
    View root = inflater.inflate(R.layout.activity_maintenance_step1_scr3, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside inflate, is what lets root stay the layout's
      // own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree inflated from this layout. Ids are checked in the written order, and the
   * first failure alone is reported.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break bypasses the return, and id then names the view that was not
    // found.
    missingId: {
      // Imageview2 and TextView5 keep the capital letters of their ids as field names.
      id = R.id.Imageview2;
      ImageView Imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview2 == null) {
        break missingId;
      }

      id = R.id.TextView5;
      TextView TextView5 = ViewBindings.findChildViewById(rootView, id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnretry;
      Button btnretry = ViewBindings.findChildViewById(rootView, id);
      if (btnretry == null) {
        break missingId;
      }

      id = R.id.dwnldCard;
      CardView dwnldCard = ViewBindings.findChildViewById(rootView, id);
      if (dwnldCard == null) {
        break missingId;
      }

      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      ScrollView swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded. A top view that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ActivityMaintenanceStep1Scr3Binding((LinearLayout) rootView, Imageview2, TextView5,
          btnClose, btnHelp, btnretry, dwnldCard, insideImageview, layout3, layoutFirstGen,
          layoutFooter, layoutHeader, layoutsecond, selectGatewayHeader, swLayout, textView4,
          txtSensorLocation, widgetIcon);
    }
    // Converts the failed id into its full resource name. A missing sw_layout, for example, gives
    // a message ending in id/sw_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first absent id. Another missing view further down the list
    // would surface only after this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
