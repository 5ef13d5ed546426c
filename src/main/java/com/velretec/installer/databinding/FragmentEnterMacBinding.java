/*
 * Holds typed references to the views of the fragment_enter_mac layout, which has a RelativeLayout
 * root. inflate inflates that layout, attaches it to the parent if asked, and passes it to bind.
 * bind resolves seventeen child views by ID, including six separate EditText fields edtMac1 to
 * edtMac6, and stops at the first ID that is not found with a NullPointerException that names it.
 * The instance then exposes each view as a final public field and the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Only bind can construct this class, so a caller never sees an instance with a null view field.
 */
public final class FragmentEnterMacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LayoutAddGateway;

  @NonNull
  public final Button btnAddGateway;

  /**
   * The six edtMac fields are independent references rather than an array; bind looks each one up
   * on its own, in order 1 to 6, and checks it on its own.
   */
  @NonNull
  public final EditText edtMac1;

  @NonNull
  public final EditText edtMac2;

  @NonNull
  public final EditText edtMac3;

  @NonNull
  public final EditText edtMac4;

  @NonNull
  public final EditText edtMac5;

  @NonNull
  public final EditText edtMac6;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout layoutEditTextMask;

  @NonNull
  public final RelativeLayout macAddressLayout;

  /**
   * The declared type is the androidx NestedScrollView, and the generic lookup in bind is checked
   * at the assignment, so the layout element with this ID must be that class or a subclass or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * In this layout retryConnectionProcessBtn is typed as a TextView, while the connecting-gateway
   * binding types a field of the same name as a Button, so only TextView members are available
   * through this field.
   */
  @NonNull
  public final TextView retryConnectionProcessBtn;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final LinearLayout selectGatewayLayout;

  @NonNull
  public final TextView txtTitleMacAddress;

  /**
   * Stores the already validated views; it does not check them again, because bind has rejected
   * null for each one.
   */
  private FragmentEnterMacBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutAddGateway, @NonNull Button btnAddGateway,
      @NonNull EditText edtMac1, @NonNull EditText edtMac2, @NonNull EditText edtMac3,
      @NonNull EditText edtMac4, @NonNull EditText edtMac5, @NonNull EditText edtMac6,
      @NonNull ImageView imgDevice, @NonNull LinearLayout layoutEditTextMask,
      @NonNull RelativeLayout macAddressLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout progressLayout, @NonNull TextView retryConnectionProcessBtn,
      @NonNull LinearLayout selectGatewayHeader, @NonNull LinearLayout selectGatewayLayout,
      @NonNull TextView txtTitleMacAddress) {
    this.rootView = rootView;
    this.LayoutAddGateway = LayoutAddGateway;
    this.btnAddGateway = btnAddGateway;
    this.edtMac1 = edtMac1;
    this.edtMac2 = edtMac2;
    this.edtMac3 = edtMac3;
    this.edtMac4 = edtMac4;
    this.edtMac5 = edtMac5;
    this.edtMac6 = edtMac6;
    this.imgDevice = imgDevice;
    this.layoutEditTextMask = layoutEditTextMask;
    this.macAddressLayout = macAddressLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressLayout = progressLayout;
    this.retryConnectionProcessBtn = retryConnectionProcessBtn;
    this.selectGatewayHeader = selectGatewayHeader;
    this.selectGatewayLayout = selectGatewayLayout;
    this.txtTitleMacAddress = txtTitleMacAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_enter_mac, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMacBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it holds the first ID that was not found.
    int id;
    // Every break leaves this block and goes to the exception after it; only a complete set of
    // views reaches the constructor call.
    missingId: {
      id = R.id.Layout_AddGateway;
      // Returns null when no view beneath rootView carries this ID, which ends binding at this
      // first step.
      LinearLayout LayoutAddGateway = ViewBindings.findChildViewById(rootView, R.id.Layout_AddGateway);
      if (LayoutAddGateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnAddGateway;
      Button btnAddGateway = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.btnAddGateway);
      if (btnAddGateway == null) {
        break missingId;
      }

      // Because the lookups run in order, a layout missing both edtMac1 and edtMac4 reports only
      // edtMac1.
      id = app.velretec.installer.R.id.edtMac1;
      EditText edtMac1 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.edtMac1);
      if (edtMac1 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtMac2;
      EditText edtMac2 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.edtMac2);
      if (edtMac2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtMac3;
      EditText edtMac3 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.edtMac3);
      if (edtMac3 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtMac4;
      EditText edtMac4 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.edtMac4);
      if (edtMac4 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtMac5;
      EditText edtMac5 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.edtMac5);
      if (edtMac5 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtMac6;
      EditText edtMac6 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.edtMac6);
      if (edtMac6 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgDevice;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.imgDevice);
      if (imgDevice == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutEditTextMask;
      LinearLayout layoutEditTextMask = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.layoutEditTextMask);
      if (layoutEditTextMask == null) {
        break missingId;
      }

      // Mixes IDs from the imported R class with ones from the app.velretec.installer R class.
      // Both must exist in the inflated layout.
      id = R.id.mac_address_layout;
      RelativeLayout macAddressLayout = ViewBindings.findChildViewById(rootView, R.id.mac_address_layout);
      if (macAddressLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      // progressLayout must be a RelativeLayout in the layout, since the result is assigned to
      // that type.
      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.retryConnectionProcessBtn;
      TextView retryConnectionProcessBtn = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.retryConnectionProcessBtn);
      if (retryConnectionProcessBtn == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, R.id.select_gateway_header);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.select_gateway_layout;
      LinearLayout selectGatewayLayout = ViewBindings.findChildViewById(rootView, R.id.select_gateway_layout);
      if (selectGatewayLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtTitleMacAddress;
      TextView txtTitleMacAddress = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.txtTitleMacAddress);
      if (txtTitleMacAddress == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException after
      // all seventeen lookups have passed.
      return new FragmentEnterMacBinding((RelativeLayout) rootView, LayoutAddGateway, btnAddGateway,
          edtMac1, edtMac2, edtMac3, edtMac4, edtMac5, edtMac6, imgDevice, layoutEditTextMask,
          macAddressLayout, nestedScrollView, progressLayout, retryConnectionProcessBtn,
          selectGatewayHeader, selectGatewayLayout, txtTitleMacAddress);
    }
    // Converts the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException carrying that name, instead of returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
