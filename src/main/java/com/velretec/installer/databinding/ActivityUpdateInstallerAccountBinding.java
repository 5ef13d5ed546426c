/*
 * Holds typed references to the named views of the activity_update_installer_account layout, so
 * callers can reach them without repeated lookups. Either inflate overload reads that layout and
 * passes its root to bind. bind looks up the twenty-four child views in a fixed order and stops at
 * the first one that is absent. When all are present, the constructor stores them in final fields
 * and getRoot exposes the root; otherwise bind throws with the missing id's resource name. Nothing
 * here changes after construction, so one instance stays usable for as long as its views are.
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

public final class ActivityUpdateInstallerAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and handed out only through getRoot, which returns
   * it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnPostCodeSearch;

  @NonNull
  public final Button btnSave;

  /**
   * Each address line input is paired with a TextView whose name ends in Error; this class only
   * holds both and sets no text or visibility on either.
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

  /**
   * The first and last name inputs have no error view of their own; edtNamesError is the single
   * error TextView stored alongside both.
   */
  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final TextView edtNamesError;

  @NonNull
  public final EditText edtPostCode;

  @NonNull
  public final TextView edtPostCodeError;

  @NonNull
  public final EditText edtTxtEmail;

  @NonNull
  public final TextView edtTxtEmailError;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Held like the other views; this class never changes its visibility, so the state the layout
   * declares applies until a caller changes it.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; it just copies each reference into its final field.
   */
  private ActivityUpdateInstallerAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull ImageView btnPostCodeSearch, @NonNull Button btnSave,
      @NonNull EditText edtAddressLine1, @NonNull TextView edtAddressLine1Error,
      @NonNull EditText edtAddressLine2, @NonNull TextView edtAddressLine2Error,
      @NonNull EditText edtAddressLine3, @NonNull TextView edtAddressLine3Error,
      @NonNull EditText edtAddressLine4, @NonNull TextView edtAddressLine4Error,
      @NonNull EditText edtCompanyName, @NonNull TextView edtCompanyNameError,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull TextView edtNamesError, @NonNull EditText edtPostCode,
      @NonNull TextView edtPostCodeError, @NonNull EditText edtTxtEmail,
      @NonNull TextView edtTxtEmailError, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout progressLayout, @NonNull Spinner spinnerCountry) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnPostCodeSearch = btnPostCodeSearch;
    this.btnSave = btnSave;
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
    this.edtTxtEmail = edtTxtEmail;
    this.edtTxtEmailError = edtTxtEmailError;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.spinnerCountry = spinnerCountry;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the layout's actual root class, so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root gets no layout parameters
   * from a parent and is left for the caller to place.
   */
  @NonNull
  public static ActivityUpdateInstallerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent so that the root gets LayoutParams generated by that parent, but
   * passes false so the inflater does not attach it. Attaching is done afterwards with addView,
   * which means bind always receives the layout root rather than the parent the inflater would
   * return. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityUpdateInstallerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_installer_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView by id and builds the binding only if all of them are found;
   * rootView must be the root of activity_update_installer_account, since it is cast to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityUpdateInstallerAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are absent the exception names the
    // earliest. For example, with btnClose present but btnHelp and btnSave missing, the break
    // happens at btnHelp and only that id is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnPostCodeSearch;
      ImageView btnPostCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCodeSearch == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddressLine1;
      EditText edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine1Error;
      TextView edtAddressLine1Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1Error == null) {
        break missingId;
      }

      id = R.id.edtAddressLine2;
      EditText edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine2Error;
      TextView edtAddressLine2Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2Error == null) {
        break missingId;
      }

      id = R.id.edtAddressLine3;
      EditText edtAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine3 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine3Error;
      TextView edtAddressLine3Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine3Error == null) {
        break missingId;
      }

      id = R.id.edtAddressLine4;
      EditText edtAddressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine4 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine4Error;
      TextView edtAddressLine4Error = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine4Error == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtCompanyNameError;
      TextView edtCompanyNameError = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyNameError == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtNamesError;
      TextView edtNamesError = ViewBindings.findChildViewById(rootView, id);
      if (edtNamesError == null) {
        break missingId;
      }

      id = R.id.edtPostCode;
      EditText edtPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostCode == null) {
        break missingId;
      }

      id = R.id.edtPostCodeError;
      TextView edtPostCodeError = ViewBindings.findChildViewById(rootView, id);
      if (edtPostCodeError == null) {
        break missingId;
      }

      id = R.id.edtTxtEmail;
      EditText edtTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEmail == null) {
        break missingId;
      }

      id = R.id.edtTxtEmailError;
      TextView edtTxtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEmailError == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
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

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // rootView is a different layout class.
      return new ActivityUpdateInstallerAccountBinding((ConstraintLayout) rootView, btnClose,
          btnHelp, btnPostCodeSearch, btnSave, edtAddressLine1, edtAddressLine1Error,
          edtAddressLine2, edtAddressLine2Error, edtAddressLine3, edtAddressLine3Error,
          edtAddressLine4, edtAddressLine4Error, edtCompanyName, edtCompanyNameError, edtFirstName,
          edtLastName, edtNamesError, edtPostCode, edtPostCodeError, edtTxtEmail,
          edtTxtEmailError, layoutHeader, progressLayout, spinnerCountry);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable; a
    // NullPointerException signals that a non-null view reference could not be supplied.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
