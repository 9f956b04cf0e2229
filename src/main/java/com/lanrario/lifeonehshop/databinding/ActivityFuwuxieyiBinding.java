/*
 * Binds the activity_fuwuxieyi layout, whose binding holds only two child views plus the root.
 * inflate creates the hierarchy and passes its root to bind, which looks up both views and throws
 * a NullPointerException naming whichever is absent first.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

/**
 * A view binding for the activity_fuwuxieyi layout resource, which describes the view hierarchy.
 */
public final class ActivityFuwuxieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private ActivityFuwuxieyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuwuxieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuwuxieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fuwuxieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuwuxieyiBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        missingId = "flBar";
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new ActivityFuwuxieyiBinding((LinearLayout) rootView, backIv, flBar);
    }
    // If back_iv is missing the message names backIv, and fl_bar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
