/*
 * Holds typed references to the views of the activity_maintenance_step6_sc2 layout, including six
 * check boxes, so callers avoid repeated lookups. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind finds all twenty-four required views in a fixed order and
 * hands them to the private constructor. A binding is bound once to one tree: its fields are
 * final, and getRoot returns the ConstraintLayout at that tree's top.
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
 * Implements ViewBinding, so code working with bindings in general can obtain the root view
 * through getRoot.
 */
public final class ActivityMaintenanceStep6Sc2Binding implements ViewBinding {
  /**
   * The layout root, private and reachable only via getRoot. Its ConstraintLayout type lets
   * callers skip a cast that the View-typed interface method would otherwise need.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btncontinue;

  /**
   * checkbox1 to checkbox6 are required like every other view. This class neither reads nor sets
   * their checked state; callers handle that on the exposed fields.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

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
  public final TextView textView53;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtSensorLocation;

  /**
   * Private constructor, reachable only from bind, which guarantees every argument was found
   * before any instance exists. It performs plain field assignments in declaration order.
   */
  private ActivityMaintenanceStep6Sc2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btncontinue, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull CheckBox checkbox5,
      @NonNull CheckBox checkbox6, @NonNull CardView dwnldCard, @NonNull LinearLayout layoutFirstGen,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutsecond,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView43, @NonNull TextView textView5, @NonNull TextView textView53,
      @NonNull TextView textView6, @NonNull TextView txtSensorLocation) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btncontinue = btncontinue;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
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
    this.textView53 = textView53;
    this.textView6 = textView6;
    this.txtSensorLocation = txtSensorLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and leaves the root unattached, equivalent to
   * calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityMaintenanceStep6Sc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep6Sc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make it return parent. bind must receive the layout's own root so its
    // lookups and root cast work.
    View root = inflater.inflate(R.layout.activity_maintenance_step6_sc2, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call on the next line
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep6Sc2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block whose every break leaves id set to the view that was not found. Only a full
    // pass reaches the return inside; any break continues to the throw below.
    missingId: {
      id = R.id.backbtn;
      // Because the lookup is generic, the result is cast to Button on assignment. A view of a
      // different class under this ID throws ClassCastException before the null check.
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

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      CheckBox checkbox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox6 == null) {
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

      // Several IDs, such as layoutsecond and txtSensorLocation, also occur in the sc1 layout.
      // Each lookup stays within the tree passed to bind, so equal names in the two layouts never
      // interfere.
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

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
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

      // Runs only after all twenty-four views were found. The ConstraintLayout cast fails with
      // ClassCastException if the tree given to bind has a root of another class.
      return new ActivityMaintenanceStep6Sc2Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btncontinue, checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6,
          dwnldCard, layoutFirstGen, layoutFooter, layoutHeader, layoutText, layoutsecond, textView2,
          textView3, textView4, textView43, textView5, textView53, textView6, txtSensorLocation);
    }
    // The ID left by the failed break is resolved to its package:type/entry resource name. For
    // instance, a missing checkbox3 produces a message ending in id/checkbox3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
