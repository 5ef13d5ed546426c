/*
 * Binds the fragment_checking_wifi_signal layout, whose children and field types match
 * FragmentCheckingSignalBinding: a ProgressBar, an ImageView, two TextViews and a header
 * LinearLayout under a RelativeLayout root. Both inflate overloads end in bind, which walks the
 * five ids in a fixed order. bind throws a NullPointerException naming the first view it cannot
 * find. Instances therefore exist only for trees containing every required view, and because the
 * fields are final, a different tree needs a new binding.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class FragmentCheckingWifiSignalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.determinateBar; the binding leaves its progress untouched.
   */
  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView loadingText2;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentCheckingWifiSignalBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar determinateBar, @NonNull ImageView insideImageview2,
      @NonNull TextView loadingText, @NonNull TextView loadingText2,
      @NonNull LinearLayout selectGatewayHeader) {
    this.rootView = rootView;
    this.determinateBar = determinateBar;
    this.insideImageview2 = insideImageview2;
    this.loadingText = loadingText;
    this.loadingText2 = loadingText2;
    this.selectGatewayHeader = selectGatewayHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckingWifiSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root gets no container layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckingWifiSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checking_wifi_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckingWifiSignalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup is tried only if every earlier one succeeded, in the order determinateBar,
    // inside_imageview2, loading_text, loading_text2, select_gateway_header.
    missingId: {
      id = app.velretec.installer.R.id.determinateBar;
      ProgressBar determinateBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.inside_imageview2;
      ImageView insideImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_text2;
      TextView loadingText2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText2 == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      return new FragmentCheckingWifiSignalBinding((RelativeLayout) rootView, determinateBar,
          insideImageview2, loadingText, loadingText2, selectGatewayHeader);
    }
    // Reached only through a break, so id is one of the five lookups' values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
