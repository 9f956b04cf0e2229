/*
 * Binds the activity_width_draw layout, keeping its LinearLayout root and four required children
 * (an ImageView, a FrameLayout, a RecyclerView and a SmartRefreshLayout) as final fields. inflate
 * creates the tree and passes it to bind, which finds each child by ID or throws naming the first
 * one missing. The references are fixed when bind runs, so views added to the tree later cannot be
 * reached through this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.lifeonehshop.R;

public final class ActivityWidthDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final RecyclerView recycWidthDraw;

  @NonNull
  public final SmartRefreshLayout refsh;

  private ActivityWidthDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar, @NonNull RecyclerView recycWidthDraw,
      @NonNull SmartRefreshLayout refsh) {
    // The fields are final and set once, so a binding never points at a different view later.
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.recycWidthDraw = recycWidthDraw;
    this.refsh = refsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidthDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidthDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_width_draw, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidthDrawBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If refsh is missing and the other three are present, all four lookups run and the result is
    // "Missing required view with ID: refsh". If back_iv is missing, bind stops after the first
    // lookup.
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

      id = R.id.recyc_width_draw;
      RecyclerView recycWidthDraw = rootView.findViewById(id);
      if (recycWidthDraw == null) {
        missingId = "recycWidthDraw";
        break missingId;
      }

      id = R.id.refsh;
      // A view with this ID that is not a SmartRefreshLayout fails here with ClassCastException
      // from the typed assignment.
      SmartRefreshLayout refsh = rootView.findViewById(id);
      if (refsh == null) {
        missingId = "refsh";
        break missingId;
      }

      return new ActivityWidthDrawBinding((LinearLayout) rootView, backIv, flBar, recycWidthDraw,
          refsh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
