/*
 * Binds the item_feature layout, rooted at a ConstraintLayout, to a single LinearLayout field. The
 * inflate overloads inflate the layout and pass the root to bind, which throws a
 * NullPointerException naming layoutContent if that child is absent.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  private ItemFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. A true attachToParent adds the view
    // afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is taken from the imported R class.
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemFeatureBinding((ConstraintLayout) rootView, layoutContent);
    }
    // Reached only when the single lookup fails, so id is always R.id.layoutContent at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
