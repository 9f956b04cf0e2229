/*
 * Binds the root LinearLayout of the item_rv_sdbl layout, together with one ImageView and nine
 * TextViews, to public final fields. inflate builds the layout and hands its root to bind, and
 * bind can also be called directly on a view that is already inflated. bind resolves each child in
 * a fixed order and stops at the first one absent, throwing NullPointerException with that view's
 * field name, so no returned instance carries a null field.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class ItemRvSdblBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNextBt;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvJujue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderUselessprice;

  @NonNull
  public final TextView tvOrderlistOrderstatus;

  @NonNull
  public final TextView tvSdblDiscount;

  @NonNull
  public final TextView tvSdblOrdernum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwoPrice;

  /**
   * Private. Every argument arrives from bind after its null check, and the constructor only
   * stores them.
   */
  private ItemRvSdblBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNextBt,
      @NonNull ImageView ivPhoto, @NonNull TextView tvJujue, @NonNull TextView tvName,
      @NonNull TextView tvOrderUselessprice, @NonNull TextView tvOrderlistOrderstatus,
      @NonNull TextView tvSdblDiscount, @NonNull TextView tvSdblOrdernum, @NonNull TextView tvTime,
      @NonNull TextView tvTwoPrice) {
    this.rootView = rootView;
    this.itemNextBt = itemNextBt;
    this.ivPhoto = ivPhoto;
    this.tvJujue = tvJujue;
    this.tvName = tvName;
    this.tvOrderUselessprice = tvOrderUselessprice;
    this.tvOrderlistOrderstatus = tvOrderlistOrderstatus;
    this.tvSdblDiscount = tvSdblDiscount;
    this.tvSdblOrdernum = tvSdblOrdernum;
    this.tvTime = tvTime;
    this.tvTwoPrice = tvTwoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no LayoutParams from a container and is not attached.
   */
  @NonNull
  public static ItemRvSdblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSdblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives. A
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_sdbl, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSdblBinding bind(@NonNull View rootView) {
    // Set to each view's name just before its lookup. A null result breaks out of the labeled
    // block, skipping the return, so the throw below reports the name.
    String missingId;
    missingId: {
      missingId = "itemNextBt";
      TextView itemNextBt = rootView.findViewById(R.id.item_next_bt);
      if (itemNextBt == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "tvJujue";
      TextView tvJujue = rootView.findViewById(R.id.tv_jujue);
      if (tvJujue == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The field name is reported, not the resource id. A missing R.id.tv_order_uselessprice
      // gives "Missing required view with ID: tvOrderUselessprice".
      missingId = "tvOrderUselessprice";
      TextView tvOrderUselessprice = rootView.findViewById(R.id.tv_order_uselessprice);
      if (tvOrderUselessprice == null) {
        break missingId;
      }

      missingId = "tvOrderlistOrderstatus";
      TextView tvOrderlistOrderstatus = rootView.findViewById(R.id.tv_orderlist_orderstatus);
      if (tvOrderlistOrderstatus == null) {
        break missingId;
      }

      missingId = "tvSdblDiscount";
      TextView tvSdblDiscount = rootView.findViewById(R.id.tv_sdbl_discount);
      if (tvSdblDiscount == null) {
        break missingId;
      }

      missingId = "tvSdblOrdernum";
      TextView tvSdblOrdernum = rootView.findViewById(R.id.tv_sdbl_ordernum);
      if (tvSdblOrdernum == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTwoPrice";
      TextView tvTwoPrice = rootView.findViewById(R.id.tv_two_price);
      if (tvTwoPrice == null) {
        break missingId;
      }

      // Only reached when all ten child lookups succeeded. The root must be a LinearLayout or the
      // cast throws.
      return new ItemRvSdblBinding((LinearLayout) rootView, itemNextBt, ivPhoto, tvJujue, tvName,
          tvOrderUselessprice, tvOrderlistOrderstatus, tvSdblDiscount, tvSdblOrdernum, tvTime,
          tvTwoPrice);
    }
    // Only reached through a break, so only the first missing view in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
