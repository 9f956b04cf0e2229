/*
 * Gives typed access to the four text views of one adapter_income_item row, under a LinearLayout
 * top view. The one-argument inflate builds a detached row, and the three-argument form may add it
 * to a parent. Both end in bind, which checks the order number, price, time and title views in
 * that order and stops at the first one absent. The returned object only holds references; setting
 * their text is left to its users.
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

public final class AdapterIncomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incomeOrderNum;

  @NonNull
  public final TextView incomePrice;

  @NonNull
  public final TextView incomeTime;

  @NonNull
  public final TextView incomeTitle;

  private AdapterIncomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incomeOrderNum, @NonNull TextView incomePrice, @NonNull TextView incomeTime,
      @NonNull TextView incomeTitle) {
    this.rootView = rootView;
    this.incomeOrderNum = incomeOrderNum;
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
  public static AdapterIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater sets no layout params on the top view, so its XML width and
    // height take effect only if a parent is passed to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_income_item, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.income_order_num;
      missingId = "incomeOrderNum";
      TextView incomeOrderNum = rootView.findViewById(id);
      if (incomeOrderNum == null) {
        break missingId;
      }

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

      return new AdapterIncomeItemBinding((LinearLayout) rootView, incomeOrderNum, incomePrice,
          incomeTime, incomeTitle);
    }
    // Reached only through a break. For example, a row layout with order number and price views
    // but no income_time view yields a message ending in incomeTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
