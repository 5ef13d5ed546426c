/*
 * Binds the content_connect_ac_gateway layout, rooted at a RelativeLayout, to nine typed fields: a
 * help image, a contact row and image, two TextViews for user id and name, a logo, two header
 * containers and a progress container. inflate creates the tree and passes it to bind, which
 * resolves each id in declaration order and returns a binding only when every view is present. The
 * first id that fails to resolve ends the search and is named in a NullPointerException, so a
 * binding returned here has no null fields.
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

public final class ContentConnectAcGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTextHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  private ContentConnectAcGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnHelp, @NonNull LinearLayout contactLayout,
      @NonNull TextView edtUserId, @NonNull TextView edtUserName, @NonNull ImageView imgContact,
      @NonNull ImageView imglogo, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutTextHeader, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.contactLayout = contactLayout;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.imgContact = imgContact;
    this.imglogo = imglogo;
    this.layoutHeader = layoutHeader;
    this.layoutTextHeader = layoutTextHeader;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConnectAcGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConnectAcGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the layout's own root, which bind casts to
    // RelativeLayout; attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_connect_ac_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConnectAcGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // The ids here come from two R classes, com.velretec.installer.R and
      // app.velretec.installer.R; moving a view id to the other class means changing the matching
      // line.
      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      // edtUserId and edtUserName are looked up as TextView, so an EditText at these ids also
      // fits, since EditText extends TextView.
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

      // layoutHeader and layoutTextHeader are read from com.velretec.installer.R, like
      // contact_layout, while the remaining ids here come from app.velretec.installer.R.
      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTextHeader;
      LinearLayout layoutTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Example: if imglogo is absent, the five earlier lookups succeed, id holds the imglogo
      // value, the break skips this constructor call, and the exception names that id.
      return new ContentConnectAcGatewayBinding((RelativeLayout) rootView, btnHelp, contactLayout,
          edtUserId, edtUserName, imgContact, imglogo, layoutHeader, layoutTextHeader,
          progressLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
