/*
 * Gives typed access to the nine child views of the SIM configuration layout. The inflate
 * overloads create the layout from this package's R and pass the root to bind. bind reads seven of
 * the view IDs from the other R class and two from this package's R. It checks each ID in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Built only through bind, since the constructor is private; the final fields keep the views found
 * at that moment for the life of the instance.
 */
public final class FragmentConfigureSimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText edtTxtAPN;

  @NonNull
  public final EditText edtTxtPassword;

  @NonNull
  public final EditText edtTxtUserID;

  @NonNull
  public final RelativeLayout lteProgressLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final NestedScrollView selectSIMHeader;

  /**
   * Held as an AppCompatSpinner, so bind's assignment cast fails with ClassCastException if the
   * view with this ID is a plain Spinner or another type.
   */
  @NonNull
  public final AppCompatSpinner spinnerProviders;

  /**
   * Typed as Button, so the view carrying the txtSkip ID must be a Button or a subclass of it.
   */
  @NonNull
  public final Button txtSkip;

  /**
   * Takes views already checked by bind and only assigns them, with no validation of its own.
   */
  private FragmentConfigureSimBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull EditText edtTxtAPN, @NonNull EditText edtTxtPassword,
      @NonNull EditText edtTxtUserID, @NonNull RelativeLayout lteProgressLayout,
      @NonNull LinearLayout selectGatewayHeader, @NonNull NestedScrollView selectSIMHeader,
      @NonNull AppCompatSpinner spinnerProviders, @NonNull Button txtSkip) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.edtTxtAPN = edtTxtAPN;
    this.edtTxtPassword = edtTxtPassword;
    this.edtTxtUserID = edtTxtUserID;
    this.lteProgressLayout = lteProgressLayout;
    this.selectGatewayHeader = selectGatewayHeader;
    this.selectSIMHeader = selectSIMHeader;
    this.spinnerProviders = spinnerProviders;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is created without container
    // layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_configure_sim, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureSimBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.btnNextStep;
      // A null here means no view beneath rootView has this ID, which ends the search with id
      // still pointing at it.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtAPN;
      EditText edtTxtAPN = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtAPN == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtPassword;
      EditText edtTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPassword == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtUserID;
      EditText edtTxtUserID = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtUserID == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.lteProgressLayout;
      RelativeLayout lteProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (lteProgressLayout == null) {
        break missingId;
      }

      // From here two IDs come from this package's R rather than the other one, so both classes
      // must keep their names for this to compile.
      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.select_SIM_header;
      NestedScrollView selectSIMHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectSIMHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.spinnerProviders;
      AppCompatSpinner spinnerProviders = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProviders == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSkip;
      Button txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new FragmentConfigureSimBinding((RelativeLayout) rootView, btnNextStep, edtTxtAPN,
          edtTxtPassword, edtTxtUserID, lteProgressLayout, selectGatewayHeader, selectSIMHeader,
          spinnerProviders, txtSkip);
    }
    // Example: with spinnerProviders absent, the seven lookups before it succeed, id holds its ID,
    // and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
