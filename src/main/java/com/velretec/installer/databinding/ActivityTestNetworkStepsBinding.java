/*
 * Binds the activity_test_network_steps layout, whose root is a RelativeLayout, to twenty typed
 * final fields. These include an EditText, a RecyclerView and several header and contact
 * containers. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * every child by id in a fixed order before calling the private constructor. Any absent view stops
 * the chain and raises an exception naming the first one missing, so no partly filled binding is
 * ever returned.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityTestNetworkStepsBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, this root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccount;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnProgress;

  @NonNull
  public final LinearLayout contactGatewayLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final EditText edtTxtProperty;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final LinearLayout layoutDeviceHeader;

  @NonNull
  public final LinearLayout layoutDeviceHeader1;

  @NonNull
  public final LinearLayout layoutGatewayLocation;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final LinearLayout secondHeader;

  @NonNull
  public final TextView tvMessageDisplay;

  @NonNull
  public final TextView txtDeviceCount;

  @NonNull
  public final TextView txtTextDeviceNotFound;

  /**
   * Reached only from bind once all twenty lookups succeed; the views are stored as given.
   */
  private ActivityTestNetworkStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAccount, @NonNull ImageView btnHelp, @NonNull ImageView btnMenu,
      @NonNull ImageView btnProgress, @NonNull LinearLayout contactGatewayLayout,
      @NonNull LinearLayout contactLayout, @NonNull EditText edtTxtProperty,
      @NonNull TextView edtUserId, @NonNull TextView edtUserName, @NonNull ImageView imglogo,
      @NonNull LinearLayout layoutDeviceHeader, @NonNull LinearLayout layoutDeviceHeader1,
      @NonNull LinearLayout layoutGatewayLocation, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView rvDevices,
      @NonNull LinearLayout secondHeader, @NonNull TextView tvMessageDisplay,
      @NonNull TextView txtDeviceCount, @NonNull TextView txtTextDeviceNotFound) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.btnProgress = btnProgress;
    this.contactGatewayLayout = contactGatewayLayout;
    this.contactLayout = contactLayout;
    this.edtTxtProperty = edtTxtProperty;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.imglogo = imglogo;
    this.layoutDeviceHeader = layoutDeviceHeader;
    this.layoutDeviceHeader1 = layoutDeviceHeader1;
    this.layoutGatewayLocation = layoutGatewayLocation;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.rvDevices = rvDevices;
    this.secondHeader = secondHeader;
    this.tvMessageDisplay = tvMessageDisplay;
    this.txtDeviceCount = txtDeviceCount;
    this.txtTextDeviceNotFound = txtTextDeviceNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNetworkStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNetworkStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.activity_test_network_steps, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNetworkStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block, which skips the return and falls through
    // to the throw with id naming the failed lookup.
    missingId: {
      id = app.velretec.installer.R.id.btnAccount;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      ImageView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // Several ids here, such as btnProgress and the contact layouts, are read from the imported
      // R class; the rest use the fully qualified R class.
      id = R.id.btnProgress;
      ImageView btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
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

      id = app.velretec.installer.R.id.edtTxtProperty;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an EditText throws a ClassCastException rather than breaking out.
      EditText edtTxtProperty = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtProperty == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtUserId;
      // Declared as a TextView, so the view with this id only needs to be a TextView or a subclass
      // of it.
      TextView edtUserId = ViewBindings.findChildViewById(rootView, id);
      if (edtUserId == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtUserName;
      TextView edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.layoutDeviceHeader;
      LinearLayout layoutDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHeader == null) {
        break missingId;
      }

      id = R.id.layoutDeviceHeader1;
      LinearLayout layoutDeviceHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHeader1 == null) {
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

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.rvDevices;
      // The same cast applies to the RecyclerView; the view with this id must be a RecyclerView or
      // a subclass of it.
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.secondHeader;
      LinearLayout secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.tv_message_display;
      TextView tvMessageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDisplay == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtDeviceCount;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all twenty views were found.
      id = R.id.txtTextDeviceNotFound;
      TextView txtTextDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDeviceNotFound == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityTestNetworkStepsBinding((RelativeLayout) rootView, btnAccount, btnHelp,
          btnMenu, btnProgress, contactGatewayLayout, contactLayout, edtTxtProperty, edtUserId,
          edtUserName, imglogo, layoutDeviceHeader, layoutDeviceHeader1, layoutGatewayLocation,
          layoutHeader, progressLayout, rvDevices, secondHeader, tvMessageDisplay, txtDeviceCount,
          txtTextDeviceNotFound);
    }
    // Example: if contact_layout is absent, the five lookups before it pass and id keeps
    // contact_layout's id. The message then ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
