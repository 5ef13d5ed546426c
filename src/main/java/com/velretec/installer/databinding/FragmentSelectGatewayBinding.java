/*
 * Binds the gateway-selection layout fragment_select_gateway to eight child containers, every one
 * typed as LinearLayout, under a RelativeLayout root. The inflate overloads create the layout and
 * hand its root to bind. bind resolves each ID in turn and either builds the instance or throws
 * NullPointerException naming the first ID not found.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class FragmentSelectGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFirstGen;

  @NonNull
  public final LinearLayout layoutP0203;

  @NonNull
  public final LinearLayout layoutSecondGen;

  @NonNull
  public final LinearLayout layoutStandalone;

  @NonNull
  public final LinearLayout layoutThirdGen;

  @NonNull
  public final LinearLayout layoutselectgateway;

  /**
   * Held as a LinearLayout, so the view under txtSelectGateway must be one or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtSelectGateway;

  @NonNull
  public final LinearLayout txtSelectstandalone;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentSelectGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFirstGen, @NonNull LinearLayout layoutP0203,
      @NonNull LinearLayout layoutSecondGen, @NonNull LinearLayout layoutStandalone,
      @NonNull LinearLayout layoutThirdGen, @NonNull LinearLayout layoutselectgateway,
      @NonNull LinearLayout txtSelectGateway, @NonNull LinearLayout txtSelectstandalone) {
    this.rootView = rootView;
    this.layoutFirstGen = layoutFirstGen;
    this.layoutP0203 = layoutP0203;
    this.layoutSecondGen = layoutSecondGen;
    this.layoutStandalone = layoutStandalone;
    this.layoutThirdGen = layoutThirdGen;
    this.layoutselectgateway = layoutselectgateway;
    this.txtSelectGateway = txtSelectGateway;
    this.txtSelectstandalone = txtSelectstandalone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true it is added to parent
    // afterwards, so bind still receives the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_select_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGatewayBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID just tried,
    // skipping the constructor call.
    missingId: {
      id = R.id.layoutFirstGen;
      LinearLayout layoutFirstGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstGen == null) {
        break missingId;
      }

      // A lookup that finds nothing, for example when layoutP0203 is absent from the layout, ends
      // the scan here; later IDs are not checked.
      id = R.id.layoutP0203;
      LinearLayout layoutP0203 = ViewBindings.findChildViewById(rootView, id);
      if (layoutP0203 == null) {
        break missingId;
      }

      id = R.id.layoutSecondGen;
      LinearLayout layoutSecondGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondGen == null) {
        break missingId;
      }

      id = R.id.layoutStandalone;
      LinearLayout layoutStandalone = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandalone == null) {
        break missingId;
      }

      id = R.id.layoutThirdGen;
      LinearLayout layoutThirdGen = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdGen == null) {
        break missingId;
      }

      id = R.id.layoutselectgateway;
      LinearLayout layoutselectgateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutselectgateway == null) {
        break missingId;
      }

      id = R.id.txtSelectGateway;
      LinearLayout txtSelectGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectGateway == null) {
        break missingId;
      }

      id = R.id.txtSelectstandalone;
      LinearLayout txtSelectstandalone = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectstandalone == null) {
        break missingId;
      }

      // The unconditional cast ties this binding to a layout whose root is a RelativeLayout.
      return new FragmentSelectGatewayBinding((RelativeLayout) rootView, layoutFirstGen,
          layoutP0203, layoutSecondGen, layoutStandalone, layoutThirdGen, layoutselectgateway,
          txtSelectGateway, txtSelectstandalone);
    }
    // getResourceName resolves the stored id to its package:type/entry form, which concat appends
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
