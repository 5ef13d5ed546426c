/*
 * Gives typed access to the twelve child views of the choose-primary-comms layout, so callers skip
 * their own lookups. Both inflate overloads load the layout and pass the new root to bind. bind
 * looks up each child by ID in a fixed order and builds an instance only when every lookup
 * succeeds. The first ID that finds nothing stops the search and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view field.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Instances come only from bind, because the constructor is private; every view field is final, so
 * it keeps the view found at bind time.
 */
public final class FragmentChoosePrimaryCommsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and returned by getRoot; typed RelativeLayout
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout contactAcGatewayLayout;

  @NonNull
  public final LinearLayout contactGatewaLayout;

  @NonNull
  public final EditText edtPrimaryComms;

  @NonNull
  public final LinearLayout linearlayoutboth;

  @NonNull
  public final TextView lteedtPassword;

  @NonNull
  public final TextView lteedtTxtAPN;

  @NonNull
  public final TextView lteedtUserId;

  @NonNull
  public final RelativeLayout priorityProgressLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView txtWifiSsid;

  @NonNull
  public final TextView wifitxtPassword;

  /**
   * Only stores what bind already found and does no checks of its own, so the non-null guarantee
   * rests on bind being its only caller.
   */
  private FragmentChoosePrimaryCommsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull LinearLayout contactAcGatewayLayout,
      @NonNull LinearLayout contactGatewaLayout, @NonNull EditText edtPrimaryComms,
      @NonNull LinearLayout linearlayoutboth, @NonNull TextView lteedtPassword,
      @NonNull TextView lteedtTxtAPN, @NonNull TextView lteedtUserId,
      @NonNull RelativeLayout priorityProgressLayout, @NonNull LinearLayout selectGatewayHeader,
      @NonNull TextView txtWifiSsid, @NonNull TextView wifitxtPassword) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.contactAcGatewayLayout = contactAcGatewayLayout;
    this.contactGatewaLayout = contactGatewaLayout;
    this.edtPrimaryComms = edtPrimaryComms;
    this.linearlayoutboth = linearlayoutboth;
    this.lteedtPassword = lteedtPassword;
    this.lteedtTxtAPN = lteedtTxtAPN;
    this.lteedtUserId = lteedtUserId;
    this.priorityProgressLayout = priorityProgressLayout;
    this.selectGatewayHeader = selectGatewayHeader;
    this.txtWifiSsid = txtWifiSsid;
    this.wifitxtPassword = wifitxtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentChoosePrimaryCommsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePrimaryCommsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_choose_primary_comms, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking any required
    // ID fails right here.
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePrimaryCommsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // IDs come from two R classes, this package's and app.velretec.installer's, so both must
      // still define each name or this stops compiling.
      id = app.velretec.installer.R.id.btnNextStep;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID; that null is what triggers each break.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // Example: if btnNextStep is found but this layout is absent, id still holds
      // contact_ac_gateway_layout when the block is left, and the ten lookups after it are never
      // tried.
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

      id = app.velretec.installer.R.id.edtPrimaryComms;
      EditText edtPrimaryComms = ViewBindings.findChildViewById(rootView, id);
      if (edtPrimaryComms == null) {
        break missingId;
      }

      id = R.id.linearlayoutboth;
      LinearLayout linearlayoutboth = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutboth == null) {
        break missingId;
      }

      id = R.id.lteedtPassword;
      TextView lteedtPassword = ViewBindings.findChildViewById(rootView, id);
      if (lteedtPassword == null) {
        break missingId;
      }

      id = R.id.lteedtTxtAPN;
      TextView lteedtTxtAPN = ViewBindings.findChildViewById(rootView, id);
      if (lteedtTxtAPN == null) {
        break missingId;
      }

      id = R.id.lteedtUserId;
      TextView lteedtUserId = ViewBindings.findChildViewById(rootView, id);
      if (lteedtUserId == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.priority_progress_layout;
      RelativeLayout priorityProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityProgressLayout == null) {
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

      id = R.id.wifitxtPassword;
      TextView wifitxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifitxtPassword == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentChoosePrimaryCommsBinding((RelativeLayout) rootView, btnNextStep,
          contactAcGatewayLayout, contactGatewaLayout, edtPrimaryComms, linearlayoutboth,
          lteedtPassword, lteedtTxtAPN, lteedtUserId, priorityProgressLayout, selectGatewayHeader,
          txtWifiSsid, wifitxtPassword);
    }
    // id still holds the ID of the lookup that broke out, so its full resource name
    // (package:type/entry) names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
