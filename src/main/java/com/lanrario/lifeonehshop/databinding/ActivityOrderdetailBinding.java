/*
 * Gives typed access to the activity_orderdetail layout's LinearLayout root and its 37 child
 * views. inflate builds the hierarchy from the layout resource and passes the root to bind. bind
 * resolves each child by resource ID, in alphabetical order of field name. It either builds the
 * binding with every view or throws a NullPointerException naming the first view it could not
 * find. The fields are final and set only by the private constructor, so a caller holding an
 * instance never sees a null view.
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
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

/**
 * Each public field's declared type (TextView, ImageView, LinearLayout or FrameLayout) is the type
 * bind assigns the found view to. The layout must therefore hold a view of a compatible type under
 * each ID.
 */
public final class ActivityOrderdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the resource ID names in camelCase with the underscores removed. The ID
   * actualMoney keeps its name, back_iv becomes backIv, and ll_confirmTime becomes llConfirmTime.
   * bind uses these same field names when it reports a missing view.
   */
  @NonNull
  public final TextView actualMoney;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView businessIncome;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView businessPhoto;

  @NonNull
  public final TextView businessShare;

  /**
   * Declared as LinearLayout. If a view with ID dadad exists but is some other kind of view, bind
   * fails with a ClassCastException, not the NullPointerException.
   */
  @NonNull
  public final LinearLayout dadad;

  @NonNull
  public final LinearLayout dafdafa;

  @NonNull
  public final TextView discount;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView ivShopdItemLeftIndicate;

  @NonNull
  public final LinearLayout llButtonSurepay;

  @NonNull
  public final LinearLayout llConfirmTime;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTuikuanButton;

  @NonNull
  public final LinearLayout llTuikuanshijian;

  @NonNull
  public final LinearLayout llTuikuanxinxi;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTypeStr;

  @NonNull
  public final TextView refundApplyTime;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final LinearLayout tv;

  /**
   * Spelled exactly as the ID tv_amonutmoney is spelled. Renaming that ID in the layout changes
   * the name bind looks up, and every caller reading this field has to follow.
   */
  @NonNull
  public final TextView tvAmonutmoney;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvItemShopdKind;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShifu;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvSureback;

  @NonNull
  public final TextView tvTuikuanshijian;

  @NonNull
  public final TextView usermsg;

  /**
   * Several neighbouring parameters share the type TextView or LinearLayout, so swapping two
   * arguments would still compile while wiring the wrong views. The argument list in bind has to
   * follow this parameter order exactly.
   */
  private ActivityOrderdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actualMoney,
      @NonNull ImageView backIv, @NonNull TextView businessIncome, @NonNull TextView businessName,
      @NonNull ImageView businessPhoto, @NonNull TextView businessShare,
      @NonNull LinearLayout dadad, @NonNull LinearLayout dafdafa, @NonNull TextView discount,
      @NonNull FrameLayout flBar, @NonNull ImageView ivShopdItemLeftIndicate,
      @NonNull LinearLayout llButtonSurepay, @NonNull LinearLayout llConfirmTime,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTuikuanButton,
      @NonNull LinearLayout llTuikuanshijian, @NonNull LinearLayout llTuikuanxinxi,
      @NonNull TextView orderNumber, @NonNull TextView payTime, @NonNull TextView payTypeStr,
      @NonNull TextView refundApplyTime, @NonNull TextView refundMoney,
      @NonNull TextView refundReason, @NonNull TextView totalMoney, @NonNull LinearLayout tv,
      @NonNull TextView tvAmonutmoney, @NonNull TextView tvConfirmTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvItemShopdKind, @NonNull TextView tvNo, @NonNull TextView tvPhone,
      @NonNull TextView tvShifu, @NonNull TextView tvStatus, @NonNull TextView tvStatusDes,
      @NonNull TextView tvSureback, @NonNull TextView tvTuikuanshijian, @NonNull TextView usermsg) {
    // Stores each reference as given, with no copy and no further lookup, so every field shares
    // the hierarchy under rootView.
    this.rootView = rootView;
    this.actualMoney = actualMoney;
    this.backIv = backIv;
    this.businessIncome = businessIncome;
    this.businessName = businessName;
    this.businessPhoto = businessPhoto;
    this.businessShare = businessShare;
    this.dadad = dadad;
    this.dafdafa = dafdafa;
    this.discount = discount;
    this.flBar = flBar;
    this.ivShopdItemLeftIndicate = ivShopdItemLeftIndicate;
    this.llButtonSurepay = llButtonSurepay;
    this.llConfirmTime = llConfirmTime;
    this.llPhone = llPhone;
    this.llTuikuanButton = llTuikuanButton;
    this.llTuikuanshijian = llTuikuanshijian;
    this.llTuikuanxinxi = llTuikuanxinxi;
    this.orderNumber = orderNumber;
    this.payTime = payTime;
    this.payTypeStr = payTypeStr;
    this.refundApplyTime = refundApplyTime;
    this.refundMoney = refundMoney;
    this.refundReason = refundReason;
    this.totalMoney = totalMoney;
    this.tv = tv;
    this.tvAmonutmoney = tvAmonutmoney;
    this.tvConfirmTime = tvConfirmTime;
    this.tvDiscount = tvDiscount;
    this.tvItemShopdKind = tvItemShopdKind;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvShifu = tvShifu;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
    this.tvSureback = tvSureback;
    this.tvTuikuanshijian = tvTuikuanshijian;
    this.usermsg = usermsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root stays detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated view rather than the
    // parent. Passing parent still gives the root layout parameters suited to that container, and
    // the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only on a freshly inflated one, because
   * findViewById also checks rootView itself and every descendant. rootView must be a
   * LinearLayout, since the return statement casts it after all 37 lookups pass.
   */
  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // The first view that is not found stops the lookup; its field name is reported.
    int id;
    String missingName;
    // Every failed check breaks to the throw after this block, and missingName has just been set
    // for the failing view. For example, if only tv_phone is absent, the 30 lookups before it
    // succeed and the exception reports "tvPhone".
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // alphabetically first is reported, and the others show up one at a time as each one is
      // restored.
      id = R.id.actualMoney;
      missingName = "actualMoney";
      TextView actualMoney = rootView.findViewById(id);
      if (actualMoney == null) {
        break missingId;
      }

      id = R.id.back_iv;
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.businessIncome;
      missingName = "businessIncome";
      TextView businessIncome = rootView.findViewById(id);
      if (businessIncome == null) {
        break missingId;
      }

      id = R.id.businessName;
      missingName = "businessName";
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.businessPhoto;
      missingName = "businessPhoto";
      ImageView businessPhoto = rootView.findViewById(id);
      if (businessPhoto == null) {
        break missingId;
      }

      id = R.id.businessShare;
      missingName = "businessShare";
      TextView businessShare = rootView.findViewById(id);
      if (businessShare == null) {
        break missingId;
      }

      id = R.id.dadad;
      missingName = "dadad";
      LinearLayout dadad = rootView.findViewById(id);
      if (dadad == null) {
        break missingId;
      }

      id = R.id.dafdafa;
      missingName = "dafdafa";
      LinearLayout dafdafa = rootView.findViewById(id);
      if (dafdafa == null) {
        break missingId;
      }

      id = R.id.discount;
      missingName = "discount";
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      missingName = "flBar";
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.iv_shopd_item_left_indicate;
      missingName = "ivShopdItemLeftIndicate";
      ImageView ivShopdItemLeftIndicate = rootView.findViewById(id);
      if (ivShopdItemLeftIndicate == null) {
        break missingId;
      }

      // Each ll_ lookup below is assigned to a LinearLayout. A view under one of these IDs that is
      // not a LinearLayout throws ClassCastException at the assignment, before the null check is
      // reached.
      id = R.id.ll_button_surepay;
      missingName = "llButtonSurepay";
      LinearLayout llButtonSurepay = rootView.findViewById(id);
      if (llButtonSurepay == null) {
        break missingId;
      }

      id = R.id.ll_confirmTime;
      missingName = "llConfirmTime";
      LinearLayout llConfirmTime = rootView.findViewById(id);
      if (llConfirmTime == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      missingName = "llPhone";
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_tuikuan_button;
      missingName = "llTuikuanButton";
      LinearLayout llTuikuanButton = rootView.findViewById(id);
      if (llTuikuanButton == null) {
        break missingId;
      }

      id = R.id.ll_tuikuanshijian;
      missingName = "llTuikuanshijian";
      LinearLayout llTuikuanshijian = rootView.findViewById(id);
      if (llTuikuanshijian == null) {
        break missingId;
      }

      id = R.id.ll_tuikuanxinxi;
      missingName = "llTuikuanxinxi";
      LinearLayout llTuikuanxinxi = rootView.findViewById(id);
      if (llTuikuanxinxi == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      missingName = "orderNumber";
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.payTime;
      missingName = "payTime";
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTypeStr;
      missingName = "payTypeStr";
      TextView payTypeStr = rootView.findViewById(id);
      if (payTypeStr == null) {
        break missingId;
      }

      id = R.id.refundApplyTime;
      missingName = "refundApplyTime";
      TextView refundApplyTime = rootView.findViewById(id);
      if (refundApplyTime == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      missingName = "refundMoney";
      TextView refundMoney = rootView.findViewById(id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refundReason;
      missingName = "refundReason";
      TextView refundReason = rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      missingName = "totalMoney";
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv;
      missingName = "tv";
      LinearLayout tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amonutmoney;
      missingName = "tvAmonutmoney";
      TextView tvAmonutmoney = rootView.findViewById(id);
      if (tvAmonutmoney == null) {
        break missingId;
      }

      id = R.id.tv_confirmTime;
      missingName = "tvConfirmTime";
      TextView tvConfirmTime = rootView.findViewById(id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      missingName = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_shopd_kind;
      missingName = "tvItemShopdKind";
      TextView tvItemShopdKind = rootView.findViewById(id);
      if (tvItemShopdKind == null) {
        break missingId;
      }

      id = R.id.tv_no;
      missingName = "tvNo";
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingName = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shifu;
      missingName = "tvShifu";
      TextView tvShifu = rootView.findViewById(id);
      if (tvShifu == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_des;
      missingName = "tvStatusDes";
      TextView tvStatusDes = rootView.findViewById(id);
      if (tvStatusDes == null) {
        break missingId;
      }

      id = R.id.tv_sureback;
      missingName = "tvSureback";
      TextView tvSureback = rootView.findViewById(id);
      if (tvSureback == null) {
        break missingId;
      }

      id = R.id.tv_tuikuanshijian;
      missingName = "tvTuikuanshijian";
      TextView tvTuikuanshijian = rootView.findViewById(id);
      if (tvTuikuanshijian == null) {
        break missingId;
      }

      // This is the final lookup. Getting past this check means all 37 child views were found.
      id = R.id.usermsg;
      missingName = "usermsg";
      TextView usermsg = rootView.findViewById(id);
      if (usermsg == null) {
        break missingId;
      }

      // The arguments follow the same alphabetical order as the lookups and the constructor's
      // parameters. Adding or removing a view means changing the field, the constructor, the
      // lookup and this list together.
      return new ActivityOrderdetailBinding((LinearLayout) rootView, actualMoney, backIv,
          businessIncome, businessName, businessPhoto, businessShare, dadad, dafdafa, discount,
          flBar, ivShopdItemLeftIndicate, llButtonSurepay, llConfirmTime, llPhone, llTuikuanButton,
          llTuikuanshijian, llTuikuanxinxi, orderNumber, payTime, payTypeStr, refundApplyTime,
          refundMoney, refundReason, totalMoney, tv, tvAmonutmoney, tvConfirmTime, tvDiscount,
          tvItemShopdKind, tvNo, tvPhone, tvShifu, tvStatus, tvStatusDes, tvSureback,
          tvTuikuanshijian, usermsg);
    }
    // Reached only through a break, since the block otherwise ends in a return. The message names
    // the binding field, for example "refundReason", rather than the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
