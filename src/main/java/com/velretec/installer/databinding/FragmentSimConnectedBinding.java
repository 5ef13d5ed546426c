/*
 * Binds the SIM-connected layout fragment_sim_connected to eleven typed child views: two buttons,
 * a signal image, a header container and seven text views. inflate creates the layout and
 * delegates to bind. bind resolves the IDs in a fixed order and returns a fully populated
 * instance, or throws NullPointerException naming the first missing ID.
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

public final class FragmentSimConnectedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout to match the cast in
   * bind.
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
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private FragmentSimConnectedBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSimConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is inflated without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching by hand afterwards keeps root as the layout's own root,
    // which bind needs, whereas an attaching inflate would return parent.
    View root = inflater.inflate(R.layout.fragment_sim_connected, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so with several IDs absent only the first is reported; for
    // example, missing btnskip and txtSimUserId yields a message about btnskip.
    missingId: {
      id = R.id.btnNextStep;
      // findChildViewById is generic; a view of another class under this ID throws
      // ClassCastException here instead of breaking out.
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
      TextView txtSimUtranRssi = ViewBindings.findChildViewById(rootView, id);
      if (txtSimUtranRssi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root fails with
      // ClassCastException after every lookup has passed.
      return new FragmentSimConnectedBinding((RelativeLayout) rootView, btnNextStep, btnskip,
          imgSignal, selectGatewayHeader, txtSimAPN, txtSimCellInfo, txtSimGsmRssi, txtSimLteRsrq,
          txtSimPassword, txtSimUserId, txtSimUtranRssi);
    }
    // Only reachable by break; getResourceName turns the last id tried into its full resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
