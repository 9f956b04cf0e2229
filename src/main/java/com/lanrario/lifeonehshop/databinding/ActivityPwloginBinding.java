/*
 * Wraps an inflated activity_pwlogin layout and hands out its six required child views as typed
 * final fields, so callers need no lookups of their own. Either inflate method builds the view
 * tree and passes it to bind. bind looks up each child by resource ID in a fixed order, then
 * either builds the binding or throws on the first one it cannot find. The root must be a
 * LinearLayout, because bind casts it to one and getRoot returns it as one.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class ActivityPwloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivPl;

  @NonNull
  public final EditText pwlEtPhone;

  @NonNull
  public final EditText pwlEtPw;

  @NonNull
  public final TextView pwlNext;

  @NonNull
  public final TextView tvForgotPw;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPwloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivPl, @NonNull EditText pwlEtPhone, @NonNull EditText pwlEtPw,
      @NonNull TextView pwlNext, @NonNull TextView tvForgotPw) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivPl = ivPl;
    this.pwlEtPhone = pwlEtPhone;
    this.pwlEtPw = pwlEtPw;
    this.pwlNext = pwlNext;
    this.tvForgotPw = tvForgotPw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a view tree that goes into no parent; it is the same as inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it, but attach is
    // always false here. Adding happens on the next line only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pwlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwloginBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.iv_pl;
      ImageView ivPl = rootView.findViewById(id);
      if (ivPl == null) {
        missingId = "ivPl";
        break missingId;
      }

      id = R.id.pwl_et_phone;
      EditText pwlEtPhone = rootView.findViewById(id);
      if (pwlEtPhone == null) {
        missingId = "pwlEtPhone";
        break missingId;
      }

      id = R.id.pwl_et_pw;
      EditText pwlEtPw = rootView.findViewById(id);
      if (pwlEtPw == null) {
        missingId = "pwlEtPw";
        break missingId;
      }

      id = R.id.pwl_next;
      TextView pwlNext = rootView.findViewById(id);
      if (pwlNext == null) {
        missingId = "pwlNext";
        break missingId;
      }

      id = R.id.tv_forgot_pw;
      TextView tvForgotPw = rootView.findViewById(id);
      if (tvForgotPw == null) {
        missingId = "tvForgotPw";
        break missingId;
      }

      return new ActivityPwloginBinding((LinearLayout) rootView, backIv, ivPl, pwlEtPhone, pwlEtPw,
          pwlNext, tvForgotPw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
