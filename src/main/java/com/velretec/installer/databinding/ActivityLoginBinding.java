/*
 * Binds the views of the login layout to typed fields, including two EditTexts, a TextInputLayout
 * and several custom text views. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves twelve children in a fixed order, and only if all are present does it build
 * the binding through the private constructor. A missing view ends the lookup at once with an
 * exception naming it.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.velretec.installer.views.customviews.TextViews.KozhukaPr6N_Light;
import com.velretec.installer.views.customviews.TextViews.KozhukaPr_Bold;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and non-null once constructed. The constructor is reached only from
 * bind after all twelve lookups succeed.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final KozhukaPr6N_Light btnForgottenPassword;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final KozhukaPr_Bold btnSignInPin;

  @NonNull
  public final KozhukaPr_Bold btnSignInPinLabel;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgBackGround;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Stores the views exactly as bind found them. No lookup or validation happens here, since bind
   * has already ruled out nulls.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull KozhukaPr6N_Light btnForgottenPassword, @NonNull ImageView btnHelp,
      @NonNull Button btnSignIn, @NonNull KozhukaPr_Bold btnSignInPin,
      @NonNull KozhukaPr_Bold btnSignInPinLabel, @NonNull EditText edtEmail,
      @NonNull EditText edtPassword, @NonNull ImageView imgBackGround,
      @NonNull RelativeLayout layoutHeader, @NonNull TextInputLayout layoutTextInput,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnForgottenPassword = btnForgottenPassword;
    this.btnHelp = btnHelp;
    this.btnSignIn = btnSignIn;
    this.btnSignInPin = btnSignInPin;
    this.btnSignInPinLabel = btnSignInPinLabel;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgBackGround = imgBackGround;
    this.layoutHeader = layoutHeader;
    this.layoutTextInput = layoutTextInput;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root view passed to bind, which is the object inflated by inflate when that
    // path was used.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment. The returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params match parent's type. Attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this line throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block with id set to the view that was not
    // found. Reaching the return means none were missing.
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnForgottenPassword;
      // The found view must be an instance of the declared custom class. The assignment checks
      // that, and a mismatch throws ClassCastException rather than breaking out.
      KozhukaPr6N_Light btnForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgottenPassword == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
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

      id = app.velretec.installer.R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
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

      id = R.id.layoutTextInput;
      // Looked up by id like the others, even though it is a Material component. It must be a
      // descendant of rootView to be found.
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout. A different root type fails here even
      // though all twelve views were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnClose, btnForgottenPassword,
          btnHelp, btnSignIn, btnSignInPin, btnSignInPinLabel, edtEmail, edtPassword, imgBackGround,
          layoutHeader, layoutTextInput, progressLayout);
    }
    // Converts the recorded id to its resource name for the message. For example, if only
    // edtPassword were absent, the name would be that of edtPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the missing view as a NullPointerException. No binding object is returned on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
