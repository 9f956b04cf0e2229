/*
 * Typed holder for the activity_bangwechat layout, exposing its back image, the bandBtn text view
 * and the bar frame. Both inflate overloads lead to bind, which looks these up by id in that
 * order. A missing one makes it throw a NullPointerException naming that field rather than return
 * a binding with a null member.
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

public final class ActivityBangwechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bandBtn;

  @NonNull
  public final FrameLayout flBar;

  /**
   * Private, and reached only from bind after all three lookups succeed.
   */
  private ActivityBangwechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView bandBtn, @NonNull FrameLayout flBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bandBtn = bandBtn;
    this.flBar = flBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBangwechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangwechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_bangwechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBangwechatBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so the break carries the field name; a layout without
    // band_btn ends with Missing required view with ID: bandBtn.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "bandBtn";
      TextView bandBtn = rootView.findViewById(R.id.band_btn);
      if (bandBtn == null) {
        break missingId;
      }

      missingId = "flBar";
      FrameLayout flBar = rootView.findViewById(R.id.fl_bar);
      if (flBar == null) {
        break missingId;
      }

      return new ActivityBangwechatBinding((LinearLayout) rootView, backIv, bandBtn, flBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
