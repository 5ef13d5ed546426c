/*
 * Binds the bottomsheet_help_pin layout: a get-in-touch image, a close row with its label, a
 * section container, a header and one sub text under a ConstraintLayout root. Both inflate
 * overloads produce the root and call bind. bind checks the six views in sequence and either
 * returns a fully populated binding or throws, naming the first id not found. The fields are final
 * and public, so callers read the views directly after binding.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BottomsheetHelpPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGetInTouch;

  @NonNull
  public final LinearLayout layoutCloseSheet;

  /**
   * Declared as a RelativeLayout here, while the same id is bound as a LinearLayout in the account
   * help sheet. A layout that uses another type at this id makes bind throw ClassCastException on
   * assignment.
   */
  @NonNull
  public final RelativeLayout layoutSection;

  @NonNull
  public final TextView txtCloseSheet;

  @NonNull
  public final TextView txtSheetHeader;

  /**
   * Unlike the account help sheet, this sheet has only one sub text.
   */
  @NonNull
  public final TextView txtSheetSub;

  private BottomsheetHelpPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGetInTouch, @NonNull LinearLayout layoutCloseSheet,
      @NonNull RelativeLayout layoutSection, @NonNull TextView txtCloseSheet,
      @NonNull TextView txtSheetHeader, @NonNull TextView txtSheetSub) {
    this.rootView = rootView;
    this.btnGetInTouch = btnGetInTouch;
    this.layoutCloseSheet = layoutCloseSheet;
    this.layoutSection = layoutSection;
    this.txtCloseSheet = txtCloseSheet;
    this.txtSheetHeader = txtSheetHeader;
    this.txtSheetSub = txtSheetSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetHelpPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it; with false,
   * parent only shapes the root's layout parameters and may be null.
   */
  @NonNull
  public static BottomsheetHelpPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_help_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetHelpPinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // With only txtSheetSub missing, the five earlier lookups succeed, id ends up holding
    // R.id.txtSheetSub, and the message names that entry.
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
      RelativeLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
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

      return new BottomsheetHelpPinBinding((ConstraintLayout) rootView, btnGetInTouch,
          layoutCloseSheet, layoutSection, txtCloseSheet, txtSheetHeader, txtSheetSub);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
