/*
 * Wraps the views of the activity_xieyi layout, whose top view must be a LinearLayout, so callers
 * reach the back image, bar frame, title text and web view as typed fields. Either inflate
 * overload builds the view tree and hands its top view to bind. Bind looks up each required child
 * by id and creates the object only when all four are found. Every field is final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  private ActivityXieyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flBar, @NonNull TextView title, @NonNull WebView web) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flBar = flBar;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own top view rather than the parent, which
    // bind then casts. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_iv;
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      missingId = "flBar";
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityXieyiBinding((LinearLayout) rootView, backIv, flBar, title, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
