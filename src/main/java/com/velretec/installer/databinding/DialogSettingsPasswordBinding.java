/*
 * Binds the dialog_settings_password layout's views under a LinearLayout root: an EditText, the
 * TextInputLayout with id layoutTextInput, and two TextViews. inflate creates the view tree and
 * passes the root to bind. bind looks up the four children in order and builds the binding only
 * when all are present; otherwise it throws for the first missing id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSettingsPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtContinue;

  private DialogSettingsPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPassword, @NonNull TextInputLayout layoutTextInput,
      @NonNull TextView txtClose, @NonNull TextView txtContinue) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.layoutTextInput = layoutTextInput;
    this.txtClose = txtClose;
    this.txtContinue = txtContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives this layout's LinearLayout root instead of the
    // parent; any attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_settings_password, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      // Typed generic lookup: a view under this id that is not a TextInputLayout throws
      // ClassCastException here rather than taking the missing-view path.
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      return new DialogSettingsPasswordBinding((LinearLayout) rootView, edtPassword,
          layoutTextInput, txtClose, txtContinue);
    }
    // Only the first absent view is named. For example, a layout lacking both txtClose and
    // txtContinue reports txtClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
