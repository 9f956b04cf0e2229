/*
 * Binds the dialog_content_circle_phone layout, a LinearLayout top view with two text views,
 * tv_callphone and tv_dis. Inflation hands the new top view to bind, which looks up both ids in
 * that order. It builds the binding only when both exist; otherwise it throws NullPointerException
 * naming the first missing one.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class DialogContentCirclePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallphone;

  @NonNull
  public final TextView tvDis;

  /**
   * Private, and bind checks both views first, so a binding never holds a null field.
   */
  private DialogContentCirclePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCallphone, @NonNull TextView tvDis) {
    this.rootView = rootView;
    this.tvCallphone = tvCallphone;
    this.tvDis = tvDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCirclePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCirclePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This resource id decides which layout the binding accepts. If it points at a layout without
    // these two ids, every inflate throws from bind.
    View root = inflater.inflate(R.layout.dialog_content_circle_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCirclePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_callphone;
      missingId = "tvCallphone";
      TextView tvCallphone = rootView.findViewById(id);
      if (tvCallphone == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      missingId = "tvDis";
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      // Throws ClassCastException here if the top view is not a LinearLayout.
      return new DialogContentCirclePhoneBinding((LinearLayout) rootView, tvCallphone, tvDis);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
