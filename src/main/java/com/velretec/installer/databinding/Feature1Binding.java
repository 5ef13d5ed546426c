/*
 * Gives typed access to the feature_1 layout: its ConstraintLayout root, the imageViewwewe image
 * and the layoutTop linear layout. The inflate overloads build the view tree and hand it to bind.
 * bind finds both children in order and throws a NullPointerException naming the first one absent,
 * so fields are set only from a complete tree.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class Feature1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewwewe;

  @NonNull
  public final LinearLayout layoutTop;

  private Feature1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewwewe,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.imageViewwewe = imageViewwewe;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Feature1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Feature1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Feature1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Example: if imageViewwewe is found but layoutTop is not, id holds R.id.layoutTop when the
    // block exits, and the message ends with that resource's name.
    missingId: {
      id = R.id.imageViewwewe;
      ImageView imageViewwewe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewwewe == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new Feature1Binding((ConstraintLayout) rootView, imageViewwewe, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
