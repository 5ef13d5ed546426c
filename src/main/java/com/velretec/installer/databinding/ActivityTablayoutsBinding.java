/*
 * Inflates or wraps the tabbed sensor screen layout, a RelativeLayout root holding a Toolbar, a
 * TabLayout, a ViewPager, three image views, three text views and a header layout. It exposes
 * these ten views as public final fields. Every path to an instance goes through bind. bind either
 * finds all ten views by id or throws a NullPointerException that names the first one it could not
 * find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velretec.installer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTablayoutsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout only after all ten lookups
   * succeed, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView buttonHelp;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDeviceLocation;

  @NonNull
  public final TextView txtSensorName;

  @NonNull
  public final TextView txtzone;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, which passes only views it has found, keeping
   * every field non-null.
   */
  private ActivityTablayoutsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn1,
      @NonNull ImageView buttonHelp, @NonNull ImageView imgSensor,
      @NonNull RelativeLayout layoutHeader, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtDeviceLocation,
      @NonNull TextView txtSensorName, @NonNull TextView txtzone, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.buttonHelp = buttonHelp;
    this.imgSensor = imgSensor;
    this.layoutHeader = layoutHeader;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.txtDeviceLocation = txtDeviceLocation;
    this.txtSensorName = txtSensorName;
    this.txtzone = txtzone;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching. The root's XML layout_ attributes
   * then give it no layout params until it is added to a container.
   */
  @NonNull
  public static ActivityTablayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout's
    // own root. Attaching that inflater would return the parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_tablayouts, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablayoutsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return to the throw, with id still set to the failing
    // lookup. The order runs from btn1 to viewpager, so if both tablayout and viewpager are
    // missing, only tablayout is reported.
    missingId: {
      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      ImageView buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.imgSensor;
      ImageView imgSensor = ViewBindings.findChildViewById(rootView, id);
      if (imgSensor == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDeviceLocation;
      TextView txtDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceLocation == null) {
        break missingId;
      }

      id = R.id.txtSensorName;
      TextView txtSensorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorName == null) {
        break missingId;
      }

      id = R.id.txtzone;
      TextView txtzone = ViewBindings.findChildViewById(rootView, id);
      if (txtzone == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only once all ten views exist, so none of the fields is null.
      return new ActivityTablayoutsBinding((RelativeLayout) rootView, btn1, buttonHelp, imgSensor,
          layoutHeader, tablayout, toolbar, txtDeviceLocation, txtSensorName, txtzone, viewpager);
    }
    // The resource name has the form package:type/entry, so a missing toolbar gives "Missing
    // required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
