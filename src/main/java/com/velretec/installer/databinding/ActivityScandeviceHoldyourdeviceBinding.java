/*
 * Inflates or wraps the hold-your-device scan screen layout and collects fourteen of its child
 * views, plus its LinearLayout root, into one object with public final fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the object
 * only when every lookup has found a view. The first missing view stops the lookups and raises a
 * NullPointerException that names its id. The fields can be read without null checks because the
 * constructor is private and only bind calls it.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityScandeviceHoldyourdeviceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot. bind casts the given view to
   * LinearLayout only after all fourteen lookups succeed, so a root of another type fails late,
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTextHeader;

  @NonNull
  public final ProgressBar progressGateway;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout widgetIcon;

  private ActivityScandeviceHoldyourdeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backbutton, @NonNull ImageView btnHelp, @NonNull TextView edtUserId,
      @NonNull TextView edtUserName, @NonNull ImageView insideImageview,
      @NonNull ImageView insideImageview2, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutTextHeader,
      @NonNull ProgressBar progressGateway, @NonNull LinearLayout selectGatewayHeader,
      @NonNull View view1, @NonNull View view2, @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnHelp = btnHelp;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.insideImageview = insideImageview;
    this.insideImageview2 = insideImageview2;
    this.lay1 = lay1;
    this.layoutHeader = layoutHeader;
    this.layoutTextHeader = layoutTextHeader;
    this.progressGateway = progressGateway;
    this.selectGatewayHeader = selectGatewayHeader;
    this.view1 = view1;
    this.view2 = view2;
    this.widgetIcon = widgetIcon;
  }

  /**
   * Returns the same root view on every call, typed as LinearLayout so callers can use its layout
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not turn the
   * layout root's layout_ attributes into layout params, so the root has none until it is added to
   * a container.
   */
  @NonNull
  public static ActivityScandeviceHoldyourdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScandeviceHoldyourdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies the layout params for the
    // root. Attaching is left to addView below so that this method can still bind and return the
    // layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_scandevice_holdyourdevice, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScandeviceHoldyourdeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skips the return and falls through to
    // the throw with id still set to the lookup that failed. The checks run from backbutton to
    // widgetIcon, so when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.edtUserId;
      TextView edtUserId = ViewBindings.findChildViewById(rootView, id);
      if (edtUserId == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      TextView edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.inside_imageview2;
      ImageView insideImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview2 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTextHeader;
      RelativeLayout layoutTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextHeader == null) {
        break missingId;
      }

      id = R.id.progress_gateway;
      ProgressBar progressGateway = ViewBindings.findChildViewById(rootView, id);
      if (progressGateway == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; this is the only path that returns.
      return new ActivityScandeviceHoldyourdeviceBinding((LinearLayout) rootView, backbutton,
          btnHelp, edtUserId, edtUserName, insideImageview, insideImageview2, lay1, layoutHeader,
          layoutTextHeader, progressGateway, selectGatewayHeader, view1, view2, widgetIcon);
    }
    // getResourceName gives the full package:type/entry name, so a missing btnHelp produces
    // "Missing required view with ID: <package>:id/btnHelp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
