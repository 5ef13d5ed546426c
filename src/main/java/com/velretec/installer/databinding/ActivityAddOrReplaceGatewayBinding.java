/*
 * Binds the add-or-replace-gateway layout, exposing its buttons, header and description text as
 * non-null fields. Both inflate methods end in bind, which checks all five views before the holder
 * is built and throws, naming the first one missing, if any is absent.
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

public final class ActivityAddOrReplaceGatewayBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the given view to ConstraintLayout after every lookup has
   * passed, so a wrong top type surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnEnterNewAddress;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtGatewayDescription;

  private ActivityAddOrReplaceGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnEnterNewAddress, @NonNull ImageView btnHelp,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView txtGatewayDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnterNewAddress = btnEnterNewAddress;
    this.btnHelp = btnHelp;
    this.layoutHeader = layoutHeader;
    this.txtGatewayDescription = txtGatewayDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrReplaceGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrReplaceGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // by hand below, which needs parent to be non-null, and the returned view stays the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_add_or_replace_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrReplaceGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null ends the block with id still set to
    // that view's id; for example, a missing btnHelp leaves id at btnHelp's id even though
    // btnClose and btnEnterNewAddress were already found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEnterNewAddress;
      Button btnEnterNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterNewAddress == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txtGatewayDescription;
      TextView txtGatewayDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayDescription == null) {
        break missingId;
      }

      return new ActivityAddOrReplaceGatewayBinding((ConstraintLayout) rootView, btnClose,
          btnEnterNewAddress, btnHelp, layoutHeader, txtGatewayDescription);
    }
    // getResourceName expands the numeric id to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
