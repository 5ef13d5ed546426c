/*
 * Binds the item_network_test_devices_list layout, a CardView root with device images, containers
 * and gateway TextViews, to typed public fields. Its fields match the devices list binding except
 * that the faults count layout and text are absent. The inflate overloads inflate the layout and
 * pass its root to bind. bind reuses the root as cardView, checks each child in field order and
 * throws a NullPointerException naming the first missing ID.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ItemNetworkTestDevicesListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgDeviceCamera;

  @NonNull
  public final ImageView imgDeviceIssues;

  @NonNull
  public final ImageView imgDeviceWifi;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final TextView txtGatewayLocation;

  @NonNull
  public final TextView txtGatewayName;

  @NonNull
  public final TextView txtGatewayZone;

  /**
   * Private, so bind is the only entry point, and it calls this only once all nine lookups have
   * returned views.
   */
  private ItemNetworkTestDevicesListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgDevice, @NonNull ImageView imgDeviceCamera,
      @NonNull ImageView imgDeviceIssues, @NonNull ImageView imgDeviceWifi,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutDevice,
      @NonNull TextView txtGatewayLocation, @NonNull TextView txtGatewayName,
      @NonNull TextView txtGatewayZone) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgDevice = imgDevice;
    this.imgDeviceCamera = imgDeviceCamera;
    this.imgDeviceIssues = imgDeviceIssues;
    this.imgDeviceWifi = imgDeviceWifi;
    this.layoutContainer = layoutContainer;
    this.layoutDevice = layoutDevice;
    this.txtGatewayLocation = txtGatewayLocation;
    this.txtGatewayName = txtGatewayName;
    this.txtGatewayZone = txtGatewayZone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkTestDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkTestDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and a given parent only supplies layout params. Attaching is
    // done by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_network_test_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkTestDevicesListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id at the failing ID. For example,
    // a layout lacking imgDevice_issues stops there, and the later lookups never run.
    missingId: {
      // Cast before any lookup, so a non-CardView root throws ClassCastException instead of the
      // missing-ID error.
      CardView cardView = (CardView) rootView;

      // Taken from app.velretec.installer.R. The ID must still exist in this inflated layout for
      // the lookup to succeed.
      id = app.velretec.installer.R.id.imgDevice;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.imgDevice_camera;
      ImageView imgDeviceCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceCamera == null) {
        break missingId;
      }

      id = R.id.imgDevice_issues;
      ImageView imgDeviceIssues = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceIssues == null) {
        break missingId;
      }

      id = R.id.imgDevice_wifi;
      ImageView imgDeviceWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceWifi == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutDevice;
      LinearLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.txtGatewayLocation;
      TextView txtGatewayLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayLocation == null) {
        break missingId;
      }

      // Also read from app.velretec.installer.R rather than the imported R.
      id = app.velretec.installer.R.id.txtGatewayName;
      TextView txtGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayName == null) {
        break missingId;
      }

      id = R.id.txtGatewayZone;
      TextView txtGatewayZone = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayZone == null) {
        break missingId;
      }

      // The same cast already succeeded before the lookups, so it cannot fail at this point.
      return new ItemNetworkTestDevicesListBinding((CardView) rootView, cardView, imgDevice,
          imgDeviceCamera, imgDeviceIssues, imgDeviceWifi, layoutContainer, layoutDevice,
          txtGatewayLocation, txtGatewayName, txtGatewayZone);
    }
    // Only a break gets here; getResourceName converts id into the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
