/*
 * Binds the device-info layout: a ConstraintLayout root and fourteen child views, each in a public
 * final field. The two inflate overloads inflate the layout and pass it to bind. bind resolves the
 * children by id one after another and either builds the binding from all fourteen or throws a
 * NullPointerException naming the first id it could not find. Several field names are camel-case
 * forms of snake_case ids: btn_save_changes, btn_test_device, device_detected, gateway_name and
 * img_wifi_icon. A search of the layout should use the id, not the field name.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  /**
   * Bound from the id btn_save_changes, one of the fields whose name differs from its id.
   */
  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final Button btnTestDevice;

  @NonNull
  public final TextView deviceDetected;

  @NonNull
  public final EditText edtTxtLocation;

  @NonNull
  public final EditText edtTxtZone;

  @NonNull
  public final TextView gatewayName;

  @NonNull
  public final ImageView imgWifiIcon;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutWarnings;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView zone;

  /**
   * Arguments arrive in the order bind passes them, which matches field order. Two Buttons, two
   * EditTexts, three TextViews and two LinearLayouts share types, so a reordered call would still
   * compile.
   */
  private ActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnSaveChanges,
      @NonNull Button btnTestDevice, @NonNull TextView deviceDetected,
      @NonNull EditText edtTxtLocation, @NonNull EditText edtTxtZone, @NonNull TextView gatewayName,
      @NonNull ImageView imgWifiIcon, @NonNull LinearLayout layoutDevices,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutWarnings,
      @NonNull RelativeLayout progressLayout, @NonNull TextView zone) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnSaveChanges = btnSaveChanges;
    this.btnTestDevice = btnTestDevice;
    this.deviceDetected = deviceDetected;
    this.edtTxtLocation = edtTxtLocation;
    this.edtTxtZone = edtTxtZone;
    this.gatewayName = gatewayName;
    this.imgWifiIcon = imgWifiIcon;
    this.layoutDevices = layoutDevices;
    this.layoutHeader = layoutHeader;
    this.layoutWarnings = layoutWarnings;
    this.progressLayout = progressLayout;
    this.zone = zone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, then attaches by
    // hand if asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root; another root class passes every child lookup and then fails
   * with ClassCastException when the constructor is called.
   */
  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      // findChildViewById searches only the children of rootView, not rootView itself. Its generic
      // result is cast to ImageView here, so a view of a different class under this id throws
      // ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.btn_test_device;
      Button btnTestDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDevice == null) {
        break missingId;
      }

      id = R.id.device_detected;
      TextView deviceDetected = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetected == null) {
        break missingId;
      }

      id = R.id.edtTxtLocation;
      EditText edtTxtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtLocation == null) {
        break missingId;
      }

      // If, say, edtTxtZone were absent, id would keep its value when the break fires, and the
      // seven later lookups, from gateway_name through zone, would not run.
      id = R.id.edtTxtZone;
      EditText edtTxtZone = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtZone == null) {
        break missingId;
      }

      id = R.id.gateway_name;
      TextView gatewayName = ViewBindings.findChildViewById(rootView, id);
      if (gatewayName == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.img_wifi_icon;
      ImageView imgWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiIcon == null) {
        break missingId;
      }

      id = R.id.layoutDevices;
      LinearLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutWarnings;
      LinearLayout layoutWarnings = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarnings == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast happens here, after the
      // children are checked.
      return new ActivityDeviceInfoBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnSaveChanges, btnTestDevice, deviceDetected, edtTxtLocation, edtTxtZone, gatewayName,
          imgWifiIcon, layoutDevices, layoutHeader, layoutWarnings, progressLayout, zone);
    }
    // getResourceName turns the last attempted id into a full resource name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
