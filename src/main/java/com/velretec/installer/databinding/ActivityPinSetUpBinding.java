/*
 * Binds the views of the activity_pin_set_up layout, including four circle images and a
 * KeyboardView, to final typed fields that callers use directly. inflate builds the tree and
 * always finishes in bind. bind looks up the twelve child views in a fixed order and either
 * returns a complete binding or throws NullPointerException naming the first id it could not find.
 * The layout's top view must be a ConstraintLayout, since bind casts the root to it.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.velretec.installer.views.customviews.KeyboardView;
import com.velretec.installer.views.customviews.TextViews.KozhukaPr_Regular;

public final class ActivityPinSetUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTerms;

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
  public final TextView txtHeaderText;

  /**
   * Declared with the KozhukaPr_Regular type rather than TextView. The view under txtPinSetUpError
   * must be that class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final KozhukaPr_Regular txtPinSetUpError;

  @NonNull
  public final TextView txtSubText;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private ActivityPinSetUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull TextView btnPrivacy, @NonNull TextView btnTerms,
      @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView circle3,
      @NonNull ImageView circle4, @NonNull KeyboardView keyboardView,
      @NonNull TextView txtHeaderText, @NonNull KozhukaPr_Regular txtPinSetUpError,
      @NonNull TextView txtSubText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.keyboardView = keyboardView;
    this.txtHeaderText = txtHeaderText;
    this.txtPinSetUpError = txtPinSetUpError;
    this.txtSubText = txtSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent. The parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_pin_set_up, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSetUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check lands on the throw after this block. The return inside the block
    // runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      // The lookup's cast requires the view under keyboardView to be a KeyboardView or a subclass
      // of it.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.txtHeaderText;
      TextView txtHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderText == null) {
        break missingId;
      }

      id = R.id.txtPinSetUpError;
      KozhukaPr_Regular txtPinSetUpError = ViewBindings.findChildViewById(rootView, id);
      if (txtPinSetUpError == null) {
        break missingId;
      }

      id = R.id.txtSubText;
      TextView txtSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though every
      // child was found.
      return new ActivityPinSetUpBinding((ConstraintLayout) rootView, btnClose, btnHelp, btnPrivacy,
          btnTerms, circle1, circle2, circle3, circle4, keyboardView, txtHeaderText,
          txtPinSetUpError, txtSubText);
    }
    // id is the lookup that broke out of the block. If circle2 and txtSubText are both missing,
    // circle2 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
