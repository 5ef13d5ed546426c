/*
 * Binds the widgets of one inflated layout to typed final fields so callers reach each view
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up all 31 child views in a fixed order and hands them, with the root, to the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so a binding
 * exists only when every field holds a view. The references are final, and the class keeps no
 * other state.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Implements ViewBinding so generic code can get the root of any binding through getRoot. The
 * constructor is private, so every instance comes from bind, whether it is called directly or
 * through inflate.
 */
public final class ActivityInstallerCreateAccountBinding implements ViewBinding {
  /**
   * Holds the layout root. It stays private and is returned by getRoot as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPostCodeSearch;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView country;

  /**
   * Each address-line EditText has a TextView field of the same name with an Error suffix. The
   * company name and post code inputs follow the same pairing.
   */
  @NonNull
  public final EditText edtAddressLine1;

  @NonNull
  public final TextView edtAddressLine1Error;

  @NonNull
  public final EditText edtAddressLine2;

  @NonNull
  public final TextView edtAddressLine2Error;

  @NonNull
  public final EditText edtAddressLine3;

  @NonNull
  public final TextView edtAddressLine3Error;

  @NonNull
  public final EditText edtAddressLine4;

  @NonNull
  public final TextView edtAddressLine4Error;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final TextView edtCompanyNameError;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  /**
   * A single error TextView field covers both the first-name and last-name inputs, instead of one
   * per input.
   */
  @NonNull
  public final TextView edtNamesError;

  @NonNull
  public final EditText edtPostCode;

  @NonNull
  public final TextView edtPostCodeError;

  @NonNull
  public final LinearLayout errorMsg;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView postcode;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final TextView txtTerms;

  /**
   * Stores the references without checking them. The annotations are not enforced at run time; it
   * is bind that has already rejected any missing view before this runs.
   */
  private ActivityInstallerCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine1, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull ImageView btnNext, @NonNull ImageView btnPostCodeSearch,
      @NonNull TextView companyName, @NonNull TextView country, @NonNull EditText edtAddressLine1,
      @NonNull TextView edtAddressLine1Error, @NonNull EditText edtAddressLine2,
      @NonNull TextView edtAddressLine2Error, @NonNull EditText edtAddressLine3,
      @NonNull TextView edtAddressLine3Error, @NonNull EditText edtAddressLine4,
      @NonNull TextView edtAddressLine4Error, @NonNull EditText edtCompanyName,
      @NonNull TextView edtCompanyNameError, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull TextView edtNamesError, @NonNull EditText edtPostCode,
      @NonNull TextView edtPostCodeError, @NonNull LinearLayout errorMsg,
      @NonNull TextView firstName, @NonNull TextView lastName, @NonNull RelativeLayout layoutHeader,
      @NonNull TextView postcode, @NonNull RelativeLayout progressLayout,
      @NonNull Spinner spinnerCountry, @NonNull ToggleButton toggleButton,
      @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
    this.btnPostCodeSearch = btnPostCodeSearch;
    this.companyName = companyName;
    this.country = country;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine1Error = edtAddressLine1Error;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtAddressLine2Error = edtAddressLine2Error;
    this.edtAddressLine3 = edtAddressLine3;
    this.edtAddressLine3Error = edtAddressLine3Error;
    this.edtAddressLine4 = edtAddressLine4;
    this.edtAddressLine4Error = edtAddressLine4Error;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyNameError = edtCompanyNameError;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNamesError = edtNamesError;
    this.edtPostCode = edtPostCode;
    this.edtPostCodeError = edtPostCodeError;
    this.errorMsg = errorMsg;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutHeader = layoutHeader;
    this.postcode = postcode;
    this.progressLayout = progressLayout;
    this.spinnerCountry = spinnerCountry;
    this.toggleButton = toggleButton;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallerCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the addView call below
   * dereferences parent and throws a NullPointerException.
   */
  @NonNull
  public static ActivityInstallerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than parent, while a non-null parent still supplies the root's LayoutParams. With true,
    // inflate would return parent, so bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_installer_create_account, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a required view is missing, it stays attached to
      // parent even though the exception means no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first miss decides the error. For example, if both
   * btnHelp and txtTerms are absent, the exception names btnHelp because its lookup comes third.
   * The root must also be a ConstraintLayout, or the constructor call fails after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityInstallerCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported below.
    int id;
    // Every break jumps just past this block with id still holding the failed lookup. Success
    // leaves only through the return, so the lines after the block run only when a view is
    // missing.
    missingId: {
      id = app.velretec.installer.R.id.address_line_1;
      // findChildViewById is generic, so this assignment inserts a cast. An id found on a view of
      // another class therefore fails with ClassCastException instead of yielding null.
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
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

      id = app.velretec.installer.R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnPostCodeSearch;
      ImageView btnPostCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCodeSearch == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtAddressLine1;
      EditText edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine1Error;
      TextView edtAddressLine1Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1Error == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtAddressLine2;
      EditText edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine2Error;
      TextView edtAddressLine2Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2Error == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtAddressLine3;
      EditText edtAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine3 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine3Error;
      TextView edtAddressLine3Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine3Error == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtAddressLine4;
      EditText edtAddressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine4 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine4Error;
      TextView edtAddressLine4Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine4Error == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtCompanyName;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtCompanyNameError;
      TextView edtCompanyNameError = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyNameError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtNamesError;
      TextView edtNamesError = ViewBindings.findChildViewById(rootView, id);
      if (edtNamesError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtPostCode;
      EditText edtPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostCode == null) {
        break missingId;
      }

      id = R.id.edtPostCodeError;
      TextView edtPostCodeError = ViewBindings.findChildViewById(rootView, id);
      if (edtPostCodeError == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.error_msg;
      LinearLayout errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.postcode;
      TextView postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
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

      id = app.velretec.installer.R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast is where a root of the wrong class fails, with ClassCastException, once every
      // child has been found.
      return new ActivityInstallerCreateAccountBinding((ConstraintLayout) rootView, addressLine1,
          btnClose, btnHelp, btnNext, btnPostCodeSearch, companyName, country, edtAddressLine1,
          edtAddressLine1Error, edtAddressLine2, edtAddressLine2Error, edtAddressLine3,
          edtAddressLine3Error, edtAddressLine4, edtAddressLine4Error, edtCompanyName,
          edtCompanyNameError, edtFirstName, edtLastName, edtNamesError, edtPostCode,
          edtPostCodeError, errorMsg, firstName, lastName, layoutHeader, postcode, progressLayout,
          spinnerCountry, toggleButton, txtTerms);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a layout-inflation error, whenever the layout lacks
    // one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
