/*
 * Binds the views of the activity_maintenance_step4_scr1 layout, whose root must be a
 * ConstraintLayout, to final typed fields. inflate creates the tree and always passes it to bind.
 * bind looks up each required child by id in a fixed order, throws on the first one missing, and
 * otherwise builds the instance through the private constructor. An instance cannot be changed
 * after construction and stays tied to the one tree it was bound from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityMaintenanceStep4Scr1Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backbtn and btnsendcommand are Buttons, while btnClose and btnHelp are ImageViews. Ids written
   * in snake_case are camel-cased in field names, so insideImageview2 comes from
   * R.id.inside_imageview2.
   */
  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnsendcommand;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutFirstGen;

  /**
   * layoutFooter is a RelativeLayout here but a LinearLayout in
   * ActivityMaintenanceStep3Sc3Binding, so code shared between the two screens cannot treat the
   * footers as one type.
   */
  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final FrameLayout widgetIcon2;

  /**
   * Only bind calls this, after every lookup has passed; it stores the references and validates
   * nothing.
   */
  private ActivityMaintenanceStep4Scr1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btnsendcommand, @NonNull CardView dwnldCard,
      @NonNull ImageView insideImageview2, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layoutFirstGen, @NonNull RelativeLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutsecond, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView txtSensorLocation, @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnsendcommand = btnsendcommand;
    this.dwnldCard = dwnldCard;
    this.insideImageview2 = insideImageview2;
    this.layout1 = layout1;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
    this.widgetIcon2 = widgetIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceStep4Scr1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep4Scr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root, not parent, which
    // is what bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_maintenance_step4_scr1, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep4Scr1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so a break leaves it on the first view not
    // found and later views go unchecked. If dwnldCard and layout1 were both absent, only
    // dwnldCard would be reported.
    missingId: {
      id = R.id.backbtn;
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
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

      id = R.id.btnsendcommand;
      Button btnsendcommand = ViewBindings.findChildViewById(rootView, id);
      if (btnsendcommand == null) {
        break missingId;
      }

      id = R.id.dwnldCard;
      CardView dwnldCard = ViewBindings.findChildViewById(rootView, id);
      if (dwnldCard == null) {
        break missingId;
      }

      id = R.id.inside_imageview2;
      ImageView insideImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.widget_icon2;
      FrameLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as a ClassCastException only after
      // all the children have been found.
      return new ActivityMaintenanceStep4Scr1Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btnsendcommand, dwnldCard, insideImageview2, layout1, layoutFirstGen,
          layoutFooter, layoutHeader, layoutText, layoutsecond, textView4, textView5,
          txtSensorLocation, widgetIcon2);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message ends in
    // id/layoutText when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
