/*
 * Typed holder for the views of the activity_backmoney layout, reached through inflate or bind.
 * Both inflate overloads build the layout, attaching it only when asked, and end in bind. bind
 * looks up fifteen required children by id in a fixed order and throws on the first absent one.
 * Callers then read the public final fields directly, and getRoot returns the LinearLayout that
 * contains them.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityBackmoneyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so a root of any other type fails with
   * ClassCastException after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView businessPhoto;

  @NonNull
  public final LinearLayout dadfa;

  @NonNull
  public final LinearLayout dafsadfdf;

  @NonNull
  public final RelativeLayout dasda;

  @NonNull
  public final TextView discount;

  /**
   * The field name comes from the id et_changenickename, with underscores turned into camel case.
   */
  @NonNull
  public final EditText etChangenickename;

  @NonNull
  public final TextView fenjie;

  @NonNull
  public final FrameLayout flBar;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library, found through id_flowlayout_backreason
   * just like the platform widgets.
   */
  @NonNull
  public final TagFlowLayout idFlowlayoutBackreason;

  @NonNull
  public final ImageView ivShopdItemLeftIndicate;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvBackmoneyReason;

  @NonNull
  public final TextView tvItemShopdKind;

  /**
   * Private, so instances come only through bind after every reference has passed its null check;
   * the argument order matches the field order.
   */
  private ActivityBackmoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView businessName, @NonNull ImageView businessPhoto,
      @NonNull LinearLayout dadfa, @NonNull LinearLayout dafsadfdf,
      @NonNull RelativeLayout dasda, @NonNull TextView discount,
      @NonNull EditText etChangenickename, @NonNull TextView fenjie, @NonNull FrameLayout flBar,
      @NonNull TagFlowLayout idFlowlayoutBackreason, @NonNull ImageView ivShopdItemLeftIndicate,
      @NonNull TextView totalMoney, @NonNull TextView tvBackmoneyReason,
      @NonNull TextView tvItemShopdKind) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.businessName = businessName;
    this.businessPhoto = businessPhoto;
    this.dadfa = dadfa;
    this.dafsadfdf = dafsadfdf;
    this.dasda = dasda;
    this.discount = discount;
    this.etChangenickename = etChangenickename;
    this.fenjie = fenjie;
    this.flBar = flBar;
    this.idFlowlayoutBackreason = idFlowlayoutBackreason;
    this.ivShopdItemLeftIndicate = ivShopdItemLeftIndicate;
    this.totalMoney = totalMoney;
    this.tvBackmoneyReason = tvBackmoneyReason;
    this.tvItemShopdKind = tvItemShopdKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityBackmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only through addView below, and a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_backmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackmoneyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name before the lookup, so a break leaves missingId naming
    // exactly the absent view; once one fails, no later views are looked up.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "businessName";
      TextView businessName = rootView.findViewById(R.id.businessName);
      if (businessName == null) {
        break missingId;
      }

      missingId = "businessPhoto";
      ImageView businessPhoto = rootView.findViewById(R.id.businessPhoto);
      if (businessPhoto == null) {
        break missingId;
      }

      missingId = "dadfa";
      LinearLayout dadfa = rootView.findViewById(R.id.dadfa);
      if (dadfa == null) {
        break missingId;
      }

      missingId = "dafsadfdf";
      LinearLayout dafsadfdf = rootView.findViewById(R.id.dafsadfdf);
      if (dafsadfdf == null) {
        break missingId;
      }

      missingId = "dasda";
      RelativeLayout dasda = rootView.findViewById(R.id.dasda);
      if (dasda == null) {
        break missingId;
      }

      missingId = "discount";
      TextView discount = rootView.findViewById(R.id.discount);
      if (discount == null) {
        break missingId;
      }

      missingId = "etChangenickename";
      EditText etChangenickename = rootView.findViewById(R.id.et_changenickename);
      if (etChangenickename == null) {
        break missingId;
      }

      missingId = "fenjie";
      TextView fenjie = rootView.findViewById(R.id.fenjie);
      if (fenjie == null) {
        break missingId;
      }

      missingId = "flBar";
      FrameLayout flBar = rootView.findViewById(R.id.fl_bar);
      if (flBar == null) {
        break missingId;
      }

      missingId = "idFlowlayoutBackreason";
      // findViewById searches the whole subtree under rootView, so this view may sit at any depth.
      TagFlowLayout idFlowlayoutBackreason = rootView.findViewById(R.id.id_flowlayout_backreason);
      if (idFlowlayoutBackreason == null) {
        break missingId;
      }

      missingId = "ivShopdItemLeftIndicate";
      ImageView ivShopdItemLeftIndicate = rootView.findViewById(R.id.iv_shopd_item_left_indicate);
      if (ivShopdItemLeftIndicate == null) {
        break missingId;
      }

      missingId = "totalMoney";
      TextView totalMoney = rootView.findViewById(R.id.totalMoney);
      if (totalMoney == null) {
        break missingId;
      }

      missingId = "tvBackmoneyReason";
      TextView tvBackmoneyReason = rootView.findViewById(R.id.tv_backmoney_reason);
      if (tvBackmoneyReason == null) {
        break missingId;
      }

      missingId = "tvItemShopdKind";
      TextView tvItemShopdKind = rootView.findViewById(R.id.tv_item_shopd_kind);
      if (tvItemShopdKind == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the arguments follow the
      // constructor's order.
      return new ActivityBackmoneyBinding((LinearLayout) rootView, backIv, businessName,
          businessPhoto, dadfa, dafsadfdf, dasda, discount, etChangenickename, fenjie, flBar,
          idFlowlayoutBackreason, ivShopdItemLeftIndicate, totalMoney, tvBackmoneyReason,
          tvItemShopdKind);
    }
    // If only tv_backmoney_reason is absent, every earlier view is found and missingId stays
    // tvBackmoneyReason, so the message reads Missing required view with ID: tvBackmoneyReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
