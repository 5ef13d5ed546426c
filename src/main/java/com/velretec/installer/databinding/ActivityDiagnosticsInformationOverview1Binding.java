/*
 * Binds the views of the activity_diagnostics_information_overview1 layout to typed final fields,
 * so callers reach each view without their own id lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up every required child by id in field order and
 * calls the private constructor only when all of them are found. The first missing child stops the
 * lookups and raises a NullPointerException naming that id, and getRoot returns the RelativeLayout
 * that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velretec.installer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDiagnosticsInformationOverview1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout, so a layout whose root has another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor; because bind constructs
   * only after every lookup returned non-null, no field of a built instance is null.
   */
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Button btnfinish;

  @NonNull
  public final ImageView buttonHelp;

  @NonNull
  public final Button downloadPdf;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutBox2;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout progressLayoutStep1Screen12;

  @NonNull
  public final Button sharePdf;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtDeviceLocation;

  @NonNull
  public final TextView txtSensorName;

  @NonNull
  public final TextView txtzone;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to create an instance; it copies each argument into the field
   * of the same name without checks and relies on bind to have rejected nulls.
   */
  private ActivityDiagnosticsInformationOverview1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btn1, @NonNull Button btnfinish, @NonNull ImageView buttonHelp,
      @NonNull Button downloadPdf, @NonNull ImageView imgSensor, @NonNull LinearLayout layoutBox,
      @NonNull LinearLayout layoutBox2, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout progressLayoutStep1Screen12, @NonNull Button sharePdf,
      @NonNull ScrollView swLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView txtDeviceLocation, @NonNull TextView txtSensorName,
      @NonNull TextView txtzone, @NonNull ViewPager2 viewPager, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnfinish = btnfinish;
    this.buttonHelp = buttonHelp;
    this.downloadPdf = downloadPdf;
    this.imgSensor = imgSensor;
    this.layoutBox = layoutBox;
    this.layoutBox2 = layoutBox2;
    this.layoutHeader = layoutHeader;
    this.progressLayoutStep1Screen12 = progressLayoutStep1Screen12;
    this.sharePdf = sharePdf;
    this.swLayout = swLayout;
    this.tabLayout = tabLayout;
    this.txtDeviceLocation = txtDeviceLocation;
    this.txtSensorName = txtSensorName;
    this.txtzone = txtzone;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticsInformationOverview1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsInformationOverview1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout's own root; parent here only supplies LayoutParams, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_diagnostics_information_overview1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view throws after its root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticsInformationOverview1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup jumps past the constructor call with id still holding the constant that
    // failed; if btn1 and btnfinish are found but buttonHelp is not, id ends as R.id.buttonHelp
    // and the remaining fourteen views are never looked up.
    missingId: {
      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btnfinish;
      Button btnfinish = ViewBindings.findChildViewById(rootView, id);
      if (btnfinish == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      ImageView buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.downloadPdf;
      Button downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      // This constant and some below come from app.velretec.installer.R rather than the imported
      // R, so the class named on each line must define that id for this to compile.
      id = app.velretec.installer.R.id.imgSensor;
      ImageView imgSensor = ViewBindings.findChildViewById(rootView, id);
      if (imgSensor == null) {
        break missingId;
      }

      id = R.id.layoutBox;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layoutBox2;
      LinearLayout layoutBox2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox2 == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.progressLayoutStep1Screen12;
      RelativeLayout progressLayoutStep1Screen12 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutStep1Screen12 == null) {
        break missingId;
      }

      id = R.id.sharePdf;
      Button sharePdf = ViewBindings.findChildViewById(rootView, id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      ScrollView swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtDeviceLocation;
      TextView txtDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceLocation == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.txtSensorName;
      TextView txtSensorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorName == null) {
        break missingId;
      }

      id = R.id.txtzone;
      TextView txtzone = ViewBindings.findChildViewById(rootView, id);
      if (txtzone == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = app.velretec.installer.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityDiagnosticsInformationOverview1Binding((RelativeLayout) rootView, btn1,
          btnfinish, buttonHelp, downloadPdf, imgSensor, layoutBox, layoutBox2, layoutHeader,
          progressLayoutStep1Screen12, sharePdf, swLayout, tabLayout, txtDeviceLocation,
          txtSensorName, txtzone, viewPager, webView);
    }
    // Turns the int id into the resource's full name, package:type/entry, so the message names the
    // view; it throws Resources.NotFoundException instead if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
