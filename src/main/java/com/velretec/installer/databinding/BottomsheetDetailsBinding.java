/*
 * Binds the bottomsheet_details layout: inflate reads the layout, and bind finds the content
 * container and the header text under the root. The resulting object keeps both views together
 * with the CoordinatorLayout root. A missing view makes bind throw with that view's resource name
 * instead of returning a partly filled binding.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Container for the sheet body; this class adds nothing to it.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView txtSheetHeader;

  private BottomsheetDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView txtSheetHeader) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.txtSheetHeader = txtSheetHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout parameters without attaching, then adds the root itself
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static BottomsheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // layoutContent is checked before txtSheetHeader, so if both are absent only the id of
    // layoutContent appears in the message.
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtSheetHeader;
      TextView txtSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new BottomsheetDetailsBinding((CoordinatorLayout) rootView, layoutContent,
          txtSheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
