/*
 * Binds the two required views of the fragment_connect_to_platform layout, imgLoading and
 * selectGatewayHeader, beneath a RelativeLayout root. Either inflate overload inflates the layout
 * and then calls bind, which throws if either view is absent.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Only bind can construct this type, so both view fields are non-null.
 */
public final class FragmentConnectToPlatformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  private FragmentConnectToPlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoading, @NonNull LinearLayout selectGatewayHeader) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.selectGatewayHeader = selectGatewayHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectToPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectToPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_to_platform, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException; parent otherwise only shapes the root's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectToPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgLoading is checked first, so if both views are absent the error names imgLoading.
    missingId: {
      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentConnectToPlatformBinding((RelativeLayout) rootView, imgLoading,
          selectGatewayHeader);
    }
    // Turns the id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
