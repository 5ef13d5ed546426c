/*
 * Holds typed references to the views of the activity_maintenance_step7 layout, so callers reach
 * its buttons, WebView and containers without repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each view under the root and passes them all to the
 * private constructor, which stores them in final fields set once. bind either returns a complete
 * binding or throws NullPointerException naming the first id it could not find; it never returns a
 * partly filled object. The layout's top view must be a ConstraintLayout, because bind casts the
 * root to that type.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityMaintenanceStep7Binding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed through getRoot, which returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnfinish;

  @NonNull
  public final Button downloadPdf;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final RelativeLayout progressBarStep7RL;

  @NonNull
  public final Button sharePdf;

  @NonNull
  public final CardView smallCard;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores the references.
   */
  private ActivityMaintenanceStep7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHelp, @NonNull Button btnfinish,
      @NonNull Button downloadPdf, @NonNull LinearLayout layout3, @NonNull LinearLayout layoutBox,
      @NonNull LinearLayout layoutFirstGen, @NonNull RelativeLayout layoutFooter,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutsecond,
      @NonNull RelativeLayout progressBarStep7RL, @NonNull Button sharePdf,
      @NonNull CardView smallCard, @NonNull ScrollView swLayout, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtSensorLocation, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnfinish = btnfinish;
    this.downloadPdf = downloadPdf;
    this.layout3 = layout3;
    this.layoutBox = layoutBox;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutsecond = layoutsecond;
    this.progressBarStep7RL = progressBarStep7RL;
    this.sharePdf = sharePdf;
    this.smallCard = smallCard;
    this.swLayout = swLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtSensorLocation = txtSensorLocation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached. The
   * caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMaintenanceStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_maintenance_step7, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one inflated elsewhere. The lookups
   * run in a fixed order and stop at the first one that returns null.
   */
  @NonNull
  public static ActivityMaintenanceStep7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Control reaches the
    // return only when all eighteen views have been found.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches below rootView, and its result is cast to the declared variable
      // type. A view of another class under this id therefore fails with ClassCastException rather
      // than null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnfinish;
      Button btnfinish = ViewBindings.findChildViewById(rootView, id);
      if (btnfinish == null) {
        break missingId;
      }

      id = R.id.downloadPdf;
      Button downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutBox;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = R.id.progressBarStep7RL;
      RelativeLayout progressBarStep7RL = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStep7RL == null) {
        break missingId;
      }

      id = R.id.sharePdf;
      Button sharePdf = ViewBindings.findChildViewById(rootView, id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.smallCard;
      CardView smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }

      // The layout id is sw_layout while the field is swLayout; the lookup has to use the layout's
      // spelling.
      id = R.id.sw_layout;
      ScrollView swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityMaintenanceStep7Binding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnfinish, downloadPdf, layout3, layoutBox, layoutFirstGen, layoutFooter, layoutHeader,
          layoutsecond, progressBarStep7RL, sharePdf, smallCard, swLayout, textView4, textView5,
          txtSensorLocation, webView);
    }
    // id still holds the lookup that failed. If both btnHelp and webView are absent, the message
    // names btnHelp, the earlier of the two, using its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
