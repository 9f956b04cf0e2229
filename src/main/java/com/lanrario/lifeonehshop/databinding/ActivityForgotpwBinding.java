/*
 * Gives typed access to the eight views of the activity_forgotpw layout. inflate builds the
 * hierarchy from that layout and passes its root to bind. bind finds each view by ID in a fixed
 * order and throws a NullPointerException naming the first one absent. Otherwise it builds the
 * binding through the private constructor, so no field of a returned binding is null.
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

/**
 * A view binding for the activity_forgotpw layout resource, which describes the view hierarchy.
 */
public final class ActivityForgotpwBinding implements ViewBinding {
  /**
   * Same view that was passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText fCode;

  @NonNull
  public final EditText fEtPwd;

  @NonNull
  public final EditText fEtPwdAg;

  @NonNull
  public final TextView fGetCodeTv;

  @NonNull
  public final TextView fNextTv;

  @NonNull
  public final EditText fPhoneEt;

  @NonNull
  public final TextView tvTag;

  private ActivityForgotpwBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText fCode, @NonNull EditText fEtPwd, @NonNull EditText fEtPwdAg,
      @NonNull TextView fGetCodeTv, @NonNull TextView fNextTv, @NonNull EditText fPhoneEt,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fCode = fCode;
    this.fEtPwd = fEtPwd;
    this.fEtPwdAg = fEtPwdAg;
    this.fGetCodeTv = fGetCodeTv;
    this.fNextTv = fNextTv;
    this.fPhoneEt = fPhoneEt;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpwBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout parameters
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_forgotpw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpwBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    // Holds the field name reported when a lookup fails; assigned only just before a break.
    String missingId;
    // findViewById searches rootView and all its descendants, so the views may sit at any depth
    // under the root.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.f_code;
      EditText fCode = rootView.findViewById(id);
      if (fCode == null) {
        missingId = "fCode";
        break missingId;
      }

      id = R.id.f_et_pwd;
      EditText fEtPwd = rootView.findViewById(id);
      if (fEtPwd == null) {
        missingId = "fEtPwd";
        break missingId;
      }

      id = R.id.f_et_pwd_ag;
      EditText fEtPwdAg = rootView.findViewById(id);
      if (fEtPwdAg == null) {
        missingId = "fEtPwdAg";
        break missingId;
      }

      id = R.id.f_get_code_tv;
      TextView fGetCodeTv = rootView.findViewById(id);
      if (fGetCodeTv == null) {
        missingId = "fGetCodeTv";
        break missingId;
      }

      id = R.id.f_next_tv;
      TextView fNextTv = rootView.findViewById(id);
      if (fNextTv == null) {
        missingId = "fNextTv";
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if both fPhoneEt and tvTag are missing
      // only fPhoneEt is reported.
      id = R.id.f_phone_et;
      EditText fPhoneEt = rootView.findViewById(id);
      if (fPhoneEt == null) {
        missingId = "fPhoneEt";
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // eight lookups have passed.
      return new ActivityForgotpwBinding((LinearLayout) rootView, backIv, fCode, fEtPwd, fEtPwdAg,
          fGetCodeTv, fNextTv, fPhoneEt, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
