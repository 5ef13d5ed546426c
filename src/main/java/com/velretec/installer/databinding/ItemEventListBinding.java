/*
 * Binds the item_event_list layout, rooted at a LinearLayout, to seven typed public fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds each child by ID in
 * field order and either builds the binding or throws a NullPointerException naming the first
 * missing ID. Unlike the CardView-rooted bindings, every field here, the card included, comes from
 * a lookup rather than from the root.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewevent;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ImageView deviceimage;

  @NonNull
  public final TextView deviceloc;

  @NonNull
  public final TextView eventtype;

  @NonNull
  public final LinearLayout relative;

  /**
   * Held as a plain View, so only the ID has to match; a view of any type satisfies this lookup.
   */
  @NonNull
  public final View view1;

  private ItemEventListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewevent,
      @NonNull TextView datetime, @NonNull ImageView deviceimage, @NonNull TextView deviceloc,
      @NonNull TextView eventtype, @NonNull LinearLayout relative, @NonNull View view1) {
    this.rootView = rootView;
    this.cardViewevent = cardViewevent;
    this.datetime = datetime;
    this.deviceimage = deviceimage;
    this.deviceloc = deviceloc;
    this.eventtype = eventtype;
    this.relative = relative;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens through addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.cardViewevent;
      CardView cardViewevent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewevent == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.deviceimage;
      ImageView deviceimage = ViewBindings.findChildViewById(rootView, id);
      if (deviceimage == null) {
        break missingId;
      }

      id = R.id.deviceloc;
      TextView deviceloc = ViewBindings.findChildViewById(rootView, id);
      if (deviceloc == null) {
        break missingId;
      }

      id = R.id.eventtype;
      TextView eventtype = ViewBindings.findChildViewById(rootView, id);
      if (eventtype == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type fails here
      // with ClassCastException even when every child was found.
      return new ItemEventListBinding((LinearLayout) rootView, cardViewevent, datetime, deviceimage,
          deviceloc, eventtype, relative, view1);
    }
    // Only a break reaches here. For example, a missing eventtype leaves id at R.id.eventtype, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
