/*
 * Binds the views of the learning-gateway layout to typed fields so callers reach them without
 * their own lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up all eighteen child views by resource id, stopping at the first one that is absent. If
 * every lookup succeeds, bind passes them all to the private constructor. Otherwise it throws with
 * the missing view's resource name, so a binding never exists with a null field.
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

/**
 * Instances come only from bind, so every public field refers to a view inside the tree rooted at
 * rootView.
 */
public final class ActivityLearningGatewayBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the inflated root to that type, so the
   * layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnfollowsteps;

  @NonNull
  public final Button btnwatchvideo;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutfollowsteps;

  @NonNull
  public final LinearLayout layoutlearning;

  @NonNull
  public final LinearLayout layoutnextstep;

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

  @NonNull
  public final TextView txtGatewayDescription;

  @NonNull
  public final TextView txtGatewayName;

  /**
   * Private, so the only way in is bind, which calls this after all eighteen lookups returned
   * non-null views. The fields are final and are set once here.
   */
  private ActivityLearningGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnNextStep,
      @NonNull Button btnfollowsteps, @NonNull Button btnwatchvideo, @NonNull ImageView imgDevice,
      @NonNull LinearLayout layoutDevices, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutfollowsteps, @NonNull LinearLayout layoutlearning,
      @NonNull LinearLayout layoutnextstep, @NonNull LinearLayout layoutsteps,
      @NonNull LinearLayout layoutwatchvideo, @NonNull TextView link1, @NonNull TextView link2,
      @NonNull RelativeLayout progressLayout, @NonNull TextView txtGatewayDescription,
      @NonNull TextView txtGatewayName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNextStep = btnNextStep;
    this.btnfollowsteps = btnfollowsteps;
    this.btnwatchvideo = btnwatchvideo;
    this.imgDevice = imgDevice;
    this.layoutDevices = layoutDevices;
    this.layoutHeader = layoutHeader;
    this.layoutfollowsteps = layoutfollowsteps;
    this.layoutlearning = layoutlearning;
    this.layoutnextstep = layoutnextstep;
    this.layoutsteps = layoutsteps;
    this.layoutwatchvideo = layoutwatchvideo;
    this.link1 = link1;
    this.link2 = link2;
    this.progressLayout = progressLayout;
    this.txtGatewayDescription = txtGatewayDescription;
    this.txtGatewayName = txtGatewayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityLearningGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container. The caller must
    // attach it itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build layout params that fit
    // parent's type. Attaching is done separately below, so the root is inflated the same way in
    // both cases.
    View root = inflater.inflate(R.layout.activity_learning_gateway, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. With a null parent this call throws.
      parent.addView(root);
    }
    // bind runs after any attachment. So if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLearningGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the failing id.
    // Falling through to the return means all eighteen views were found.
    missingId: {
      id = app.velretec.installer.R.id.btnClose;
      // findChildViewById searches the descendants of rootView. The generic result is checked
      // against the declared type on assignment, so a view with this id but another class gives a
      // ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnfollowsteps;
      Button btnfollowsteps = ViewBindings.findChildViewById(rootView, id);
      if (btnfollowsteps == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btnwatchvideo;
      Button btnwatchvideo = ViewBindings.findChildViewById(rootView, id);
      if (btnwatchvideo == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgDevice;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      // Worked case: if the first six views exist but layoutDevices does not, id holds
      // layoutDevices' id at the break. The lookups after it are never attempted.
      id = R.id.layoutDevices;
      LinearLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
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

      id = app.velretec.installer.R.id.layoutnextstep;
      LinearLayout layoutnextstep = ViewBindings.findChildViewById(rootView, id);
      if (layoutnextstep == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutsteps;
      LinearLayout layoutsteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutsteps == null) {
        break missingId;
      }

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

      id = app.velretec.installer.R.id.txtGatewayDescription;
      TextView txtGatewayDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayDescription == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGatewayName;
      TextView txtGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayName == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ActivityLearningGatewayBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnNextStep, btnfollowsteps, btnwatchvideo, imgDevice, layoutDevices, layoutHeader,
          layoutfollowsteps, layoutlearning, layoutnextstep, layoutsteps, layoutwatchvideo, link1,
          link2, progressLayout, txtGatewayDescription, txtGatewayName);
    }
    // getResourceName turns the failing id into a name of the form package:type/entry. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException naming only the first missing view, and no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
