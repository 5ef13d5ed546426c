/*
 * Gives typed, non-null handles to the RelativeLayout root and twenty-five child views of the
 * activity_maintenance_step2_scr3 layout, among them a ScrollView, a CardView and a repeat Button.
 * Both inflate overloads produce the view tree and pass it to bind, and a caller can also call
 * bind directly on a view it inflated elsewhere. bind resolves each id in turn and creates the
 * binding only if none is missing, so all public fields are non-null for the life of the object. A
 * missing view ends the lookup at once with a NullPointerException that names its resource. No
 * state is shared between instances or changed after construction.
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

public final class ActivityMaintenanceStep2Scr3Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to RelativeLayout, so this layout's top
   * element must be a RelativeLayout, unlike the ConstraintLayout root of the scr2 binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Imageview01;

  @NonNull
  public final ImageView Imageview11;

  @NonNull
  public final ImageView Imageview2;

  @NonNull
  public final ImageView Imageview21;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnRepeat;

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
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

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

  private ActivityMaintenanceStep2Scr3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView Imageview01, @NonNull ImageView Imageview11, @NonNull ImageView Imageview2,
      @NonNull ImageView Imageview21, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btnRepeat, @NonNull ImageView insideImageview2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutsecond,
      @NonNull CardView smallCard, @NonNull ScrollView swLayout, @NonNull TextView textView01,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView textView41,
      @NonNull TextView textView5, @NonNull TextView txtSensorLocation,
      @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.Imageview01 = Imageview01;
    this.Imageview11 = Imageview11;
    this.Imageview2 = Imageview2;
    this.Imageview21 = Imageview21;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnRepeat = btnRepeat;
    this.insideImageview2 = insideImageview2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the view that bind received, so the caller can attach it or pass it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceStep2Scr3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep2Scr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given. With true, inflate would return
    // parent rather than the layout's own root, and bind would look for children under the wrong
    // view. parent is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_maintenance_step2_scr3, parent, false);
    // Calls addView directly on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep2Scr3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that fails breaks out of this labeled block, skipping the constructor call, and
    // falls through to the throw with id still set to the failed lookup's id. The return is
    // reached only after all twenty-five views are found.
    missingId: {
      // Lookups run in field order, so the error names only the first absent view. For example, if
      // Imageview2 and smallCard are both missing, the message reports Imageview2.
      id = R.id.Imageview01;
      ImageView Imageview01 = ViewBindings.findChildViewById(rootView, id);
      if (Imageview01 == null) {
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

      id = R.id.btnRepeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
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

      // The layout id sw_layout becomes the field swLayout, as inside_imageview2 becomes
      // insideImageview2. Renaming an id in the layout also means changing the R.id reference and
      // the field here.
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

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException only when all ids are present.
      return new ActivityMaintenanceStep2Scr3Binding((RelativeLayout) rootView, Imageview01,
          Imageview11, Imageview2, Imageview21, btnClose, btnHelp, btnRepeat, insideImageview2,
          layout3, layout4, layout5, layout6, layoutFirstGen, layoutFooter, layoutHeader,
          layoutsecond, smallCard, swLayout, textView01, textView11, textView4, textView41,
          textView5, txtSensorLocation, widgetIcon2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view by its layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
