/*
 * Binds the diagnostics-event layout: a RelativeLayout root with a list, a bottom container and
 * next/previous controls. Inflation goes through bind, which looks up each child by id in order
 * and throws a NullPointerException naming the first one not found. The layout1 field needs no
 * lookup because it refers to the root itself.
 */
package com.velretec.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretec.installer.R;

public final class ActivityDiagnosticsEventFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView eventrecyclview;

  /**
   * The same object as rootView, exposed as a public field, whereas rootView is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final Button next;

  @NonNull
  public final ImageView next1;

  @NonNull
  public final TextView of;

  @NonNull
  public final Button previous;

  @NonNull
  public final ImageView previous1;

  private ActivityDiagnosticsEventFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RecyclerView eventrecyclview,
      @NonNull RelativeLayout layout1, @NonNull Button next, @NonNull ImageView next1,
      @NonNull TextView of, @NonNull Button previous, @NonNull ImageView previous1) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.eventrecyclview = eventrecyclview;
    this.layout1 = layout1;
    this.next = next;
    this.next1 = next1;
    this.of = of;
    this.previous = previous;
    this.previous1 = previous1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticsEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diagnostics_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticsEventFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that was not found.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.eventrecyclview;
      RecyclerView eventrecyclview = ViewBindings.findChildViewById(rootView, id);
      if (eventrecyclview == null) {
        break missingId;
      }

      // layout1 is taken directly from the root with no id check, so it can never be reported as
      // missing. This cast runs before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when later child views are absent.
      RelativeLayout layout1 = (RelativeLayout) rootView;

      // layout1 never changes id, so from here id again tracks the lookup in progress and a
      // failure still names the right view.
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next1;
      ImageView next1 = ViewBindings.findChildViewById(rootView, id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.of;
      TextView of = ViewBindings.findChildViewById(rootView, id);
      if (of == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.previous1;
      ImageView previous1 = ViewBindings.findChildViewById(rootView, id);
      if (previous1 == null) {
        break missingId;
      }

      // layout1 and the first argument are the same view, cast twice.
      return new ActivityDiagnosticsEventFragmentBinding((RelativeLayout) rootView, bottomContainer,
          eventrecyclview, layout1, next, next1, of, previous, previous1);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
