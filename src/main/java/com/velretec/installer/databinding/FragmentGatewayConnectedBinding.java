/*
 * Binds the eight child views of fragment_gateway_connected, a layout whose root is a
 * RelativeLayout, to final typed fields. inflate builds the layout and may attach it to a parent
 * before passing it to bind, and bind can also be called alone on a view that is already inflated.
 * bind checks each ID in turn, and the first one not found is reported by its resource name in a
 * NullPointerException, so no instance is ever built with a null field.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Only bind creates instances, after it has found all eight views, so every field is non-null.
 */
public final class FragmentGatewayConnectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout contactAcGatewayLayout;

  /**
   * Looked up through the imported R class in bind, so the view must exist in the layout under
   * that class's ID.
   */
  @NonNull
  public final EditText edtTxtSIMProvider;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout primaryConnection;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final FrameLayout widgetIcon;

  /**
   * Stores the views that bind has already found; it is private so no other path can skip those
   * checks.
   */
  private FragmentGatewayConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull LinearLayout contactAcGatewayLayout,
      @NonNull EditText edtTxtSIMProvider, @NonNull ImageView imgSignal,
      @NonNull ImageView insideImageview, @NonNull LinearLayout primaryConnection,
      @NonNull LinearLayout selectGatewayHeader, @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.contactAcGatewayLayout = contactAcGatewayLayout;
    this.edtTxtSIMProvider = edtTxtSIMProvider;
    this.imgSignal = imgSignal;
    this.insideImageview = insideImageview;
    this.primaryConnection = primaryConnection;
    this.selectGatewayHeader = selectGatewayHeader;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.fragment_gateway_connected, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayConnectedBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break reports the earliest missing view.
    int id;
    // A break anywhere in this block goes straight to the exception below; the block only ends
    // normally through its return.
    missingId: {
      // btnNextStep is checked first, so if it is missing, no later view is looked up.
      id = app.velretec.installer.R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.btnNextStep);
      if (btnNextStep == null) {
        break missingId;
      }

      // Some IDs resolve through the imported R class and others through
      // app.velretec.installer.R. Either kind missing from the layout ends binding.
      id = R.id.contact_ac_gateway_layout;
      LinearLayout contactAcGatewayLayout = ViewBindings.findChildViewById(rootView,
          R.id.contact_ac_gateway_layout);
      if (contactAcGatewayLayout == null) {
        break missingId;
      }

      id = R.id.edtTxtSIMProvider;
      EditText edtTxtSIMProvider = ViewBindings.findChildViewById(rootView, R.id.edtTxtSIMProvider);
      if (edtTxtSIMProvider == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSignal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.imgSignal);
      if (imgSignal == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.inside_imageview);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.primary_connection;
      LinearLayout primaryConnection = ViewBindings.findChildViewById(rootView, R.id.primary_connection);
      if (primaryConnection == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, R.id.select_gateway_header);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, R.id.widget_icon);
      if (widgetIcon == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with a ClassCastException if the layout root is
      // of any other type.
      return new FragmentGatewayConnectedBinding((RelativeLayout) rootView, btnNextStep,
          contactAcGatewayLayout, edtTxtSIMProvider, imgSignal, insideImageview, primaryConnection,
          selectGatewayHeader, widgetIcon);
    }
    // Resolves the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
