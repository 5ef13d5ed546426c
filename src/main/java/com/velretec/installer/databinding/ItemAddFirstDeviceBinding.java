/*
 * Binds the views of the item_add_first_device layout to typed fields, with the CardView root
 * exposed both through getRoot and as cardView. Both inflate overloads end in bind. bind checks
 * the root type first, then looks up four child ids in order and throws on the first that is
 * absent.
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

public final class ItemAddFirstDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id; it is the root view, so it equals what getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtGatewayDescription;

  @NonNull
  public final TextView txtGatewayName;

  private ItemAddFirstDeviceBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgDevice, @NonNull LinearLayout layoutContainer,
      @NonNull TextView txtGatewayDescription, @NonNull TextView txtGatewayName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgDevice = imgDevice;
    this.layoutContainer = layoutContainer;
    this.txtGatewayDescription = txtGatewayDescription;
    this.txtGatewayName = txtGatewayName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFirstDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFirstDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_first_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFirstDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root that is not a CardView
      // throws ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      // For example, with imgDevice and layoutContainer found but txtGatewayDescription absent, id
      // holds the id of txtGatewayDescription when the break occurs, and txtGatewayName is never
      // searched.
      id = app.velretec.installer.R.id.imgDevice;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGatewayDescription;
      TextView txtGatewayDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayDescription == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtGatewayName;
      TextView txtGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayName == null) {
        break missingId;
      }

      return new ItemAddFirstDeviceBinding((CardView) rootView, cardView, imgDevice, layoutContainer,
          txtGatewayDescription, txtGatewayName);
    }
    // Resolves the id left by the failed step to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
