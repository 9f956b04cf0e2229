/*
 * Binds the activity_setting layout, which has ten required children: seven containers (a
 * FrameLayout, five RelativeLayouts and a LinearLayout), two ImageViews and a TextView, held in
 * public final fields. Construction goes inflate, then bind, then the private constructor. bind is
 * the only place that checks the views exist, and it stops at the first one missing.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView ivKaiguan;

  @NonNull
  public final RelativeLayout llAboutus;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final RelativeLayout llPhone;

  /**
   * Typed LinearLayout, not RelativeLayout like the other ll fields. Changing its tag in the
   * layout means changing this type, the constructor parameter and the lookup below together.
   */
  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final RelativeLayout llVersion;

  @NonNull
  public final TextView nextBt;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar, @NonNull ImageView ivKaiguan, @NonNull RelativeLayout llAboutus,
      @NonNull RelativeLayout llMsg, @NonNull RelativeLayout llPhone, @NonNull LinearLayout llSafe,
      @NonNull RelativeLayout llService, @NonNull RelativeLayout llVersion,
      @NonNull TextView nextBt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.ivKaiguan = ivKaiguan;
    this.llAboutus = llAboutus;
    this.llMsg = llMsg;
    this.llPhone = llPhone;
    this.llSafe = llSafe;
    this.llService = llService;
    this.llVersion = llVersion;
    this.nextBt = nextBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as its concrete LinearLayout type, narrowing the View return type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and gets no
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // All ten lookups share this block. A layout missing ll_msg passes back_iv, fl_bar, iv_kaiguan
    // and ll_aboutus, breaks at the fifth lookup, and throws "Missing required view with ID:
    // llMsg" without checking the remaining five.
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

      id = R.id.iv_kaiguan;
      ImageView ivKaiguan = rootView.findViewById(id);
      if (ivKaiguan == null) {
        missingId = "ivKaiguan";
        break missingId;
      }

      id = R.id.ll_aboutus;
      RelativeLayout llAboutus = rootView.findViewById(id);
      if (llAboutus == null) {
        missingId = "llAboutus";
        break missingId;
      }

      id = R.id.ll_msg;
      RelativeLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        missingId = "llMsg";
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        missingId = "llPhone";
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = rootView.findViewById(id);
      if (llSafe == null) {
        missingId = "llSafe";
        break missingId;
      }

      id = R.id.ll_service;
      RelativeLayout llService = rootView.findViewById(id);
      if (llService == null) {
        missingId = "llService";
        break missingId;
      }

      id = R.id.ll_version;
      RelativeLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        missingId = "llVersion";
        break missingId;
      }

      id = R.id.next_bt;
      TextView nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        missingId = "nextBt";
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several arguments
      // share a type, so swapping two RelativeLayouts would still compile but bind the wrong views
      // to the fields.
      return new ActivitySettingBinding((LinearLayout) rootView, backIv, flBar, ivKaiguan,
          llAboutus, llMsg, llPhone, llSafe, llService, llVersion, nextBt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
