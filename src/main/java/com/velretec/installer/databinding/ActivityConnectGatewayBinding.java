/*
 * Wraps a connect-gateway layout whose root is a LinearLayout and exposes only that root, so
 * binding looks up no child views. Both inflate overloads end in bind, and an already inflated
 * view can go straight to bind.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velretec.installer.R;

public final class ActivityConnectGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityConnectGatewayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind gets the layout's own
    // root, not parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_connect_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectGatewayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The null check above only guards a null argument; a root of any class other than
    // LinearLayout fails here with ClassCastException.
    return new ActivityConnectGatewayBinding((LinearLayout) rootView);
  }
}
