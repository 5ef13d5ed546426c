/*
 * Binds the activity_maintenance_step2_scr1 layout, rooted at a ConstraintLayout, to eighteen
 * typed view fields. The inflate methods create the tree, and bind locates every field's view by
 * id and then calls the private constructor. Since bind is the constructor's only caller, a
 * binding exists only when all eighteen views are present. Otherwise bind throws, naming the first
 * id that was missing.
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

public final class ActivityMaintenanceStep2Scr1Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. Every field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are final and each was checked for null by bind before construction. Some ids map
   * to different field names: inside_imageview2 becomes insideImageview2 and widget_icon2 becomes
   * widgetIcon2.
   */
  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final FrameLayout widgetIcon2;

  /**
   * Private and reached only from bind, after each argument has been found. The values are stored
   * as given.
   */
  private ActivityMaintenanceStep2Scr1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btnHome, @NonNull CardView dwnldCard, @NonNull ImageView insideImageview2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layoutFirstGen,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutsecond, @NonNull TextView text1, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtSensorLocation,
      @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnHome = btnHome;
    this.dwnldCard = dwnldCard;
    this.insideImageview2 = insideImageview2;
    this.layout3 = layout3;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutImage = layoutImage;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.text1 = text1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
    this.widgetIcon2 = widgetIcon2;
  }

  /**
   * Returns the very ConstraintLayout passed to bind, so callers work with the layout's own root,
   * not any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment. The caller is left to place getRoot into a hierarchy.
   */
  @NonNull
  public static ActivityMaintenanceStep2Scr1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Otherwise the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMaintenanceStep2Scr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes LayoutInflater return this layout's root rather than
    // parent. Passing parent still gives the root LayoutParams fitting that container.
    View root = inflater.inflate(R.layout.activity_maintenance_step2_scr1, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root unchanged for bind, whether or not the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists. Lookups follow the written order, and the first failure
   * alone decides the error message.
   */
  @NonNull
  public static ActivityMaintenanceStep2Scr1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from here jumps past the return to the error path, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.backbtn;
      // findChildViewById searches under rootView and yields null when no view has the id.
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

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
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

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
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

      // Reached only when all eighteen views were found. If rootView is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new ActivityMaintenanceStep2Scr1Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btnHome, dwnldCard, insideImageview2, layout3, layoutFirstGen, layoutFooter,
          layoutHeader, layoutImage, layoutText, layoutsecond, text1, textView4, textView5,
          txtSensorLocation, widgetIcon2);
    }
    // Turns the numeric id into its resource name. A missing btnHome, for example, gives a message
    // ending in id/btnHome.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so renaming or removing any listed id in the layout
    // makes bind fail for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
