/*
 * Binds the two required children of the darkfeature_1 layout, imageViewwewe and layoutTop, to
 * fields under a ConstraintLayout root. inflate inflates the layout and delegates to bind, which
 * finds each child by id and throws for the first one missing.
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

public final class Darkfeature1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewwewe;

  @NonNull
  public final LinearLayout layoutTop;

  private Darkfeature1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewwewe,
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
  public static Darkfeature1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Darkfeature1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.darkfeature_1, parent, false);
    // A true flag needs a non-null parent. The root is added only after inflation with
    // attachToRoot false, so bind always sees the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Darkfeature1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      return new Darkfeature1Binding((ConstraintLayout) rootView, imageViewwewe, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
