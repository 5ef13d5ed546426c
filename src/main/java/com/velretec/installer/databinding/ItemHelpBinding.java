/*
 * Binds the item_help layout, a LinearLayout root with a RelativeLayout container and a question
 * TextView, to typed fields. Inflation hands the root to bind, which checks both children in
 * order. bind then either constructs the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView txtHelpQuestion;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull TextView txtHelpQuestion) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.txtHelpQuestion = txtHelpQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContainer;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.txtHelpQuestion;
      TextView txtHelpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpQuestion == null) {
        break missingId;
      }

      return new ItemHelpBinding((LinearLayout) rootView, layoutContainer, txtHelpQuestion);
    }
    // id names whichever lookup broke out. layoutContainer is checked first, so it is the one
    // reported when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
