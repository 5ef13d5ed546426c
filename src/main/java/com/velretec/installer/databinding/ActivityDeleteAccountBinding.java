/*
 * Binds the delete-account layout: a ConstraintLayout root and twelve child views, each in a
 * public final field. Either inflate overload inflates the layout and hands it to bind. bind
 * checks each child by id in field order, returns a binding only when all twelve exist, and
 * otherwise throws a NullPointerException naming the first missing id. The private constructor
 * only stores what bind found, so no field of a built binding is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  /**
   * The lower-case names btndelete, link1, link2 and the layout* fields come straight from the ids
   * looked up in bind. A field renamed here would need the matching id in the layout.
   */
  @NonNull
  public final Button btndelete;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutfollowsteps;

  @NonNull
  public final LinearLayout layoutlearning;

  @NonNull
  public final LinearLayout layoutsteps;

  @NonNull
  public final LinearLayout layoutwatchvideo;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Parameters follow the same order as the fields and as the call in bind. Several share the
   * TextView or LinearLayout type, so a swap would compile yet bind the wrong views.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btndelete,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutfollowsteps,
      @NonNull LinearLayout layoutlearning, @NonNull LinearLayout layoutsteps,
      @NonNull LinearLayout layoutwatchvideo, @NonNull TextView link1, @NonNull TextView link2,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.address = address;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btndelete = btndelete;
    this.layoutHeader = layoutHeader;
    this.layoutfollowsteps = layoutfollowsteps;
    this.layoutlearning = layoutlearning;
    this.layoutsteps = layoutsteps;
    this.layoutwatchvideo = layoutwatchvideo;
    this.link1 = link1;
    this.link2 = link2;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the layout's root, not
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only for a ConstraintLayout root whose children include every id below. A root of
   * another class fails with ClassCastException at the final constructor call, after every lookup
   * has passed.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      id = R.id.address;
      // The generic lookup casts the found view to TextView at this assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the
      // missing-view error.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      id = R.id.btndelete;
      Button btndelete = ViewBindings.findChildViewById(rootView, id);
      if (btndelete == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutfollowsteps;
      LinearLayout layoutfollowsteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutfollowsteps == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutlearning;
      LinearLayout layoutlearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutlearning == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutsteps;
      LinearLayout layoutsteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutsteps == null) {
        break missingId;
      }

      // If layoutwatchvideo were missing, every earlier lookup would already have passed, and
      // link1, link2 and progressLayout would never be searched. The error would name only this
      // id.
      id = R.id.layoutwatchvideo;
      LinearLayout layoutwatchvideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutwatchvideo == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.link1;
      TextView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.link2;
      TextView link2 = ViewBindings.findChildViewById(rootView, id);
      if (link2 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, address, btnClose,
          btnHelp, btndelete, layoutHeader, layoutfollowsteps, layoutlearning, layoutsteps,
          layoutwatchvideo, link1, link2, progressLayout);
    }
    // Converts the id left by the last attempted lookup into its full resource name.
    // Resources.NotFoundException replaces the intended error if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
