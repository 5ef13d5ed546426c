/*
 * Wraps the view tree of the activity_add_device_second layout and exposes its ConstraintLayout
 * root plus sixteen required child views as public final fields. Callers get an instance from
 * inflate, which builds the tree from that layout and passes it to bind, or by calling bind on a
 * tree they already have. bind looks up the children by id in a fixed order and builds the object
 * only once all of them are found. The first missing view ends the search with a
 * NullPointerException naming its id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAddDeviceSecondBinding implements ViewBinding {
  /**
   * This is the same view object bind received, cast to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once by the constructor from a successful lookup in bind,
   * so none is null on a built instance.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final TextView edName;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  @NonNull
  public final TextView link3;

  @NonNull
  public final TextView link4;

  @NonNull
  public final LinearLayout normaldevices;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView txtGatewayDescription;

  @NonNull
  public final TextView txtGatewayName;

  @NonNull
  public final LinearLayout zigbeedevices;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view; arguments are stored as given.
   */
  private ActivityAddDeviceSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnNextStep,
      @NonNull TextView edName, @NonNull ImageView imgDevice, @NonNull LinearLayout layoutDevices,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView link1, @NonNull TextView link2,
      @NonNull TextView link3, @NonNull TextView link4, @NonNull LinearLayout normaldevices,
      @NonNull RelativeLayout progressLayout, @NonNull TextView txtGatewayDescription,
      @NonNull TextView txtGatewayName, @NonNull LinearLayout zigbeedevices) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNextStep = btnNextStep;
    this.edName = edName;
    this.imgDevice = imgDevice;
    this.layoutDevices = layoutDevices;
    this.layoutHeader = layoutHeader;
    this.link1 = link1;
    this.link2 = link2;
    this.link3 = link3;
    this.link4 = link4;
    this.normaldevices = normaldevices;
    this.progressLayout = progressLayout;
    this.txtGatewayDescription = txtGatewayDescription;
    this.txtGatewayName = txtGatewayName;
    this.zigbeedevices = zigbeedevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, not a new inflation, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachToRoot
    // stays false so inflate returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_add_device_second, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below,
    // with id still holding the lookup that failed.
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      // Example: if btnHelp is absent, id stays at R.id.btnHelp, the checks for btnNextStep onward
      // never run, and the message names btnHelp.
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // Ids are read from two R classes; this one and the other unqualified lookups come from the
      // imported com.velretec.installer.R.
      id = R.id.edName;
      TextView edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgDevice;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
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

      id = app.velretec.installer.R.id.link1;
      TextView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.link2;
      TextView link2 = ViewBindings.findChildViewById(rootView, id);
      if (link2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.link3;
      TextView link3 = ViewBindings.findChildViewById(rootView, id);
      if (link3 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.link4;
      TextView link4 = ViewBindings.findChildViewById(rootView, id);
      if (link4 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.normaldevices;
      LinearLayout normaldevices = ViewBindings.findChildViewById(rootView, id);
      if (normaldevices == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGatewayDescription;
      TextView txtGatewayDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayDescription == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGatewayName;
      TextView txtGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayName == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.zigbeedevices;
      LinearLayout zigbeedevices = ViewBindings.findChildViewById(rootView, id);
      if (zigbeedevices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; that can only
      // happen after all sixteen children were found.
      return new ActivityAddDeviceSecondBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnNextStep, edName, imgDevice, layoutDevices, layoutHeader, link1, link2, link3, link4,
          normaldevices, progressLayout, txtGatewayDescription, txtGatewayName, zigbeedevices);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // view is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
