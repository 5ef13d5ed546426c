/*
 * Binds the activity_test_network layout to five typed final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each child by id in a fixed order
 * and only then calls the private constructor, so a binding always holds non-null views. A missing
 * view ends the lookups and raises an exception naming it.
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

public final class ActivityTestNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtGatewayDescription;

  private ActivityTestNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull Button btnProceed, @NonNull RelativeLayout layoutHeader,
      @NonNull TextView txtGatewayDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnProceed = btnProceed;
    this.layoutHeader = layoutHeader;
    this.txtGatewayDescription = txtGatewayDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block on any null skips the return and leaves id set to the view that
    // was not found.
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // layoutHeader's id comes from the imported R class, unlike the fully qualified ids around
      // it.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityTestNetworkBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnProceed, layoutHeader, txtGatewayDescription);
    }
    // Example: if btnProceed is missing, btnClose and btnHelp are found, the third lookup breaks
    // out, and the message names btnProceed's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
