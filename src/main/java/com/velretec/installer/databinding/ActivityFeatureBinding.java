/*
 * Binds the activity_feature layout, a RelativeLayout root holding a ViewPager2 and a TabLayout,
 * to typed fields; inflate produces the root and bind requires both children, throwing a
 * NullPointerException naming whichever id is missing first.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velretec.installer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 featureViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivityFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 featureViewpager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.featureViewpager = featureViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind; parent, when given, only
    // supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The pager is looked up first, so if both views are absent the message names
    // feature_viewpager.
    missingId: {
      id = app.velretec.installer.R.id.feature_viewpager;
      ViewPager2 featureViewpager = ViewBindings.findChildViewById(rootView, id);
      if (featureViewpager == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityFeatureBinding((RelativeLayout) rootView, featureViewpager, tabLayout);
    }
    // Resolves the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
