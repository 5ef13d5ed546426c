/*
 * Turns the add-new-location-gateway layout into a holder whose public fields give typed, non-null
 * access to its address form, error texts, country and time-zone spinners, buttons and header.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind directly on a tree they inflated themselves. bind looks up every required
 * view before building the holder, so a holder exists only when all of them were found; otherwise
 * it throws.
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

public final class ActivityAddNewLocationGatewayBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to ConstraintLayout only after every lookup
   * has passed, so a tree with another top type fails with ClassCastException rather than with the
   * missing-view error.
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
   * Typed as TextView; bind still accepts an EditText with this id, since EditText extends
   * TextView, but a view of any other type fails the generic cast in bind.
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
  public final EditText edtTxtPropertyName;

  @NonNull
  public final RelativeLayout layoutHeaderGateway;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerTimeZone;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; that check is what backs the NonNull marks on the public fields.
   */
  private ActivityAddNewLocationGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnNextStep,
      @NonNull ImageView btnPostalCodeSearch, @NonNull EditText edtPostalCode,
      @NonNull TextView edtPostalCodeError, @NonNull EditText edtTxtAddressLine2,
      @NonNull EditText edtTxtCity, @NonNull TextView edtTxtCityError,
      @NonNull EditText edtTxtPropertyName, @NonNull RelativeLayout layoutHeaderGateway,
      @NonNull RelativeLayout progressLayout, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerTimeZone) {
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
    this.edtTxtPropertyName = edtTxtPropertyName;
    this.layoutHeaderGateway = layoutHeaderGateway;
    this.progressLayout = progressLayout;
    this.spinnerCountry = spinnerCountry;
    this.spinnerTimeZone = spinnerTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied and the root is attached nowhere.
   */
  @NonNull
  public static ActivityAddNewLocationGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewLocationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true: passing parent still lets
    // the inflater build layout params suited to it, while the attach is done by hand below so the
    // returned root is the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.activity_add_new_location_gateway, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewLocationGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor call straight to the error code below, so reaching the
    // return means every lookup succeeded. Example: with btnClose present but btnHelp absent, id
    // still holds btnHelp's id at the break, the exception names btnHelp, and btnNextStep onward
    // are never searched.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches only the views under rootView, not rootView itself, and returns
      // null when none has this id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnPostalCodeSearch;
      ImageView btnPostalCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPostalCodeSearch == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      EditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edtPostalCodeError;
      TextView edtPostalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCodeError == null) {
        break missingId;
      }

      id = R.id.edtTxtAddressLine2;
      EditText edtTxtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edtTxtCity;
      EditText edtTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCity == null) {
        break missingId;
      }

      id = R.id.edtTxtCityError;
      TextView edtTxtCityError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCityError == null) {
        break missingId;
      }

      id = R.id.edtTxtPropertyName;
      EditText edtTxtPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPropertyName == null) {
        break missingId;
      }

      id = R.id.layoutHeaderGateway;
      RelativeLayout layoutHeaderGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderGateway == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerTimeZone;
      Spinner spinnerTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeZone == null) {
        break missingId;
      }

      return new ActivityAddNewLocationGatewayBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnNextStep, btnPostalCodeSearch, edtPostalCode, edtPostalCodeError, edtTxtAddressLine2,
          edtTxtCity, edtTxtCityError, edtTxtPropertyName, layoutHeaderGateway, progressLayout,
          spinnerCountry, spinnerTimeZone);
    }
    // getResourceName expands the numeric id to a full name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
