/*
 * Gives typed access to the price, time and title text views of one adapter_widthdraw_item row,
 * under a LinearLayout top view. It uses the same income_price, income_time and income_title ids
 * as AdapterIncomeItemBinding but has no order number view, so the two row types expose fields of
 * the same names. Inflation always goes through bind, which checks the three ids in order and
 * throws at the first absent one.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class AdapterWidthdrawItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incomePrice;

  @NonNull
  public final TextView incomeTime;

  @NonNull
  public final TextView incomeTitle;

  private AdapterWidthdrawItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incomePrice, @NonNull TextView incomeTime, @NonNull TextView incomeTitle) {
    this.rootView = rootView;
    this.incomePrice = incomePrice;
    this.incomeTime = incomeTime;
    this.incomeTitle = incomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidthdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidthdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below by addView, so the view passed to
    // bind is always this layout's top view.
    View root = inflater.inflate(R.layout.adapter_widthdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidthdrawItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.income_price;
      missingId = "incomePrice";
      TextView incomePrice = rootView.findViewById(id);
      if (incomePrice == null) {
        break missingId;
      }

      id = R.id.income_time;
      missingId = "incomeTime";
      TextView incomeTime = rootView.findViewById(id);
      if (incomeTime == null) {
        break missingId;
      }

      id = R.id.income_title;
      missingId = "incomeTitle";
      TextView incomeTitle = rootView.findViewById(id);
      if (incomeTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view of the layout is not a
      // LinearLayout.
      return new AdapterWidthdrawItemBinding((LinearLayout) rootView, incomePrice, incomeTime,
          incomeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
