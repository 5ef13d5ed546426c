/*
 * Binds the item_installation_location layout, whose root is a CardView, to typed fields for a
 * container, an arrow image and three TextViews. inflate produces the tree and passes it to bind.
 * bind uses the root as the cardView field, then looks up the other children in order. It throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemInstallationLocationBinding implements ViewBinding {
  /**
   * Same object as cardView, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPropertyCity;

  @NonNull
  public final TextView txtProperyId;

  private ItemInstallationLocationBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutContainer, @NonNull ImageView rightArrow,
      @NonNull TextView txtLocation, @NonNull TextView txtPropertyCity,
      @NonNull TextView txtProperyId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutContainer = layoutContainer;
    this.rightArrow = rightArrow;
    this.txtLocation = txtLocation;
    this.txtPropertyCity = txtPropertyCity;
    this.txtProperyId = txtProperyId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToRoot false. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_installation_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallationLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-ID error.
      CardView cardView = (CardView) rootView;

      // From here on, id is updated before each lookup, so a break leaves it naming the view that
      // was not found.
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPropertyCity;
      TextView txtPropertyCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyCity == null) {
        break missingId;
      }

      id = R.id.txtProperyId;
      TextView txtProperyId = ViewBindings.findChildViewById(rootView, id);
      if (txtProperyId == null) {
        break missingId;
      }

      return new ItemInstallationLocationBinding((CardView) rootView, cardView, layoutContainer,
          rightArrow, txtLocation, txtPropertyCity, txtProperyId);
    }
    // For example, a layout lacking right_arrow breaks with id equal to R.id.right_arrow, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
