/*
 * Binds the item_standalone_list layout to typed fields: a CardView root holding image, layout and
 * text views. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds.
 * cardView and getRoot both return the root CardView. A missing child ends binding with a
 * NullPointerException that names the first id that was not found.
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

public final class ItemStandaloneListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's root name.
   */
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

  private ItemStandaloneListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static ItemStandaloneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandaloneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // the addView below does the attaching; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_standalone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandaloneListBinding bind(@NonNull View rootView) {
    // The root must itself be a CardView; any other type fails here with ClassCastException before
    // any child lookup runs.
    CardView cardView = (CardView) rootView;

    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this labelled
    // block leaves id naming the first view that was not found; ids after it are never checked.
    missingId: {
      id = R.id.imgDevice;
      // findChildViewById searches the children below rootView, so a matching id on the root
      // itself does not count as found.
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

      id = R.id.txtGatewayName;
      TextView txtGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayName == null) {
        break missingId;
      }

      id = R.id.txtGatewayZone;
      TextView txtGatewayZone = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayZone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemStandaloneListBinding((CardView) rootView, cardView, imgDevice,
          imgDeviceCamera, imgDeviceIssues, imgDeviceWifi, layoutContainer, layoutDevice,
          layoutFaultsCount, txtFaultsCount, txtGatewayLocation, txtGatewayName, txtGatewayZone);
    }
    // getResourceName gives the full package:type/entry name; for example, if imgDevice_camera is
    // absent the message ends with com.velretec.installer:id/imgDevice_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
