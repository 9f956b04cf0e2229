/*
 * Binds the activity_price_pager layout's LinearLayout root and 17 child views to typed fields.
 * inflate builds the hierarchy and hands it to bind. bind finds each child by resource ID, in
 * alphabetical order of field name, and constructs the binding only when every view is present.
 * The first missing view ends the lookup with a NullPointerException that carries its field name.
 * Most fields have a concrete widget or layout type, but line is typed only as View.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * All fields are final and non-null, and the private constructor assigns them from views that bind
 * has already found.
 */
public final class ActivityPricePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bandName;

  /**
   * Typed as Button, so the view with ID btn_tx must be a Button or a subclass of it. Any other
   * type throws ClassCastException at its assignment in bind, before the null check.
   */
  @NonNull
  public final Button btnTx;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAli;

  @NonNull
  public final EditText inputPrice;

  /**
   * The only field typed as plain View, so a view of any kind with ID line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final RelativeLayout payAli;

  @NonNull
  public final RelativeLayout payWx;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlBangding;

  @NonNull
  public final TextView selectAcc;

  @NonNull
  public final TextView tv;

  /**
   * Private, so bind is the only source of instances. Several parameters share a type, so the
   * argument order in bind must match this list exactly.
   */
  private ActivityPricePagerBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv,
      @NonNull ImageView backIv, @NonNull TextView bandName, @NonNull Button btnTx,
      @NonNull FrameLayout flBar, @NonNull ImageView img, @NonNull ImageView imgAli,
      @NonNull EditText inputPrice, @NonNull View line, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout lineType, @NonNull RelativeLayout payAli,
      @NonNull RelativeLayout payWx, @NonNull TextView priceTv,
      @NonNull RelativeLayout rlBangding, @NonNull TextView selectAcc, @NonNull TextView tv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.backIv = backIv;
    this.bandName = bandName;
    this.btnTx = btnTx;
    this.flBar = flBar;
    this.img = img;
    this.imgAli = imgAli;
    this.inputPrice = inputPrice;
    this.line = line;
    this.lineTop = lineTop;
    this.lineType = lineType;
    this.payAli = payAli;
    this.payWx = payWx;
    this.priceTv = priceTv;
    this.rlBangding = rlBangding;
    this.selectAcc = selectAcc;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view instead of the parent, while
    // parent still supplies layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_price_pager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the return statement casts it. The lookups cover
   * rootView and all of its descendants.
   */
  @NonNull
  public static ActivityPricePagerBinding bind(@NonNull View rootView) {
    // The first view that is not found stops the lookup; its field name is reported.
    int id;
    String missingName;
    // A failed check breaks to the throw after this block, with missingName naming that view. For
    // example, if only img_ali is absent, the six lookups before it pass and the exception reports
    // "imgAli".
    missingId: {
      id = R.id.all_tv;
      missingName = "allTv";
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.band_name;
      missingName = "bandName";
      TextView bandName = rootView.findViewById(id);
      if (bandName == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      missingName = "btnTx";
      Button btnTx = rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      missingName = "flBar";
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.img;
      missingName = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_ali;
      missingName = "imgAli";
      ImageView imgAli = rootView.findViewById(id);
      if (imgAli == null) {
        break missingId;
      }

      id = R.id.input_price;
      missingName = "inputPrice";
      EditText inputPrice = rootView.findViewById(id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      missingName = "lineTop";
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_type;
      missingName = "lineType";
      LinearLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.pay_ali;
      missingName = "payAli";
      RelativeLayout payAli = rootView.findViewById(id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      missingName = "payWx";
      RelativeLayout payWx = rootView.findViewById(id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.price_tv;
      missingName = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rl_bangding;
      missingName = "rlBangding";
      RelativeLayout rlBangding = rootView.findViewById(id);
      if (rlBangding == null) {
        break missingId;
      }

      id = R.id.select_acc;
      missingName = "selectAcc";
      TextView selectAcc = rootView.findViewById(id);
      if (selectAcc == null) {
        break missingId;
      }

      // This is the last of the 17 lookups, so passing it means every child view was found.
      id = R.id.tv;
      missingName = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The arguments are in the same alphabetical order as the lookups and the constructor's
      // parameters, and a change to one list has to be made in the others.
      return new ActivityPricePagerBinding((LinearLayout) rootView, allTv, backIv, bandName, btnTx,
          flBar, img, imgAli, inputPrice, line, lineTop, lineType, payAli, payWx, priceTv,
          rlBangding, selectAcc, tv);
    }
    // Reached only through a break. The message uses the field name, such as "rlBangding", and not
    // the ID name "rl_bangding".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
