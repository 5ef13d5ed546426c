/*
 * Binds the views of the activity_scan_your_device layout, whose root is a ConstraintLayout, to
 * typed final fields. Callers obtain an instance through inflate, which builds the tree from that
 * layout and hands its root to bind, or by calling bind on a tree inflated elsewhere. bind
 * resolves fifteen child ids in a fixed order and returns an instance only when all are found.
 * Otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityScanYourDeviceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout after all child lookups
   * pass, so another root type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final Button btnScan;

  /**
   * Bound from R.id.btnhelp, all in lower case, which is a different id from the R.id.btnHelp that
   * the failed-scan binding uses.
   */
  @NonNull
  public final ImageView btnhelp;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * A RelativeLayout here, although the failed-scan and complete bindings type the same id as
   * LinearLayout. Code shared across these screens cannot assume one class for it.
   */
  @NonNull
  public final RelativeLayout layoutTextHeader;

  @NonNull
  public final RelativeLayout layoutheader2;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout whiteroundIcon;

  @NonNull
  public final FrameLayout widgetIcon;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ActivityScanYourDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbutton, @NonNull Button btnScan, @NonNull ImageView btnhelp,
      @NonNull TextView edtUserId, @NonNull TextView edtUserName, @NonNull ImageView insideImageview,
      @NonNull LinearLayout lay1, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutTextHeader, @NonNull RelativeLayout layoutheader2,
      @NonNull LinearLayout selectGatewayHeader, @NonNull View view1, @NonNull View view2,
      @NonNull FrameLayout whiteroundIcon, @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnScan = btnScan;
    this.btnhelp = btnhelp;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.insideImageview = insideImageview;
    this.lay1 = lay1;
    this.layoutFooter = layoutFooter;
    this.layoutTextHeader = layoutTextHeader;
    this.layoutheader2 = layoutheader2;
    this.selectGatewayHeader = selectGatewayHeader;
    this.view1 = view1;
    this.view2 = view2;
    this.whiteroundIcon = whiteroundIcon;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanYourDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanYourDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater returns the new root itself; with true it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_scan_your_device, parent, false);
    // Attaching afterwards keeps that return value; a true flag with a null parent ends in
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanYourDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Runs once. The first null lookup breaks to the throw below, and the return inside the block
    // is reached only if none did. With btnScan and widget_icon both absent, the message names
    // btnScan, whose lookup comes earlier.
    missingId:
    do {
      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnhelp;
      ImageView btnhelp = ViewBindings.findChildViewById(rootView, id);
      if (btnhelp == null) {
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

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutTextHeader;
      RelativeLayout layoutTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextHeader == null) {
        break missingId;
      }

      id = R.id.layoutheader2;
      RelativeLayout layoutheader2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader2 == null) {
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

      id = R.id.whiteround_icon;
      FrameLayout whiteroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (whiteroundIcon == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Passes the fifteen found views to the constructor in its parameter order, which matches
      // the order of the fields.
      return new ActivityScanYourDeviceBinding((ConstraintLayout) rootView, backbutton, btnScan,
          btnhelp, edtUserId, edtUserName, insideImageview, lay1, layoutFooter, layoutTextHeader,
          layoutheader2, selectGatewayHeader, view1, view2, whiteroundIcon, widgetIcon);
    } while (false);
    // Reached only by a break, so id is the one whose lookup came back null; getResourceName
    // expands it into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
