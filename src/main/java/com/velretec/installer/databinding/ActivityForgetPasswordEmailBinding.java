/*
 * Binds the views of the activity_forget_password_email layout, an EditText plus ImageView,
 * RelativeLayout and KozhukaPr_Bold views, to typed fields. inflate inflates the layout and passes
 * its root to bind, which finds ten required child views in a fixed order and creates the binding
 * only when all are present. Any absent view ends the search with a NullPointerException naming
 * that view's id, so a binding never holds a null field.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.velretec.installer.views.customviews.TextViews.KozhukaPr_Bold;

public final class ActivityForgetPasswordEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Three fields use KozhukaPr_Bold; bind assigns the looked-up view to a local of that type, so a
   * view with this id of a different class fails there with ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public final KozhukaPr_Bold btnForgottenPassword;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnResetPassword;

  @NonNull
  public final KozhukaPr_Bold btnSignInPin;

  @NonNull
  public final KozhukaPr_Bold btnSignInPinLabel;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imgBackGround;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Private; reached only from bind after all ten views were found, so every field is non-null.
   */
  private ActivityForgetPasswordEmailBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView btnClose, @NonNull KozhukaPr_Bold btnForgottenPassword,
                                             @NonNull ImageView btnHelp, @NonNull ImageView btnResetPassword,
                                             @NonNull KozhukaPr_Bold btnSignInPin, @NonNull KozhukaPr_Bold btnSignInPinLabel,
                                             @NonNull EditText edtEmail, @NonNull ImageView imgBackGround,
                                             @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnForgottenPassword = btnForgottenPassword;
    this.btnHelp = btnHelp;
    this.btnResetPassword = btnResetPassword;
    this.btnSignInPin = btnSignInPin;
    this.btnSignInPinLabel = btnSignInPinLabel;
    this.edtEmail = edtEmail;
    this.imgBackGround = imgBackGround;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout params, and
    // the view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view; when only imgBackGround
    // is absent, the seven earlier views are found, id is R.id.imgBackGround, layoutHeader and
    // progressLayout are skipped, and the thrown message ends in <package>:id/imgBackGround.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnForgottenPassword;
      KozhukaPr_Bold btnForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgottenPassword == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      ImageView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.btnSignInPin;
      KozhukaPr_Bold btnSignInPin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInPin == null) {
        break missingId;
      }

      id = R.id.btnSignInPinLabel;
      KozhukaPr_Bold btnSignInPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInPinLabel == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgBackGround;
      ImageView imgBackGround = ViewBindings.findChildViewById(rootView, id);
      if (imgBackGround == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityForgetPasswordEmailBinding((ConstraintLayout) rootView, btnClose,
          btnForgottenPassword, btnHelp, btnResetPassword, btnSignInPin, btnSignInPinLabel, edtEmail,
          imgBackGround, layoutHeader, progressLayout);
    }
    // getResourceName gives the package:type/entry form, which makes the message name the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
