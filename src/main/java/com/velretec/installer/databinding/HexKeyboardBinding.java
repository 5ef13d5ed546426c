/*
 * Binds the views of the hex_keyboard layout to typed fields: sixteen keys with the alpha and
 * digit names, a close key, an enter key, an ImageButton named delete, and the layouts that hold
 * them. Either inflate overload leads to bind. bind looks up each child in a fixed order, stops at
 * the first one that is absent and reports it, and otherwise passes all of them to the private
 * constructor. The root is exposed twice, through getRoot and through hexKeyboard, and is never
 * searched for by id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;
import com.velretec.installer.views.customviews.Buttons.KozhukaPr_Bold;

public final class HexKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six alpha fields, the ten digit-named fields, closeKey and enter share the KozhukaPr_Bold
   * type; bind requires each of them, so removing any one from the layout makes every bind call
   * throw.
   */
  @NonNull
  public final KozhukaPr_Bold alphaA;

  @NonNull
  public final KozhukaPr_Bold alphaB;

  @NonNull
  public final KozhukaPr_Bold alphaC;

  @NonNull
  public final KozhukaPr_Bold alphaD;

  @NonNull
  public final KozhukaPr_Bold alphaE;

  @NonNull
  public final KozhukaPr_Bold alphaF;

  @NonNull
  public final KozhukaPr_Bold closeKey;

  /**
   * The only key typed as ImageButton rather than KozhukaPr_Bold; it is looked up under the id
   * delete, while sectionDelete is a separate LinearLayout.
   */
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final KozhukaPr_Bold eight;

  @NonNull
  public final KozhukaPr_Bold enter;

  @NonNull
  public final KozhukaPr_Bold five;

  @NonNull
  public final KozhukaPr_Bold four;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout hexKeyboard;

  /**
   * linearLayout, linearLayout2 and sectionDelete are containers, yet bind treats them as required
   * just like the keys.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final KozhukaPr_Bold nine;

  @NonNull
  public final KozhukaPr_Bold one;

  @NonNull
  public final LinearLayout sectionDelete;

  @NonNull
  public final KozhukaPr_Bold seven;

  @NonNull
  public final KozhukaPr_Bold six;

  @NonNull
  public final KozhukaPr_Bold three;

  @NonNull
  public final KozhukaPr_Bold two;

  @NonNull
  public final KozhukaPr_Bold zero;

  /**
   * Arguments are positional and most share one type, so the call at the end of bind must list
   * them in exactly this order; two swapped keys would still compile and would bind each field to
   * the other's view.
   */
  private HexKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull KozhukaPr_Bold alphaA,
      @NonNull KozhukaPr_Bold alphaB, @NonNull KozhukaPr_Bold alphaC, @NonNull KozhukaPr_Bold alphaD,
      @NonNull KozhukaPr_Bold alphaE, @NonNull KozhukaPr_Bold alphaF,
      @NonNull KozhukaPr_Bold closeKey, @NonNull ImageButton delete, @NonNull KozhukaPr_Bold eight,
      @NonNull KozhukaPr_Bold enter, @NonNull KozhukaPr_Bold five, @NonNull KozhukaPr_Bold four,
      @NonNull ConstraintLayout hexKeyboard, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull KozhukaPr_Bold nine,
      @NonNull KozhukaPr_Bold one, @NonNull LinearLayout sectionDelete,
      @NonNull KozhukaPr_Bold seven, @NonNull KozhukaPr_Bold six, @NonNull KozhukaPr_Bold three,
      @NonNull KozhukaPr_Bold two, @NonNull KozhukaPr_Bold zero) {
    this.rootView = rootView;
    this.alphaA = alphaA;
    this.alphaB = alphaB;
    this.alphaC = alphaC;
    this.alphaD = alphaD;
    this.alphaE = alphaE;
    this.alphaF = alphaF;
    this.closeKey = closeKey;
    this.delete = delete;
    this.eight = eight;
    this.enter = enter;
    this.five = five;
    this.four = four;
    this.hexKeyboard = hexKeyboard;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.nine = nine;
    this.one = one;
    this.sectionDelete = sectionDelete;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HexKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the keyboard root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HexKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; attachment, if requested,
    // happens below before bind and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.hex_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HexKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is set before each one, so a break leaves id on the
    // first absent view; with alphaA to alphaC present and alphaD absent, the message names alphaD
    // and nothing after it is searched.
    missingId: {
      id = R.id.alphaA;
      KozhukaPr_Bold alphaA = ViewBindings.findChildViewById(rootView, id);
      if (alphaA == null) {
        break missingId;
      }

      id = R.id.alphaB;
      KozhukaPr_Bold alphaB = ViewBindings.findChildViewById(rootView, id);
      if (alphaB == null) {
        break missingId;
      }

      id = R.id.alphaC;
      KozhukaPr_Bold alphaC = ViewBindings.findChildViewById(rootView, id);
      if (alphaC == null) {
        break missingId;
      }

      id = R.id.alphaD;
      KozhukaPr_Bold alphaD = ViewBindings.findChildViewById(rootView, id);
      if (alphaD == null) {
        break missingId;
      }

      id = R.id.alphaE;
      KozhukaPr_Bold alphaE = ViewBindings.findChildViewById(rootView, id);
      if (alphaE == null) {
        break missingId;
      }

      id = R.id.alphaF;
      KozhukaPr_Bold alphaF = ViewBindings.findChildViewById(rootView, id);
      if (alphaF == null) {
        break missingId;
      }

      id = R.id.closeKey;
      KozhukaPr_Bold closeKey = ViewBindings.findChildViewById(rootView, id);
      if (closeKey == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.eight;
      KozhukaPr_Bold eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.enter;
      KozhukaPr_Bold enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.five;
      KozhukaPr_Bold five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      KozhukaPr_Bold four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // The root cast sits between the lookups of four and linearLayout, so a missing view among
      // the earlier ones is reported first, while a root that is not a ConstraintLayout throws
      // ClassCastException before the later lookups run.
      ConstraintLayout hexKeyboard = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nine;
      KozhukaPr_Bold nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      KozhukaPr_Bold one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.sectionDelete;
      LinearLayout sectionDelete = ViewBindings.findChildViewById(rootView, id);
      if (sectionDelete == null) {
        break missingId;
      }

      id = R.id.seven;
      KozhukaPr_Bold seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      KozhukaPr_Bold six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      KozhukaPr_Bold three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      KozhukaPr_Bold two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      KozhukaPr_Bold zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootView and hexKeyboard are one
      // reference.
      return new HexKeyboardBinding((ConstraintLayout) rootView, alphaA, alphaB, alphaC, alphaD,
          alphaE, alphaF, closeKey, delete, eight, enter, five, four, hexKeyboard, linearLayout,
          linearLayout2, nine, one, sectionDelete, seven, six, three, two, zero);
    }
    // Turns the stored id into its package:type/entry name; the NullPointerException carries it so
    // the failing entry is visible in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
