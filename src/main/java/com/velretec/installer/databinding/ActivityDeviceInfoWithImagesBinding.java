/*
 * Binds the views of the activity_device_info_with_images layout to typed, public final fields so
 * callers can reach each widget without doing their own lookups. The inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind looks up every required child
 * by id, in field order, and only then calls the private constructor. Because that constructor is
 * reached only through bind, an instance exists only when every view was found, so each field is
 * non-null for the life of the object. A missing view surfaces as a NullPointerException naming
 * the first absent id, and a view of the wrong class surfaces as a ClassCastException.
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
 * Holds one reference per required view plus the root. The fields are final and nothing here reads
 * the layout again, so a binding always reflects the tree it was bound to.
 */
public final class ActivityDeviceInfoWithImagesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, while the child views are public fields.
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
  public final Button btnNetworksettings;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnback;

  @NonNull
  public final EditText edtSensorLocation;

  @NonNull
  public final ImageView imgSensor;

  /**
   * Filled from the id img_wifi_icon, so the field name and the layout id are spelled differently;
   * searching the layout for imgWifiIcon finds nothing.
   */
  @NonNull
  public final ImageView imgWifiIcon;

  @NonNull
  public final LinearLayout layoutAddImages;

  /**
   * This is not the same field as layoutbutton below. The two come from two different ids,
   * R.id.layoutButton and R.id.layoutbutton, which differ only in letter case.
   */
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

  @NonNull
  public final LinearLayout layoutbutton;

  @NonNull
  public final LinearLayout layoutnetworksettings;

  @NonNull
  public final LinearLayout llStandalone;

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
   * Private, so only bind can build an instance, after it has checked each lookup. It stores its
   * arguments without checking them and relies on bind to supply non-null values.
   */
  private ActivityDeviceInfoWithImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddImage, @NonNull ImageView btnClose, @NonNull Button btnDiagnostics,
      @NonNull ImageView btnHelp, @NonNull Button btnMaintenance,
      @NonNull Button btnNetworksettings, @NonNull Button btnSaveChanges, @NonNull Button btnTest,
      @NonNull Button btnback, @NonNull EditText edtSensorLocation, @NonNull ImageView imgSensor,
      @NonNull ImageView imgWifiIcon, @NonNull LinearLayout layoutAddImages,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutDeviceImages,
      @NonNull LinearLayout layoutDevices, @NonNull RelativeLayout layoutFaults,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutNoImages, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout layoutScrollImages, @NonNull LinearLayout layoutTitleImages,
      @NonNull LinearLayout layoutWarnings, @NonNull LinearLayout layoutbutton,
      @NonNull LinearLayout layoutnetworksettings, @NonNull LinearLayout llStandalone,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recycleFaults,
      @NonNull HorizontalScrollView scrollImages, @NonNull LinearLayout sensorlayout,
      @NonNull TextView status, @NonNull ToggleButton toggleButton,
      @NonNull ToggleButton toggleButtonPolicy, @NonNull TextView txtSensorLocation,
      @NonNull TextView txtSensorName, @NonNull TextView txtSensorZone,
      @NonNull ViewPager viewPagerImages) {
    // Plain field stores in parameter order. The argument order in bind's constructor call has to
    // match this parameter list exactly, because many neighbours share a type; swapping two
    // LinearLayout arguments would still compile yet bind the wrong views.
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnClose = btnClose;
    this.btnDiagnostics = btnDiagnostics;
    this.btnHelp = btnHelp;
    this.btnMaintenance = btnMaintenance;
    this.btnNetworksettings = btnNetworksettings;
    this.btnSaveChanges = btnSaveChanges;
    this.btnTest = btnTest;
    this.btnback = btnback;
    this.edtSensorLocation = edtSensorLocation;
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
    this.layoutnetworksettings = layoutnetworksettings;
    this.llStandalone = llStandalone;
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
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant return. It returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the inflater has no
   * container to build layout parameters from, so the root's layout_ attributes are not applied at
   * this point.
   */
  @NonNull
  public static ActivityDeviceInfoWithImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityDeviceInfoWithImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attachment, even when attaching is wanted, so the inflater
    // returns the layout's own root rather than the parent. Passing parent still lets the inflater
    // derive layout parameters from that container. If it attached here, inflate would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_device_info_with_images, parent, false);
    // Attaching is done by hand after inflating, so root stays the layout's own root view in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. On a failed lookup, the exception is therefore thrown with the
    // inflated tree already added to parent.
    return bind(root);
  }

  /**
   * Searches only within rootView's tree and inflates nothing. It can be used on a view inflated
   * elsewhere, as long as that tree carries every required id.
   */
  @NonNull
  public static ActivityDeviceInfoWithImagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the return and falls
    // through to the error code below, with id still naming the missing view. On success the
    // method returns from inside the block.
    missingId: {
      id = R.id.btnAddImage;
      // findChildViewById is generic in its result type, so the declared variable type chooses the
      // cast. A view that has this id but belongs to another class, such as an ImageView, fails
      // with ClassCastException at this assignment rather than reaching the null check.
      TextView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDiagnostics;
      Button btnDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnostics == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnMaintenance;
      Button btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btnNetworksettings;
      Button btnNetworksettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworksettings == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnback;
      Button btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.edtSensorLocation;
      EditText edtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSensorLocation == null) {
        break missingId;
      }

      id = R.id.imgSensor;
      ImageView imgSensor = ViewBindings.findChildViewById(rootView, id);
      if (imgSensor == null) {
        break missingId;
      }

      id = R.id.img_wifi_icon;
      ImageView imgWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddImages;
      LinearLayout layoutAddImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddImages == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutDeviceImages;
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

      id = R.id.layoutNoImages;
      LinearLayout layoutNoImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoImages == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutScrollImages;
      LinearLayout layoutScrollImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollImages == null) {
        break missingId;
      }

      id = R.id.layoutTitleImages;
      LinearLayout layoutTitleImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleImages == null) {
        break missingId;
      }

      id = R.id.layoutWarnings;
      LinearLayout layoutWarnings = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarnings == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // sequence is reported. For example, if both layoutbutton and status are missing, the
      // message names layoutbutton.
      id = R.id.layoutbutton;
      LinearLayout layoutbutton = ViewBindings.findChildViewById(rootView, id);
      if (layoutbutton == null) {
        break missingId;
      }

      id = R.id.layoutnetworksettings;
      LinearLayout layoutnetworksettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutnetworksettings == null) {
        break missingId;
      }

      id = R.id.llStandalone;
      LinearLayout llStandalone = ViewBindings.findChildViewById(rootView, id);
      if (llStandalone == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycleFaults;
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

      id = R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleButtonPolicy;
      ToggleButton toggleButtonPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonPolicy == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.txtSensorName;
      TextView txtSensorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorName == null) {
        break missingId;
      }

      id = R.id.txtSensorZone;
      TextView txtSensorZone = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorZone == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null and the constructor call
      // below can run.
      id = R.id.viewPagerImages;
      ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children were found. A root of
      // another type therefore fails at this point with a ClassCastException, not with the
      // missing-view message.
      return new ActivityDeviceInfoWithImagesBinding((ConstraintLayout) rootView, btnAddImage,
          btnClose, btnDiagnostics, btnHelp, btnMaintenance, btnNetworksettings, btnSaveChanges,
          btnTest, btnback, edtSensorLocation, imgSensor, imgWifiIcon, layoutAddImages,
          layoutButton, layoutDeviceImages, layoutDevices, layoutFaults, layoutHeader, layoutLocation,
          layoutNoImages, layoutProgress, layoutScrollImages, layoutTitleImages, layoutWarnings,
          layoutbutton, layoutnetworksettings, llStandalone, progressLayout, recycleFaults,
          scrollImages, sensorlayout, status, toggleButton, toggleButtonPolicy, txtSensorLocation,
          txtSensorName, txtSensorZone, viewPagerImages);
    }
    // Reached only through a break. getResourceName gives the full name of the id in the form
    // package:id/entry. If btnTest were absent, the first seven lookups would pass, id would hold
    // R.id.btnTest, and the message would read "Missing required view with ID:
    // <package>:id/btnTest", which is easier to match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and, through it, out of both inflate overloads, so no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
