/*
 * Binds the main layout's views to typed fields, with a LinearLayout as the root. inflate builds
 * the layout and passes the root to bind. bind finds seven children in a fixed order and builds
 * the binding only if all exist. Otherwise it throws with the first missing view's resource name.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * All seven public fields are final and non-null, since the private constructor is called only
 * after bind has found every one.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final ImageView btnSignIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView myImageViewText;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout wholeScreen;

  /**
   * Only bind calls this, passing views it has already confirmed are present.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView appicon,
      @NonNull ImageView btnSignIn, @NonNull Button btnSignUp, @NonNull ImageView imgHeader,
      @NonNull TextView myImageViewText, @NonNull RelativeLayout relativelayout,
      @NonNull RelativeLayout wholeScreen) {
    this.rootView = rootView;
    this.appicon = appicon;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.imgHeader = imgHeader;
    this.myImageViewText = myImageViewText;
    this.relativelayout = relativelayout;
    this.wholeScreen = wholeScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Any attachment follows separately and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still set to the view not found. The lookups after
    // it are skipped.
    missingId: {
      id = R.id.appicon;
      ImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnSignIn;
      // Must resolve to an ImageView. A view of another class with this id throws
      // ClassCastException here.
      ImageView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.myImageViewText;
      TextView myImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (myImageViewText == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.wholeScreen;
      RelativeLayout wholeScreen = ViewBindings.findChildViewById(rootView, id);
      if (wholeScreen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. If it is not, the call fails here instead
      // of reporting a missing view.
      return new ActivityMainBinding((LinearLayout) rootView, appicon, btnSignIn, btnSignUp,
          imgHeader, myImageViewText, relativelayout, wholeScreen);
    }
    // Names the failing id for the message. For example, if only wholeScreen were absent, its
    // resource name would be used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
