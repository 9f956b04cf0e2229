/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * then delegates to bind, or from bind called on a view tree that already exists. The private
 * constructor only stores the references that bind found. bind checks each of the sixteen child
 * views for null and, if one is absent, throws an exception naming the first one missing, so a
 * returned instance never holds a null field.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.lifeonehshop.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout. bind casts the passed root to this type only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessBalance;

  @NonNull
  public final ImageView dada;

  @NonNull
  public final RoundedImageView iconMine;

  @NonNull
  public final TextView incomeAll;

  @NonNull
  public final TextView incomeDay;

  @NonNull
  public final RelativeLayout incomePrice;

  @NonNull
  public final ImageView ivMineMeg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llDengji;

  @NonNull
  public final RelativeLayout llPersonmsg;

  @NonNull
  public final RelativeLayout llSuggestion;

  @NonNull
  public final TextView nextBt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout rlBusscom;

  @NonNull
  public final RelativeLayout rlMyorder;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it here.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView businessBalance,
      @NonNull ImageView dada, @NonNull RoundedImageView iconMine, @NonNull TextView incomeAll,
      @NonNull TextView incomeDay, @NonNull RelativeLayout incomePrice,
      @NonNull ImageView ivMineMeg, @NonNull ImageView ivSetting, @NonNull LinearLayout llDengji,
      @NonNull RelativeLayout llPersonmsg, @NonNull RelativeLayout llSuggestion,
      @NonNull TextView nextBt, @NonNull TextView nick, @NonNull RelativeLayout rlBusscom,
      @NonNull RelativeLayout rlMyorder, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.businessBalance = businessBalance;
    this.dada = dada;
    this.iconMine = iconMine;
    this.incomeAll = incomeAll;
    this.incomeDay = incomeDay;
    this.incomePrice = incomePrice;
    this.ivMineMeg = ivMineMeg;
    this.ivSetting = ivSetting;
    this.llDengji = llDengji;
    this.llPersonmsg = llPersonmsg;
    this.llSuggestion = llSuggestion;
    this.nextBt = nextBt;
    this.nick = nick;
    this.rlBusscom = rlBusscom;
    this.rlMyorder = rlMyorder;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. A given parent still supplies
    // LayoutParams for the root, and bind receives the layout's own root rather than the parent,
    // which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The view is attached here by addView instead. Passing true with a null parent throws
    // NullPointerException, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently being looked up. When a lookup returns null, the break
    // leaves the labeled block with this name still set, skipping the return and reaching the
    // throw.
    String missingId;
    missingId: {
      missingId = "businessBalance";
      TextView businessBalance = rootView.findViewById(R.id.businessBalance);
      if (businessBalance == null) {
        break missingId;
      }

      missingId = "dada";
      ImageView dada = rootView.findViewById(R.id.dada);
      if (dada == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource id. A missing R.id.icon_mine yields
      // "Missing required view with ID: iconMine".
      missingId = "iconMine";
      RoundedImageView iconMine = rootView.findViewById(R.id.icon_mine);
      if (iconMine == null) {
        break missingId;
      }

      missingId = "incomeAll";
      TextView incomeAll = rootView.findViewById(R.id.income_all);
      if (incomeAll == null) {
        break missingId;
      }

      missingId = "incomeDay";
      TextView incomeDay = rootView.findViewById(R.id.income_day);
      if (incomeDay == null) {
        break missingId;
      }

      missingId = "incomePrice";
      RelativeLayout incomePrice = rootView.findViewById(R.id.income_price);
      if (incomePrice == null) {
        break missingId;
      }

      missingId = "ivMineMeg";
      ImageView ivMineMeg = rootView.findViewById(R.id.iv_mine_meg);
      if (ivMineMeg == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "llDengji";
      LinearLayout llDengji = rootView.findViewById(R.id.ll_dengji);
      if (llDengji == null) {
        break missingId;
      }

      missingId = "llPersonmsg";
      RelativeLayout llPersonmsg = rootView.findViewById(R.id.ll_personmsg);
      if (llPersonmsg == null) {
        break missingId;
      }

      missingId = "llSuggestion";
      RelativeLayout llSuggestion = rootView.findViewById(R.id.ll_suggestion);
      if (llSuggestion == null) {
        break missingId;
      }

      missingId = "nextBt";
      TextView nextBt = rootView.findViewById(R.id.next_bt);
      if (nextBt == null) {
        break missingId;
      }

      missingId = "nick";
      TextView nick = rootView.findViewById(R.id.nick);
      if (nick == null) {
        break missingId;
      }

      missingId = "rlBusscom";
      RelativeLayout rlBusscom = rootView.findViewById(R.id.rl_busscom);
      if (rlBusscom == null) {
        break missingId;
      }

      missingId = "rlMyorder";
      RelativeLayout rlMyorder = rootView.findViewById(R.id.rl_myorder);
      if (rlMyorder == null) {
        break missingId;
      }

      missingId = "withdraw";
      TextView withdraw = rootView.findViewById(R.id.withdraw);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast assumes the layout root is a
      // LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, businessBalance, dada, iconMine,
          incomeAll, incomeDay, incomePrice, ivMineMeg, ivSetting, llDengji, llPersonmsg,
          llSuggestion, nextBt, nick, rlBusscom, rlMyorder, withdraw);
    }
    // Reached only through a break, so the message names the first absent view in lookup order,
    // even when later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
