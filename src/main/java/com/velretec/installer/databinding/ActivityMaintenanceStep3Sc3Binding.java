/*
 * Binds the views of the activity_maintenance_step3_sc3 layout to typed, final fields so callers
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each required child by its R.id, stops at the first one that is absent, and
 * otherwise hands all of them, with the root, to the private constructor. The root must be a
 * RelativeLayout. Every field is set once there and never reassigned, so an instance stays tied to
 * one inflated tree, and each inflate or bind call returns a new instance.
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

public final class ActivityMaintenanceStep3Sc3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding interface gives callers the
   * whole tree through a single method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id, with ids written in
   * snake_case turned into camelCase: insideImageview2 comes from R.id.inside_imageview2 and
   * swLayout from R.id.sw_layout. None can be null, because bind throws before construction if any
   * view is missing.
   */
  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final ImageView Imageview11;

  @NonNull
  public final ImageView Imageview2;

  @NonNull
  public final ImageView Imageview21;

  @NonNull
  public final ImageView Imageview31;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  /**
   * btnrepeat is typed as a Button, while btnClose and btnHelp are ImageViews, so code that works
   * with them must use these types.
   */
  @NonNull
  public final Button btnrepeat;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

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

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * layoutHeader is a RelativeLayout, unlike the other layout fields here, which are
   * LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final CardView smallCard;

  @NonNull
  public final ScrollView swLayout;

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
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor stores the references and performs no checks of its own.
   */
  private ActivityMaintenanceStep3Sc3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageView, @NonNull ImageView Imageview11, @NonNull ImageView Imageview2,
      @NonNull ImageView Imageview21, @NonNull ImageView Imageview31, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull Button btnrepeat, @NonNull ImageView insideImageview2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout layout6, @NonNull LinearLayout layout7, @NonNull LinearLayout layout8,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutsecond,
      @NonNull CardView smallCard, @NonNull ScrollView swLayout, @NonNull TextView textView01,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView textView41,
      @NonNull TextView textView5, @NonNull TextView txtSensorLocation,
      @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.Imageview11 = Imageview11;
    this.Imageview2 = Imageview2;
    this.Imageview21 = Imageview21;
    this.Imageview31 = Imageview31;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnrepeat = btnrepeat;
    this.insideImageview2 = insideImageview2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutsecond = layoutsecond;
    this.smallCard = smallCard;
    this.swLayout = swLayout;
    this.textView01 = textView01;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
    this.widgetIcon2 = widgetIcon2;
  }

  /**
   * Returns the root that was passed to bind, which is the layout's own root and not the parent
   * given to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent to build LayoutParams
   * from until it is added somewhere.
   */
  @NonNull
  public static ActivityMaintenanceStep3Sc3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep3Sc3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent, and bind receives that root in both cases; a non-null parent still lets the inflater
    // create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_maintenance_step3_sc3, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null and throws a
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep3Sc3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each step stores its id in id before
    // searching, so when a view is null the break leaves id naming exactly that view. Lookups run
    // in this fixed order and stop at the first absence, so only one missing view is reported per
    // call: if layout3 and layout4 were both absent, only layout3 would be named.
    missingId: {
      id = R.id.ImageView;
      // findChildViewById searches the views below rootView and returns null when nothing matches;
      // if rootView is not a ViewGroup it finds nothing, so this first lookup already fails.
      ImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.Imageview11;
      ImageView Imageview11 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview11 == null) {
        break missingId;
      }

      id = R.id.Imageview2;
      ImageView Imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview2 == null) {
        break missingId;
      }

      id = R.id.Imageview21;
      ImageView Imageview21 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview21 == null) {
        break missingId;
      }

      id = R.id.Imageview31;
      ImageView Imageview31 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview31 == null) {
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

      id = R.id.btnrepeat;
      Button btnrepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnrepeat == null) {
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

      id = R.id.smallCard;
      CardView smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      ScrollView swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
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

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails with a ClassCastException instead of the missing-view message.
      return new ActivityMaintenanceStep3Sc3Binding((RelativeLayout) rootView, ImageView,
          Imageview11, Imageview2, Imageview21, Imageview31, btnClose, btnHelp, btnrepeat,
          insideImageview2, layout3, layout4, layout5, layout6, layout7, layout8, layoutFirstGen,
          layoutFooter, layoutHeader, layoutsecond, smallCard, swLayout, textView01, textView11,
          textView4, textView41, textView5, txtSensorLocation, widgetIcon2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // text, so a missing layout3 yields a message ending in id/layout3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field, since no instance is ever built
    // with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
