/*
 * Wraps the inflated activity_diagnostics_information_events layout in an object holding typed
 * references to its RelativeLayout root and nine children: three ImageViews, a nested
 * RelativeLayout, a TabLayout, three TextViews and a ViewPager2. Both inflate overloads end in
 * bind, and bind can also take a view inflated elsewhere. bind resolves every child once, so each
 * field is fixed for the binding's lifetime and is never null.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velretec.installer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so instances come only from bind, after all of its lookups have
 * succeeded.
 */
public final class ActivityDiagnosticsInformationEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtDeviceLocation;

  @NonNull
  public final TextView txtSensorName;

  @NonNull
  public final TextView txtzone;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDiagnosticsInformationEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull ImageView imgSensor,
      @NonNull RelativeLayout layoutHeader, @NonNull TabLayout tabLayout,
      @NonNull TextView txtDeviceLocation, @NonNull TextView txtSensorName,
      @NonNull TextView txtzone, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.imgSensor = imgSensor;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.txtDeviceLocation = txtDeviceLocation;
    this.txtSensorName = txtSensorName;
    this.txtzone = txtzone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticsInformationEventsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsInformationEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs to cast and search. parent still supplies layout params for that root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_diagnostics_information_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticsInformationEventsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    // Any failed lookup jumps straight to the throw after this block, with id still holding the
    // constant that failed. The return inside the block is the only normal exit.
    missingId: {
      // Order only affects the error: if both btnClose and txtzone were absent, the message names
      // btnClose because it is checked first.
      id = app.velretec.installer.R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSensor;
      ImageView imgSensor = ViewBindings.findChildViewById(rootView, id);
      if (imgSensor == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtDeviceLocation;
      TextView txtDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceLocation == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorName;
      TextView txtSensorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorName == null) {
        break missingId;
      }

      id = R.id.txtzone;
      TextView txtzone = ViewBindings.findChildViewById(rootView, id);
      if (txtzone == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityDiagnosticsInformationEventsBinding((RelativeLayout) rootView, btnClose,
          btnHelp, imgSensor, layoutHeader, tabLayout, txtDeviceLocation, txtSensorName, txtzone,
          viewPager);
    }
    // getResourceName expands the int id to its package:type/entry name, so a missing btnClose
    // gives a message ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
