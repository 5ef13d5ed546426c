/*
 * Holds typed references to the thirteen widgets of the activity_installation_list layout, whose
 * root is a RelativeLayout; they include a RecyclerView and header and contact sections. inflate
 * builds the tree and passes it to bind, which can also wrap an existing tree. bind resolves
 * twelve widgets by child lookup in a fixed order and takes the thirteenth, layoutContainer, from
 * the root itself. Any missing child stops it with an exception naming that id, so a returned
 * binding has no null widget.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityInstallationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccount;

  @NonNull
  public final ImageView btnHelp;

  /**
   * Its resource id is contact_gateway_layout. The field is that name in camelCase, so a search of
   * the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout contactGatewayLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutDeviceHeader;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView txtLocationTitle;

  private ActivityInstallationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAccount, @NonNull ImageView btnHelp,
      @NonNull LinearLayout contactGatewayLayout, @NonNull LinearLayout contactLayout,
      @NonNull TextView edtUserId, @NonNull TextView edtUserName, @NonNull ImageView imglogo,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutDeviceHeader,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView rvLocations, @NonNull TextView txtLocationTitle) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnHelp = btnHelp;
    this.contactGatewayLayout = contactGatewayLayout;
    this.contactLayout = contactLayout;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.imglogo = imglogo;
    this.layoutContainer = layoutContainer;
    this.layoutDeviceHeader = layoutDeviceHeader;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.rvLocations = rvLocations;
    this.txtLocationTitle = txtLocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached; the caller adds
    // getRoot() to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; false keeps the inflater from
    // attaching it, leaving that to the step below.
    View root = inflater.inflate(R.layout.activity_installation_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup breaks out of this labelled block past the return with id left at the
    // failed resource, so the throw after it is the only exit besides success.
    missingId: {
      id = app.velretec.installer.R.id.btnAccount;
      ImageView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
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

      id = app.velretec.installer.R.id.edtUserId;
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

      // Taken by cast instead of lookup, because findChildViewById searches only beneath rootView.
      // No id is set, so a wrong root type throws ClassCastException here, not the missing-view
      // error, and does so before layoutDeviceHeader is checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layoutDeviceHeader;
      RelativeLayout layoutDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHeader == null) {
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

      id = app.velretec.installer.R.id.rvLocations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutContainer, so getRoot and
      // layoutContainer return the same object; this happens only after all twelve child lookups
      // have succeeded.
      return new ActivityInstallationListBinding((RelativeLayout) rootView, btnAccount, btnHelp,
          contactGatewayLayout, contactLayout, edtUserId, edtUserName, imglogo, layoutContainer,
          layoutDeviceHeader, layoutHeader, progressLayout, rvLocations, txtLocationTitle);
    }
    // For example, if rvLocations is absent, every earlier lookup passed, id holds its resource,
    // and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
