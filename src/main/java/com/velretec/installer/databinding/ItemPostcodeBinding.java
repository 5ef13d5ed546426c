/*
 * Binds the item_postcode layout, a LinearLayout root holding one TextView, to a typed field.
 * inflate builds the tree and hands its root to bind. bind throws a NullPointerException naming
 * txtAddressCode if that child is missing, and otherwise returns the binding.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ItemPostcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAddressCode;

  private ItemPostcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAddressCode) {
    this.rootView = rootView;
    this.txtAddressCode = txtAddressCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. When attachToParent is true the root is added by
    // addView, so parent must not be null.
    View root = inflater.inflate(R.layout.item_postcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtAddressCode;
      TextView txtAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after the lookup
      // has succeeded.
      return new ItemPostcodeBinding((LinearLayout) rootView, txtAddressCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
