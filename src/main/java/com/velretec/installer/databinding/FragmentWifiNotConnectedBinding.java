/*
 * Binds the views of the fragment_wifi_not_connected layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view that is already inflated. bind resolves the six child ids one after another and only
 * then calls the private constructor, so every instance holds a non-null reference in each field.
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

public final class FragmentWifiNotConnectedBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout only when it builds the result, so a root of
   * another type throws ClassCastException after all six child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final LinearLayout layoutcellinfo;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView txtWifiSsid;

  @NonNull
  public final TextView txtWifiStatus;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as passed,
   * without checks.
   */
  private FragmentWifiNotConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull ImageView imgSignal,
      @NonNull LinearLayout layoutcellinfo, @NonNull LinearLayout selectGatewayHeader,
      @NonNull TextView txtWifiSsid, @NonNull TextView txtWifiStatus) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.imgSignal = imgSignal;
    this.layoutcellinfo = layoutcellinfo;
    this.selectGatewayHeader = selectGatewayHeader;
    this.txtWifiSsid = txtWifiSsid;
    this.txtWifiStatus = txtWifiStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params for the root; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wifi_not_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiNotConnectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before it tests the lookup, so a break out of this labeled block
    // leaves id holding the first absent view; if btnNextStep and imgSignal are found but
    // layoutcellinfo is not, the later lookups never run and the error names layoutcellinfo.
    missingId: {
      id = app.velretec.installer.R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSignal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutcellinfo;
      LinearLayout layoutcellinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutcellinfo == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtWifiSsid;
      TextView txtWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSsid == null) {
        break missingId;
      }

      id = R.id.txtWifiStatus;
      TextView txtWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiStatus == null) {
        break missingId;
      }

      return new FragmentWifiNotConnectedBinding((RelativeLayout) rootView, btnNextStep, imgSignal,
          layoutcellinfo, selectGatewayHeader, txtWifiSsid, txtWifiStatus);
    }
    // Converts the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
