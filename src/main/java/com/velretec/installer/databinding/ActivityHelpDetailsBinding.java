/*
 * Binds the activity_help_details layout, rooted in a LinearLayout, to six typed fields: two
 * ImageViews, two RelativeLayouts and two TextViews. inflate inflates the layout and defers to
 * bind, which finds each child under the root and returns a binding only when all six exist,
 * otherwise throwing a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityHelpDetailsBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a LinearLayout; the cast in bind makes any other root class fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGetInTouch;

  @NonNull
  public final RelativeLayout layoutCloseSheet;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtSheetHeader;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityHelpDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnGetInTouch, @NonNull RelativeLayout layoutCloseSheet,
      @NonNull RelativeLayout layoutContent, @NonNull TextView txtAnswer,
      @NonNull TextView txtSheetHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetInTouch = btnGetInTouch;
    this.layoutCloseSheet = layoutCloseSheet;
    this.layoutContent = layoutContent;
    this.txtAnswer = txtAnswer;
    this.txtSheetHeader = txtSheetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the view is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_help_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break carries the current id to the throw; if btnClose is present but btnGetInTouch is
    // absent, the remaining four views are skipped and the message ends in
    // <package>:id/btnGetInTouch.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetInTouch;
      ImageView btnGetInTouch = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInTouch == null) {
        break missingId;
      }

      id = R.id.layoutCloseSheet;
      RelativeLayout layoutCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseSheet == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtSheetHeader;
      TextView txtSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetHeader == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new ActivityHelpDetailsBinding((LinearLayout) rootView, btnClose, btnGetInTouch,
          layoutCloseSheet, layoutContent, txtAnswer, txtSheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
