/*
 * Binds the activity_changepwd layout. The inflate methods build that hierarchy and hand its root
 * to bind, which looks up seven views by ID. bind either returns a binding holding all of them or
 * throws a NullPointerException naming the first one absent. Instances exist only through bind, so
 * every public field is non-null, and getRoot returns the LinearLayout root that bind was given.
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
 * A view binding for the activity_changepwd layout resource, which describes the view hierarchy.
 */
public final class ActivityChangepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commintBtn;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final EditText passNew;

  @NonNull
  public final EditText passNewAgain;

  @NonNull
  public final EditText passOld;

  @NonNull
  public final TextView tvForgotornoPwd;

  /**
   * Stores each reference unchanged; all null and type checks happen in bind before this runs.
   */
  private ActivityChangepwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commintBtn, @NonNull FrameLayout flBar, @NonNull EditText passNew,
      @NonNull EditText passNewAgain, @NonNull EditText passOld,
      @NonNull TextView tvForgotornoPwd) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commintBtn = commintBtn;
    this.flBar = flBar;
    this.passNew = passNew;
    this.passNewAgain = passNewAgain;
    this.passOld = passOld;
    this.tvForgotornoPwd = tvForgotornoPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; a non-null parent
    // still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_changepwd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepwdBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    // Written only on the failure path just before each break, so it is always set when the throw
    // below is reached.
    String missingId;
    missingId: {
      id = R.id.back_iv;
      // Each lookup relies on the layout's declared view type. A view with this ID but another
      // class throws ClassCastException rather than the missing-view error.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.commint_btn;
      TextView commintBtn = rootView.findViewById(id);
      if (commintBtn == null) {
        missingId = "commintBtn";
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        missingId = "flBar";
        break missingId;
      }

      id = R.id.pass_new;
      EditText passNew = rootView.findViewById(id);
      if (passNew == null) {
        missingId = "passNew";
        break missingId;
      }

      id = R.id.pass_new_again;
      EditText passNewAgain = rootView.findViewById(id);
      if (passNewAgain == null) {
        missingId = "passNewAgain";
        break missingId;
      }

      id = R.id.pass_old;
      EditText passOld = rootView.findViewById(id);
      if (passOld == null) {
        missingId = "passOld";
        break missingId;
      }

      id = R.id.tv_forgotorno_pwd;
      TextView tvForgotornoPwd = rootView.findViewById(id);
      if (tvForgotornoPwd == null) {
        missingId = "tvForgotornoPwd";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityChangepwdBinding((LinearLayout) rootView, backIv, commintBtn, flBar,
          passNew, passNewAgain, passOld, tvForgotornoPwd);
    }
    // For example, a layout lacking R.id.pass_new_again fails with "Missing required view with ID:
    // passNewAgain"; views later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
