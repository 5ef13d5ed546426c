/*
 * Binds the views of a single inflated layout to typed final fields, giving callers direct
 * references to its 14 child views and its root. Both inflate methods funnel into bind, which
 * looks up each child in a fixed order and passes them, with the root, to the private constructor.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException
 * carrying that id's resource name. A returned binding therefore always holds a view in every
 * field.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so instances are built only by bind. getRoot satisfies the
 * ViewBinding contract for generic callers.
 */
public final class ActivityLandingpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final ImageView ivHomeHelp;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutHeader2;

  @NonNull
  public final ImageView persons;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final CardView scancardview;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  /**
   * Copies the references without checks. bind guarantees each one was found before calling this.
   */
  private ActivityLandingpageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contactLayout, @NonNull ImageView imgContact,
      @NonNull ImageView imglogo, @NonNull ImageView ivHomeHelp,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutHeader2,
      @NonNull ImageView persons, @NonNull RelativeLayout progressLayout, @NonNull ImageView scan,
      @NonNull CardView scancardview, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contactLayout = contactLayout;
    this.imgContact = imgContact;
    this.imglogo = imglogo;
    this.ivHomeHelp = ivHomeHelp;
    this.layoutHeader = layoutHeader;
    this.layoutHeader2 = layoutHeader2;
    this.persons = persons;
    this.progressLayout = progressLayout;
    this.scan = scan;
    this.scancardview = scancardview;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityLandingpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent.
    // parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_landingpage, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. A missing view therefore leaves the root added to parent
      // while the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in lookup order is the one reported. For example, with both cardView and
   * textView6 absent, the message names cardView. A root that is not a ConstraintLayout fails only
   * at the final cast, after every lookup succeeds.
   */
  @NonNull
  public static ActivityLandingpageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      // The generic result is cast on assignment. A view with this id but another class throws
      // ClassCastException rather than counting as missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.iv_home_help;
      ImageView ivHomeHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHelp == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutHeader2;
      RelativeLayout layoutHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader2 == null) {
        break missingId;
      }

      id = R.id.persons;
      ImageView persons = ViewBindings.findChildViewById(rootView, id);
      if (persons == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scancardview;
      CardView scancardview = ViewBindings.findChildViewById(rootView, id);
      if (scancardview == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This return is the only way out of the labeled block without a break. It casts the root to
      // ConstraintLayout here.
      return new ActivityLandingpageBinding((ConstraintLayout) rootView, cardView, contactLayout,
          imgContact, imglogo, ivHomeHelp, layoutHeader, layoutHeader2, persons, progressLayout,
          scan, scancardview, textView3, textView4, textView6);
    }
    // Reached only after a break. id then holds the failed lookup, and getResourceName renders it
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
