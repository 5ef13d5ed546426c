/*
 * Binds the layout_account layout: a ConstraintLayout root with a log-out button, a close icon, a
 * country text field, header and language containers and a user-name label. inflate creates the
 * tree and delegates to bind. bind resolves the six children by id in declaration order and builds
 * the binding only once all of them are present. Otherwise it throws, naming the first missing id.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class LayoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final EditText edtTxtCountry;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final TextView txtDrawerUserName;

  private LayoutAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogOut,
      @NonNull ImageView closeDrawer, @NonNull EditText edtTxtCountry,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutLanguage,
      @NonNull TextView txtDrawerUserName) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.closeDrawer = closeDrawer;
    this.edtTxtCountry = edtTxtCountry;
    this.layoutHeader = layoutHeader;
    this.layoutLanguage = layoutLanguage;
    this.txtDrawerUserName = txtDrawerUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.btnLogOut;
      // The result is assigned to Button with a cast, so a child with this id of another view type
      // throws ClassCastException rather than being reported as missing.
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.closeDrawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.edtTxtCountry;
      EditText edtTxtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCountry == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.txtDrawerUserName;
      TextView txtDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerUserName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is only detected after all
      // six children have been found.
      return new LayoutAccountBinding((ConstraintLayout) rootView, btnLogOut, closeDrawer,
          edtTxtCountry, layoutHeader, layoutLanguage, txtDrawerUserName);
    }
    // Example: with closeDrawer absent, the message reads Missing required view with ID:
    // com.velretec.installer:id/closeDrawer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
