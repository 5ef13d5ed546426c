/*
 * Binds the activity_env_settings layout, a LinearLayout root holding an exit button, a close
 * image, three selectable rows with check images and a user name label, to typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind, which must find all twelve
 * required children before it calls the private constructor. A missing child raises a
 * NullPointerException with its resource name, and getRoot hands back the bound root.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityEnvSettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast from the view given to bind, so the layout's root
   * must be a LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectedDev;

  @NonNull
  public final ImageView imgSelectedProduction;

  @NonNull
  public final ImageView imgSelectedStaging;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDevelopment;

  @NonNull
  public final LinearLayout layoutEnvs;

  /**
   * layoutHeader is a LinearLayout here; the cast in bind is implicit through the generic
   * findChildViewById, so a view of another class under this id fails with a ClassCastException
   * when assigned.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutProduction;

  @NonNull
  public final RelativeLayout layoutStaging;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, leaving bind as the single factory; arguments are stored as given.
   */
  private ActivityEnvSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull ImageView imgClose, @NonNull ImageView imgSelectedDev,
      @NonNull ImageView imgSelectedProduction, @NonNull ImageView imgSelectedStaging,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutDevelopment,
      @NonNull LinearLayout layoutEnvs, @NonNull LinearLayout layoutHeader,
      @NonNull RelativeLayout layoutProduction, @NonNull RelativeLayout layoutStaging,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.imgClose = imgClose;
    this.imgSelectedDev = imgSelectedDev;
    this.imgSelectedProduction = imgSelectedProduction;
    this.imgSelectedStaging = imgSelectedStaging;
    this.layoutContent = layoutContent;
    this.layoutDevelopment = layoutDevelopment;
    this.layoutEnvs = layoutEnvs;
    this.layoutHeader = layoutHeader;
    this.layoutProduction = layoutProduction;
    this.layoutStaging = layoutStaging;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not parent; parent
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_env_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and the first failure breaks out with its id: if the first eight
    // views exist but layoutHeader does not, id is R.id.layoutHeader and layoutProduction,
    // layoutStaging and txtUserName are not looked up.
    missingId: {
      id = app.velretec.installer.R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSelectedDev;
      ImageView imgSelectedDev = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedDev == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSelectedProduction;
      ImageView imgSelectedProduction = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedProduction == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgSelectedStaging;
      ImageView imgSelectedStaging = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedStaging == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutDevelopment;
      RelativeLayout layoutDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevelopment == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutEnvs;
      LinearLayout layoutEnvs = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnvs == null) {
        break missingId;
      }

      // The only lookup in bind that reads its id from the imported R; the rest use
      // app.velretec.installer.R, and each line needs its named class to define the constant.
      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutProduction;
      RelativeLayout layoutProduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduction == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutStaging;
      RelativeLayout layoutStaging = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaging == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all twelve views were found.
      return new ActivityEnvSettingsBinding((LinearLayout) rootView, btnExit, imgClose,
          imgSelectedDev, imgSelectedProduction, imgSelectedStaging, layoutContent,
          layoutDevelopment, layoutEnvs, layoutHeader, layoutProduction, layoutStaging,
          txtUserName);
    }
    // Converts the missing id to its package:type/entry name for the message; an id unknown to
    // these resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
