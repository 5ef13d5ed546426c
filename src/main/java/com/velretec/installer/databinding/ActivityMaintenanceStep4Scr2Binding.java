/*
 * Gives typed access to the children of the activity_maintenance_step4_scr2 layout, so callers can
 * reach them without looking them up again. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind looks up twenty-one required children by id in a fixed order and hands them,
 * with the root, to the private constructor. If any lookup finds nothing, bind stops at that view
 * and throws a NullPointerException naming its resource. Every reference is final, and each
 * inflate or bind call returns a new instance tied to that one view tree.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Implementing ViewBinding lets callers that only know the interface still reach the inflated tree
 * through getRoot.
 */
public final class ActivityMaintenanceStep4Scr2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set only by the constructor, so it keeps pointing at the
   * view found during bind even if the hierarchy changes later.
   */
  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final LinearLayout layout6;

  /**
   * Declared as RelativeLayout, so the layout must give this id a RelativeLayout (or a subclass),
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout7;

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
  public final TextView textView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout widgetIcon2;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null; the constructor therefore stores its arguments without checking them.
   */
  private ActivityMaintenanceStep4Scr2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btncontinue, @NonNull CheckBox checkbox, @NonNull CardView dwnldCard,
      @NonNull LinearLayout layout6, @NonNull RelativeLayout layout7,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutsecond, @NonNull TextView textView, @NonNull TextView textView01,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textViewMsg,
      @NonNull TextView txtSensorLocation, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout widgetIcon2) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btncontinue = btncontinue;
    this.checkbox = checkbox;
    this.dwnldCard = dwnldCard;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.textView = textView;
    this.textView01 = textView01;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewMsg = textViewMsg;
    this.txtSensorLocation = txtSensorLocation;
    this.videoLayout = videoLayout;
    this.widgetIcon2 = widgetIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is the view to place on screen or into a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceStep4Scr2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type from which to build layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep4Scr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that the inflater returns the inflated root itself, while a
    // non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_maintenance_step4_scr2, parent, false);
    if (attachToParent) {
      // When requested, the root is attached only after inflation and before bind, so the returned
      // binding refers to views already in the parent.
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so inflate either returns a fully populated
    // binding or throws.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep4Scr2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The id variable always holds the id being looked up, so after a break it names the first
    // missing view in this order. For example, if backbtn is found but btnClose is not, the block
    // breaks with id set to btnClose's id, and the later lookups never run.
    missingId: {
      // Some ids are read through app.velretec.installer.R and others through the imported
      // com.velretec.installer.R. Changing either source changes which resource ids are looked
      // up.
      id = app.velretec.installer.R.id.backbtn;
      // The result type comes from the local variable, so a view of a different class under this
      // id throws a ClassCastException on assignment instead of returning null.
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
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

      id = app.velretec.installer.R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dwnldCard;
      CardView dwnldCard = ViewBindings.findChildViewById(rootView, id);
      if (dwnldCard == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.layoutFirstGen;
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.widget_icon2;
      LinearLayout widgetIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityMaintenanceStep4Scr2Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btncontinue, checkbox, dwnldCard, layout6, layout7, layoutFirstGen, layoutFooter,
          layoutHeader, layoutText, layoutsecond, textView, textView01, textView4, textView5,
          textViewMsg, txtSensorLocation, videoLayout, widgetIcon2);
    }
    // Turns the numeric id left by the break into its full resource name (of the form
    // package:id/entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name of the first missing view is the only failure bind
    // reports itself; a type mismatch in a lookup or in the root cast surfaces as a
    // ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
