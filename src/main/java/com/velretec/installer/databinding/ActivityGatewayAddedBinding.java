/*
 * Binds the views of the activity_gateway_added layout, whose root is a RelativeLayout, to
 * seventeen typed fields. Callers either inflate the layout through inflate, which then calls
 * bind, or call bind on a tree they already have. bind looks up each child view in field order and
 * builds the binding only when every one exists; the first missing view aborts with a
 * NullPointerException. Field names are camel-case forms of the layout ids, for example
 * contact_gateway_layout becomes contactGatewayLayout and Layout_AddGateway becomes
 * LayoutAddGateway.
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

public final class ActivityGatewayAddedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; a root of any other class fails that cast
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capital L of the id Layout_AddGateway; only the underscore is dropped, so this field
   * starts with an uppercase letter unlike the others.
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
   * edName and edNumber are typed as TextView, so any TextView subclass under these ids passes the
   * lookup, but callers see only TextView methods.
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
   * Private; bind passes the seventeen found views in the same order as the fields, so a new view
   * needs a matching parameter and assignment here.
   */
  private ActivityGatewayAddedBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout LayoutAddGateway, @NonNull Button btnAddGateway,
                                      @NonNull ImageView btnHelp, @NonNull LinearLayout contactGatewayLayout,
                                      @NonNull LinearLayout contactLayout, @NonNull TextView edName, @NonNull TextView edNumber,
                                      @NonNull ImageView imgContact, @NonNull ImageView imglogo, @NonNull ImageView insideImageview,
                                      @NonNull RelativeLayout layoutHeader, @NonNull ProgressBar progressGateway,
                                      @NonNull RelativeLayout progressLayout,
                                      @NonNull LinearLayout selectGatewayHeader,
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
  public static ActivityGatewayAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller owns placing getRoot(), for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayAddedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params, and
    // the addView below throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_gateway_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayAddedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns every failed lookup into a jump to the throw, with id still set to
    // that lookup; for example, if only progress_gateway is missing, the first eleven views are
    // found, the last five are never searched, and the message ends in
    // <package>:id/progress_gateway.
    missingId: {
      id = R.id.Layout_AddGateway;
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
      // widget_icon is a FrameLayout while widget_title_icon below is an ImageView; each local's
      // declared type is checked at assignment, so a view of another class under either id throws
      // ClassCastException here.
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_title_icon;
      ImageView widgetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleIcon == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type.
      return new ActivityGatewayAddedBinding((RelativeLayout) rootView, LayoutAddGateway,
          btnAddGateway, btnHelp, contactGatewayLayout, contactLayout, edName, edNumber, imgContact,
          imglogo, insideImageview, layoutHeader, progressGateway, progressLayout,
          selectGatewayHeader, textViewHorizontalProgress, widgetIcon, widgetTitleIcon);
    }
    // Reached only after a break; getResourceName turns the stored id into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
