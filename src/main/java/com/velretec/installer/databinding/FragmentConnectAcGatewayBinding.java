/*
 * Binds the views of the fragment_connect_ac_gateway layout to public final fields: two buttons,
 * three LinearLayouts, an image view, a RelativeLayout, three text views and a FrameLayout. Both
 * inflate overloads end in bind, which checks each required id in order and throws on the first
 * one it cannot find, so a returned binding never contains a null view. The root must be a
 * RelativeLayout, and getRoot hands it back with that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Instances are created only inside bind, because the constructor is private.
 */
public final class FragmentConnectAcGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and, given the checks in bind, never null once the binding
   * exists.
   */
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout contactAcGatewayLayout;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutbutton;

  @NonNull
  public final RelativeLayout pg2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView txtWifiDetails;

  @NonNull
  public final FrameLayout widgetIcon;

  private FragmentConnectAcGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoBack, @NonNull Button btnNextStep,
      @NonNull LinearLayout contactAcGatewayLayout, @NonNull ImageView insideImageview,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutbutton,
      @NonNull RelativeLayout pg2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView txtWifiDetails, @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnNextStep = btnNextStep;
    this.contactAcGatewayLayout = contactAcGatewayLayout;
    this.insideImageview = insideImageview;
    this.layout1 = layout1;
    this.layoutbutton = layoutbutton;
    this.pg2 = pg2;
    this.text1 = text1;
    this.text2 = text2;
    this.txtWifiDetails = txtWifiDetails;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so no container supplies the root's layout parameters and
   * the caller attaches the view itself.
   */
  @NonNull
  public static FragmentConnectAcGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectAcGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given; parent only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_connect_ac_gateway, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, and a
    // later failure in bind leaves the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectAcGatewayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's resource id; for
    // example, with pg2 and widgetIcon both absent, the checks end at pg2 and only pg2 is named.
    missingId: {
      id = R.id.btnGoBack;
      // A null here means rootView has no view with this id beneath it.
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.contact_ac_gateway_layout;
      LinearLayout contactAcGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactAcGatewayLayout == null) {
        break missingId;
      }

      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutbutton;
      LinearLayout layoutbutton = ViewBindings.findChildViewById(rootView, id);
      if (layoutbutton == null) {
        break missingId;
      }

      id = R.id.pg2;
      RelativeLayout pg2 = ViewBindings.findChildViewById(rootView, id);
      if (pg2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txtWifiDetails;
      TextView txtWifiDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiDetails == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is some type other than
      // RelativeLayout.
      return new FragmentConnectAcGatewayBinding((RelativeLayout) rootView, btnGoBack, btnNextStep,
          contactAcGatewayLayout, insideImageview, layout1, layoutbutton, pg2, text1, text2,
          txtWifiDetails, widgetIcon);
    }
    // getResourceName converts the int id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
