/*
 * Binds the layout_keyboard layout: a LinearLayout root with two icons, a password EditText, and a
 * TableLayout of digit keys 0 to 9 plus backspace and clear keys. inflate builds the tree and
 * delegates to bind. bind finds the sixteen children by id in a fixed order and builds the binding
 * only when all of them are found. No key handling happens here; the binding only exposes the
 * views.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFace;

  /**
   * keyboard is the TableLayout container, but the key TextViews are looked up from the root, not
   * from this table, so they need only be somewhere under the root.
   */
  @NonNull
  public final TableLayout keyboard;

  /**
   * The resource id is password_field; the field name uses the camel-case form, as the t9_key_ ids
   * below do.
   */
  @NonNull
  public final EditText passwordField;

  /**
   * Each key is bound as a TextView, so the layout must declare these ids on TextView or one of
   * its subclasses.
   */
  @NonNull
  public final TextView t9Key0;

  @NonNull
  public final TextView t9Key1;

  @NonNull
  public final TextView t9Key2;

  @NonNull
  public final TextView t9Key3;

  @NonNull
  public final TextView t9Key4;

  @NonNull
  public final TextView t9Key5;

  @NonNull
  public final TextView t9Key6;

  @NonNull
  public final TextView t9Key7;

  @NonNull
  public final TextView t9Key8;

  @NonNull
  public final TextView t9Key9;

  @NonNull
  public final TextView t9KeyBackspace;

  @NonNull
  public final TextView t9KeyClear;

  private LayoutKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFace, @NonNull TableLayout keyboard,
      @NonNull EditText passwordField, @NonNull TextView t9Key0, @NonNull TextView t9Key1,
      @NonNull TextView t9Key2, @NonNull TextView t9Key3, @NonNull TextView t9Key4,
      @NonNull TextView t9Key5, @NonNull TextView t9Key6, @NonNull TextView t9Key7,
      @NonNull TextView t9Key8, @NonNull TextView t9Key9, @NonNull TextView t9KeyBackspace,
      @NonNull TextView t9KeyClear) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFace = imgFace;
    this.keyboard = keyboard;
    this.passwordField = passwordField;
    this.t9Key0 = t9Key0;
    this.t9Key1 = t9Key1;
    this.t9Key2 = t9Key2;
    this.t9Key3 = t9Key3;
    this.t9Key4 = t9Key4;
    this.t9Key5 = t9Key5;
    this.t9Key6 = t9Key6;
    this.t9Key7 = t9Key7;
    this.t9Key8 = t9Key8;
    this.t9Key9 = t9Key9;
    this.t9KeyBackspace = t9KeyBackspace;
    this.t9KeyClear = t9KeyClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labelled block leaves it naming the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFace;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.keyboard;
      TableLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.t9_key_0;
      // Keys are checked from 0 through 9, then backspace, then clear; if several are absent, the
      // earliest in this order is the one reported.
      TextView t9Key0 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key0 == null) {
        break missingId;
      }

      id = R.id.t9_key_1;
      TextView t9Key1 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key1 == null) {
        break missingId;
      }

      id = R.id.t9_key_2;
      TextView t9Key2 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key2 == null) {
        break missingId;
      }

      id = R.id.t9_key_3;
      TextView t9Key3 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key3 == null) {
        break missingId;
      }

      id = R.id.t9_key_4;
      TextView t9Key4 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key4 == null) {
        break missingId;
      }

      id = R.id.t9_key_5;
      TextView t9Key5 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key5 == null) {
        break missingId;
      }

      id = R.id.t9_key_6;
      TextView t9Key6 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key6 == null) {
        break missingId;
      }

      id = R.id.t9_key_7;
      TextView t9Key7 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key7 == null) {
        break missingId;
      }

      id = R.id.t9_key_8;
      TextView t9Key8 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key8 == null) {
        break missingId;
      }

      id = R.id.t9_key_9;
      TextView t9Key9 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key9 == null) {
        break missingId;
      }

      id = R.id.t9_key_backspace;
      TextView t9KeyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (t9KeyBackspace == null) {
        break missingId;
      }

      id = R.id.t9_key_clear;
      TextView t9KeyClear = ViewBindings.findChildViewById(rootView, id);
      if (t9KeyClear == null) {
        break missingId;
      }

      // Both the cast of the root to LinearLayout and the constructor call happen only after all
      // sixteen lookups succeed.
      return new LayoutKeyboardBinding((LinearLayout) rootView, imgBack, imgFace, keyboard,
          passwordField, t9Key0, t9Key1, t9Key2, t9Key3, t9Key4, t9Key5, t9Key6, t9Key7, t9Key8,
          t9Key9, t9KeyBackspace, t9KeyClear);
    }
    // Example: if t9_key_5 is absent, the message ends with com.velretec.installer:id/t9_key_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
