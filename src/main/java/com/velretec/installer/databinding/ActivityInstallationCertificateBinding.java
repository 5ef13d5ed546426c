/*
 * Holds typed references to the widgets of the activity_installation_certificate layout, so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or they call bind directly on a tree they already
 * have. bind resolves ten child ids in a fixed order. It either returns a fully populated instance
 * or throws naming the first id it could not find, so a returned binding never holds a null
 * widget.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityInstallationCertificateBinding implements ViewBinding {
  /**
   * Outermost view of the tree and the value of getRoot. bind casts it, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button brnGenerateCertificate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView edtTxtFirstNameError;

  @NonNull
  public final EditText edtTxtrooms;

  @NonNull
  public final EditText edtVariations;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout propertynumber;

  @NonNull
  public final Spinner spinnerNoOfRooms;

  private ActivityInstallationCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button brnGenerateCertificate, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull TextView edtTxtFirstNameError, @NonNull EditText edtTxtrooms,
      @NonNull EditText edtVariations, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayout propertynumber,
      @NonNull Spinner spinnerNoOfRooms) {
    this.rootView = rootView;
    this.brnGenerateCertificate = brnGenerateCertificate;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.edtTxtFirstNameError = edtTxtFirstNameError;
    this.edtTxtrooms = edtTxtrooms;
    this.edtVariations = edtVariations;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.propertynumber = propertynumber;
    this.spinnerNoOfRooms = spinnerNoOfRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached, so the caller
    // must attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false stops
    // the inflater from attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_installation_certificate, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // missing resource, so the code after the block runs only that way.
    missingId: {
      id = app.velretec.installer.R.id.brnGenerateCertificate;
      // findChildViewById searches beneath rootView rather than rootView itself, and returns null
      // instead of throwing when nothing matches.
      Button brnGenerateCertificate = ViewBindings.findChildViewById(rootView, id);
      if (brnGenerateCertificate == null) {
        break missingId;
      }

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

      id = R.id.edtTxtFirstNameError;
      TextView edtTxtFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtFirstNameError == null) {
        break missingId;
      }

      id = R.id.edtTxtrooms;
      EditText edtTxtrooms = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtrooms == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtVariations;
      EditText edtVariations = ViewBindings.findChildViewById(rootView, id);
      if (edtVariations == null) {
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

      id = R.id.propertynumber;
      LinearLayout propertynumber = ViewBindings.findChildViewById(rootView, id);
      if (propertynumber == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.spinnerNoOfRooms;
      Spinner spinnerNoOfRooms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoOfRooms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, even when
      // all ten children were found.
      return new ActivityInstallationCertificateBinding((ConstraintLayout) rootView,
          brnGenerateCertificate, btnClose, btnHelp, edtTxtFirstNameError, edtTxtrooms,
          edtVariations, layoutHeader, progressLayout, propertynumber, spinnerNoOfRooms);
    }
    // For example, if edtTxtrooms is absent, id still holds R.id.edtTxtrooms here, and the message
    // names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
