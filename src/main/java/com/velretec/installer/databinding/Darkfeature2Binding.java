/*
 * Binds the darkfeature_2 layout's three required children, btnNext, imageViewwewe and layoutTop,
 * to typed fields under a ConstraintLayout root. inflate creates the tree and hands its root to
 * bind. bind checks the children in that order and either builds the binding or throws, naming the
 * first missing id.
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

public final class Darkfeature2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView imageViewwewe;

  @NonNull
  public final LinearLayout layoutTop;

  private Darkfeature2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView imageViewwewe, @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageViewwewe = imageViewwewe;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Darkfeature2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Darkfeature2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent, and bind can
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.darkfeature_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Darkfeature2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any of the three checks skips construction and leaves id on the view that
    // failed.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      return new Darkfeature2Binding((ConstraintLayout) rootView, btnNext, imageViewwewe,
          layoutTop);
    }
    // Lookups stop at the first absence. For example, if btnNext is missing, the later lookups
    // never run and the message names btnNext's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
