/*
 * Binds the inflated activity_maintenance_step3_sc1 layout to typed references. Both inflate
 * overloads build the view tree and pass it to bind, which finds seventeen children by ID and
 * hands them, with the ConstraintLayout root, to the private constructor. Every instance therefore
 * comes from a tree in which each required child was found, and each field is set once and never
 * reassigned. If any child is missing, bind throws instead of returning a partly filled binding.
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

/**
 * Keeps one final reference per required child, so callers reach views without repeated lookups.
 * The constructor is private, so inflate or bind are the only ways to get an instance.
 */
public final class ActivityMaintenanceStep3Sc1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named like the widget class; Java keeps type names and variable names in separate namespaces,
   * so this field and the matching local in bind compile alongside ordinary uses of the ImageView
   * type.
   */
  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final Button backbtnS3;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelpLL;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final CardView smallCard;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final FrameLayout widgetIcon2;

  private ActivityMaintenanceStep3Sc1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView, @NonNull Button backbtnS3, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelpLL, @NonNull Button btnHome, @NonNull ImageView insideImageview2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutFirstGen,
      @NonNull RelativeLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutsecond,
      @NonNull CardView smallCard, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView txtSensorLocation, @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.backbtnS3 = backbtnS3;
    this.btnClose = btnClose;
    this.btnHelpLL = btnHelpLL;
    this.btnHome = btnHome;
    this.insideImageview2 = insideImageview2;
    this.layout1 = layout1;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.smallCard = smallCard;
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
  public static ActivityMaintenanceStep3Sc1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep3Sc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so the binding wraps the
    // layout's own root rather than the parent; a non-null parent still supplies layout parameters
    // to the inflater.
    View root = inflater.inflate(R.layout.activity_maintenance_step3_sc1, parent, false);
    // Passing true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep3Sc1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below and skips the return, while id
    // still holds the ID just tried. Example: if layoutHeader is absent, id equals
    // R.id.layoutHeader at the break and the message names that resource; later children are never
    // looked up.
    missingId: {
      id = app.velretec.installer.R.id.ImageView;
      // findChildViewById is generic, so this assignment casts to the declared type; a child that
      // exists but has another view type raises ClassCastException here, not the missing-view
      // error.
      ImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.backbtnS3;
      Button backbtnS3 = ViewBindings.findChildViewById(rootView, id);
      if (backbtnS3 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelpLL;
      ImageView btnHelpLL = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpLL == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.inside_imageview2;
      ImageView insideImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutFirstGen;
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

      id = R.id.smallCard;
      CardView smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityMaintenanceStep3Sc1Binding((ConstraintLayout) rootView, ImageView,
          backbtnS3, btnClose, btnHelpLL, btnHome, insideImageview2, layout1, layoutFirstGen,
          layoutFooter, layoutHeader, layoutText, layoutsecond, smallCard, textView4, textView5,
          txtSensorLocation, widgetIcon2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
