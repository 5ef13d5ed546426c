/*
 * Binds the inflated activity_maintenance_step3_sc2 layout to typed references. Both inflate
 * overloads build the view tree and pass it to bind, which finds twenty-six children by ID,
 * including two check boxes and four extra LinearLayouts, and hands them with the ConstraintLayout
 * root to the private constructor. An instance exists only when every lookup succeeded, and its
 * fields never change afterwards. Any missing child makes bind throw an exception naming the first
 * absent resource.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Holds one final reference per required child; the private constructor leaves inflate and bind as
 * the only ways to get an instance. Several field names match those of
 * ActivityMaintenanceStep3Sc1Binding, but the view types can differ, so code written against one
 * binding cannot simply be pointed at the other.
 */
public final class ActivityMaintenanceStep3Sc2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field named like its own type; Java resolves type and variable names separately, so the
   * ImageView type stays usable in bind after the local of the same name is declared.
   */
  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final ImageView Imageview2;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btncontinue;

  /**
   * Only the CheckBox reference is exposed; the checked state lives in the view, and nothing here
   * reads or sets it.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layoutFirstGen;

  /**
   * A LinearLayout in this layout, while ActivityMaintenanceStep3Sc1Binding types its layoutFooter
   * as a RelativeLayout; casts or layout parameters written for one do not carry over.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * A RelativeLayout here, whereas ActivityMaintenanceStep3Sc1Binding types its layoutText as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final CardView smallCard;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final FrameLayout widgetIcon2;

  /**
   * Only stores its arguments; the non-null guarantees come from the lookups in bind, which run
   * before this is called.
   */
  private ActivityMaintenanceStep3Sc2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView, @NonNull ImageView Imageview2, @NonNull Button backbtn,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btncontinue,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull ImageView insideImageview2,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layout6, @NonNull LinearLayout layout7,
      @NonNull LinearLayout layout8, @NonNull LinearLayout layoutFirstGen,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutText, @NonNull LinearLayout layoutsecond,
      @NonNull CardView smallCard, @NonNull TextView textView01, @NonNull TextView textView11,
      @NonNull TextView textView4, @NonNull TextView textView41, @NonNull TextView textView5,
      @NonNull TextView txtSensorLocation, @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.Imageview2 = Imageview2;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btncontinue = btncontinue;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.insideImageview2 = insideImageview2;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.smallCard = smallCard;
    this.textView01 = textView01;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView41 = textView41;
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
  public static ActivityMaintenanceStep3Sc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself,
    // for example by making it an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep3Sc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually, so the returned binding wraps the
    // layout's own root rather than the parent; a given parent still supplies layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.activity_maintenance_step3_sc2, parent, false);
    // Passing true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep3Sc2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks to the throw below, skipping the return, and id
    // keeps the last ID tried. Example: if checkBox2 is absent, ImageView through checkBox1 are
    // found, id equals R.id.checkBox2 at the break, and the later lookups never run.
    missingId: {
      id = app.velretec.installer.R.id.ImageView;
      // findChildViewById is generic, so the assignment casts to the declared type; a child found
      // with a different view class raises ClassCastException here rather than reaching the
      // missing-view path.
      ImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.Imageview2;
      ImageView Imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.backbtn;
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.inside_imageview2;
      ImageView insideImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview2 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout8;
      LinearLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so the layout must declare this ID on a LinearLayout (or
      // subclass) or the assignment fails with ClassCastException.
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

      id = R.id.layoutText;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = R.id.smallCard;
      CardView smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.widget_icon2;
      FrameLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly; several neighbours share
      // a type, such as the six TextViews, so a swap would still compile and silently bind the
      // wrong views. The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMaintenanceStep3Sc2Binding((ConstraintLayout) rootView, ImageView,
          Imageview2, backbtn, btnClose, btnHelp, btncontinue, checkBox1, checkBox2,
          insideImageview2, layout5, layout6, layout7, layout8, layoutFirstGen, layoutFooter,
          layoutHeader, layoutText, layoutsecond, smallCard, textView01, textView11, textView4,
          textView41, textView5, txtSensorLocation, widgetIcon2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the missing child instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
