/*
 * Binds the feature_3 layout: a ConstraintLayout root with a Button btnNext, an ImageView
 * imageViewwewe and a LinearLayout layoutTop. inflate creates the tree, and bind checks that each
 * child exists before the private constructor stores them. The public final fields are therefore
 * set once and never change.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class Feature3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the generic result of findChildViewById is cast to Button on assignment; a
   * view with this id of another type fails with ClassCastException in bind.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageViewwewe;

  @NonNull
  public final LinearLayout layoutTop;

  private Feature3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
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
  public static Feature3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Feature3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root
    // without adding it. addView then attaches it, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.feature_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Feature3Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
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

      return new Feature3Binding((ConstraintLayout) rootView, btnNext, imageViewwewe, layoutTop);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this point
    // is reached only after one of the three breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
