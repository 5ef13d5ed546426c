/*
 * Binds the layout_devices_menu layout: a ConstraintLayout root holding a header with a close icon
 * and user name, plus a set of menu entries. Seven of the layout fields are RelativeLayouts and
 * two entries are LinearLayouts. inflate turns the resource into a view tree and calls bind. bind
 * resolves the eleven children one at a time and only then casts the root and builds the binding.
 * The first child that cannot be found aborts binding with a NullPointerException naming its id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class LayoutDevicesMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout menuAddNewDevice;

  @NonNull
  public final RelativeLayout menuAddNewGateway;

  @NonNull
  public final RelativeLayout menuEditAddress;

  /**
   * Typed as LinearLayout, unlike most menu entries; changing this view's type in the layout needs
   * the matching change here, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout menuGatewayTest;

  @NonNull
  public final LinearLayout menuInstallationCert;

  @NonNull
  public final RelativeLayout menuNetworkTest;

  @NonNull
  public final RelativeLayout menuRegisteredDevices;

  @NonNull
  public final RelativeLayout menuSoundTest;

  @NonNull
  public final TextView txtDrawerUserName;

  /**
   * Private, so instances come only from bind, which has checked every child for null before
   * calling it.
   */
  private LayoutDevicesMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDrawer, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout menuAddNewDevice, @NonNull RelativeLayout menuAddNewGateway,
      @NonNull RelativeLayout menuEditAddress, @NonNull LinearLayout menuGatewayTest,
      @NonNull LinearLayout menuInstallationCert, @NonNull RelativeLayout menuNetworkTest,
      @NonNull RelativeLayout menuRegisteredDevices, @NonNull RelativeLayout menuSoundTest,
      @NonNull TextView txtDrawerUserName) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.layoutHeader = layoutHeader;
    this.menuAddNewDevice = menuAddNewDevice;
    this.menuAddNewGateway = menuAddNewGateway;
    this.menuEditAddress = menuEditAddress;
    this.menuGatewayTest = menuGatewayTest;
    this.menuInstallationCert = menuInstallationCert;
    this.menuNetworkTest = menuNetworkTest;
    this.menuRegisteredDevices = menuRegisteredDevices;
    this.menuSoundTest = menuSoundTest;
    this.txtDrawerUserName = txtDrawerUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the explicit addView that follows does
    // the attaching and fails with NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_devices_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicesMenuBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so breaking out of the labelled block
    // leaves the failed id for the error message below.
    int id;
    missingId: {
      id = R.id.closeDrawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.menuAddNewDevice;
      RelativeLayout menuAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (menuAddNewDevice == null) {
        break missingId;
      }

      id = R.id.menuAddNewGateway;
      RelativeLayout menuAddNewGateway = ViewBindings.findChildViewById(rootView, id);
      if (menuAddNewGateway == null) {
        break missingId;
      }

      id = R.id.menuEditAddress;
      RelativeLayout menuEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuEditAddress == null) {
        break missingId;
      }

      id = R.id.menuGatewayTest;
      // Lookup types must match the layout: a view with this id that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-id message.
      LinearLayout menuGatewayTest = ViewBindings.findChildViewById(rootView, id);
      if (menuGatewayTest == null) {
        break missingId;
      }

      id = R.id.menuInstallationCert;
      LinearLayout menuInstallationCert = ViewBindings.findChildViewById(rootView, id);
      if (menuInstallationCert == null) {
        break missingId;
      }

      id = R.id.menuNetworkTest;
      RelativeLayout menuNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (menuNetworkTest == null) {
        break missingId;
      }

      id = R.id.menuRegisteredDevices;
      RelativeLayout menuRegisteredDevices = ViewBindings.findChildViewById(rootView, id);
      if (menuRegisteredDevices == null) {
        break missingId;
      }

      id = R.id.menuSoundTest;
      RelativeLayout menuSoundTest = ViewBindings.findChildViewById(rootView, id);
      if (menuSoundTest == null) {
        break missingId;
      }

      id = R.id.txtDrawerUserName;
      TextView txtDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout then
      // fails here with ClassCastException.
      return new LayoutDevicesMenuBinding((ConstraintLayout) rootView, closeDrawer, layoutHeader,
          menuAddNewDevice, menuAddNewGateway, menuEditAddress, menuGatewayTest,
          menuInstallationCert, menuNetworkTest, menuRegisteredDevices, menuSoundTest,
          txtDrawerUserName);
    }
    // Example: if menuSoundTest is missing but every earlier child exists, the message ends with
    // com.velretec.installer:id/menuSoundTest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
