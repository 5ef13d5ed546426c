/*
 * Binds the bottomsheet_permission_regular layout, whose root is a RelativeLayout, to typed fields
 * for its done button, close image, content LinearLayout and loading ProgressBar. inflate creates
 * the tree and passes it to bind, which finds the four views in order. bind returns a binding only
 * when all four are present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetPermissionRegularBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDonePermission;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progreesLoading;

  private BottomsheetPermissionRegularBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDonePermission, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar progreesLoading) {
    this.rootView = rootView;
    this.btnDonePermission = btnDonePermission;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.progreesLoading = progreesLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPermissionRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPermissionRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.bottomsheet_permission_regular, parent, false);
    // A true flag requires a non-null parent; with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPermissionRegularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.btnDonePermission;
      AppCompatButton btnDonePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePermission == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The field progreesLoading maps to the resource id progrees_loading; the view found there
      // must be a ProgressBar, or the assignment fails with ClassCastException.
      id = app.velretec.installer.R.id.progrees_loading;
      ProgressBar progreesLoading = ViewBindings.findChildViewById(rootView, id);
      if (progreesLoading == null) {
        break missingId;
      }

      // Even with all four views found, the cast of rootView succeeds only if the layout's top
      // element is a RelativeLayout; a LinearLayout root would throw ClassCastException here.
      return new BottomsheetPermissionRegularBinding((RelativeLayout) rootView, btnDonePermission,
          imgClose, layoutContent, progreesLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
