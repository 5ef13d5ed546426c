/*
 * Binds the inflated activity_diagnostics_information_fragment layout to an object holding typed
 * references to its RelativeLayout root, eight CardViews and twenty-eight TextViews. Either
 * inflate overload inflates the layout and passes the result to bind, and bind may also be called
 * on a view inflated elsewhere. bind looks up every child by id in a fixed order and stops at the
 * first one not found, throwing with that id's resource name. As a result, a binding is only built
 * when all 36 children are present. The resulting fields are final and are read directly by
 * callers.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

/**
 * Holds view references only; none of its methods reads or changes the content of a view.
 */
public final class ActivityDiagnosticsInformationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the eight CardView fields is non-null, because bind refuses to construct the binding
   * unless its lookup succeeded.
   */
  @NonNull
  public final CardView itemCardView1;

  @NonNull
  public final CardView itemCardView11;

  @NonNull
  public final CardView itemCardView2;

  @NonNull
  public final CardView itemCardView3;

  @NonNull
  public final CardView itemCardView4;

  @NonNull
  public final CardView itemCardView5;

  @NonNull
  public final CardView itemCardView52;

  @NonNull
  public final CardView itemCardView53;

  /**
   * The TextView fields start here, and each one carries the same name as the id it was found by.
   */
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView91;

  /**
   * This field and the ones after it come from ids in app.velretec.installer.R. The fields before
   * it come from ids in the imported R class.
   */
  @NonNull
  public final TextView texttemperatureppm;

  @NonNull
  public final TextView txtavgCO;

  @NonNull
  public final TextView txtavghumidity;

  @NonNull
  public final TextView txtavgtemp;

  @NonNull
  public final TextView txtbatterylevel;

  @NonNull
  public final TextView txtbtryimpedence;

  @NonNull
  public final TextView txtcoppm;

  @NonNull
  public final TextView txtdeviceid;

  @NonNull
  public final TextView txtfirmware;

  @NonNull
  public final TextView txthumdityppm;

  @NonNull
  public final TextView txtmaxCO;

  @NonNull
  public final TextView txtmaxhumdity;

  @NonNull
  public final TextView txtmaxtemp;

  @NonNull
  public final TextView txtminCO;

  @NonNull
  public final TextView txtminhumidity;

  @NonNull
  public final TextView txtmintemp;

  @NonNull
  public final TextView txtnoofalarm;

  @NonNull
  public final TextView txtnoofonoffbase;

  @NonNull
  public final TextView txtnoofselftest;

  @NonNull
  public final TextView txttotalalarmtime;

  /**
   * Private so that only bind creates a binding. Arguments arrive in the same order bind looked
   * the views up, with the root already cast.
   */
  private ActivityDiagnosticsInformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView itemCardView1, @NonNull CardView itemCardView11,
      @NonNull CardView itemCardView2, @NonNull CardView itemCardView3,
      @NonNull CardView itemCardView4, @NonNull CardView itemCardView5,
      @NonNull CardView itemCardView52, @NonNull CardView itemCardView53,
      @NonNull TextView textDate, @NonNull TextView textView, @NonNull TextView textView22,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView91,
      @NonNull TextView texttemperatureppm, @NonNull TextView txtavgCO,
      @NonNull TextView txtavghumidity, @NonNull TextView txtavgtemp,
      @NonNull TextView txtbatterylevel, @NonNull TextView txtbtryimpedence,
      @NonNull TextView txtcoppm, @NonNull TextView txtdeviceid, @NonNull TextView txtfirmware,
      @NonNull TextView txthumdityppm, @NonNull TextView txtmaxCO,
      @NonNull TextView txtmaxhumdity, @NonNull TextView txtmaxtemp, @NonNull TextView txtminCO,
      @NonNull TextView txtminhumidity, @NonNull TextView txtmintemp,
      @NonNull TextView txtnoofalarm, @NonNull TextView txtnoofonoffbase,
      @NonNull TextView txtnoofselftest, @NonNull TextView txttotalalarmtime) {
    this.rootView = rootView;
    this.itemCardView1 = itemCardView1;
    this.itemCardView11 = itemCardView11;
    this.itemCardView2 = itemCardView2;
    this.itemCardView3 = itemCardView3;
    this.itemCardView4 = itemCardView4;
    this.itemCardView5 = itemCardView5;
    this.itemCardView52 = itemCardView52;
    this.itemCardView53 = itemCardView53;
    this.textDate = textDate;
    this.textView = textView;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.texttemperatureppm = texttemperatureppm;
    this.txtavgCO = txtavgCO;
    this.txtavghumidity = txtavghumidity;
    this.txtavgtemp = txtavgtemp;
    this.txtbatterylevel = txtbatterylevel;
    this.txtbtryimpedence = txtbtryimpedence;
    this.txtcoppm = txtcoppm;
    this.txtdeviceid = txtdeviceid;
    this.txtfirmware = txtfirmware;
    this.txthumdityppm = txthumdityppm;
    this.txtmaxCO = txtmaxCO;
    this.txtmaxhumdity = txtmaxhumdity;
    this.txtmaxtemp = txtmaxtemp;
    this.txtminCO = txtminCO;
    this.txtminhumidity = txtminhumidity;
    this.txtmintemp = txtmintemp;
    this.txtnoofalarm = txtnoofalarm;
    this.txtnoofonoffbase = txtnoofonoffbase;
    this.txtnoofselftest = txtnoofselftest;
    this.txttotalalarmtime = txttotalalarmtime;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers need no cast to use the root as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container. A null parent with no attach leaves the returned root detached,
   * and its XML layout params go unresolved.
   */
  @NonNull
  public static ActivityDiagnosticsInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. If bind then fails, the parent may already hold the
   * new root when the exception is thrown.
   */
  @NonNull
  public static ActivityDiagnosticsInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root view instead of
    // parent, which bind needs to cast and search. parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_diagnostics_information_fragment, parent, false);
    // Attaching by hand gives the same tree as letting inflate attach, while keeping the returned
    // view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root RelativeLayout itself. The lookups search below it, and the
   * result is cast to RelativeLayout.
   */
  @NonNull
  public static ActivityDiagnosticsInformationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    // id is declared outside the block, so its last value stays visible to the code after the
    // block. That is how the thrown message knows which lookup failed.
    missingId: {
      // Of the 36 lookups, only the first failure is reported. A layout lacking both itemCardView1
      // and txttotalalarmtime names only itemCardView1, and the rest are never examined.
      id = R.id.itemCardView1;
      CardView itemCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView1 == null) {
        break missingId;
      }

      id = R.id.itemCardView11;
      CardView itemCardView11 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView11 == null) {
        break missingId;
      }

      id = R.id.itemCardView2;
      CardView itemCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView2 == null) {
        break missingId;
      }

      id = R.id.itemCardView3;
      CardView itemCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView3 == null) {
        break missingId;
      }

      id = R.id.itemCardView4;
      CardView itemCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView4 == null) {
        break missingId;
      }

      id = R.id.itemCardView5;
      CardView itemCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView5 == null) {
        break missingId;
      }

      id = R.id.itemCardView52;
      CardView itemCardView52 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView52 == null) {
        break missingId;
      }

      id = R.id.itemCardView53;
      CardView itemCardView53 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView53 == null) {
        break missingId;
      }

      // The lookups expect TextViews from here on. A view of another class under one of these ids
      // makes the assignment throw ClassCastException instead of taking the missing-view path.
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      // findChildViewById matches on the int value alone. These lookups therefore succeed only
      // where app.velretec.installer.R holds the same value the inflated layout gave that view.
      id = app.velretec.installer.R.id.texttemperatureppm;
      TextView texttemperatureppm = ViewBindings.findChildViewById(rootView, id);
      if (texttemperatureppm == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtavgCO;
      TextView txtavgCO = ViewBindings.findChildViewById(rootView, id);
      if (txtavgCO == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtavghumidity;
      TextView txtavghumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtavghumidity == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtavgtemp;
      TextView txtavgtemp = ViewBindings.findChildViewById(rootView, id);
      if (txtavgtemp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtbatterylevel;
      TextView txtbatterylevel = ViewBindings.findChildViewById(rootView, id);
      if (txtbatterylevel == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtbtryimpedence;
      TextView txtbtryimpedence = ViewBindings.findChildViewById(rootView, id);
      if (txtbtryimpedence == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtcoppm;
      TextView txtcoppm = ViewBindings.findChildViewById(rootView, id);
      if (txtcoppm == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtdeviceid;
      TextView txtdeviceid = ViewBindings.findChildViewById(rootView, id);
      if (txtdeviceid == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtfirmware;
      TextView txtfirmware = ViewBindings.findChildViewById(rootView, id);
      if (txtfirmware == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txthumdityppm;
      TextView txthumdityppm = ViewBindings.findChildViewById(rootView, id);
      if (txthumdityppm == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtmaxCO;
      TextView txtmaxCO = ViewBindings.findChildViewById(rootView, id);
      if (txtmaxCO == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtmaxhumdity;
      TextView txtmaxhumdity = ViewBindings.findChildViewById(rootView, id);
      if (txtmaxhumdity == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtmaxtemp;
      TextView txtmaxtemp = ViewBindings.findChildViewById(rootView, id);
      if (txtmaxtemp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtminCO;
      TextView txtminCO = ViewBindings.findChildViewById(rootView, id);
      if (txtminCO == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtminhumidity;
      TextView txtminhumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtminhumidity == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtmintemp;
      TextView txtmintemp = ViewBindings.findChildViewById(rootView, id);
      if (txtmintemp == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtnoofalarm;
      TextView txtnoofalarm = ViewBindings.findChildViewById(rootView, id);
      if (txtnoofalarm == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtnoofonoffbase;
      TextView txtnoofonoffbase = ViewBindings.findChildViewById(rootView, id);
      if (txtnoofonoffbase == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtnoofselftest;
      TextView txtnoofselftest = ViewBindings.findChildViewById(rootView, id);
      if (txtnoofselftest == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txttotalalarmtime;
      TextView txttotalalarmtime = ViewBindings.findChildViewById(rootView, id);
      if (txttotalalarmtime == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null. The cast can still throw
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDiagnosticsInformationFragmentBinding((RelativeLayout) rootView,
          itemCardView1, itemCardView11, itemCardView2, itemCardView3, itemCardView4, itemCardView5,
          itemCardView52, itemCardView53, textDate, textView, textView22, textView4, textView6,
          textView8, textView9, textView91, texttemperatureppm, txtavgCO, txtavghumidity,
          txtavgtemp, txtbatterylevel, txtbtryimpedence, txtcoppm, txtdeviceid, txtfirmware,
          txthumdityppm, txtmaxCO, txtmaxhumdity, txtmaxtemp, txtminCO, txtminhumidity, txtmintemp,
          txtnoofalarm, txtnoofonoffbase, txtnoofselftest, txttotalalarmtime);
    }
    // id still holds the constant whose lookup failed, and getResourceName expands it to
    // package:type/entry form. A missing txtfirmware, for example, gives a message ending in
    // id/txtfirmware.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so no partly filled
    // binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
