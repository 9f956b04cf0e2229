/*
 * Gives typed access to the ten views of the activity_changephonennum layout. The inflate methods
 * build that layout and pass its root to bind, or a caller can bind a hierarchy it already has.
 * bind finds each view by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it hands all of them to the private constructor. Since only bind
 * creates instances, every public field of a returned binding is non-null, and getRoot gives back
 * the root bind was given.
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

/**
 * A view binding for the activity_changephonennum layout resource, which describes the view hierarchy.
 */
public final class ActivityChangephonennumBinding implements ViewBinding {
  /**
   * The root handed to bind; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commintBtn;

  @NonNull
  public final RelativeLayout dad;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final TextView getCodeNew;

  @NonNull
  public final TextView getCodeOld;

  @NonNull
  public final EditText phoneNew;

  @NonNull
  public final EditText phoneNewCode;

  @NonNull
  public final TextView phoneOld;

  @NonNull
  public final EditText phoneOldCode;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance; it
   * just stores the references it receives without further checks.
   */
  private ActivityChangephonennumBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commintBtn, @NonNull RelativeLayout dad, @NonNull FrameLayout flBar,
      @NonNull TextView getCodeNew, @NonNull TextView getCodeOld, @NonNull EditText phoneNew,
      @NonNull EditText phoneNewCode, @NonNull TextView phoneOld, @NonNull EditText phoneOldCode) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commintBtn = commintBtn;
    this.dad = dad;
    this.flBar = flBar;
    this.getCodeNew = getCodeNew;
    this.getCodeOld = getCodeOld;
    this.phoneNew = phoneNew;
    this.phoneNewCode = phoneNewCode;
    this.phoneOld = phoneOld;
    this.phoneOldCode = phoneOldCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangephonennumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is left detached and gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangephonennumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater only uses parent to
    // build the root's layout parameters; attaching is done below so bind still receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_changephonennum, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangephonennumBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw below, with
    // missingId naming the view that was absent.
    missingId: {
      id = R.id.back_iv;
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

      id = R.id.dad;
      RelativeLayout dad = rootView.findViewById(id);
      if (dad == null) {
        missingId = "dad";
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        missingId = "flBar";
        break missingId;
      }

      id = R.id.get_code_new;
      TextView getCodeNew = rootView.findViewById(id);
      if (getCodeNew == null) {
        missingId = "getCodeNew";
        break missingId;
      }

      id = R.id.get_code_old;
      TextView getCodeOld = rootView.findViewById(id);
      if (getCodeOld == null) {
        missingId = "getCodeOld";
        break missingId;
      }

      id = R.id.phone_new;
      EditText phoneNew = rootView.findViewById(id);
      if (phoneNew == null) {
        missingId = "phoneNew";
        break missingId;
      }

      id = R.id.phone_new_code;
      EditText phoneNewCode = rootView.findViewById(id);
      if (phoneNewCode == null) {
        missingId = "phoneNewCode";
        break missingId;
      }

      id = R.id.phone_old;
      TextView phoneOld = rootView.findViewById(id);
      if (phoneOld == null) {
        missingId = "phoneOld";
        break missingId;
      }

      id = R.id.phone_old_code;
      EditText phoneOldCode = rootView.findViewById(id);
      if (phoneOldCode == null) {
        missingId = "phoneOldCode";
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new ActivityChangephonennumBinding((LinearLayout) rootView, backIv, commintBtn, dad,
          flBar, getCodeNew, getCodeOld, phoneNew, phoneNewCode, phoneOld, phoneOldCode);
    }
    // Example: if R.id.get_code_new is absent, the message reads "Missing required view with ID:
    // getCodeNew", using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
