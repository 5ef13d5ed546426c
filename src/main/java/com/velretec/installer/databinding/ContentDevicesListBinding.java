/*
 * Binds the views of the content_devices_list layout to typed fields, so callers reach them
 * without their own id lookups. A binding comes from inflate, which inflates the layout and hands
 * the new root to bind, or from bind called directly on a view already inflated from that layout.
 * bind finds each required child by id in a fixed order and builds the object only when every one
 * is present; otherwise it throws and names the first missing id. All fields are final and set
 * once in the private constructor, so a binding always refers to one view tree.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ContentDevicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccount;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout contactGatewayLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView edtPropertySelect;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imglogo;

  /**
   * Never looked up by id: bind casts the root itself into this field, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutDeviceHeader;

  @NonNull
  public final LinearLayout layoutGatewayLocation;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvDevicesStandalone;

  @NonNull
  public final AppCompatSpinner spinnerProperty;

  @NonNull
  public final TextView txtDeviceCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ContentDevicesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAccount,
      @NonNull ImageView btnHelp, @NonNull ImageView btnMenu,
      @NonNull LinearLayout contactGatewayLayout, @NonNull LinearLayout contactLayout,
      @NonNull TextView edtPropertySelect, @NonNull TextView edtUserId,
      @NonNull TextView edtUserName, @NonNull ImageView imglogo,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutDeviceHeader,
      @NonNull LinearLayout layoutGatewayLocation, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout progressLayout, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView rvDevices, @NonNull RecyclerView rvDevicesStandalone,
      @NonNull AppCompatSpinner spinnerProperty, @NonNull TextView txtDeviceCount) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.contactGatewayLayout = contactGatewayLayout;
    this.contactLayout = contactLayout;
    this.edtPropertySelect = edtPropertySelect;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.imglogo = imglogo;
    this.layoutContainer = layoutContainer;
    this.layoutDeviceHeader = layoutDeviceHeader;
    this.layoutGatewayLocation = layoutGatewayLocation;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.progressLoading = progressLoading;
    this.rvDevices = rvDevices;
    this.rvDevicesStandalone = rvDevicesStandalone;
    this.spinnerProperty = spinnerProperty;
    this.txtDeviceCount = txtDeviceCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given, so the result is left detached
    // and the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The inflater uses parent only to build
    // fitting layout params and returns the layout's own root rather than the parent, so bind
    // always receives the view it expects.
    View root = inflater.inflate(R.layout.content_devices_list, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException. For
    // example, inflate(inflater, null, true) fails here before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDevicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check below breaks out of this labeled block and lands on the throw, with id
    // still holding the id that failed. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnAccount;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent, so each result is checked before the next lookup. The lookup is generic, so a view
      // of the wrong type under this id fails with ClassCastException at the assignment instead.
      ImageView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.contact_gateway_layout;
      LinearLayout contactGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactGatewayLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.edtPropertySelect;
      TextView edtPropertySelect = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertySelect == null) {
        break missingId;
      }

      id = R.id.edtUserId;
      TextView edtUserId = ViewBindings.findChildViewById(rootView, id);
      if (edtUserId == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      TextView edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if a later view, such as layoutDeviceHeader, is
      // also missing.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layoutDeviceHeader;
      RelativeLayout layoutDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHeader == null) {
        break missingId;
      }

      id = R.id.layoutGatewayLocation;
      LinearLayout layoutGatewayLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGatewayLocation == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rvDevicesStandalone;
      RecyclerView rvDevicesStandalone = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesStandalone == null) {
        break missingId;
      }

      id = R.id.spinnerProperty;
      AppCompatSpinner spinnerProperty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProperty == null) {
        break missingId;
      }

      id = R.id.txtDeviceCount;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      // The root is cast again for the constructor. Both casts yield the same object, so
      // layoutContainer and getRoot() are identical.
      return new ContentDevicesListBinding((RelativeLayout) rootView, btnAccount, btnHelp, btnMenu,
          contactGatewayLayout, contactLayout, edtPropertySelect, edtUserId, edtUserName, imglogo,
          layoutContainer, layoutDeviceHeader, layoutGatewayLocation, layoutHeader, progressLayout,
          progressLoading, rvDevices, rvDevicesStandalone, spinnerProperty, txtDeviceCount);
    }
    // id holds the first view in lookup order that was not found. For example, if both btnHelp and
    // rvDevices are missing, only btnHelp is named. getResourceName turns the int into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
