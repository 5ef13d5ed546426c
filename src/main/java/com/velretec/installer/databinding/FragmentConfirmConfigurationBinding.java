/*
 * Gives typed, non-null access to the views of the fragment_confirm_configuration layout: two
 * buttons, five layout containers, a scroll view and five text views. Callers either use an
 * inflate overload, which always ends in bind, or pass an already inflated root straight to bind.
 * bind looks up each required id in a fixed order and builds the object only when every lookup
 * succeeds, and throws otherwise, so an instance never holds a null view. The layout root must be
 * a RelativeLayout, which getRoot returns.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * The constructor is private and called only from bind, so callers get instances through bind or
 * inflate, never directly.
 */
public final class FragmentConfirmConfigurationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out through getRoot already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; since bind null-checks each
   * view before constructing, these fields stay non-null for the life of the binding.
   */
  @NonNull
  public final Button btnReConfigure;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout contactAcGatewayLayout;

  @NonNull
  public final LinearLayout contactGatewaLayout;

  @NonNull
  public final LinearLayout mainHeaderLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final NestedScrollView selectSIMHeader;

  @NonNull
  public final TextView txtSimAPN;

  @NonNull
  public final TextView txtSimPassword;

  @NonNull
  public final TextView txtSimUserId;

  @NonNull
  public final TextView txtWifiPassword;

  @NonNull
  public final TextView txtWifiSsid;

  private FragmentConfirmConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReConfigure, @NonNull Button btnSubmit,
      @NonNull LinearLayout contactAcGatewayLayout, @NonNull LinearLayout contactGatewaLayout,
      @NonNull LinearLayout mainHeaderLayout, @NonNull RelativeLayout progressLayout,
      @NonNull LinearLayout selectGatewayHeader, @NonNull NestedScrollView selectSIMHeader,
      @NonNull TextView txtSimAPN, @NonNull TextView txtSimPassword, @NonNull TextView txtSimUserId,
      @NonNull TextView txtWifiPassword, @NonNull TextView txtWifiSsid) {
    this.rootView = rootView;
    this.btnReConfigure = btnReConfigure;
    this.btnSubmit = btnSubmit;
    this.contactAcGatewayLayout = contactAcGatewayLayout;
    this.contactGatewaLayout = contactGatewaLayout;
    this.mainHeaderLayout = mainHeaderLayout;
    this.progressLayout = progressLayout;
    this.selectGatewayHeader = selectGatewayHeader;
    this.selectSIMHeader = selectSIMHeader;
    this.txtSimAPN = txtSimAPN;
    this.txtSimPassword = txtSimPassword;
    this.txtSimUserId = txtSimUserId;
    this.txtWifiPassword = txtWifiPassword;
    this.txtWifiSsid = txtWifiSsid;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so no container supplies the root's
   * layout parameters and the caller must place the view itself.
   */
  @NonNull
  public static FragmentConfirmConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout parameters are generated from it, but the attach
    // flag is always false here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_confirm_configuration, parent, false);
    // addView runs before bind, so attachToParent true with a null parent throws
    // NullPointerException, and if bind later throws, the view is left already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView, stopping at the first one not found.
   */
  @NonNull
  public static FragmentConfirmConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the resource id of
    // the first missing view; for example, if both btnSubmit and txtWifiSsid are absent, the
    // checks stop at btnSubmit and only it is reported.
    missingId: {
      id = R.id.btnReConfigure;
      // findChildViewById yields null when no view with this id exists under rootView, and each
      // null check below follows the same pattern.
      Button btnReConfigure = ViewBindings.findChildViewById(rootView, id);
      if (btnReConfigure == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contact_ac_gateway_layout;
      LinearLayout contactAcGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactAcGatewayLayout == null) {
        break missingId;
      }

      id = R.id.contact_gatewa_layout;
      LinearLayout contactGatewaLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactGatewaLayout == null) {
        break missingId;
      }

      id = R.id.main_header_layout;
      LinearLayout mainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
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

      id = R.id.txtSimAPN;
      TextView txtSimAPN = ViewBindings.findChildViewById(rootView, id);
      if (txtSimAPN == null) {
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

      id = R.id.txtWifiPassword;
      TextView txtWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiPassword == null) {
        break missingId;
      }

      id = R.id.txtWifiSsid;
      TextView txtWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSsid == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout, even
      // after every child lookup has succeeded.
      return new FragmentConfirmConfigurationBinding((RelativeLayout) rootView, btnReConfigure,
          btnSubmit, contactAcGatewayLayout, contactGatewaLayout, mainHeaderLayout, progressLayout,
          selectGatewayHeader, selectSIMHeader, txtSimAPN, txtSimPassword, txtSimUserId,
          txtWifiPassword, txtWifiSsid);
    }
    // Reports the missing view by resource name, such as com.velretec.installer:id/btnSubmit,
    // instead of its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, so callers see that type rather than a
    // dedicated lookup error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
