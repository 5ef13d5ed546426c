/*
 * Binds the item_faults layout, a LinearLayout root holding one ImageView and one TextView, to
 * typed fields. inflate builds the view tree and hands it to bind. bind requires both children and
 * throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ItemFaultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFault;

  @NonNull
  public final TextView txtFaullt;

  private ItemFaultsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFault,
      @NonNull TextView txtFaullt) {
    this.rootView = rootView;
    this.imgFault = imgFault;
    this.txtFaullt = txtFaullt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_faults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFault;
      ImageView imgFault = ViewBindings.findChildViewById(rootView, id);
      if (imgFault == null) {
        break missingId;
      }

      id = R.id.txtFaullt;
      TextView txtFaullt = ViewBindings.findChildViewById(rootView, id);
      if (txtFaullt == null) {
        break missingId;
      }

      return new ItemFaultsBinding((LinearLayout) rootView, imgFault, txtFaullt);
    }
    // Lookups run imgFault first, then txtFaullt. If imgFault is found but txtFaullt is not, id is
    // R.id.txtFaullt here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
