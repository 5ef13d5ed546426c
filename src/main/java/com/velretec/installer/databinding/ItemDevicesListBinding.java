/*
 * Binds the views of the item_devices_list layout, whose root is a CardView, to typed public
 * fields so callers need no per-view lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required child by ID in a fixed order. It then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first ID it could not find. Once built, every field stays fixed to the views of that one
 * inflated tree.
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

public final class ItemDevicesListBinding implements ViewBinding {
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
  public final LinearLayout layoutFaultsCount;

  @NonNull
  public final TextView txtFaultsCount;

  @NonNull
  public final TextView txtGatewayLocation;

  @NonNull
  public final TextView txtGatewayName;

  @NonNull
  public final TextView txtGatewayZone;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after all
   * eleven lookups have returned views.
   */
  private ItemDevicesListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgDevice, @NonNull ImageView imgDeviceCamera,
      @NonNull ImageView imgDeviceIssues, @NonNull ImageView imgDeviceWifi,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutDevice,
      @NonNull LinearLayout layoutFaultsCount, @NonNull TextView txtFaultsCount,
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
    this.layoutFaultsCount = layoutFaultsCount;
    this.txtFaultsCount = txtFaultsCount;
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
  public static ItemDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a given parent only supplies the root's layout
    // params. Attaching is done below by addView instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so on a break id still holds the ID that
    // failed. For example, a layout lacking imgDevice_wifi stops at that step with id equal to
    // R.id.imgDevice_wifi, and the later lookups never run.
    missingId: {
      // The root itself serves as the cardView field. This cast fails with ClassCastException
      // before any lookup if the inflated root is not a CardView.
      CardView cardView = (CardView) rootView;

      // This ID comes from app.velretec.installer.R, while most of the others come from the
      // imported com.velretec.installer.R. Both must resolve to IDs that exist in this inflated
      // layout.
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

      id = R.id.layoutFaultsCount;
      LinearLayout layoutFaultsCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaultsCount == null) {
        break missingId;
      }

      id = R.id.txtFaultsCount;
      TextView txtFaultsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFaultsCount == null) {
        break missingId;
      }

      id = R.id.txtGatewayLocation;
      TextView txtGatewayLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayLocation == null) {
        break missingId;
      }

      // This is also read from app.velretec.installer.R, not the imported R.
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

      return new ItemDevicesListBinding((CardView) rootView, cardView, imgDevice, imgDeviceCamera,
          imgDeviceIssues, imgDeviceWifi, layoutContainer, layoutDevice, layoutFaultsCount,
          txtFaultsCount, txtGatewayLocation, txtGatewayName, txtGatewayZone);
    }
    // Reached only through a break. getResourceName turns the failing int ID into its full
    // resource name for the message, and because lookups run in order, only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
