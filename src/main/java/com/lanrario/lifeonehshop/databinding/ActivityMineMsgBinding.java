/*
 * Gives typed access to the eight views of the activity_mine_msg layout, among them a
 * RoundedImageView. Callers inflate the layout or bind an existing root. bind finds each view by
 * ID and throws a NullPointerException naming the first absent one. Otherwise it passes them all
 * to the private constructor. A returned binding therefore never holds a null field, and getRoot
 * gives back the root bind received.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.lifeonehshop.R;

/**
 * A view binding for the activity_mine_msg layout resource, which describes the view hierarchy.
 */
public final class ActivityMineMsgBinding implements ViewBinding {
  /**
   * getRoot returns this view, the same object bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RoundedImageView or subclass in the layout; a plain ImageView with this ID would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final RelativeLayout lineAvatar;

  @NonNull
  public final TextView nickTv;

  /**
   * Must be a LinearLayout in the layout, because bind does not check the type first.
   */
  @NonNull
  public final LinearLayout perUpdataAvatar;

  /**
   * Like perUpdataAvatar, must be declared as a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout perUpdataNick;

  @NonNull
  public final RelativeLayout rlChangenickname;

  /**
   * Receives the references in bind's lookup order and stores them without checks.
   */
  private ActivityMineMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView backIv, @NonNull FrameLayout flBar,
      @NonNull RelativeLayout lineAvatar, @NonNull TextView nickTv,
      @NonNull LinearLayout perUpdataAvatar, @NonNull LinearLayout perUpdataNick,
      @NonNull RelativeLayout rlChangenickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backIv = backIv;
    this.flBar = flBar;
    this.lineAvatar = lineAvatar;
    this.nickTv = nickTv;
    this.perUpdataAvatar = perUpdataAvatar;
    this.perUpdataNick = perUpdataNick;
    this.rlChangenickname = rlChangenickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; delegates to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; parent, when non-null, supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_mine_msg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMsgBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A failed lookup breaks out of this block to the throw; the return is reached only when all
    // eight succeed.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        missingId = "avatar";
        break missingId;
      }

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

      id = R.id.line_avatar;
      RelativeLayout lineAvatar = rootView.findViewById(id);
      if (lineAvatar == null) {
        missingId = "lineAvatar";
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        missingId = "nickTv";
        break missingId;
      }

      id = R.id.per_updata_avatar;
      LinearLayout perUpdataAvatar = rootView.findViewById(id);
      if (perUpdataAvatar == null) {
        missingId = "perUpdataAvatar";
        break missingId;
      }

      id = R.id.per_updata_nick;
      LinearLayout perUpdataNick = rootView.findViewById(id);
      if (perUpdataNick == null) {
        missingId = "perUpdataNick";
        break missingId;
      }

      id = R.id.rl_changenickname;
      RelativeLayout rlChangenickname = rootView.findViewById(id);
      if (rlChangenickname == null) {
        missingId = "rlChangenickname";
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityMineMsgBinding((LinearLayout) rootView, avatar, backIv, flBar, lineAvatar,
          nickTv, perUpdataAvatar, perUpdataNick, rlChangenickname);
    }
    // Example: with R.id.nick_tv absent the message reads "Missing required view with ID: nickTv";
    // the three views after it are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
