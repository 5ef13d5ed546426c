/*
 * Binds the activity_test_functionality layout to typed final fields, so callers reach thirteen
 * child views without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind finds each child by id in a fixed order and hands all of them to the private
 * constructor. A binding exists only when every view was found. The first missing view stops the
 * chain and raises an exception that names it, and the fields never change after construction.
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

public final class ActivityTestFunctionalityBinding implements ViewBinding {
  /**
   * Holds the layout root returned by the inflater; callers read it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Help;

  @NonNull
  public final ImageView LedSequenceHelp;

  @NonNull
  public final Button btnAlarmTest;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnLedTest;

  @NonNull
  public final Button btnLowLevelTest;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final ImageView lowlevelHelp;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  /**
   * Private, so a binding comes only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityTestFunctionalityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Help,
      @NonNull ImageView LedSequenceHelp, @NonNull Button btnAlarmTest, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull Button btnLedTest, @NonNull Button btnLowLevelTest,
      @NonNull LinearLayout layoutFirstGen, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutsecond, @NonNull ImageView lowlevelHelp, @NonNull TextView textView5,
      @NonNull TextView txtSensorLocation) {
    this.rootView = rootView;
    this.Help = Help;
    this.LedSequenceHelp = LedSequenceHelp;
    this.btnAlarmTest = btnAlarmTest;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnLedTest = btnLedTest;
    this.btnLowLevelTest = btnLowLevelTest;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutHeader = layoutHeader;
    this.layoutsecond = layoutsecond;
    this.lowlevelHelp = lowlevelHelp;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFunctionalityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFunctionalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated layout itself rather than the
    // parent, which bind needs as its root; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_test_functionality, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFunctionalityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Control then reaches
    // the throw below with id still holding the view that was missing.
    missingId: {
      id = app.velretec.installer.R.id.Help;
      // findChildViewById searches below rootView and yields null when nothing matches, which ends
      // the chain at the first absent view.
      ImageView Help = ViewBindings.findChildViewById(rootView, id);
      if (Help == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.Led_Sequence_Help;
      ImageView LedSequenceHelp = ViewBindings.findChildViewById(rootView, id);
      if (LedSequenceHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btn_alarm_test;
      Button btnAlarmTest = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmTest == null) {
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

      id = app.velretec.installer.R.id.btn_Led_test;
      Button btnLedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnLedTest == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.btn_low_level_test;
      Button btnLowLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (btnLowLevelTest == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      // This id is read from the imported R class, while most others use the fully qualified one;
      // each class named must declare the id for this to compile.
      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.lowlevelHelp;
      ImageView lowlevelHelp = ViewBindings.findChildViewById(rootView, id);
      if (lowlevelHelp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityTestFunctionalityBinding((ConstraintLayout) rootView, Help, LedSequenceHelp,
          btnAlarmTest, btnClose, btnHelp, btnLedTest, btnLowLevelTest, layoutFirstGen,
          layoutHeader, layoutsecond, lowlevelHelp, textView5, txtSensorLocation);
    }
    // Example: if btnLedTest is absent, the five earlier lookups pass and id keeps btnLedTest's
    // id. getResourceName then gives its name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
