/*
 * Binds the not-connected screen layout fragment_not_connected to eleven typed child-view
 * references: five containers, two buttons, a signal image and three text views. The inflate
 * overloads build the layout and delegate to bind. bind checks the IDs in declaration order and
 * either builds the instance or throws on the first one that is missing. Every field is final and
 * set once, so a binding always reflects the single view tree it was built from.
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

public final class FragmentNotConnectedBinding implements ViewBinding {
  /**
   * Root of the layout as a RelativeLayout; bind casts the passed view to that type, so a layout
   * with a different root class fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bothProgressLayout;

  @NonNull
  public final LinearLayout bothnotconnected;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnReconfigure;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final LinearLayout layoutcellinfo;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final LinearLayout simdetails;

  @NonNull
  public final TextView txtSimAPN;

  @NonNull
  public final TextView txtSimPassword;

  @NonNull
  public final TextView txtSimUserId;

  private FragmentNotConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bothProgressLayout, @NonNull LinearLayout bothnotconnected,
      @NonNull Button btnNextStep, @NonNull Button btnReconfigure, @NonNull ImageView imgSignal,
      @NonNull LinearLayout layoutcellinfo, @NonNull LinearLayout selectGatewayHeader,
      @NonNull LinearLayout simdetails, @NonNull TextView txtSimAPN, @NonNull TextView txtSimPassword,
      @NonNull TextView txtSimUserId) {
    this.rootView = rootView;
    this.bothProgressLayout = bothProgressLayout;
    this.bothnotconnected = bothnotconnected;
    this.btnNextStep = btnNextStep;
    this.btnReconfigure = btnReconfigure;
    this.imgSignal = imgSignal;
    this.layoutcellinfo = layoutcellinfo;
    this.selectGatewayHeader = selectGatewayHeader;
    this.simdetails = simdetails;
    this.txtSimAPN = txtSimAPN;
    this.txtSimPassword = txtSimPassword;
    this.txtSimUserId = txtSimUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_connected, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotConnectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bothProgressLayout;
      // findChildViewById is generic, so if the view under this ID has another class the
      // assignment throws ClassCastException rather than breaking out.
      RelativeLayout bothProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bothProgressLayout == null) {
        break missingId;
      }

      id = R.id.bothnotconnected;
      LinearLayout bothnotconnected = ViewBindings.findChildViewById(rootView, id);
      if (bothnotconnected == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnReconfigure;
      Button btnReconfigure = ViewBindings.findChildViewById(rootView, id);
      if (btnReconfigure == null) {
        break missingId;
      }

      id = R.id.imgSignal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      id = R.id.layoutcellinfo;
      LinearLayout layoutcellinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutcellinfo == null) {
        break missingId;
      }

      // The layout uses the ID select_gateway_header while the field is selectGatewayHeader;
      // renaming the ID in the layout means changing this reference as well.
      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.simdetails;
      LinearLayout simdetails = ViewBindings.findChildViewById(rootView, id);
      if (simdetails == null) {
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

      // Reached only when all eleven lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentNotConnectedBinding((RelativeLayout) rootView, bothProgressLayout,
          bothnotconnected, btnNextStep, btnReconfigure, imgSignal, layoutcellinfo,
          selectGatewayHeader, simdetails, txtSimAPN, txtSimPassword, txtSimUserId);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
