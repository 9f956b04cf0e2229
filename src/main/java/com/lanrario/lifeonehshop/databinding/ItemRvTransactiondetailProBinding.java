/*
 * Binds the root LinearLayout of the item_rv_transactiondetail_pro layout and its six TextViews to
 * typed fields. An instance comes from inflate, which inflates the layout and then calls bind, or
 * from bind directly on an existing tree. bind looks each TextView up in turn and throws
 * NullPointerException naming the first one missing, so construction happens only when all six
 * were found.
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

public final class ItemRvTransactiondetailProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAMoney;

  @NonNull
  public final TextView tvItemRvTransac;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvSavedMoney;

  @NonNull
  public final TextView tvWay;

  private ItemRvTransactiondetailProBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAMoney, @NonNull TextView tvItemRvTransac, @NonNull TextView tvOrdernum,
      @NonNull TextView tvOrdertime, @NonNull TextView tvSavedMoney, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.tvAMoney = tvAMoney;
    this.tvItemRvTransac = tvItemRvTransac;
    this.tvOrdernum = tvOrdernum;
    this.tvOrdertime = tvOrdertime;
    this.tvSavedMoney = tvSavedMoney;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTransactiondetailProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTransactiondetailProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root rather than the parent.
    // Manual attaching below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_transactiondetail_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTransactiondetailProBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its view's name. A null result breaks out of this block, skipping
    // the return, so the throw reports that name; for example, a missing R.id.tv_ordertime reports
    // "tvOrdertime".
    missingId: {
      missingId = "tvAMoney";
      TextView tvAMoney = rootView.findViewById(R.id.tv_a_money);
      if (tvAMoney == null) {
        break missingId;
      }

      missingId = "tvItemRvTransac";
      TextView tvItemRvTransac = rootView.findViewById(R.id.tv_item_rv_transac);
      if (tvItemRvTransac == null) {
        break missingId;
      }

      missingId = "tvOrdernum";
      TextView tvOrdernum = rootView.findViewById(R.id.tv_ordernum);
      if (tvOrdernum == null) {
        break missingId;
      }

      missingId = "tvOrdertime";
      TextView tvOrdertime = rootView.findViewById(R.id.tv_ordertime);
      if (tvOrdertime == null) {
        break missingId;
      }

      missingId = "tvSavedMoney";
      TextView tvSavedMoney = rootView.findViewById(R.id.tv_saved_money);
      if (tvSavedMoney == null) {
        break missingId;
      }

      missingId = "tvWay";
      TextView tvWay = rootView.findViewById(R.id.tv_way);
      if (tvWay == null) {
        break missingId;
      }

      // Constructed only after all six lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new ItemRvTransactiondetailProBinding((LinearLayout) rootView, tvAMoney,
          tvItemRvTransac, tvOrdernum, tvOrdertime, tvSavedMoney, tvWay);
    }
    // Reached only by a break, so later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
