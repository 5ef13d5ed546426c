/*
 * Binds the fragment_add_device layout, exposing its RelativeLayout root, the recycleAddFirst
 * RecyclerView, and the select_gateway_layout LinearLayout as selectGatewayLayout. Callers may
 * inflate through either overload or bind an already-inflated root. Every path ends in bind, which
 * confirms both children exist before any instance is created.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class FragmentAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the RecyclerView found under R.id.recycleAddFirst; the binding does not set an adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleAddFirst;

  @NonNull
  public final LinearLayout selectGatewayLayout;

  private FragmentAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleAddFirst, @NonNull LinearLayout selectGatewayLayout) {
    this.rootView = rootView;
    this.recycleAddFirst = recycleAddFirst;
    this.selectGatewayLayout = selectGatewayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycleAddFirst;
      RecyclerView recycleAddFirst = ViewBindings.findChildViewById(rootView, id);
      if (recycleAddFirst == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case; bind maps
      // select_gateway_layout to selectGatewayLayout.
      id = R.id.select_gateway_layout;
      LinearLayout selectGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayLayout == null) {
        break missingId;
      }

      return new FragmentAddDeviceBinding((RelativeLayout) rootView, recycleAddFirst,
          selectGatewayLayout);
    }
    // Reached only through a break, so id is the first of the two lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
