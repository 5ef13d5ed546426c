/*
 * Wraps the view tree of the activity_add_first_device layout and exposes its RelativeLayout root
 * plus ten required child views as public final fields. inflate builds the tree from that layout
 * and hands it to bind; bind can also be called on a tree that already exists. bind checks the ids
 * one by one in a fixed order and creates the object only when every view is present. A missing
 * view stops the search and raises a NullPointerException carrying that view's resource name.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityAddFirstDeviceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and getRoot returns exactly this
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final LinearLayout contactGatewayLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView edName;

  @NonNull
  public final TextView edNumber;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout selectGatewayLayout;

  /**
   * Only bind can call this private constructor, and it does so once all ten lookups have
   * succeeded, so every field is non-null afterwards.
   */
  private ActivityAddFirstDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnHelp, @NonNull LinearLayout contactGatewayLayout,
      @NonNull LinearLayout contactLayout, @NonNull TextView edName, @NonNull TextView edNumber,
      @NonNull ImageView imgContact, @NonNull ImageView imglogo,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout progressLayout,
      @NonNull LinearLayout selectGatewayLayout) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.contactGatewayLayout = contactGatewayLayout;
    this.contactLayout = contactLayout;
    this.edName = edName;
    this.edNumber = edNumber;
    this.imgContact = imgContact;
    this.imglogo = imglogo;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.selectGatewayLayout = selectGatewayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFirstDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFirstDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root; attaching to
    // parent, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.activity_add_first_device, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFirstDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break below jumps out of this block to the exception code, leaving id at the lookup
    // that failed.
    missingId: {
      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // Unqualified ids here resolve through the imported com.velretec.installer.R, the qualified
      // ones through app.velretec.installer.R.
      id = R.id.contact_gateway_layout;
      // The id name differs from the field name: if this view is missing, the message names
      // contact_gateway_layout, not contactGatewayLayout, and the views after it are not looked
      // up.
      LinearLayout contactGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactGatewayLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.edName;
      TextView edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edNumber;
      TextView edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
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

      id = R.id.select_gateway_layout;
      LinearLayout selectGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException, even though all
      // children were found.
      return new ActivityAddFirstDeviceBinding((RelativeLayout) rootView, btnHelp,
          contactGatewayLayout, contactLayout, edName, edNumber, imgContact, imglogo, layoutHeader,
          progressLayout, selectGatewayLayout);
    }
    // The id left by the failed lookup is turned into its resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
