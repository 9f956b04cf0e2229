/*
 * Gives typed access to the ten views of the activity_income_breakdown layout, among them a
 * RecyclerView and a SmartRefreshLayout. Callers inflate the layout, or pass an existing root, and
 * bind checks each ID in alphabetical field order. bind throws a NullPointerException naming the
 * first absent view. Otherwise the private constructor stores the references, so a returned
 * binding has every field set, and getRoot returns the original root.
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

/**
 * A view binding for the activity_income_breakdown layout resource, which describes the view hierarchy.
 */
public final class ActivityIncomeBreakdownBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final TextView incomeAll;

  @NonNull
  public final TextView incomeAllTv;

  @NonNull
  public final TextView incomeDay;

  @NonNull
  public final TextView incomeTime;

  /**
   * Only its presence and type are checked; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recycIncome;

  /**
   * bind requires the layout to declare refsh as this class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refsh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDay;

  /**
   * Takes the references in the same order bind looks them up, and stores them with no checks of
   * its own.
   */
  private ActivityIncomeBreakdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar, @NonNull TextView incomeAll, @NonNull TextView incomeAllTv,
      @NonNull TextView incomeDay, @NonNull TextView incomeTime, @NonNull RecyclerView recycIncome,
      @NonNull SmartRefreshLayout refsh, @NonNull TextView tvAll, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.incomeAll = incomeAll;
    this.incomeAllTv = incomeAllTv;
    this.incomeDay = incomeDay;
    this.incomeTime = incomeTime;
    this.recycIncome = recycIncome;
    this.refsh = refsh;
    this.tvAll = tvAll;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; see the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; a non-null parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_income_breakdown, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Breaking out of this block jumps to the throw; reaching the return needs every lookup to
    // succeed.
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

      id = R.id.income_all;
      TextView incomeAll = rootView.findViewById(id);
      if (incomeAll == null) {
        missingId = "incomeAll";
        break missingId;
      }

      id = R.id.income_all_tv;
      TextView incomeAllTv = rootView.findViewById(id);
      if (incomeAllTv == null) {
        missingId = "incomeAllTv";
        break missingId;
      }

      id = R.id.income_day;
      TextView incomeDay = rootView.findViewById(id);
      if (incomeDay == null) {
        missingId = "incomeDay";
        break missingId;
      }

      id = R.id.income_time;
      TextView incomeTime = rootView.findViewById(id);
      if (incomeTime == null) {
        missingId = "incomeTime";
        break missingId;
      }

      id = R.id.recyc_income;
      RecyclerView recycIncome = rootView.findViewById(id);
      if (recycIncome == null) {
        missingId = "recycIncome";
        break missingId;
      }

      id = R.id.refsh;
      SmartRefreshLayout refsh = rootView.findViewById(id);
      if (refsh == null) {
        missingId = "refsh";
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        missingId = "tvAll";
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        missingId = "tvDay";
        break missingId;
      }

      // Throws ClassCastException here if the layout's top-level view is not a LinearLayout.
      return new ActivityIncomeBreakdownBinding((LinearLayout) rootView, backIv, flBar, incomeAll,
          incomeAllTv, incomeDay, incomeTime, recycIncome, refsh, tvAll, tvDay);
    }
    // Example: a layout without R.id.income_time gives "Missing required view with ID:
    // incomeTime"; recycIncome and the later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
