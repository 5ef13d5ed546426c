/*
 * Binds the create-account layout: a ConstraintLayout root and twenty-three child views, each held
 * in a public final field. Both inflate overloads end in bind. bind looks up every child by id in
 * a fixed order and then either builds the binding from all of them or throws on the first one it
 * cannot find. A binding that exists therefore has every field set to a non-null view, and those
 * references never change afterwards.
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

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot. Its type is ConstraintLayout because bind casts
   * the root view to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnPostalCodeSearch;

  @NonNull
  public final EditText edtAddressLine2;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtPostalCode;

  /**
   * Each field ending in Error is a TextView, not an EditText, despite the edt prefix. Each is
   * paired by name with one of the input fields.
   */
  @NonNull
  public final TextView edtPostalCodeError;

  @NonNull
  public final EditText edtPropertyName;

  @NonNull
  public final TextView edtTxtCityError;

  @NonNull
  public final EditText edtTxtEmail;

  @NonNull
  public final TextView edtTxtEmailError;

  @NonNull
  public final EditText edtTxtFirstName;

  @NonNull
  public final TextView edtTxtFirstNameError;

  @NonNull
  public final EditText edtTxtLastName;

  @NonNull
  public final TextView edtTxtLastNameError;

  @NonNull
  public final EditText edtTxtTelephone;

  @NonNull
  public final TextView edtTxtTelephoneError;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerPhonecodeProperty;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swapped
   * pair would still compile and bind the wrong views.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnCreateAccount, @NonNull ImageView btnHelp,
      @NonNull ImageView btnPostalCodeSearch, @NonNull EditText edtAddressLine2,
      @NonNull EditText edtCity, @NonNull EditText edtPostalCode,
      @NonNull TextView edtPostalCodeError, @NonNull EditText edtPropertyName,
      @NonNull TextView edtTxtCityError, @NonNull EditText edtTxtEmail,
      @NonNull TextView edtTxtEmailError, @NonNull EditText edtTxtFirstName,
      @NonNull TextView edtTxtFirstNameError, @NonNull EditText edtTxtLastName,
      @NonNull TextView edtTxtLastNameError, @NonNull EditText edtTxtTelephone,
      @NonNull TextView edtTxtTelephoneError, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout progressLayout, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerPhonecodeProperty, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreateAccount = btnCreateAccount;
    this.btnHelp = btnHelp;
    this.btnPostalCodeSearch = btnPostalCodeSearch;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtCity = edtCity;
    this.edtPostalCode = edtPostalCode;
    this.edtPostalCodeError = edtPostalCodeError;
    this.edtPropertyName = edtPropertyName;
    this.edtTxtCityError = edtTxtCityError;
    this.edtTxtEmail = edtTxtEmail;
    this.edtTxtEmailError = edtTxtEmailError;
    this.edtTxtFirstName = edtTxtFirstName;
    this.edtTxtFirstNameError = edtTxtFirstNameError;
    this.edtTxtLastName = edtTxtLastName;
    this.edtTxtLastNameError = edtTxtLastNameError;
    this.edtTxtTelephone = edtTxtTelephone;
    this.edtTxtTelephoneError = edtTxtTelephoneError;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.spinnerCountry = spinnerCountry;
    this.spinnerPhonecodeProperty = spinnerPhonecodeProperty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters declared on the XML root are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself. inflate would otherwise return
    // parent instead of the layout's root, and bind needs the root. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose descendants carry all the ids below and whose own class is
   * ConstraintLayout. A root of another class passes every lookup and only fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      // findChildViewById searches the root's children, not the root itself, so an id set on the
      // root would not be found. The result is cast to the declared type through generics, so a
      // view of the wrong class under this id throws ClassCastException at this line.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnCreateAccount;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnPostalCodeSearch;
      ImageView btnPostalCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPostalCodeSearch == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtAddressLine2;
      EditText edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      // Lookups run in field order, and a later one runs only if every earlier one succeeded. For
      // example, if edtPostalCodeError were absent, id would still hold its value when the break
      // fires, the remaining lookups would be skipped, and the message would name that view alone.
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

      id = app.velretec.installer.R.id.edtPropertyName;
      EditText edtPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertyName == null) {
        break missingId;
      }

      id = R.id.edtTxtCityError;
      TextView edtTxtCityError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCityError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtEmail;
      EditText edtTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEmail == null) {
        break missingId;
      }

      id = R.id.edtTxtEmailError;
      TextView edtTxtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEmailError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtFirstName;
      EditText edtTxtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtFirstName == null) {
        break missingId;
      }

      id = R.id.edtTxtFirstNameError;
      TextView edtTxtFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtFirstNameError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtLastName;
      EditText edtTxtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtLastName == null) {
        break missingId;
      }

      id = R.id.edtTxtLastNameError;
      TextView edtTxtLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtLastNameError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtTelephone;
      EditText edtTxtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtTelephone == null) {
        break missingId;
      }

      id = R.id.edtTxtTelephoneError;
      TextView edtTxtTelephoneError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtTelephoneError == null) {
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

      id = app.velretec.installer.R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.spinnerPhonecodeProperty;
      Spinner spinnerPhonecodeProperty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhonecodeProperty == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root is cast only now, after the
      // child checks.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, btnClose,
          btnCreateAccount, btnHelp, btnPostalCodeSearch, edtAddressLine2, edtCity, edtPostalCode,
          edtPostalCodeError, edtPropertyName, edtTxtCityError, edtTxtEmail, edtTxtEmailError,
          edtTxtFirstName, edtTxtFirstNameError, edtTxtLastName, edtTxtLastNameError,
          edtTxtTelephone, edtTxtTelephoneError, layoutHeader, progressLayout, spinnerCountry,
          spinnerPhonecodeProperty, txtTitle);
    }
    // getResourceName turns the held id into a full resource name for the message. For an id these
    // resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Any views missing after it surface one at a time on
    // later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
