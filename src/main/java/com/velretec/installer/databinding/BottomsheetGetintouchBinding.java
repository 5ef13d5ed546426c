/*
 * Binds the bottomsheet_getintouch layout, whose ConstraintLayout root holds a close area, its
 * label and a header text. Both inflate overloads end in bind. bind resolves the three views in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetGetintouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept apart from txtCloseSheet, so the row and its label can be handled independently.
   */
  @NonNull
  public final LinearLayout layoutCloseSheet;

  @NonNull
  public final TextView txtCloseSheet;

  @NonNull
  public final TextView txtSheetHeader;

  private BottomsheetGetintouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCloseSheet, @NonNull TextView txtCloseSheet,
      @NonNull TextView txtSheetHeader) {
    this.rootView = rootView;
    this.layoutCloseSheet = layoutCloseSheet;
    this.txtCloseSheet = txtCloseSheet;
    this.txtSheetHeader = txtSheetHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * generated by a parent.
   */
  @NonNull
  public static BottomsheetGetintouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetGetintouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; attaching after inflation keeps root as the layout's
    // own top view, which bind expects, rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.bottomsheet_getintouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetGetintouchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order layoutCloseSheet, txtCloseSheet, txtSheetHeader; the first absent
    // one stops the search.
    missingId: {
      id = R.id.layoutCloseSheet;
      LinearLayout layoutCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseSheet == null) {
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

      return new BottomsheetGetintouchBinding((ConstraintLayout) rootView, layoutCloseSheet,
          txtCloseSheet, txtSheetHeader);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
