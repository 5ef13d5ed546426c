/*
 * Wraps the dialog_unauthorized layout so callers reach its root LinearLayout and its two
 * TextViews through typed fields. Either inflate overload leads to bind, which looks up each child
 * once. bind then either builds the instance or throws, so a constructed binding never holds a
 * null view.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class DialogUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageBoxContent;

  @NonNull
  public final TextView messageBoxHeader;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private DialogUnauthorizedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageBoxContent, @NonNull TextView messageBoxHeader) {
    this.rootView = rootView;
    this.messageBoxContent = messageBoxContent;
    this.messageBoxHeader = messageBoxHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself, so
    // bind receives the layout root rather than the parent. The parent is still passed so the
    // root's layout parameters suit it. With attachToParent true and a null parent, the addView
    // call fails.
    View root = inflater.inflate(R.layout.dialog_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnauthorizedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.message_box_content;
      TextView messageBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxContent == null) {
        break missingId;
      }

      id = R.id.message_box_header;
      TextView messageBoxHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogUnauthorizedBinding((LinearLayout) rootView, messageBoxContent,
          messageBoxHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
