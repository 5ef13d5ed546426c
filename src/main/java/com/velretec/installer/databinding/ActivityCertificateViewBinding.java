/*
 * Binds the certificate-view layout, whose top view is a RelativeLayout, giving non-null fields
 * for its buttons, header, footer and content containers. Both inflate methods end in bind, which
 * finds all seven views or throws an exception naming the first one missing.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityCertificateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnSignCertificate;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Private so that only bind builds instances, after every argument has passed its null check.
   */
  private ActivityCertificateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnHome, @NonNull Button btnSignCertificate,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout pdfLayout, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.btnSignCertificate = btnSignCertificate;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.pdfLayout = pdfLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null, and the returned view is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_certificate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the view that was not found; for example, if btnSignCertificate is
    // absent, the exception names it, btnClose and btnHome found earlier are dropped, and
    // layoutFooter onward are never searched.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches only the views under rootView, not rootView itself, and returns
      // null when none has the id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSignCertificate;
      Button btnSignCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnSignCertificate == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups; a different top type throws
      // ClassCastException here.
      return new ActivityCertificateViewBinding((RelativeLayout) rootView, btnClose, btnHome,
          btnSignCertificate, layoutFooter, layoutHeader, pdfLayout, progressLayout);
    }
    // getResourceName expands the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
