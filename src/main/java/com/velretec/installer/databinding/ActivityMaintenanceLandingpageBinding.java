/*
 * Holds typed references to the views of the activity_maintenance_landingpage layout, so callers
 * can reach them without their own lookups. A caller gets an instance through one of the inflate
 * overloads, which build the view tree and hand its root to bind, or calls bind directly on a tree
 * it already has. bind looks up every required child by resource ID, stops at the first absent one
 * and throws, and otherwise passes them all to the private constructor. Every field is final and
 * set once there, so a built instance never exposes a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Implements ViewBinding so shared code can accept any binding and reach its root view through
 * getRoot.
 */
public final class ActivityMaintenanceLandingpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the view whose R.id has the same name, as the lookups in bind
   * show; Step2 to Step7 begin upper case while step1 does not, and the names are used as they
   * stand.
   */
  @NonNull
  public final LinearLayout Step2;

  @NonNull
  public final LinearLayout Step3;

  @NonNull
  public final LinearLayout Step4;

  @NonNull
  public final LinearLayout Step5;

  @NonNull
  public final LinearLayout Step6;

  @NonNull
  public final LinearLayout Step7;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final CardView text1;

  @NonNull
  public final CardView text2;

  @NonNull
  public final CardView text3;

  @NonNull
  public final CardView text4;

  @NonNull
  public final CardView text5;

  @NonNull
  public final CardView text6;

  @NonNull
  public final CardView text7;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtSensorLocation;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityMaintenanceLandingpageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Step2, @NonNull LinearLayout Step3, @NonNull LinearLayout Step4,
      @NonNull LinearLayout Step5, @NonNull LinearLayout Step6, @NonNull LinearLayout Step7,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnNext,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout layoutsecond, @NonNull LinearLayout step1, @NonNull CardView text1,
      @NonNull CardView text2, @NonNull CardView text3, @NonNull CardView text4,
      @NonNull CardView text5, @NonNull CardView text6, @NonNull CardView text7,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView txtSensorLocation) {
    this.rootView = rootView;
    this.Step2 = Step2;
    this.Step3 = Step3;
    this.Step4 = Step4;
    this.Step5 = Step5;
    this.Step6 = Step6;
    this.Step7 = Step7;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutsecond = layoutsecond;
    this.step1 = step1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtSensorLocation = txtSensorLocation;
  }

  /**
   * Returns the same root that was passed to bind, including the one inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container and receives no layout
   * parameters from one.
   */
  @NonNull
  public static ActivityMaintenanceLandingpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityMaintenanceLandingpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets the parent supply layout parameters to
    // the root while keeping the attach step here; the view is added before bind runs, so if a
    // child is missing the exception comes after the root is already in the parent.
    View root = inflater.inflate(R.layout.activity_maintenance_landingpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that already exists, such as one set as an activity's content view, and checks
   * it for all 30 required children.
   */
  @NonNull
  public static ActivityMaintenanceLandingpageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // holding the ID that failed; reaching the return means all 30 lookups succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is named in the exception; a layout lacking both Step2 and btnNext reports Step2.
      id = R.id.Step2;
      LinearLayout Step2 = ViewBindings.findChildViewById(rootView, id);
      if (Step2 == null) {
        break missingId;
      }

      id = R.id.Step3;
      LinearLayout Step3 = ViewBindings.findChildViewById(rootView, id);
      if (Step3 == null) {
        break missingId;
      }

      id = R.id.Step4;
      LinearLayout Step4 = ViewBindings.findChildViewById(rootView, id);
      if (Step4 == null) {
        break missingId;
      }

      id = R.id.Step5;
      LinearLayout Step5 = ViewBindings.findChildViewById(rootView, id);
      if (Step5 == null) {
        break missingId;
      }

      id = R.id.Step6;
      LinearLayout Step6 = ViewBindings.findChildViewById(rootView, id);
      if (Step6 == null) {
        break missingId;
      }

      id = R.id.Step7;
      LinearLayout Step7 = ViewBindings.findChildViewById(rootView, id);
      if (Step7 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.text1;
      CardView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CardView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      CardView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      CardView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      CardView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      CardView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      CardView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      // The cast relies on the root being a RelativeLayout, matching the type of the root field.
      return new ActivityMaintenanceLandingpageBinding((RelativeLayout) rootView, Step2, Step3,
          Step4, Step5, Step6, Step7, btnClose, btnHelp, btnNext, layoutFirstGen, layoutFooter,
          layoutHeader, layoutMain, layoutsecond, step1, text1, text2, text3, text4, text5, text6,
          text7, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          txtSensorLocation);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path because the constructor was never reached; a layout
    // without btnNext produces a message ending in id/btnNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
