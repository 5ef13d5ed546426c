/*
 * Binds the adding-gateway layout, whose top view is a RelativeLayout, and gives typed non-null
 * fields for its gateway and contact sections, progress widgets, header and icons. Both inflate
 * methods end in bind, which searches for all seventeen views in a fixed order and builds the
 * holder only when none is missing. A missing view stops the search and raises an exception naming
 * that view.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityAddingGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names do not always match the layout ids: this field is found by the id
   * Layout_AddGateway, and several others, such as contact_layout, progress_gateway and
   * widget_icon, use underscores, so searching the layout for a field name can miss its view.
   */
  @NonNull
  public final LinearLayout LayoutAddGateway;

  @NonNull
  public final Button btnAddGateway;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final LinearLayout contactGatewayLayout;

  @NonNull
  public final LinearLayout contactLayout;

  /**
   * Typed as TextView, so bind accepts an EditText with this id as well, since EditText extends
   * TextView; a view of an unrelated type fails the generic cast in bind. The same holds for
   * edNumber.
   */
  @NonNull
  public final TextView edName;

  @NonNull
  public final TextView edNumber;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ProgressBar progressGateway;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView textViewHorizontalProgress;

  @NonNull
  public final FrameLayout widgetIcon;

  @NonNull
  public final ImageView widgetTitleIcon;

  /**
   * Private so that only bind creates instances, after checking every argument against null; that
   * check is what backs the NonNull marks on the public fields.
   */
  private ActivityAddingGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutAddGateway, @NonNull Button btnAddGateway,
      @NonNull ImageView btnHelp, @NonNull LinearLayout contactGatewayLayout,
      @NonNull LinearLayout contactLayout, @NonNull TextView edName, @NonNull TextView edNumber,
      @NonNull ImageView imgContact, @NonNull ImageView imglogo, @NonNull ImageView insideImageview,
      @NonNull RelativeLayout layoutHeader, @NonNull ProgressBar progressGateway,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayout selectGatewayHeader,
      @NonNull TextView textViewHorizontalProgress, @NonNull FrameLayout widgetIcon,
      @NonNull ImageView widgetTitleIcon) {
    this.rootView = rootView;
    this.LayoutAddGateway = LayoutAddGateway;
    this.btnAddGateway = btnAddGateway;
    this.btnHelp = btnHelp;
    this.contactGatewayLayout = contactGatewayLayout;
    this.contactLayout = contactLayout;
    this.edName = edName;
    this.edNumber = edNumber;
    this.imgContact = imgContact;
    this.imglogo = imglogo;
    this.insideImageview = insideImageview;
    this.layoutHeader = layoutHeader;
    this.progressGateway = progressGateway;
    this.progressLayout = progressLayout;
    this.selectGatewayHeader = selectGatewayHeader;
    this.textViewHorizontalProgress = textViewHorizontalProgress;
    this.widgetIcon = widgetIcon;
    this.widgetTitleIcon = widgetTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddingGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddingGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent makes the code add the root to parent by
    // hand, which requires a non-null parent, and the returned view is the layout's own top view
    // either way.
    View root = inflater.inflate(R.layout.activity_adding_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddingGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and lands at the error code below, so the return is
    // reached only when all seventeen lookups succeed. For example, if contact_layout is absent,
    // id is left at that id, the exception names it, and edName onward are never searched.
    missingId: {
      id = R.id.Layout_AddGateway;
      // findChildViewById searches the views under rootView but not rootView itself, returning
      // null when no view carries the id.
      LinearLayout LayoutAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAddGateway == null) {
        break missingId;
      }

      id = R.id.btnAddGateway;
      Button btnAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGateway == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.contact_gateway_layout;
      LinearLayout contactGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactGatewayLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.edName;
      TextView edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edNumber;
      TextView edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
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

      id = R.id.progress_gateway;
      ProgressBar progressGateway = ViewBindings.findChildViewById(rootView, id);
      if (progressGateway == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.textViewHorizontalProgress;
      TextView textViewHorizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_title_icon;
      ImageView widgetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleIcon == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup; a tree with another top
      // type fails with ClassCastException instead of the missing-view exception.
      return new ActivityAddingGatewayBinding((RelativeLayout) rootView, LayoutAddGateway,
          btnAddGateway, btnHelp, contactGatewayLayout, contactLayout, edName, edNumber, imgContact,
          imglogo, insideImageview, layoutHeader, progressGateway, progressLayout,
          selectGatewayHeader, textViewHorizontalProgress, widgetIcon, widgetTitleIcon);
    }
    // getResourceName turns the numeric id left by the break into a name of the form
    // package:id/entry, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
