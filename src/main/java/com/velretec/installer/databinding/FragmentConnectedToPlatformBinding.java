/*
 * Binds the fragment_connected_to_platform layout's button, progressLayout and selectGatewayHeader
 * under a RelativeLayout root. Inflation goes through bind, which looks the three ids up in order
 * and throws on the first one not found, so a constructed binding holds no null view.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * The private constructor keeps bind as the only way to create an instance.
 */
public final class FragmentConnectedToPlatformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  private FragmentConnectedToPlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull RelativeLayout progressLayout,
      @NonNull LinearLayout selectGatewayHeader) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.progressLayout = progressLayout;
    this.selectGatewayHeader = selectGatewayHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedToPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedToPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout parameters, and the root is added
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_connected_to_platform, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedToPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value of the failing lookup when control breaks out; if progressLayout and
    // selectGatewayHeader are both missing, progressLayout is the one reported.
    missingId: {
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentConnectedToPlatformBinding((RelativeLayout) rootView, btnNextStep,
          progressLayout, selectGatewayHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
