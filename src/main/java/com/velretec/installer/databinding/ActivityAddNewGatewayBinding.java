/*
 * Wraps the view tree of the activity_add_new_gateway layout and exposes its ConstraintLayout root
 * plus six required child views as public final fields. inflate creates the tree from that layout
 * and passes it to bind; bind also works on an existing tree. bind fetches the children by id in
 * declaration order and constructs the object only if all six exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityAddNewGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnEnterNewAddress;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnUseAccountAddress;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtGatewayDescription;

  /**
   * Private and reached only from bind after all six lookups have returned views, so no field is
   * left null.
   */
  private ActivityAddNewGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnEnterNewAddress, @NonNull ImageView btnHelp,
      @NonNull Button btnUseAccountAddress, @NonNull RelativeLayout layoutHeader,
      @NonNull TextView txtGatewayDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnterNewAddress = btnEnterNewAddress;
    this.btnHelp = btnHelp;
    this.btnUseAccountAddress = btnUseAccountAddress;
    this.layoutHeader = layoutHeader;
    this.txtGatewayDescription = txtGatewayDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind requires; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_new_gateway, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return below and reaches the exception with id set to
    // the failed lookup.
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btn_enter_new_address;
      Button btnEnterNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterNewAddress == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // Example: if this button is absent, the message names btn_use_Account_address, and
      // layoutHeader and txtGatewayDescription are never looked up.
      id = app.velretec.installer.R.id.btn_use_Account_address;
      Button btnUseAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAccountAddress == null) {
        break missingId;
      }

      // layoutHeader is the only id in this method taken from the imported
      // com.velretec.installer.R; the other five come from app.velretec.installer.R.
      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGatewayDescription;
      TextView txtGatewayDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayDescription == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAddNewGatewayBinding((ConstraintLayout) rootView, btnClose,
          btnEnterNewAddress, btnHelp, btnUseAccountAddress, layoutHeader, txtGatewayDescription);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
