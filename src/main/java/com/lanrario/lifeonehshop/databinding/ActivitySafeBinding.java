/*
 * Binds the activity_safe layout: a LinearLayout root holding eight required children, among them
 * four RelativeLayouts and two TextViews, exposed as public final fields. inflate builds the tree
 * from the layout resource and passes it to bind. bind can also be called directly on a tree
 * inflated elsewhere. Each field holds the exact view object found in that tree, so changes made
 * through it show on that tree.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final RelativeLayout llBangwechat;

  @NonNull
  public final RelativeLayout llBangzfb;

  @NonNull
  public final RelativeLayout llPhonenum;

  @NonNull
  public final RelativeLayout loginPwd;

  @NonNull
  public final TextView tvBandAli;

  @NonNull
  public final TextView tvBandWx;

  private ActivitySafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar, @NonNull RelativeLayout llBangwechat,
      @NonNull RelativeLayout llBangzfb, @NonNull RelativeLayout llPhonenum,
      @NonNull RelativeLayout loginPwd, @NonNull TextView tvBandAli, @NonNull TextView tvBandWx) {
    // Keeps the root for getRoot; it is the same view that bind searched.
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.llBangwechat = llBangwechat;
    this.llBangzfb = llBangzfb;
    this.llPhonenum = llPhonenum;
    this.loginPwd = loginPwd;
    this.tvBandAli = tvBandAli;
    this.tvBandWx = tvBandWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a lookup that returns null records the field name and breaks out to the throw
    // below, and the return inside the block runs only if all eight succeed. Lookups run in
    // declaration order, so if both fl_bar and tv_band_wx were missing, the message would name
    // flBar.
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

      id = R.id.ll_bangwechat;
      RelativeLayout llBangwechat = rootView.findViewById(id);
      if (llBangwechat == null) {
        missingId = "llBangwechat";
        break missingId;
      }

      id = R.id.ll_bangzfb;
      RelativeLayout llBangzfb = rootView.findViewById(id);
      if (llBangzfb == null) {
        missingId = "llBangzfb";
        break missingId;
      }

      id = R.id.ll_phonenum;
      RelativeLayout llPhonenum = rootView.findViewById(id);
      if (llPhonenum == null) {
        missingId = "llPhonenum";
        break missingId;
      }

      id = R.id.login_pwd;
      RelativeLayout loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        missingId = "loginPwd";
        break missingId;
      }

      id = R.id.tv_band_ali;
      TextView tvBandAli = rootView.findViewById(id);
      if (tvBandAli == null) {
        missingId = "tvBandAli";
        break missingId;
      }

      id = R.id.tv_band_wx;
      TextView tvBandWx = rootView.findViewById(id);
      if (tvBandWx == null) {
        missingId = "tvBandWx";
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout, even when
      // all children were found.
      return new ActivitySafeBinding((LinearLayout) rootView, backIv, flBar, llBangwechat,
          llBangzfb, llPhonenum, loginPwd, tvBandAli, tvBandWx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
