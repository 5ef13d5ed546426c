/*
 * Holds typed references to the views of the fragment_connecting_gateway layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and then
 * delegates to bind, or from bind directly on a view that is already inflated. bind looks up
 * thirteen child views by ID in a fixed order and stops at the first one that is absent, reporting
 * its resource name in a NullPointerException. Because the constructor is private and only bind
 * calls it, every public field is set once and is non-null on any instance that exists.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentConnectingGatewayBinding implements ViewBinding {
  /**
   * Same object that bind received, after the cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LayoutAddGateway;

  @NonNull
  public final Button btnAddGateway;

  @NonNull
  public final Button btnReconfiguregateway;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final ProgressBar progressGateway;

  @NonNull
  public final Button retryConnectionProcessBtn;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final LinearLayout selectGatewayLayout;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textViewHorizontalProgress;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final FrameLayout widgetIcon;

  @NonNull
  public final ImageView widgetTitleIcon;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private FragmentConnectingGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutAddGateway, @NonNull Button btnAddGateway,
      @NonNull Button btnReconfiguregateway, @NonNull ImageView insideImageview,
      @NonNull ProgressBar progressGateway, @NonNull Button retryConnectionProcessBtn,
      @NonNull LinearLayout selectGatewayHeader, @NonNull LinearLayout selectGatewayLayout,
      @NonNull TextView textView31, @NonNull TextView textViewHorizontalProgress,
      @NonNull TextView txtStatus, @NonNull FrameLayout widgetIcon,
      @NonNull ImageView widgetTitleIcon) {
    this.rootView = rootView;
    this.LayoutAddGateway = LayoutAddGateway;
    this.btnAddGateway = btnAddGateway;
    this.btnReconfiguregateway = btnReconfiguregateway;
    this.insideImageview = insideImageview;
    this.progressGateway = progressGateway;
    this.retryConnectionProcessBtn = retryConnectionProcessBtn;
    this.selectGatewayHeader = selectGatewayHeader;
    this.selectGatewayLayout = selectGatewayLayout;
    this.textView31 = textView31;
    this.textViewHorizontalProgress = textViewHorizontalProgress;
    this.txtStatus = txtStatus;
    this.widgetIcon = widgetIcon;
    this.widgetTitleIcon = widgetTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectingGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so inflate returns the layout root
    // rather than the parent; parent only supplies layout params here, and the attach happens
    // below.
    View root = inflater.inflate(R.layout.fragment_connecting_gateway, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingGatewayBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup being attempted, so after a break it still names the first view
    // that was missing, in lookup order.
    int id;
    // Labeled block: break missingId skips construction and falls through to the exception below,
    // while a successful run leaves through the return at its end.
    missingId: {
      id = R.id.Layout_AddGateway;
      // Searches the views beneath rootView; a null result means the inflated layout has no view
      // with this ID.
      LinearLayout LayoutAddGateway = ViewBindings.findChildViewById(rootView, R.id.Layout_AddGateway);
      if (LayoutAddGateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnAddGateway;
      Button btnAddGateway = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.btnAddGateway);
      if (btnAddGateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnReconfiguregateway;
      Button btnReconfiguregateway = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.btnReconfiguregateway);
      if (btnReconfiguregateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.inside_imageview);
      if (insideImageview == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progress_gateway;
      ProgressBar progressGateway = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.progress_gateway);
      if (progressGateway == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.retryConnectionProcessBtn;
      Button retryConnectionProcessBtn = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.retryConnectionProcessBtn);
      if (retryConnectionProcessBtn == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, R.id.select_gateway_header);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.select_gateway_layout;
      LinearLayout selectGatewayLayout = ViewBindings.findChildViewById(rootView, R.id.select_gateway_layout);
      if (selectGatewayLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.textView31);
      if (textView31 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.textViewHorizontalProgress;
      TextView textViewHorizontalProgress = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.textViewHorizontalProgress);
      if (textViewHorizontalProgress == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView,
          app.velretec.installer.R.id.txtStatus);
      if (txtStatus == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, even after every lookup has succeeded.
      return new FragmentConnectingGatewayBinding((RelativeLayout) rootView, LayoutAddGateway,
          btnAddGateway, btnReconfiguregateway, insideImageview, progressGateway,
          retryConnectionProcessBtn, selectGatewayHeader, selectGatewayLayout, textView31,
          textViewHorizontalProgress, txtStatus, widgetIcon, widgetTitleIcon);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
