/*
 * Gives typed access to the eight child views of fragment_heg_configuration_error, whose root is a
 * RelativeLayout. inflate inflates the layout, attaches it to the given parent when asked, and
 * hands it to bind; bind can also be called on a view inflated elsewhere. bind resolves each view
 * in a fixed order and throws a NullPointerException naming the first absent ID, so a binding that
 * exists has every field set and non-null.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * The private constructor makes bind the only way to build this class, after all of its checks
 * have passed.
 */
public final class FragmentHegConfigurationErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LayoutAddGateway;

  @NonNull
  public final Button btnReconfiguregateway;

  /**
   * Distinct from btnReconfiguregateway; the two Buttons are resolved by different IDs, and the
   * layout needs both.
   */
  @NonNull
  public final Button btnretryconnection;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView textViewHorizontalProgress;

  @NonNull
  public final FrameLayout widgetIcon;

  @NonNull
  public final ImageView widgetTitleIcon;

  /**
   * Assigns the views in the order bind passes them; it does no checks of its own.
   */
  private FragmentHegConfigurationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutAddGateway, @NonNull Button btnReconfiguregateway,
      @NonNull Button btnretryconnection, @NonNull ImageView insideImageview,
      @NonNull LinearLayout selectGatewayHeader, @NonNull TextView textViewHorizontalProgress,
      @NonNull FrameLayout widgetIcon, @NonNull ImageView widgetTitleIcon) {
    this.rootView = rootView;
    this.LayoutAddGateway = LayoutAddGateway;
    this.btnReconfiguregateway = btnReconfiguregateway;
    this.btnretryconnection = btnretryconnection;
    this.insideImageview = insideImageview;
    this.selectGatewayHeader = selectGatewayHeader;
    this.textViewHorizontalProgress = textViewHorizontalProgress;
    this.widgetIcon = widgetIcon;
    this.widgetTitleIcon = widgetTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHegConfigurationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHegConfigurationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the layout root comes back; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_heg_configuration_error, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHegConfigurationErrorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the first view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips construction and leads to the exception below.
    missingId: {
      id = R.id.Layout_AddGateway;
      LinearLayout LayoutAddGateway = ViewBindings.findChildViewById(rootView, R.id.Layout_AddGateway);
      if (LayoutAddGateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnReconfiguregateway;
      Button btnReconfiguregateway = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.btnReconfiguregateway);
      if (btnReconfiguregateway == null) {
        break missingId;
      }

      // btnretryconnection comes from the imported R class, while btnReconfiguregateway comes from
      // app.velretec.installer.R.
      id = R.id.btnretryconnection;
      Button btnretryconnection = ViewBindings.findChildViewById(rootView, R.id.btnretryconnection);
      if (btnretryconnection == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.inside_imageview);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, R.id.select_gateway_header);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.textViewHorizontalProgress;
      TextView textViewHorizontalProgress = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.textViewHorizontalProgress);
      if (textViewHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, R.id.widget_icon);
      if (widgetIcon == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.widget_title_icon;
      ImageView widgetTitleIcon = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.widget_title_icon);
      if (widgetTitleIcon == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws a
      // ClassCastException.
      return new FragmentHegConfigurationErrorBinding((RelativeLayout) rootView, LayoutAddGateway,
          btnReconfiguregateway, btnretryconnection, insideImageview, selectGatewayHeader,
          textViewHorizontalProgress, widgetIcon, widgetTitleIcon);
    }
    // Gives the resource name of the missing ID for the message rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
