/*
 * Gives typed access to the children of the activity_maintenance_step5_scr1 layout, including four
 * checkboxes and a multi-line text field. The inflate overloads inflate the layout and pass the
 * root to bind. Bind looks up twenty-six required children by id in a fixed order and, only if
 * every one is found, passes them with the root to the private constructor. A missing child stops
 * the lookups and produces a NullPointerException naming that view's resource. All references are
 * final and set once, so each instance stays tied to the one view tree it was bound from.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Implementing ViewBinding exposes the root through getRoot to code that works with any binding.
 * Apart from the view references, the class holds no state.
 */
public final class ActivityMaintenanceStep5Scr1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the root view to that
   * class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind refuses to build an
   * instance when any of these views is absent.
   */
  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btncontinue;

  /**
   * The four checkboxes are looked up separately, one id each, so a layout missing any one of them
   * fails the whole bind rather than giving a partial binding.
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
  public final CardView dwnldCard;

  /**
   * Typed as EditText, so the view found under this id must be an EditText or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText editTextTextMultiLine2;

  /**
   * A LinearLayout here, while the step-4 binding types its layout7 as a RelativeLayout; each
   * binding's type has to match the view that its own layout declares under this id.
   */
  @NonNull
  public final LinearLayout layout7;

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

  /**
   * Declared as RelativeLayout despite its name, so the layout must declare a RelativeLayout under
   * this id for bind to succeed.
   */
  @NonNull
  public final RelativeLayout progressBarStep7RL;

  @NonNull
  public final TextView textVie2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView txtSensorLocation;

  /**
   * Reachable only through bind, which checks every argument for null first; the constructor just
   * copies each reference into its field.
   */
  private ActivityMaintenanceStep5Scr1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btncontinue, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull CardView dwnldCard,
      @NonNull EditText editTextTextMultiLine2, @NonNull LinearLayout layout7,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutsecond, @NonNull RelativeLayout progressBarStep7RL,
      @NonNull TextView textVie2, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull TextView textView59, @NonNull TextView textViewMsg, @NonNull TextView txtSensorLocation) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btncontinue = btncontinue;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.dwnldCard = dwnldCard;
    this.editTextTextMultiLine2 = editTextTextMultiLine2;
    this.layout7 = layout7;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.progressBarStep7RL = progressBarStep7RL;
    this.textVie2 = textVie2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView59 = textView59;
    this.textViewMsg = textViewMsg;
    this.txtSensorLocation = txtSensorLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, without copying it.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceStep5Scr1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout
    // parameters from a container; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep5Scr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always disabled in this call so that the inflated root itself comes back; a
    // supplied parent still determines the type of layout parameters generated.
    View root = inflater.inflate(R.layout.activity_maintenance_step5_scr1, parent, false);
    if (attachToParent) {
      // The root joins the parent's children at the end, before bind runs, so an exception from
      // bind leaves it attached.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceStep5Scr1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup exit with a single break, leaving id holding the
    // id that failed. For example, if the first eight lookups succeed and dwnldCard is missing,
    // the block exits with id set to dwnldCard's id. The remaining seventeen lookups are skipped
    // and execution falls through to the error report.
    missingId: {
      // The lookups mix app.velretec.installer.R and the imported com.velretec.installer.R. Each
      // id is resolved against whichever of the two classes is named on its line.
      id = app.velretec.installer.R.id.backbtn;
      // The generic return type is inferred from this local, so a view of another class under the
      // id fails with a ClassCastException here instead of a null result.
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

      // From here on, a checkbox missing from the layout is reported by the id of checkbox1, 2, 3
      // or 4, whichever is missing first in this order.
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

      id = R.id.dwnldCard;
      CardView dwnldCard = ViewBindings.findChildViewById(rootView, id);
      if (dwnldCard == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.editTextTextMultiLine2;
      // If this lookup fails, the id reported is resolved from the class named on the line above,
      // which is the one getResourceName later translates.
      EditText editTextTextMultiLine2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine2 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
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

      id = app.velretec.installer.R.id.progressBarStep7RL;
      RelativeLayout progressBarStep7RL = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStep7RL == null) {
        break missingId;
      }

      id = R.id.textVie2;
      TextView textVie2 = ViewBindings.findChildViewById(rootView, id);
      if (textVie2 == null) {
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

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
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

      // Reached only when all twenty-six lookups succeed. The root is cast to ConstraintLayout
      // here, so a layout with another root class throws a ClassCastException even though every
      // child was found.
      return new ActivityMaintenanceStep5Scr1Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btncontinue, checkbox1, checkbox2, checkbox3, checkbox4, dwnldCard,
          editTextTextMultiLine2, layout7, layoutFirstGen, layoutFooter, layoutHeader, layoutText,
          layoutsecond, progressBarStep7RL, textVie2, textView4, textView5, textView52, textView53,
          textView54, textView59, textViewMsg, txtSensorLocation);
    }
    // Translates the numeric id held at the break into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind reports a missing child with a NullPointerException carrying that resource name; it
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
