/*
 * Binds the bottomsheet_postcode_search layout, giving typed access to its root LinearLayout and
 * the RecyclerView inside it. inflate turns the layout into views and calls bind. bind returns a
 * binding only when the RecyclerView id is found, and otherwise throws with that id's resource
 * name.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetPostcodeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listViewBtmSheet;

  private BottomsheetPostcodeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listViewBtmSheet) {
    this.rootView = rootView;
    this.listViewBtmSheet = listViewBtmSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPostcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPostcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root itself; the flag below then adds it
    // to the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.bottomsheet_postcode_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPostcodeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = app.velretec.installer.R.id.listViewBtmSheet;
      // The view found must be a RecyclerView; any other type at this id fails with
      // ClassCastException on assignment.
      RecyclerView listViewBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (listViewBtmSheet == null) {
        break missingId;
      }

      return new BottomsheetPostcodeSearchBinding((LinearLayout) rootView, listViewBtmSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
