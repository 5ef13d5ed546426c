/*
 * Gives typed access to the fragment_connect_mobile_device layout: one button, two LinearLayouts,
 * an image view, a text view and a FrameLayout under a RelativeLayout root. inflate creates the
 * hierarchy and passes it to bind, which checks the six ids in a fixed order and constructs the
 * binding only if each is found, throwing on the first absent one.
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
 * The private constructor makes bind the only source of instances, so every field has passed its
 * null check.
 */
public final class FragmentConnectMobileDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout contactAcGatewayLayout;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView txtSteps2;

  @NonNull
  public final FrameLayout widgetIcon;

  private FragmentConnectMobileDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull LinearLayout contactAcGatewayLayout,
      @NonNull ImageView insideImageview, @NonNull LinearLayout selectGatewayHeader,
      @NonNull TextView txtSteps2, @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.contactAcGatewayLayout = contactAcGatewayLayout;
    this.insideImageview = insideImageview;
    this.selectGatewayHeader = selectGatewayHeader;
    this.txtSteps2 = txtSteps2;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and returns the root detached, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentConnectMobileDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectMobileDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent, when non-null, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_connect_mobile_device, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectMobileDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, control leaves this block with id naming that view; because btnNextStep
    // is checked first, a missing button is reported ahead of any later view.
    missingId: {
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

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.txtSteps2;
      TextView txtSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps2 == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentConnectMobileDeviceBinding((RelativeLayout) rootView, btnNextStep,
          contactAcGatewayLayout, insideImageview, selectGatewayHeader, txtSteps2, widgetIcon);
    }
    // The message carries the full resource name of the absent view rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
