/*
 * Binds the bottomsheet_permission_ha layout, exposing its root LinearLayout, done button, terms
 * checkbox and close image as typed fields. inflate builds the tree and calls bind, which looks up
 * the three views in a fixed order. bind either returns a binding holding all of them or throws,
 * so a returned instance never has a null field.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetPermissionHaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDonePermission;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final ImageView imgClose;

  private BottomsheetPermissionHaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDonePermission, @NonNull CheckBox chkTerms,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnDonePermission = btnDonePermission;
    this.chkTerms = chkTerms;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPermissionHaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPermissionHaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so inflate returns the layout's root rather than
    // the parent, and bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.bottomsheet_permission_ha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPermissionHaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids are read from app.velretec.installer.R, while the layout resource above comes
      // from com.velretec.installer.R.
      id = app.velretec.installer.R.id.btnDonePermission;
      AppCompatButton btnDonePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePermission == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so if both chkTerms and imgClose are absent the
      // exception names only chkTerms.
      id = app.velretec.installer.R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new BottomsheetPermissionHaBinding((LinearLayout) rootView, btnDonePermission,
          chkTerms, imgClose);
    }
    // Only a break reaches this line, and id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
