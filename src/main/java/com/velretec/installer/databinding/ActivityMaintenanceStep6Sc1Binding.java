/*
 * Holds typed references to the views of the activity_maintenance_step6_sc1 layout so callers can
 * use them without doing their own ID lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind finds all twenty-three required views by ID and
 * passes them to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every reference is final and set once, so a binding stays tied to the one tree it was
 * built from, and getRoot returns that tree's ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the inflated tree through
 * getRoot without knowing this concrete class.
 */
public final class ActivityMaintenanceStep6Sc1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, whose
   * ConstraintLayout return type narrows the plain View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and read directly rather than through getters. Each is non-null
   * because bind refuses to construct a binding while any one of them is missing from the tree.
   */
  @NonNull
  public final ImageView AlarmTestIV;

  @NonNull
  public final ImageView DiagnosticsIV;

  @NonNull
  public final ImageView LedIV;

  @NonNull
  public final ImageView LowLevelIV;

  @NonNull
  public final ImageView MaintenanceIV;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtSensorLocation;

  /**
   * Private, so bind is the only way to get an instance. It only stores views that bind has
   * already found and does no lookups of its own.
   */
  private ActivityMaintenanceStep6Sc1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView AlarmTestIV, @NonNull ImageView DiagnosticsIV, @NonNull ImageView LedIV,
      @NonNull ImageView LowLevelIV, @NonNull ImageView MaintenanceIV, @NonNull Button backbtn,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btncontinue,
      @NonNull CardView dwnldCard, @NonNull LinearLayout layoutFirstGen,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutsecond,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView43, @NonNull TextView textView5, @NonNull TextView textView54,
      @NonNull TextView textView6, @NonNull TextView txtSensorLocation) {
    this.rootView = rootView;
    this.AlarmTestIV = AlarmTestIV;
    this.DiagnosticsIV = DiagnosticsIV;
    this.LedIV = LedIV;
    this.LowLevelIV = LowLevelIV;
    this.MaintenanceIV = MaintenanceIV;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btncontinue = btncontinue;
    this.dwnldCard = dwnldCard;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView43 = textView43;
    this.textView5 = textView5;
    this.textView54 = textView54;
    this.textView6 = textView6;
    this.txtSensorLocation = txtSensorLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and gets no layout
   * parameters from any container.
   */
  @NonNull
  public static ActivityMaintenanceStep6Sc1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep6Sc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout parameters.
    // Attaching is left to the explicit addView below, so bind always receives the layout root
    // itself; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_maintenance_step6_sc1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep6Sc1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's ID. This skips
    // the return, so control falls through to the exception after the block.
    missingId: {
      id = R.id.AlarmTestIV;
      // The generic lookup result is cast to the declared local type, so a view found under this
      // ID but of another class throws ClassCastException rather than yielding null.
      ImageView AlarmTestIV = ViewBindings.findChildViewById(rootView, id);
      if (AlarmTestIV == null) {
        break missingId;
      }

      id = R.id.DiagnosticsIV;
      ImageView DiagnosticsIV = ViewBindings.findChildViewById(rootView, id);
      if (DiagnosticsIV == null) {
        break missingId;
      }

      id = R.id.LedIV;
      ImageView LedIV = ViewBindings.findChildViewById(rootView, id);
      if (LedIV == null) {
        break missingId;
      }

      id = R.id.LowLevelIV;
      ImageView LowLevelIV = ViewBindings.findChildViewById(rootView, id);
      if (LowLevelIV == null) {
        break missingId;
      }

      id = R.id.MaintenanceIV;
      ImageView MaintenanceIV = ViewBindings.findChildViewById(rootView, id);
      if (MaintenanceIV == null) {
        break missingId;
      }

      id = R.id.backbtn;
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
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

      id = R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.dwnldCard;
      CardView dwnldCard = ViewBindings.findChildViewById(rootView, id);
      if (dwnldCard == null) {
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

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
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

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout; any other root class throws ClassCastException here.
      return new ActivityMaintenanceStep6Sc1Binding((ConstraintLayout) rootView, AlarmTestIV,
          DiagnosticsIV, LedIV, LowLevelIV, MaintenanceIV, backbtn, btnClose, btnHelp, btncontinue,
          dwnldCard, layoutFirstGen, layoutFooter, layoutHeader, layoutText, layoutsecond, textView2,
          textView3, textView4, textView43, textView5, textView54, textView6, txtSensorLocation);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing LedIV yields a message ending in id/LedIV, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
