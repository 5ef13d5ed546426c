/*
 * Wraps the activity_profile layout, whose root is a LinearLayout rather than the ConstraintLayout
 * roots of the other bindings here. It exposes fifteen views, among them a log-out button, a
 * biometric Switch and text views for user details. inflate creates the tree and passes it to
 * bind. bind finds each view in a fixed order and either returns a binding holding all of them or
 * throws NullPointerException naming the first absent id. getRoot returns the same view that bind
 * received.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final EditText edtTxtCountry;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutFaceId;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutResetPin;

  @NonNull
  public final LinearLayout layoutUpdateAddress;

  /**
   * The view under switchBiometric must be an android.widget.Switch or a subclass, or the lookup's
   * cast fails.
   */
  @NonNull
  public final Switch switchBiometric;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtEnv;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only bind calls this, after confirming every view exists. The constructor only assigns the
   * fields.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogOut,
      @NonNull EditText edtTxtCountry, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutFaceId, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutResetPin,
      @NonNull LinearLayout layoutUpdateAddress, @NonNull Switch switchBiometric,
      @NonNull TextView txtEmailId, @NonNull TextView txtEnv, @NonNull TextView txtUserName,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.edtTxtCountry = edtTxtCountry;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutFaceId = layoutFaceId;
    this.layoutHeader = layoutHeader;
    this.layoutLanguage = layoutLanguage;
    this.layoutResetPin = layoutResetPin;
    this.layoutUpdateAddress = layoutUpdateAddress;
    this.switchBiometric = switchBiometric;
    this.txtEmailId = txtEmailId;
    this.txtEnv = txtEnv;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent params, so the caller must add getRoot() to a window or
   * hierarchy.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. It checks them in declaration order and stops
   * at the first missing one.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after this block. Only when all fifteen lookups succeed
    // does the return run.
    missingId: {
      id = R.id.btnLogOut;
      // The result is cast to Button. A view of an unrelated class under btnLogOut throws
      // ClassCastException rather than yielding null.
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.edtTxtCountry;
      EditText edtTxtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCountry == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutFaceId;
      LinearLayout layoutFaceId = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceId == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutResetPin;
      LinearLayout layoutResetPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetPin == null) {
        break missingId;
      }

      id = R.id.layoutUpdateAddress;
      LinearLayout layoutUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateAddress == null) {
        break missingId;
      }

      id = R.id.switchBiometric;
      Switch switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtEnv;
      TextView txtEnv = ViewBindings.findChildViewById(rootView, id);
      if (txtEnv == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException here.
      return new ActivityProfileBinding((LinearLayout) rootView, btnLogOut, edtTxtCountry, imgClose,
          layoutContent, layoutDelete, layoutFaceId, layoutHeader, layoutLanguage, layoutResetPin,
          layoutUpdateAddress, switchBiometric, txtEmailId, txtEnv, txtUserName, txtVersion);
    }
    // id holds the failed lookup. If both layoutDelete and txtVersion are missing, layoutDelete is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
