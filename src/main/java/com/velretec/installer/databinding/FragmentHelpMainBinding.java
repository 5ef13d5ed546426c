/*
 * Binds the help screen layout fragment_help_main to typed references for five of its child views.
 * Either inflate overload creates the layout and passes its root to bind, and bind can also take a
 * view inflated elsewhere. bind looks the IDs up in a fixed order and either returns an instance
 * holding every view or throws, naming the first ID it could not find.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class FragmentHelpMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGetInTouch;

  @NonNull
  public final LinearLayout layoutCloseSheet;

  @NonNull
  public final RecyclerView recHelp;

  @NonNull
  public final TextView txtCloseSheet;

  @NonNull
  public final TextView txtSheetHeader;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentHelpMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGetInTouch, @NonNull LinearLayout layoutCloseSheet,
      @NonNull RecyclerView recHelp, @NonNull TextView txtCloseSheet,
      @NonNull TextView txtSheetHeader) {
    this.rootView = rootView;
    this.btnGetInTouch = btnGetInTouch;
    this.layoutCloseSheet = layoutCloseSheet;
    this.recHelp = recHelp;
    this.txtCloseSheet = txtCloseSheet;
    this.txtSheetHeader = txtSheetHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout parameters from it and never attaches here, so
    // bind receives the layout's own root rather than the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_help_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found; if
    // btnGetInTouch and recHelp were both absent, the message would name btnGetInTouch.
    missingId: {
      id = R.id.btnGetInTouch;
      ImageView btnGetInTouch = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInTouch == null) {
        break missingId;
      }

      id = R.id.layoutCloseSheet;
      LinearLayout layoutCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseSheet == null) {
        break missingId;
      }

      id = R.id.recHelp;
      RecyclerView recHelp = ViewBindings.findChildViewById(rootView, id);
      if (recHelp == null) {
        break missingId;
      }

      id = R.id.txtCloseSheet;
      TextView txtCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseSheet == null) {
        break missingId;
      }

      id = R.id.txtSheetHeader;
      TextView txtSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetHeader == null) {
        break missingId;
      }

      return new FragmentHelpMainBinding((ConstraintLayout) rootView, btnGetInTouch,
          layoutCloseSheet, recHelp, txtCloseSheet, txtSheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name from
    // getResourceName, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
