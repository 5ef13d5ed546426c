/*
 * Binds the activity_edit_new_location_gateway layout, a location form with text inputs, error
 * labels, spinners and buttons, to typed final fields on a ConstraintLayout root. An inflate
 * overload produces the root view, and bind resolves all sixteen required children by id in
 * declaration order before building the object through the private constructor. If any child is
 * absent, bind stops at it and throws a NullPointerException carrying its resource name, so no
 * half-filled binding ever exists.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityEditNewLocationGatewayBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as ConstraintLayout because bind casts the view it
   * receives; a layout with another root type makes that cast throw a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView btnPostalCodeSearch;

  @NonNull
  public final EditText edtPostalCode;

  /**
   * The error labels are required views like the inputs: bind fails if one is absent from the
   * layout, though a label that is only hidden still exists and is found.
   */
  @NonNull
  public final TextView edtPostalCodeError;

  @NonNull
  public final EditText edtTxtAddressLine2;

  @NonNull
  public final EditText edtTxtCity;

  @NonNull
  public final TextView edtTxtCityError;

  @NonNull
  public final TextView edtTxtMacError;

  @NonNull
  public final EditText edtTxtPropertyName;

  @NonNull
  public final RelativeLayout layoutHeaderGateway;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerTimeZone;

  @NonNull
  public final TextView txtMacAddress;

  /**
   * Only bind calls this, after checking every view for null; the constructor itself stores its
   * arguments unchecked.
   */
  private ActivityEditNewLocationGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnNextStep,
      @NonNull ImageView btnPostalCodeSearch, @NonNull EditText edtPostalCode,
      @NonNull TextView edtPostalCodeError, @NonNull EditText edtTxtAddressLine2,
      @NonNull EditText edtTxtCity, @NonNull TextView edtTxtCityError,
      @NonNull TextView edtTxtMacError, @NonNull EditText edtTxtPropertyName,
      @NonNull RelativeLayout layoutHeaderGateway, @NonNull RelativeLayout progressLayout,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerTimeZone,
      @NonNull TextView txtMacAddress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNextStep = btnNextStep;
    this.btnPostalCodeSearch = btnPostalCodeSearch;
    this.edtPostalCode = edtPostalCode;
    this.edtPostalCodeError = edtPostalCodeError;
    this.edtTxtAddressLine2 = edtTxtAddressLine2;
    this.edtTxtCity = edtTxtCity;
    this.edtTxtCityError = edtTxtCityError;
    this.edtTxtMacError = edtTxtMacError;
    this.edtTxtPropertyName = edtTxtPropertyName;
    this.layoutHeaderGateway = layoutHeaderGateway;
    this.progressLayout = progressLayout;
    this.spinnerCountry = spinnerCountry;
    this.spinnerTimeZone = spinnerTimeZone;
    this.txtMacAddress = txtMacAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNewLocationGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNewLocationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent is used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_new_location_gateway, parent, false);
    // Attaching is done by hand, and it requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNewLocationGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each missing view breaks out with id set to its constant: if the first five views are found
    // but edtPostalCodeError is not, id is R.id.edtPostalCodeError when the block ends, and the
    // ten views after it are skipped.
    missingId: {
      // Most ids here are read from app.velretec.installer.R and a few from the imported R; each
      // line compiles only if the class it names defines that constant.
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

      id = app.velretec.installer.R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnPostalCodeSearch;
      ImageView btnPostalCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPostalCodeSearch == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtPostalCode;
      EditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edtPostalCodeError;
      TextView edtPostalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCodeError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtAddressLine2;
      EditText edtTxtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtAddressLine2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtCity;
      EditText edtTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCity == null) {
        break missingId;
      }

      id = R.id.edtTxtCityError;
      TextView edtTxtCityError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCityError == null) {
        break missingId;
      }

      id = R.id.edtTxtMacError;
      TextView edtTxtMacError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtMacError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtPropertyName;
      EditText edtTxtPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPropertyName == null) {
        break missingId;
      }

      id = R.id.layoutHeaderGateway;
      RelativeLayout layoutHeaderGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderGateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.spinnerTimeZone;
      Spinner spinnerTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeZone == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtMacAddress;
      TextView txtMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMacAddress == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned non-null views, which keeps the @NonNull
      // fields true.
      return new ActivityEditNewLocationGatewayBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnNextStep, btnPostalCodeSearch, edtPostalCode, edtPostalCodeError, edtTxtAddressLine2,
          edtTxtCity, edtTxtCityError, edtTxtMacError, edtTxtPropertyName, layoutHeaderGateway,
          progressLayout, spinnerCountry, spinnerTimeZone, txtMacAddress);
    }
    // Resolves the failing int id to its full resource name for the message; an id unknown to
    // these resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence of a required view is reported as a NullPointerException whose message holds the id
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
