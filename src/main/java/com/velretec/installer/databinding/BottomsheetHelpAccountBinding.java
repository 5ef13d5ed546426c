/*
 * Binds the bottomsheet_help_account layout. It holds a get-in-touch image, a close row with its
 * label, a section container, and three text views for the header and two sub lines. inflate reads
 * the layout and hands its root to bind, which finds the seven views under that root in a set
 * order. The private constructor stores them only when every lookup succeeds; the first missing
 * view instead leads to a NullPointerException naming its resource.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetHelpAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView; this class attaches no click handling to it.
   */
  @NonNull
  public final ImageView btnGetInTouch;

  @NonNull
  public final LinearLayout layoutCloseSheet;

  /**
   * Here layoutSection is a LinearLayout, whereas the help pin sheet binding declares a field of
   * the same name as a RelativeLayout, so the two are not interchangeable.
   */
  @NonNull
  public final LinearLayout layoutSection;

  @NonNull
  public final TextView txtCloseSheet;

  @NonNull
  public final TextView txtSheetHeader;

  @NonNull
  public final TextView txtSheetSub;

  /**
   * Second sub-line text; both txtSheetSub and txtSheetSub2 are required, so a layout lacking
   * either one fails in bind.
   */
  @NonNull
  public final TextView txtSheetSub2;

  private BottomsheetHelpAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGetInTouch, @NonNull LinearLayout layoutCloseSheet,
      @NonNull LinearLayout layoutSection, @NonNull TextView txtCloseSheet,
      @NonNull TextView txtSheetHeader, @NonNull TextView txtSheetSub,
      @NonNull TextView txtSheetSub2) {
    this.rootView = rootView;
    this.btnGetInTouch = btnGetInTouch;
    this.layoutCloseSheet = layoutCloseSheet;
    this.layoutSection = layoutSection;
    this.txtCloseSheet = txtCloseSheet;
    this.txtSheetHeader = txtSheetHeader;
    this.txtSheetSub = txtSheetSub;
    this.txtSheetSub2 = txtSheetSub2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetHelpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate only supplies layout parameters, and the root is added to parent
   * separately. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static BottomsheetHelpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_help_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetHelpAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // The seven lookups run in the order the fields are declared, so the reported id is the
    // earliest absent one in that order.
    missingId: {
      id = R.id.btnGetInTouch;
      ImageView btnGetInTouch = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInTouch == null) {
        break missingId;
      }

      id = R.id.layoutCloseSheet;
      LinearLayout layoutCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseSheet == null) {
        break missingId;
      }

      id = R.id.layoutSection;
      LinearLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection == null) {
        break missingId;
      }

      id = R.id.txtCloseSheet;
      TextView txtCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseSheet == null) {
        break missingId;
      }

      id = R.id.txtSheetHeader;
      TextView txtSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetHeader == null) {
        break missingId;
      }

      id = R.id.txtSheetSub;
      TextView txtSheetSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetSub == null) {
        break missingId;
      }

      id = R.id.txtSheetSub2;
      TextView txtSheetSub2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetSub2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, matching the type that getRoot returns.
      return new BottomsheetHelpAccountBinding((ConstraintLayout) rootView, btnGetInTouch,
          layoutCloseSheet, layoutSection, txtCloseSheet, txtSheetHeader, txtSheetSub, txtSheetSub2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
