/*
 * Binds the activity_transactiondetails layout: a LinearLayout root with an ImageView, a
 * FrameLayout, a RecyclerView and a SmartRefreshLayout, each held in a public final field. inflate
 * builds the tree and passes it to bind. bind finds the four children by ID in that order and
 * throws on the first one missing.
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

public final class ActivityTransactiondetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final RecyclerView rvTd;

  @NonNull
  public final SmartRefreshLayout tdSmartRefresh;

  private ActivityTransactiondetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout flBar, @NonNull RecyclerView rvTd,
      @NonNull SmartRefreshLayout tdSmartRefresh) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.rvTd = rvTd;
    this.tdSmartRefresh = tdSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is detached, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false whatever the caller passes, so the inflater returns this layout's own root,
    // which bind searches and casts. When attachToParent is true the root is added afterwards, and
    // the same view is returned.
    View root = inflater.inflate(R.layout.activity_transactiondetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactiondetailsBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_td;
      RecyclerView rvTd = rootView.findViewById(id);
      if (rvTd == null) {
        missingId = "rvTd";
        break missingId;
      }

      id = R.id.td_smart_refresh;
      SmartRefreshLayout tdSmartRefresh = rootView.findViewById(id);
      if (tdSmartRefresh == null) {
        missingId = "tdSmartRefresh";
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout and all four lookups returned non-null
      // views.
      return new ActivityTransactiondetailsBinding((LinearLayout) rootView, backIv, flBar, rvTd,
          tdSmartRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
