/*
 * Inflates or wraps the scanning screen layout and gathers fifteen of its child views, plus its
 * ConstraintLayout root, into one object with public final fields. Both inflate overloads lead to
 * bind, which checks every child by id before the private constructor runs. So either a binding
 * exists with every field non-null, or a NullPointerException names the first id that was not
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityScandeviceScanningBinding implements ViewBinding {
  /**
   * Root of the scanning layout. bind casts the given view to ConstraintLayout only after all
   * lookups succeed, so passing a view of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imageToBeat;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed LinearLayout here, while the hold-your-device binding types the same layoutTextHeader id
   * as RelativeLayout, so code shared between the two screens cannot assign either field to the
   * other's type.
   */
  @NonNull
  public final LinearLayout layoutTextHeader;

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

  @NonNull
  public final FrameLayout widgetIcon2;

  /**
   * Only bind calls this private constructor, and only with views it has already found, so callers
   * may read any field without a null check.
   */
  private ActivityScandeviceScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbutton, @NonNull ImageView btnHelp, @NonNull TextView edtUserId,
      @NonNull TextView edtUserName, @NonNull ImageView imageToBeat,
      @NonNull ImageView insideImageview2, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutTextHeader,
      @NonNull ProgressBar progressGateway, @NonNull LinearLayout selectGatewayHeader,
      @NonNull View view1, @NonNull View view2, @NonNull FrameLayout widgetIcon,
      @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnHelp = btnHelp;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.imageToBeat = imageToBeat;
    this.insideImageview2 = insideImageview2;
    this.lay1 = lay1;
    this.layoutHeader = layoutHeader;
    this.layoutTextHeader = layoutTextHeader;
    this.progressGateway = progressGateway;
    this.selectGatewayHeader = selectGatewayHeader;
    this.view1 = view1;
    this.view2 = view2;
    this.widgetIcon = widgetIcon;
    this.widgetIcon2 = widgetIcon2;
  }

  /**
   * Returns the stored root on every call; nothing here replaces it after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching. The root therefore gets no layout
   * params from its XML attributes until it is placed in a container.
   */
  @NonNull
  public static ActivityScandeviceScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScandeviceScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets it build layout params
    // for the root from the parent's type. Attaching separately keeps the returned view as the
    // layout root, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_scandevice_scanning, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScandeviceScanningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this labelled block straight to the throw after it, with id left
    // on the failing lookup. If, for example, imageToBeat is missing, the later ids are never
    // looked up and its name is the one reported.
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

      id = R.id.image_to_beat;
      ImageView imageToBeat = ViewBindings.findChildViewById(rootView, id);
      if (imageToBeat == null) {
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
      LinearLayout layoutTextHeader = ViewBindings.findChildViewById(rootView, id);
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

      // widgetIcon2 is the last of the fifteen checks, so its absence is reported only when every
      // earlier view is present.
      id = R.id.widget_icon2;
      FrameLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view; every other path ends in the throw
      // below.
      return new ActivityScandeviceScanningBinding((ConstraintLayout) rootView, backbutton, btnHelp,
          edtUserId, edtUserName, imageToBeat, insideImageview2, lay1, layoutHeader,
          layoutTextHeader, progressGateway, selectGatewayHeader, view1, view2, widgetIcon,
          widgetIcon2);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error reads, for
    // example, "Missing required view with ID: <package>:id/image_to_beat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
