/*
 * Binds the views of the item_account_list layout, whose root is a CardView, to typed fields.
 * Either inflate overload ends in bind. bind looks up eight child ids in turn and exposes the root
 * itself as cardView. It builds an instance only when every lookup has found a view, so no field
 * of a built instance is null.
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

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView addressLine;

  /**
   * Same object as the private root that getRoot returns; bind assigns it from rootView rather
   * than finding it by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout dateimage;

  @NonNull
  public final ImageView imggreentick;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtDateInstalled;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, with bind as the only caller; the argument order must match the field list, since
   * most arguments are TextViews that could swap without a compile error.
   */
  private ItemAccountListBinding(@NonNull CardView rootView, @NonNull TextView accountName,
      @NonNull TextView accountNumber, @NonNull TextView addressLine, @NonNull CardView cardView,
      @NonNull LinearLayout dateimage, @NonNull ImageView imggreentick,
      @NonNull LinearLayout layoutContainer, @NonNull TextView txtDateInstalled,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.addressLine = addressLine;
    this.cardView = cardView;
    this.dateimage = dateimage;
    this.imggreentick = imggreentick;
    this.layoutContainer = layoutContainer;
    this.txtDateInstalled = txtDateInstalled;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the item detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only shapes layout params; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so leaving the block by break keeps the id of the first
    // view not found; if account_name is present but account_number is absent, address_line and
    // the rest are never searched and the message names account_number.
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address_line;
      TextView addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing account_name, account_number or
      // address_line is reported before a root of the wrong type fails with ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.dateimage;
      LinearLayout dateimage = ViewBindings.findChildViewById(rootView, id);
      if (dateimage == null) {
        break missingId;
      }

      id = R.id.imggreentick;
      ImageView imggreentick = ViewBindings.findChildViewById(rootView, id);
      if (imggreentick == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.txtDateInstalled;
      TextView txtDateInstalled = ViewBindings.findChildViewById(rootView, id);
      if (txtDateInstalled == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemAccountListBinding((CardView) rootView, accountName, accountNumber,
          addressLine, cardView, dateimage, imggreentick, layoutContainer, txtDateInstalled,
          txtStatus);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
