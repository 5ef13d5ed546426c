/*
 * Binds the layout fragment_wifi_connected to the same eleven view fields, with the same names and
 * types, that FragmentSimConnectedBinding uses, so that layout must carry those IDs with matching
 * view classes. The inflate overloads create the layout and pass its root to bind. bind resolves
 * each ID in order and either builds the instance or throws NullPointerException naming the first
 * ID not found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class FragmentWifiConnectedBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot hands it out as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnskip;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView txtSimAPN;

  @NonNull
  public final TextView txtSimCellInfo;

  @NonNull
  public final TextView txtSimGsmRssi;

  @NonNull
  public final TextView txtSimLteRsrq;

  @NonNull
  public final TextView txtSimPassword;

  @NonNull
  public final TextView txtSimUserId;

  @NonNull
  public final TextView txtSimUtranRssi;

  /**
   * Private constructor: bind is the single path in and supplies only views already checked for
   * null.
   */
  private FragmentWifiConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull Button btnskip, @NonNull ImageView imgSignal,
      @NonNull LinearLayout selectGatewayHeader, @NonNull TextView txtSimAPN,
      @NonNull TextView txtSimCellInfo, @NonNull TextView txtSimGsmRssi,
      @NonNull TextView txtSimLteRsrq, @NonNull TextView txtSimPassword,
      @NonNull TextView txtSimUserId, @NonNull TextView txtSimUtranRssi) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnskip = btnskip;
    this.imgSignal = imgSignal;
    this.selectGatewayHeader = selectGatewayHeader;
    this.txtSimAPN = txtSimAPN;
    this.txtSimCellInfo = txtSimCellInfo;
    this.txtSimGsmRssi = txtSimGsmRssi;
    this.txtSimLteRsrq = txtSimLteRsrq;
    this.txtSimPassword = txtSimPassword;
    this.txtSimUserId = txtSimUserId;
    this.txtSimUtranRssi = txtSimUtranRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated with no container to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes in only to shape layout parameters; attach is always false here, so root stays
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_wifi_connected, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConnectedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight past the constructor call to the
    // throw, with id already naming the view that was not found.
    missingId: {
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnskip;
      Button btnskip = ViewBindings.findChildViewById(rootView, id);
      if (btnskip == null) {
        break missingId;
      }

      id = R.id.imgSignal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      // The layout-side name is select_gateway_header; renaming it in the layout requires changing
      // this reference too.
      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.txtSimAPN;
      TextView txtSimAPN = ViewBindings.findChildViewById(rootView, id);
      if (txtSimAPN == null) {
        break missingId;
      }

      id = R.id.txtSimCellInfo;
      TextView txtSimCellInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSimCellInfo == null) {
        break missingId;
      }

      id = R.id.txtSimGsmRssi;
      TextView txtSimGsmRssi = ViewBindings.findChildViewById(rootView, id);
      if (txtSimGsmRssi == null) {
        break missingId;
      }

      id = R.id.txtSimLteRsrq;
      TextView txtSimLteRsrq = ViewBindings.findChildViewById(rootView, id);
      if (txtSimLteRsrq == null) {
        break missingId;
      }

      id = R.id.txtSimPassword;
      TextView txtSimPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtSimPassword == null) {
        break missingId;
      }

      id = R.id.txtSimUserId;
      TextView txtSimUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtSimUserId == null) {
        break missingId;
      }

      id = R.id.txtSimUtranRssi;
      // Last of the eleven checks; if txtSimUtranRssi alone is missing, every earlier lookup
      // succeeds and the message names only this ID.
      TextView txtSimUtranRssi = ViewBindings.findChildViewById(rootView, id);
      if (txtSimUtranRssi == null) {
        break missingId;
      }

      return new FragmentWifiConnectedBinding((RelativeLayout) rootView, btnNextStep, btnskip,
          imgSignal, selectGatewayHeader, txtSimAPN, txtSimCellInfo, txtSimGsmRssi, txtSimLteRsrq,
          txtSimPassword, txtSimUserId, txtSimUtranRssi);
    }
    // getResourceName turns the numeric id into a readable name; the exception type is
    // NullPointerException, so callers catching other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
