/*
 * Binds the rv_item layout, a RelativeLayout root holding a single TextView with id text_view.
 * inflate builds the tree and bind resolves that one child before casting the root.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class RvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private RvItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching through addView keeps the layout params derived from parent; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; the missing-id message is built inline from
    // R.id.text_view and ends with com.velretec.installer:id/text_view.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the child check
    // has passed.
    return new RvItemBinding((RelativeLayout) rootView, textView);
  }
}
