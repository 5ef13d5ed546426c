/*
 * Gives typed access to the views of the activity_maintenance_step1_scr2 layout. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up nineteen descendants by
 * id, and it alone calls the private constructor, so a binding exists only once every listed view
 * was found. If any lookup fails, bind throws and no object is built. The root is cast to
 * ConstraintLayout, so the layout must have that type at its top.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityMaintenanceStep1Scr2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Every public field below was found under this view
   * when bind ran.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. bind passes none of them as
   * null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnviewdata;

  @NonNull
  public final TextView downloadedata;

  @NonNull
  public final CardView dwnldCard;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutsecond;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView rawViewData;

  @NonNull
  public final LinearLayout selectGatewayHeader;

  @NonNull
  public final TextView step1tv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtSensorLocation;

  @NonNull
  public final FrameLayout widgetIcon;

  /**
   * Private, so bind is the only caller and has already checked each argument. The references are
   * stored as given, with no checks of their own.
   */
  private ActivityMaintenanceStep1Scr2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView btnClose, @NonNull ImageView btnHelp,
      @NonNull Button btnviewdata, @NonNull TextView downloadedata, @NonNull CardView dwnldCard,
      @NonNull ImageView insideImageview, @NonNull LinearLayout layoutFirstGen,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutsecond,
      @NonNull NestedScrollView nestedView, @NonNull TextView rawViewData,
      @NonNull LinearLayout selectGatewayHeader, @NonNull TextView step1tv,
      @NonNull TextView textView2, @NonNull TextView txtSensorLocation,
      @NonNull FrameLayout widgetIcon) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnviewdata = btnviewdata;
    this.downloadedata = downloadedata;
    this.dwnldCard = dwnldCard;
    this.insideImageview = insideImageview;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutText = layoutText;
    this.layoutsecond = layoutsecond;
    this.nestedView = nestedView;
    this.rawViewData = rawViewData;
    this.selectGatewayHeader = selectGatewayHeader;
    this.step1tv = step1tv;
    this.textView2 = textView2;
    this.txtSensorLocation = txtSensorLocation;
    this.widgetIcon = widgetIcon;
  }

  /**
   * Returns the same view object that bind received, so it is the top of the bound tree rather
   * than a parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the layout's root has no container
   * from which to build LayoutParams.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a check.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, which is
    // what bind needs. parent is still given so the root receives LayoutParams suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_maintenance_step1_scr2, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout's own root for
      // the bind call below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. Lookups run in the order written, and the first id not
   * found ends the search, so only that one is reported even if later views are also absent.
   */
  @NonNull
  public static ActivityMaintenanceStep1Scr2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.backbtn;
      // findChildViewById searches the views below rootView and yields null when none carries the
      // id.
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnviewdata;
      Button btnviewdata = ViewBindings.findChildViewById(rootView, id);
      if (btnviewdata == null) {
        break missingId;
      }

      id = R.id.downloadedata;
      TextView downloadedata = ViewBindings.findChildViewById(rootView, id);
      if (downloadedata == null) {
        break missingId;
      }

      id = R.id.dwnldCard;
      CardView dwnldCard = ViewBindings.findChildViewById(rootView, id);
      if (dwnldCard == null) {
        break missingId;
      }

      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layoutsecond;
      LinearLayout layoutsecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutsecond == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rawViewData;
      TextView rawViewData = ViewBindings.findChildViewById(rootView, id);
      if (rawViewData == null) {
        break missingId;
      }

      id = R.id.select_gateway_header;
      LinearLayout selectGatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectGatewayHeader == null) {
        break missingId;
      }

      id = R.id.step1tv;
      TextView step1tv = ViewBindings.findChildViewById(rootView, id);
      if (step1tv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtSensorLocation;
      TextView txtSensorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorLocation == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      FrameLayout widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMaintenanceStep1Scr2Binding((ConstraintLayout) rootView, backbtn, btnClose,
          btnHelp, btnviewdata, downloadedata, dwnldCard, insideImageview, layoutFirstGen,
          layoutFooter, layoutHeader, layoutText, layoutsecond, nestedView, rawViewData,
          selectGatewayHeader, step1tv, textView2, txtSensorLocation, widgetIcon);
    }
    // getResourceName maps the numeric id to its full resource name, so a missing backbtn gives a
    // message ending in id/backbtn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns a binding, so a layout that drops or renames any required id fails
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
