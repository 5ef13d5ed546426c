/*
 * Binds the content_connect_gateway layout, whose root is a RelativeLayout, to typed fields for
 * two images (btn1 and buttonHelp), two TextViews for user id and name, and two header containers.
 * Callers inflate through either inflate overload, or call bind on an existing tree. bind resolves
 * the six ids in order and returns only when all are found. A missing view stops the lookups and
 * raises NullPointerException with that id's resource name, so no field of a returned binding is
 * null.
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

public final class ContentConnectGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView buttonHelp;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTextHeader;

  private ContentConnectGatewayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn1,
      @NonNull ImageView buttonHelp, @NonNull TextView edtUserId, @NonNull TextView edtUserName,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutTextHeader) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.buttonHelp = buttonHelp;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.layoutHeader = layoutHeader;
    this.layoutTextHeader = layoutTextHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConnectGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConnectGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, not the parent, which keeps the
    // RelativeLayout cast in bind valid; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.content_connect_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConnectGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Every id here is read from com.velretec.installer.R, the class that declares the ids
      // of this layout.
      id = R.id.btn1;
      // btn1 is typed ImageView, so the view with this id must be an ImageView or a subclass, or
      // the assignment throws ClassCastException.
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      ImageView buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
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

      // Example: if layoutHeader and layoutTextHeader are both absent, the four earlier lookups
      // succeed, the break fires here, and only layoutHeader's id reaches the exception message.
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

      return new ContentConnectGatewayBinding((RelativeLayout) rootView, btn1, buttonHelp,
          edtUserId, edtUserName, layoutHeader, layoutTextHeader);
    }
    // Only the break statements reach this line, since every path where all views are found
    // returns from inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
