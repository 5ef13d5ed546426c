/*
 * Gives typed access to the nine child views of the Wi-Fi configuration layout, including a
 * Material TextInputLayout. The inflate overloads create the layout and pass its root to bind.
 * bind checks the IDs in a fixed order, reading most from the other R class and three from this
 * package's R. It builds an instance only when all nine are found; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * With a private constructor, an instance exists only after bind has found every view, so none of
 * the final fields is ever null.
 */
public final class FragmentConfigureWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText edtTxtPassword;

  @NonNull
  public final EditText edtTxtSSID;

  @NonNull
  public final EditText edtTxtWifyNetworks;

  /**
   * The view under this ID must be a TextInputLayout or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final NestedScrollView selectSIMHeader;

  @NonNull
  public final Button txtSkip;

  /**
   * Only assigns views that bind has already looked up and null-checked; it checks nothing itself.
   */
  private FragmentConfigureWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull EditText edtTxtPassword, @NonNull EditText edtTxtSSID,
      @NonNull EditText edtTxtWifyNetworks, @NonNull TextInputLayout layoutTextInput,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayout selectGatewayHeader,
      @NonNull NestedScrollView selectSIMHeader, @NonNull Button txtSkip) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.edtTxtPassword = edtTxtPassword;
    this.edtTxtSSID = edtTxtSSID;
    this.edtTxtWifyNetworks = edtTxtWifyNetworks;
    this.layoutTextInput = layoutTextInput;
    this.progressLayout = progressLayout;
    this.selectGatewayHeader = selectGatewayHeader;
    this.selectSIMHeader = selectSIMHeader;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; the root is attached
    // separately so bind can run on it either way.
    View root = inflater.inflate(R.layout.fragment_configure_wifi, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.btnNextStep;
      // Each lookup searches the views beneath rootView; a null result breaks out with id still
      // holding the ID that was not found.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtPassword;
      EditText edtTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPassword == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtSSID;
      EditText edtTxtSSID = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtSSID == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtTxtWifyNetworks;
      EditText edtTxtWifyNetworks = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtWifyNetworks == null) {
        break missingId;
      }

      // One of three IDs read from this package's R; the rest come from the other R class, so a
      // rename in either class breaks compilation.
      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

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

      id = app.velretec.installer.R.id.txtSkip;
      Button txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Reached only when all nine views are present; casting rootView requires the inflated root
      // to be a RelativeLayout.
      return new FragmentConfigureWifiBinding((RelativeLayout) rootView, btnNextStep,
          edtTxtPassword, edtTxtSSID, edtTxtWifyNetworks, layoutTextInput, progressLayout,
          selectGatewayHeader, selectSIMHeader, txtSkip);
    }
    // Example: if the layout lacks progressLayout, the five lookups before it succeed and the
    // message ends with that ID's resource name, built from id as left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
