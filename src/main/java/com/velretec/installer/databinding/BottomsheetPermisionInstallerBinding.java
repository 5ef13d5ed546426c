/*
 * Wraps the bottomsheet_permision_installer layout so callers reach its root LinearLayout and its
 * one button through typed fields instead of repeated id lookups. The inflate overloads build the
 * view tree and hand it to bind, which checks for the button and builds the instance. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class BottomsheetPermisionInstallerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApprovedAlready;

  private BottomsheetPermisionInstallerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApprovedAlready) {
    this.rootView = rootView;
    this.btnApprovedAlready = btnApprovedAlready;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPermisionInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPermisionInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and the
    // return value stays the layout's own root; attaching happens below, and a true flag with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_permision_installer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPermisionInstallerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnApprovedAlready;
      AppCompatButton btnApprovedAlready = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovedAlready == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomsheetPermisionInstallerBinding((LinearLayout) rootView, btnApprovedAlready);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
