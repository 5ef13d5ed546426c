/*
 * Binds the PIN-login layout's views, among them four circle images, a KeyboardView and an error
 * text, to typed fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up nine children in a fixed order and constructs the binding only when all are found.
 * Otherwise it throws with the name of the first absent view.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.velretec.installer.views.customviews.KeyboardView;
import com.velretec.installer.views.customviews.TextViews.KozhukaPr_Regular;

/**
 * Construction is private and happens only inside bind, so all nine public fields hold non-null
 * views from rootView's tree.
 */
public final class ActivityLoginPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView btnResetPin;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final KozhukaPr_Regular txtPinError;

  /**
   * Assigns the views exactly as found. The four circles are kept as separate fields in the order
   * circle1 to circle4.
   */
  private ActivityLoginPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHelp,
      @NonNull TextView btnResetPin, @NonNull ImageView circle1, @NonNull ImageView circle2,
      @NonNull ImageView circle3, @NonNull ImageView circle4, @NonNull KeyboardView keyboardView,
      @NonNull RelativeLayout layoutHeader, @NonNull KozhukaPr_Regular txtPinError) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnResetPin = btnResetPin;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.keyboardView = keyboardView;
    this.layoutHeader = layoutHeader;
    this.txtPinError = txtPinError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. Callers attach this root when they inflated without a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The root is not
    // attached here whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_login_pin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the failure. Completing
    // the block returns the binding directly.
    missingId: {
      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnResetPin;
      TextView btnResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPin == null) {
        break missingId;
      }

      // The circles are looked up one at a time. If circle3 were absent, the break would happen
      // with id set to circle3, and circle4 would never be searched.
      id = app.velretec.installer.R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.circle4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.keyboardView;
      // The view found under this id must be a KeyboardView. A view of another class throws
      // ClassCastException on assignment.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtPinError;
      KozhukaPr_Regular txtPinError = ViewBindings.findChildViewById(rootView, id);
      if (txtPinError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all nine views are
      // present.
      return new ActivityLoginPinBinding((ConstraintLayout) rootView, btnHelp, btnResetPin,
          circle1, circle2, circle3, circle4, keyboardView, layoutHeader, txtPinError);
    }
    // Resolves the failing id to its resource name. An id unknown to these resources makes this
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
