/*
 * Binds the views of the activity_scandevice_complete layout, rooted in a ConstraintLayout, to
 * typed final fields. inflate builds the tree from that layout and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind checks twenty child ids one after
 * another. It either returns an instance holding every view, so none of its fields is ever null,
 * or throws naming the first id it could not find. The flow matches the other two bindings in this
 * package; only the layout, the root type and the set of views differ.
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

public final class ActivityScandeviceCompleteBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all twenty child lookups succeed; a root of
   * another class then throws ClassCastException, not a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_continue; the id uses underscores while the field is camel case, so
   * renaming the id in the layout also changes the R.id name used in bind.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView btnhelp;

  @NonNull
  public final LinearLayout contactlayout;

  @NonNull
  public final TextView edtUserId;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final ImageView insideImageview2;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * A RelativeLayout under R.id.layoutHeader, the same class the failed-scan binding uses for this
   * id.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * A LinearLayout here, while the scan-your-device binding types the same id as RelativeLayout.
   */
  @NonNull
  public final LinearLayout layoutTextHeader;

  /**
   * Declared as TextView, so bind's assignment from the generic findChildViewById checks the class
   * at runtime. A view of an unrelated class under R.id.rawViewData throws ClassCastException
   * there instead of the missing-view error.
   */
  @NonNull
  public final TextView rawViewData;

  @NonNull
  public final TextView scanmessage;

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
   * Stores every argument unchecked; bind is the only caller and has already rejected null for
   * each one.
   */
  private ActivityScandeviceCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView btnhelp, @NonNull LinearLayout contactlayout,
      @NonNull TextView edtUserId, @NonNull TextView edtUserName, @NonNull ImageView imgContact,
      @NonNull ImageView imglogo, @NonNull ImageView insideImageview,
      @NonNull ImageView insideImageview2, @NonNull LinearLayout lay1,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutTextHeader, @NonNull TextView rawViewData,
      @NonNull TextView scanmessage, @NonNull LinearLayout selectGatewayHeader, @NonNull View view1,
      @NonNull View view2, @NonNull FrameLayout widgetIcon, @NonNull FrameLayout widgetIcon2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnhelp = btnhelp;
    this.contactlayout = contactlayout;
    this.edtUserId = edtUserId;
    this.edtUserName = edtUserName;
    this.imgContact = imgContact;
    this.imglogo = imglogo;
    this.insideImageview = insideImageview;
    this.insideImageview2 = insideImageview2;
    this.lay1 = lay1;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutTextHeader = layoutTextHeader;
    this.rawViewData = rawViewData;
    this.scanmessage = scanmessage;
    this.selectGatewayHeader = selectGatewayHeader;
    this.view1 = view1;
    this.view2 = view2;
    this.widgetIcon = widgetIcon;
    this.widgetIcon2 = widgetIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, narrowed to ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityScandeviceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScandeviceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root and not parent.
    // Passing parent still lets it build layout params from the parent's type.
    View root = inflater.inflate(R.layout.activity_scandevice_complete, parent, false);
    // Attaching is done here instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the new root even when that root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScandeviceCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled do-while(false) body runs once; a null lookup breaks to the throw with id still
    // holding that lookup's id. If contactlayout and scanmessage were both missing, only
    // contactlayout would be reported, because it is checked first.
    missingId:
    do {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnhelp;
      ImageView btnhelp = ViewBindings.findChildViewById(rootView, id);
      if (btnhelp == null) {
        break missingId;
      }

      id = R.id.contactlayout;
      LinearLayout contactlayout = ViewBindings.findChildViewById(rootView, id);
      if (contactlayout == null) {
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

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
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

      id = R.id.rawViewData;
      TextView rawViewData = ViewBindings.findChildViewById(rootView, id);
      if (rawViewData == null) {
        break missingId;
      }

      id = R.id.scanmessage;
      TextView scanmessage = ViewBindings.findChildViewById(rootView, id);
      if (scanmessage == null) {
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

      id = R.id.widget_icon2;
      FrameLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the views are passed in the
      // constructor's parameter order.
      return new ActivityScandeviceCompleteBinding((ConstraintLayout) rootView, btnContinue,
          btnhelp, contactlayout, edtUserId, edtUserName, imgContact, imglogo, insideImageview,
          insideImageview2, lay1, layoutFooter, layoutHeader, layoutTextHeader, rawViewData,
          scanmessage, selectGatewayHeader, view1, view2, widgetIcon, widgetIcon2);
    } while (false);
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, and any missing view surfaces to the caller as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
