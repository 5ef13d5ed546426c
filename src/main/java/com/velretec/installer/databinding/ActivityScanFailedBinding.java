/*
 * Binds the views of the activity_scan_failed layout to typed final fields, so callers reach them
 * without their own findViewById calls. A caller gets an instance from inflate, which builds the
 * tree from that layout and passes its root to bind, or calls bind directly on a tree inflated
 * elsewhere. bind looks up seventeen child views by id in a fixed order. It either returns a
 * binding holding all of them or throws on the first one it cannot find, so a returned instance
 * never holds a null view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and bind
 * is the only caller of that constructor.
 */
public final class ActivityScanFailedBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after every child lookup succeeds, so a root of
   * another type ends in ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnRescan;

  /**
   * Declared as TextView, so bind's assignment from the generic findChildViewById checks the type
   * at runtime; a view of an unrelated class under R.id.edtUserId throws ClassCastException there.
   */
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
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTextHeader;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout widgetIcon;

  @NonNull
  public final FrameLayout widgetIcon2;

  /**
   * Stores the arguments without checking them, because bind passes only views it has already
   * tested for null.
   */
  private ActivityScanFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backbutton, @NonNull ImageView btnHelp, @NonNull Button btnRescan,
      @NonNull TextView edtUserId, @NonNull TextView edtUserName, @NonNull ImageView insideImageview,
      @NonNull ImageView insideImageview2, @NonNull LinearLayout lay1,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutTextHeader, @NonNull LinearLayout selectGatewayHeader,
      @NonNull ScrollView swLayout, @NonNull View view1, @NonNull View view2,
      @NonNull FrameLayout widgetIcon, @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnHelp = btnHelp;
    this.btnRescan = btnRescan;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.insideImageview = insideImageview;
    this.insideImageview2 = insideImageview2;
    this.lay1 = lay1;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutTextHeader = layoutTextHeader;
    this.selectGatewayHeader = selectGatewayHeader;
    this.swLayout = swLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.widgetIcon = widgetIcon;
    this.widgetIcon2 = widgetIcon2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, narrowed to RelativeLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityScanFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, which is what bind needs. Passing parent still lets it build layout params for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_scan_failed, parent, false);
    // Attaching is done by hand instead; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled do-while(false) body runs once. Each failed lookup breaks out, skipping the
    // constructor and landing on the throw with id still set to the failing id. If both btn_rescan
    // and sw_layout were missing, only btn_rescan would be reported, because its lookup comes
    // first.
    missingId:
    do {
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

      id = R.id.btn_rescan;
      Button btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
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

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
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

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      ScrollView swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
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

      id = R.id.widget_icon2;
      FrameLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast happens here,
      // after them.
      return new ActivityScanFailedBinding((RelativeLayout) rootView, backbutton, btnHelp,
          btnRescan, edtUserId, edtUserName, insideImageview, insideImageview2, lay1, layoutFooter,
          layoutHeader, layoutTextHeader, selectGatewayHeader, swLayout, view1, view2, widgetIcon,
          widgetIcon2);
    } while (false);
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
