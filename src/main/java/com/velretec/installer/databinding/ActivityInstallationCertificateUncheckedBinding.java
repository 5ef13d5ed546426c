/*
 * Holds typed references to the eleven widgets of the activity_installation_certificate_unchecked
 * layout, including a ToggleButton and several text views, so callers reach them without repeated
 * lookups. inflate builds the view tree from that layout and passes it to bind, and bind can also
 * be called on an existing tree. bind looks up each child id in a fixed order and returns only
 * once all are present. Otherwise it throws naming the first missing id, so a returned binding
 * never holds a null widget.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityInstallationCertificateUncheckedBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts to ConstraintLayout, so the layout's
   * outermost element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirmDetails;

  /**
   * Typed as TextView, not Button, so it exposes only TextView methods, though a click listener
   * can still be set through View.
   */
  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ToggleButton toggleButtonCertificate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtProtectionLevel;

  /**
   * Private, so every instance comes through bind with all eleven widgets already checked for
   * null.
   */
  private ActivityInstallationCertificateUncheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirmDetails, @NonNull TextView btnGoBack,
      @NonNull ImageView btnHelp, @NonNull LinearLayout layoutGrade,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout progressLayout,
      @NonNull ToggleButton toggleButtonCertificate, @NonNull TextView txtDescription,
      @NonNull TextView txtGrade, @NonNull TextView txtProtectionLevel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmDetails = btnConfirmDetails;
    this.btnGoBack = btnGoBack;
    this.btnHelp = btnHelp;
    this.layoutGrade = layoutGrade;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.toggleButtonCertificate = toggleButtonCertificate;
    this.txtDescription = txtDescription;
    this.txtGrade = txtGrade;
    this.txtProtectionLevel = txtProtectionLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationCertificateUncheckedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached, so the caller
    // must place getRoot() into a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationCertificateUncheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root; false keeps it
    // from attaching, which the next step does on request.
    View root = inflater.inflate(R.layout.activity_installation_certificate_unchecked, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationCertificateUncheckedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps out of this labelled block past the return, with id still naming the
    // view that failed, so the throw below is reached only that way.
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      // findChildViewById searches beneath rootView rather than rootView itself, and returns null
      // when nothing matches.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnConfirmDetails;
      Button btnConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDetails == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnGoBack;
      TextView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.layoutGrade;
      LinearLayout layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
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

      id = app.velretec.installer.R.id.toggleButtonCertificate;
      ToggleButton toggleButtonCertificate = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonCertificate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtProtectionLevel;
      TextView txtProtectionLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectionLevel == null) {
        break missingId;
      }

      return new ActivityInstallationCertificateUncheckedBinding((ConstraintLayout) rootView,
          btnClose, btnConfirmDetails, btnGoBack, btnHelp, layoutGrade, layoutHeader, progressLayout,
          toggleButtonCertificate, txtDescription, txtGrade, txtProtectionLevel);
    }
    // For example, if txtGrade is absent, the checks through toggleButtonCertificate and
    // txtDescription have passed, id holds R.id.txtGrade, and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
