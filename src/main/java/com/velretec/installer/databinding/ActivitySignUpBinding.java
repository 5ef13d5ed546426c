/*
 * Inflates or wraps the sign-up screen layout, a ConstraintLayout holding a WebView, a
 * KozhukaPr_Bold header text, three image buttons and two RelativeLayouts. It exposes these seven
 * views as public final fields. Both inflate overloads pass the new root to bind, which finds each
 * view by id and builds the object only when all seven exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.velretec.installer.views.customviews.TextViews.KozhukaPr_Bold;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnSignIn;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final KozhukaPr_Bold txtHeadeText;

  @NonNull
  public final WebView webViewSignUp;

  /**
   * Private so that bind, after its null checks, is the only way to get an instance; all eight
   * references are therefore non-null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull ImageView btnSignIn,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout progressLayout,
      @NonNull KozhukaPr_Bold txtHeadeText, @NonNull WebView webViewSignUp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnSignIn = btnSignIn;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.txtHeadeText = txtHeadeText;
    this.webViewSignUp = webViewSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; parent only shapes the root's layout params. When
   * attachToParent is true, the root is added below and parent must be non-null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, from btnClose to webViewSignUp. A null result breaks out of this
    // block to the throw with id still set to that view's id.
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

      id = R.id.btnSignIn;
      ImageView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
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

      id = R.id.txtHeadeText;
      // The view with this id must be a KozhukaPr_Bold instance, not just any TextView, for the
      // field to hold it.
      KozhukaPr_Bold txtHeadeText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadeText == null) {
        break missingId;
      }

      id = R.id.webViewSignUp;
      WebView webViewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (webViewSignUp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnClose, btnHelp, btnSignIn,
          layoutHeader, progressLayout, txtHeadeText, webViewSignUp);
    }
    // A missing webViewSignUp, for example, gives "Missing required view with ID:
    // <package>:id/webViewSignUp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
