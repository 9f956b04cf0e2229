/*
 * Typed holder for the eight required children of the activity_bangali layout: three editable
 * fields, two text views, the back image, a RelativeLayout and the bar frame. inflate builds the
 * layout and optionally attaches it to a parent. bind resolves the ids in alphabetical field order
 * and throws a NullPointerException naming the first field that is missing.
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

public final class ActivityBangaliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliBtn;

  @NonNull
  public final EditText aliCode;

  @NonNull
  public final TextView aliGetCode;

  @NonNull
  public final EditText aliName;

  @NonNull
  public final EditText aliPhone;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout dad;

  @NonNull
  public final FrameLayout flBar;

  /**
   * Called only from bind, with references it has already null-checked.
   */
  private ActivityBangaliBinding(@NonNull LinearLayout rootView, @NonNull TextView aliBtn,
      @NonNull EditText aliCode, @NonNull TextView aliGetCode, @NonNull EditText aliName,
      @NonNull EditText aliPhone, @NonNull ImageView backIv, @NonNull RelativeLayout dad,
      @NonNull FrameLayout flBar) {
    this.rootView = rootView;
    this.aliBtn = aliBtn;
    this.aliCode = aliCode;
    this.aliGetCode = aliGetCode;
    this.aliName = aliName;
    this.aliPhone = aliPhone;
    this.backIv = backIv;
    this.dad = dad;
    this.flBar = flBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBangaliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attach false, a non-null parent lets the root take its layout params from that
    // parent.
    View root = inflater.inflate(R.layout.activity_bangali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBangaliBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets one throw serve all eight checks: every failed lookup breaks to it
    // with missingId already set.
    missingId: {
      missingId = "aliBtn";
      TextView aliBtn = rootView.findViewById(R.id.ali_btn);
      if (aliBtn == null) {
        break missingId;
      }

      missingId = "aliCode";
      EditText aliCode = rootView.findViewById(R.id.ali_code);
      if (aliCode == null) {
        break missingId;
      }

      missingId = "aliGetCode";
      TextView aliGetCode = rootView.findViewById(R.id.ali_get_code);
      if (aliGetCode == null) {
        break missingId;
      }

      missingId = "aliName";
      EditText aliName = rootView.findViewById(R.id.ali_name);
      if (aliName == null) {
        break missingId;
      }

      missingId = "aliPhone";
      EditText aliPhone = rootView.findViewById(R.id.ali_phone);
      if (aliPhone == null) {
        break missingId;
      }

      // If ali_phone and back_iv were both absent, the aliPhone check breaks first, so the error
      // names aliPhone only.
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "dad";
      RelativeLayout dad = rootView.findViewById(R.id.dad);
      if (dad == null) {
        break missingId;
      }

      missingId = "flBar";
      FrameLayout flBar = rootView.findViewById(R.id.fl_bar);
      if (flBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityBangaliBinding((LinearLayout) rootView, aliBtn, aliCode, aliGetCode,
          aliName, aliPhone, backIv, dad, flBar);
    }
    // String.concat yields, for example, Missing required view with ID: aliCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
