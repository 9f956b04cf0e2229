/*
 * Binds the activity_search layout, whose LinearLayout root contains an ImageView, a FrameLayout,
 * a RecyclerView, a SmartRefreshLayout and a TextView, each exposed as a public final field.
 * inflate creates the tree and delegates to bind. bind resolves each child by ID and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.lifeonehshop.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  /**
   * The binding sets nothing on this view; attaching an adapter and a layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvSport;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView title;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar, @NonNull RecyclerView rvSport,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.rvSport = rvSport;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand has the same effect as attaching
    // directly. It also lets bind receive the layout's own root rather than the parent, which
    // LayoutInflater would return if attach were true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_sport;
      RecyclerView rvSport = rootView.findViewById(id);
      if (rvSport == null) {
        missingId = "rvSport";
        break missingId;
      }

      id = R.id.smart_refresh;
      // findViewById returns a view typed by the assignment, so a view with this ID of another
      // class throws ClassCastException here rather than giving the missing-ID error.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        missingId = "smartRefresh";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backIv, flBar, rvSport, smartRefresh,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
