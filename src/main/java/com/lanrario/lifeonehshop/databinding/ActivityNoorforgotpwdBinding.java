/*
 * Binds the activity_noorforgotpwd layout's LinearLayout root and eight child views to typed
 * fields, so callers don't have to look the views up themselves. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind finds each child by resource ID and gives the
 * views, with the root, to the private constructor. Once an instance exists, every field holds a
 * non-null view, because a failed lookup throws instead of producing a partial binding.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

/**
 * The fields are assigned once in the constructor and never change, so they keep pointing into the
 * same view hierarchy that getRoot returns.
 */
public final class ActivityNoorforgotpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView commintBtn;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText passNewO;

  @NonNull
  public final EditText passNewT;

  @NonNull
  public final EditText phoneNum;

  /**
   * Private, so instances come only from bind, which calls it only after every view has been
   * found.
   */
  private ActivityNoorforgotpwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView codeTv, @NonNull TextView commintBtn, @NonNull FrameLayout flBar,
      @NonNull EditText inputCode, @NonNull EditText passNewO, @NonNull EditText passNewT,
      @NonNull EditText phoneNum) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.codeTv = codeTv;
    this.commintBtn = commintBtn;
    this.flBar = flBar;
    this.inputCode = inputCode;
    this.passNewO = passNewO;
    this.passNewT = passNewT;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoorforgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoorforgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, because LayoutInflater would otherwise return
    // the parent instead of the inflated view. Passing parent still lets the root's layout
    // parameters be built from it. The manual addView then attaches the view while root keeps
    // referring to the layout's own top view.
    View root = inflater.inflate(R.layout.activity_noorforgotpwd, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so any view whose subtree contains
   * these IDs can be bound. rootView must itself be a LinearLayout, since the constructor call
   * casts it.
   */
  @NonNull
  public static ActivityNoorforgotpwdBinding bind(@NonNull View rootView) {
    // The first view that is not found stops the lookup; its field name is reported.
    int id;
    String missingName;
    // Each break jumps past the return to the throw below, with missingName still set to the view
    // that was just looked up. For example, if only phone_num is absent, the seven lookups before
    // it pass and the message ends in "phoneNum".
    missingId: {
      id = R.id.back_iv;
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      missingName = "codeTv";
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.commint_btn;
      missingName = "commintBtn";
      TextView commintBtn = rootView.findViewById(id);
      if (commintBtn == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      missingName = "flBar";
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.input_code;
      missingName = "inputCode";
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.pass_new_o;
      missingName = "passNewO";
      EditText passNewO = rootView.findViewById(id);
      if (passNewO == null) {
        break missingId;
      }

      id = R.id.pass_new_t;
      missingName = "passNewT";
      EditText passNewT = rootView.findViewById(id);
      if (passNewT == null) {
        break missingId;
      }

      id = R.id.phone_num;
      missingName = "phoneNum";
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      return new ActivityNoorforgotpwdBinding((LinearLayout) rootView, backIv, codeTv, commintBtn,
          flBar, inputCode, passNewO, passNewT, phoneNum);
    }
    // Only a break reaches this line, and the message carries the field name (for example
    // "passNewO"), not the resource ID name ("pass_new_o").
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
