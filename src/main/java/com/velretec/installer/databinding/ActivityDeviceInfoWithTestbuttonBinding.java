/*
 * Gives typed access to the views of the device-info layout, so callers reach each control through
 * a final field instead of looking it up by id. Both inflate methods inflate that layout and hand
 * the root to bind. bind looks up every required child in a fixed order and calls the private
 * constructor only when all of them were found. A failed lookup ends bind with a
 * NullPointerException naming the missing resource, so a returned instance never holds a null
 * field. The instance keeps no state besides these view references, all set once in the
 * constructor.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velretec.installer.R;

/**
 * Every field is final and assigned once, so a binding reflects the view tree as it was when bind
 * ran. The fields keep pointing at those original view objects; views added or replaced later are
 * not picked up.
 */
public final class ActivityDeviceInfoWithTestbuttonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so
   * this is always the very object that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddImage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDiagnostics;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnMaintenance;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final EditText edtSensorLocation;

  /**
   * Bound from the id goback_btn, not gobackBtn; imgWifiIcon is bound the same way, from
   * img_wifi_icon.
   */
  @NonNull
  public final Button gobackBtn;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final ImageView imgWifiIcon;

  @NonNull
  public final LinearLayout layoutAddImages;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutDeviceImages;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final RelativeLayout layoutFaults;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutNoImages;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutScrollImages;

  @NonNull
  public final LinearLayout layoutTitleImages;

  @NonNull
  public final LinearLayout layoutWarnings;

  /**
   * A different view from layoutButton. bind fetches the two by separate ids that differ only in
   * letter case, so edits to either must keep them apart.
   */
  @NonNull
  public final LinearLayout layoutbutton;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recycleFaults;

  @NonNull
  public final HorizontalScrollView scrollImages;

  @NonNull
  public final LinearLayout sensorlayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final ToggleButton toggleButtonPolicy;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final TextView txtSensorName;

  @NonNull
  public final TextView txtSensorZone;

  @NonNull
  public final ViewPager viewPagerImages;

  /**
   * Reached only from bind, after every lookup has succeeded; it stores each reference as given
   * and performs no checks of its own.
   */
  private ActivityDeviceInfoWithTestbuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddImage, @NonNull ImageView btnClose, @NonNull Button btnDiagnostics,
      @NonNull ImageView btnHelp, @NonNull Button btnMaintenance, @NonNull Button btnTest,
      @NonNull LinearLayout button1, @NonNull EditText edtSensorLocation,
      @NonNull Button gobackBtn, @NonNull ImageView imgSensor, @NonNull ImageView imgWifiIcon,
      @NonNull LinearLayout layoutAddImages, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutDeviceImages, @NonNull LinearLayout layoutDevices,
      @NonNull RelativeLayout layoutFaults, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutNoImages,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutScrollImages,
      @NonNull LinearLayout layoutTitleImages, @NonNull LinearLayout layoutWarnings,
      @NonNull LinearLayout layoutbutton, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView recycleFaults, @NonNull HorizontalScrollView scrollImages,
      @NonNull LinearLayout sensorlayout, @NonNull TextView status,
      @NonNull ToggleButton toggleButton, @NonNull ToggleButton toggleButtonPolicy,
      @NonNull TextView txtSensorLocation, @NonNull TextView txtSensorName,
      @NonNull TextView txtSensorZone, @NonNull ViewPager viewPagerImages) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnClose = btnClose;
    this.btnDiagnostics = btnDiagnostics;
    this.btnHelp = btnHelp;
    this.btnMaintenance = btnMaintenance;
    this.btnTest = btnTest;
    this.button1 = button1;
    this.edtSensorLocation = edtSensorLocation;
    this.gobackBtn = gobackBtn;
    this.imgSensor = imgSensor;
    this.imgWifiIcon = imgWifiIcon;
    this.layoutAddImages = layoutAddImages;
    this.layoutButton = layoutButton;
    this.layoutDeviceImages = layoutDeviceImages;
    this.layoutDevices = layoutDevices;
    this.layoutFaults = layoutFaults;
    this.layoutHeader = layoutHeader;
    this.layoutLocation = layoutLocation;
    this.layoutNoImages = layoutNoImages;
    this.layoutProgress = layoutProgress;
    this.layoutScrollImages = layoutScrollImages;
    this.layoutTitleImages = layoutTitleImages;
    this.layoutWarnings = layoutWarnings;
    this.layoutbutton = layoutbutton;
    this.progressLayout = progressLayout;
    this.recycleFaults = recycleFaults;
    this.scrollImages = scrollImages;
    this.sensorlayout = sensorlayout;
    this.status = status;
    this.toggleButton = toggleButton;
    this.toggleButtonPolicy = toggleButtonPolicy;
    this.txtSensorLocation = txtSensorLocation;
    this.txtSensorName = txtSensorName;
    this.txtSensorZone = txtSensorZone;
    this.viewPagerImages = viewPagerImages;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout through a covariant
   * return, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * attach it to a hierarchy itself.
   */
  @NonNull
  public static ActivityDeviceInfoWithTestbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoWithTestbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. When a parent is given, it is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_info_with_testbutton, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's checks and its exception.
    return bind(root);
  }

  /**
   * Works through the required ids one at a time. For example, if btnAddImage and btnClose are
   * found but btnDiagnostics is not, id still holds the btnDiagnostics id at the break, and the
   * exception names that resource.
   */
  @NonNull
  public static ActivityDeviceInfoWithTestbuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that was not found.
    int id;
    // The labeled block lets every failed check leave with a single break and fall through to one
    // shared throw, so the constructor call is reached only when no break ran.
    missingId: {
      id = app.velretec.installer.R.id.btnAddImage;
      // findChildViewById is generic and returns null when no view under rootView carries the id.
      // A view that is found but is not of the local variable's type throws ClassCastException at
      // this assignment.
      TextView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      // Checks follow the field order, so when several views are missing only the first one in
      // this sequence is reported.
      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnDiagnostics;
      Button btnDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnostics == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnMaintenance;
      Button btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.button1;
      LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtSensorLocation;
      EditText edtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSensorLocation == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.goback_btn;
      Button gobackBtn = ViewBindings.findChildViewById(rootView, id);
      if (gobackBtn == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSensor;
      ImageView imgSensor = ViewBindings.findChildViewById(rootView, id);
      if (imgSensor == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.img_wifi_icon;
      ImageView imgWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiIcon == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutAddImages;
      LinearLayout layoutAddImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddImages == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutDeviceImages;
      LinearLayout layoutDeviceImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceImages == null) {
        break missingId;
      }

      id = R.id.layoutDevices;
      LinearLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.layoutFaults;
      RelativeLayout layoutFaults = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaults == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutNoImages;
      LinearLayout layoutNoImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoImages == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutScrollImages;
      LinearLayout layoutScrollImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollImages == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutTitleImages;
      LinearLayout layoutTitleImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleImages == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutWarnings;
      LinearLayout layoutWarnings = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarnings == null) {
        break missingId;
      }

      id = R.id.layoutbutton;
      LinearLayout layoutbutton = ViewBindings.findChildViewById(rootView, id);
      if (layoutbutton == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = app.velretec.installer.R.id.recycleFaults;
      RecyclerView recycleFaults = ViewBindings.findChildViewById(rootView, id);
      if (recycleFaults == null) {
        break missingId;
      }

      id = R.id.scrollImages;
      HorizontalScrollView scrollImages = ViewBindings.findChildViewById(rootView, id);
      if (scrollImages == null) {
        break missingId;
      }

      id = R.id.sensorlayout;
      LinearLayout sensorlayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorlayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.toggleButtonPolicy;
      ToggleButton toggleButtonPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonPolicy == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorName;
      TextView txtSensorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorName == null) {
        break missingId;
      }

      id = R.id.txtSensorZone;
      TextView txtSensorZone = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorZone == null) {
        break missingId;
      }

      // This is the last check; once it passes, every local holds a non-null view of the expected
      // type.
      id = R.id.viewPagerImages;
      ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child has been found.
      return new ActivityDeviceInfoWithTestbuttonBinding((ConstraintLayout) rootView, btnAddImage,
          btnClose, btnDiagnostics, btnHelp, btnMaintenance, btnTest, button1, edtSensorLocation,
          gobackBtn, imgSensor, imgWifiIcon, layoutAddImages, layoutButton, layoutDeviceImages,
          layoutDevices, layoutFaults, layoutHeader, layoutLocation, layoutNoImages, layoutProgress,
          layoutScrollImages, layoutTitleImages, layoutWarnings, layoutbutton, progressLayout,
          recycleFaults, scrollImages, sensorlayout, status, toggleButton, toggleButtonPolicy,
          txtSensorLocation, txtSensorName, txtSensorZone, viewPagerImages);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a null return, which keeps the
    // @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
