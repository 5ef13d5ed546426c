/*
 * Binds the content_home layout's views to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id in declaration order and either
 * constructs the binding from the found views or throws for the first id it cannot find. Fields
 * are final and set once, and the root must be a RelativeLayout because bind casts it to one.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreateAccount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RelativeLayout createaccountheader;

  @NonNull
  public final EditText edtSerchAccounts;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ImageView persons;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final View view1;

  private ContentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCreateAccount,
      @NonNull CardView cardView, @NonNull LinearLayout contactLayout,
      @NonNull RelativeLayout createaccountheader, @NonNull EditText edtSerchAccounts,
      @NonNull ImageView imgContact, @NonNull ImageView imglogo,
      @NonNull ImageView insideImageview, @NonNull RelativeLayout layoutHeader,
      @NonNull ImageView persons, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView rvAccountList, @NonNull RelativeLayout searchLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.cardView = cardView;
    this.contactLayout = contactLayout;
    this.createaccountheader = createaccountheader;
    this.edtSerchAccounts = edtSerchAccounts;
    this.imgContact = imgContact;
    this.imglogo = imglogo;
    this.insideImageview = insideImageview;
    this.layoutHeader = layoutHeader;
    this.persons = persons;
    this.progressLayout = progressLayout;
    this.rvAccountList = rvAccountList;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root's layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater then returns the layout
    // root itself, not the parent, and uses parent only to create fitting layout params; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and reaches the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btnCreateAccount;
      TextView btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.createaccountheader;
      RelativeLayout createaccountheader = ViewBindings.findChildViewById(rootView, id);
      if (createaccountheader == null) {
        break missingId;
      }

      id = R.id.edtSerchAccounts;
      // The lookup is generic. A view with this id that is not an EditText causes
      // ClassCastException here instead of the missing-view message, and the same holds for every
      // typed lookup in this method.
      EditText edtSerchAccounts = ViewBindings.findChildViewById(rootView, id);
      if (edtSerchAccounts == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.persons;
      ImageView persons = ViewBindings.findChildViewById(rootView, id);
      if (persons == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvAccountList;
      RecyclerView rvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      // The only untyped lookup: any view with id view1 passes, so only its absence can fail this
      // check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ContentHomeBinding((RelativeLayout) rootView, btnCreateAccount, cardView,
          contactLayout, createaccountheader, edtSerchAccounts, imgContact, imglogo,
          insideImageview, layoutHeader, persons, progressLayout, rvAccountList, searchLayout,
          swipeRefresh, view, view1);
    }
    // Only the first missing view in lookup order is reported. For example, a layout lacking both
    // cardView and swipeRefresh yields a message naming cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
