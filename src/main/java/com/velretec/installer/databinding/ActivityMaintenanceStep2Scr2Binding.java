/*
 * Gives typed, non-null handles to the ConstraintLayout root and twenty-one child views of the
 * activity_maintenance_step2_scr2 layout. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated view straight to
 * bind. bind looks up every child id in a fixed order and builds an instance only when all of them
 * are found, so a constructed binding never holds a null view. Otherwise it throws a
 * NullPointerException naming the first missing id. An instance keeps no state beyond these final
 * references, set once in the constructor.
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

public final class ActivityMaintenanceStep2Scr2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final RelativeLayout layout7;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final TextView textView01;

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

  private ActivityMaintenanceStep2Scr2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btncontinue, @NonNull CheckBox checkBox2, @NonNull CardView dwnldCard,
      @NonNull ImageView insideImageview2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull RelativeLayout layout7,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutsecond,
      @NonNull TextView textView01, @NonNull TextView textView4, @NonNull TextView textView41,
      @NonNull TextView textView5, @NonNull TextView txtSensorLocation,
      @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btncontinue = btncontinue;
    this.checkBox2 = checkBox2;
    this.dwnldCard = dwnldCard;
    this.insideImageview2 = insideImageview2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout7 = layout7;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutsecond = layoutsecond;
    this.textView01 = textView01;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
    this.widgetIcon2 = widgetIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was handed to bind, whether or not inflate attached it to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceStep2Scr2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep2Scr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the root
    // from parent but leaves the adding to the next step. Passing true here would make inflate
    // return parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_maintenance_step2_scr2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep2Scr2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report after it, with id
    // still holding the id that failed. The return inside the block is reached only when all
    // twenty-one lookups succeed.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first is reported:
      // with both btnClose and layout3 absent, the message names btnClose.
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

      id = R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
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

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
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

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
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

      // The cast comes after every child has been found, so a root of another type surfaces as a
      // ClassCastException only once all child ids are present.
      return new ActivityMaintenanceStep2Scr2Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btncontinue, checkBox2, dwnldCard, insideImageview2, layout3, layout4, layout5,
          layout7, layoutFirstGen, layoutFooter, layoutHeader, layoutsecond, textView01, textView4,
          textView41, textView5, txtSensorLocation, widgetIcon2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
