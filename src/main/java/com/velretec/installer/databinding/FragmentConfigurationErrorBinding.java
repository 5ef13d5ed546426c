/*
 * Gives typed access to the seven child views of the configuration-error layout. The inflate
 * overloads create the layout and hand its root to bind. bind resolves each ID in order, stops at
 * the first one it cannot find and reports that ID by name in a NullPointerException. Only when
 * every ID resolves does it build the instance, whose getRoot returns the same root.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance and every final view
 * field is non-null once one exists.
 */
public final class FragmentConfigurationErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReConfigure;

  @NonNull
  public final LinearLayout contactAcGatewayLayout;

  @NonNull
  public final LinearLayout contactGatewaLayout;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final LinearLayout mainHeaderLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  /**
   * Stored as a NestedScrollView, so the layout must place the select_SIM_header ID on a
   * NestedScrollView or one of its subclasses.
   */
  @NonNull
  public final NestedScrollView selectSIMHeader;

  private FragmentConfigurationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReConfigure, @NonNull LinearLayout contactAcGatewayLayout,
      @NonNull LinearLayout contactGatewaLayout, @NonNull ImageView imgSignal,
      @NonNull LinearLayout mainHeaderLayout, @NonNull LinearLayout selectGatewayHeader,
      @NonNull NestedScrollView selectSIMHeader) {
    this.rootView = rootView;
    this.btnReConfigure = btnReConfigure;
    this.contactAcGatewayLayout = contactAcGatewayLayout;
    this.contactGatewaLayout = contactGatewaLayout;
    this.imgSignal = imgSignal;
    this.mainHeaderLayout = mainHeaderLayout;
    this.selectGatewayHeader = selectGatewayHeader;
    this.selectSIMHeader = selectSIMHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is read from this package's R, while the view IDs come from a mix of
    // both R classes.
    View root = inflater.inflate(R.layout.fragment_configuration_error, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReConfigure;
      // A null result means no view under rootView carries this ID; the break then leaves id
      // pointing at it for the error message.
      Button btnReConfigure = ViewBindings.findChildViewById(rootView, id);
      if (btnReConfigure == null) {
        break missingId;
      }

      id = R.id.contact_ac_gateway_layout;
      LinearLayout contactAcGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactAcGatewayLayout == null) {
        break missingId;
      }

      id = R.id.contact_gatewa_layout;
      LinearLayout contactGatewaLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactGatewaLayout == null) {
        break missingId;
      }

      // This ID is read from app.velretec.installer.R while most others come from this package's
      // R, so both resource classes must keep the name.
      id = app.velretec.installer.R.id.imgSignal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      id = R.id.main_header_layout;
      LinearLayout mainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.select_SIM_header;
      // The generic lookup is cast on assignment, so a view with this ID of any other type throws
      // ClassCastException instead of breaking out.
      NestedScrollView selectSIMHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectSIMHeader == null) {
        break missingId;
      }

      // All seven views were found; rootView is cast here, so a root that is not a RelativeLayout
      // fails with ClassCastException.
      return new FragmentConfigurationErrorBinding((RelativeLayout) rootView, btnReConfigure,
          contactAcGatewayLayout, contactGatewaLayout, imgSignal, mainHeaderLayout,
          selectGatewayHeader, selectSIMHeader);
    }
    // Example: if only main_header_layout is missing, the four lookups before it succeed, id holds
    // its ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
