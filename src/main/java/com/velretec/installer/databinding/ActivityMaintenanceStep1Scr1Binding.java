/*
 * Binds the activity_maintenance_step1_scr1 layout to typed final fields, so callers get each of
 * its 23 child views directly. Views arrive either through inflate, which builds the tree from the
 * layout and passes its root to bind, or by handing an existing root to bind. bind resolves each
 * child by ID in a fixed sequence and throws on the first gap. Only a complete set reaches the
 * private constructor, so every field of an instance is non-null and its root is a
 * ConstraintLayout.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityMaintenanceStep1Scr1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named ImageView, like its own type; Java keeps variable and type names apart, so this
   * compiles, and later declarations in bind still read ImageView in type position as the widget
   * class.
   */
  @NonNull
  public final ImageView ImageView;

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

  /**
   * Views whose IDs use underscores, such as image_to_beat, inside_imageview2, progress_loading,
   * view_scanning, widget_icon and widget_icon2, are exposed under camelCase field names; bind
   * shows which ID feeds each one.
   */
  @NonNull
  public final ImageView imageToBeat;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final RelativeLayout progressLayoutStep1Screen1;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final LinearLayout viewScanning;

  @NonNull
  public final FrameLayout widgetIcon;

  @NonNull
  public final FrameLayout widgetIcon2;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMaintenanceStep1Scr1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView, @NonNull Button backbtn, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull Button btnsendcommand, @NonNull CardView dwnldCard,
      @NonNull ImageView imageToBeat, @NonNull ImageView insideImageview2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutsecond, @NonNull RelativeLayout progressLayoutStep1Screen1,
      @NonNull ProgressBar progressLoading, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtSensorLocation,
      @NonNull LinearLayout viewScanning, @NonNull FrameLayout widgetIcon,
      @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnsendcommand = btnsendcommand;
    this.dwnldCard = dwnldCard;
    this.imageToBeat = imageToBeat;
    this.insideImageview2 = insideImageview2;
    this.layout1 = layout1;
    this.layoutCard = layoutCard;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.progressLayoutStep1Screen1 = progressLayoutStep1Screen1;
    this.progressLoading = progressLoading;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
    this.viewScanning = viewScanning;
    this.widgetIcon = widgetIcon;
    this.widgetIcon2 = widgetIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root given to bind, which is the freshly inflated view when inflate was used.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceStep1Scr1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep1Scr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards gives the root the
    // parent's layout parameters while attaching it only when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_maintenance_step1_scr1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an existing root for all 23 children this binding exposes and fails fast if any is
   * absent.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of the labelled block skips the return and leaves id set to the lookup that
    // failed, which the code after the block reports.
    missingId: {
      // The order of lookups decides which view is named when several are absent: with both
      // ImageView and widget_icon2 gone, ImageView is reported.
      id = R.id.ImageView;
      ImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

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

      id = R.id.image_to_beat;
      ImageView imageToBeat = ViewBindings.findChildViewById(rootView, id);
      if (imageToBeat == null) {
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

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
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

      id = R.id.progressLayoutStep1Screen1;
      RelativeLayout progressLayoutStep1Screen1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutStep1Screen1 == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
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

      id = R.id.view_scanning;
      LinearLayout viewScanning = ViewBindings.findChildViewById(rootView, id);
      if (viewScanning == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_icon2;
      FrameLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // The cast matches the ConstraintLayout root field; every child was checked before it runs.
      return new ActivityMaintenanceStep1Scr1Binding((ConstraintLayout) rootView, ImageView, backbtn,
          btnClose, btnHelp, btnsendcommand, dwnldCard, imageToBeat, insideImageview2, layout1,
          layoutCard, layoutFirstGen, layoutFooter, layoutHeader, layoutText, layoutsecond,
          progressLayoutStep1Screen1, progressLoading, textView4, textView5, txtSensorLocation,
          viewScanning, widgetIcon, widgetIcon2);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name, so the message
    // names the view itself.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes, since this path never calls the constructor; a layout
    // lacking progress_loading yields a message ending in id/progress_loading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
