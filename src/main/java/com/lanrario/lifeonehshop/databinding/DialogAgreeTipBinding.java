/*
 * Binds the dialog_agree_tip layout: a FrameLayout top view holding a LinearLayout container, a
 * title text view, cancel and confirm text views and a web view. Inflating runs bind on the new
 * top view. Bind finds all five children by id in field order and fails with NullPointerException
 * naming the first one not found. Unlike the activity_xieyi binding, getRoot returns a FrameLayout
 * here, so code that holds the root as a LinearLayout will not compile against it.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class DialogAgreeTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineTt;

  /**
   * Found by R.id.title, the same id the activity_xieyi binding uses. Ids are looked up only under
   * this binding's own root, so the two do not collide.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WebView web;

  private DialogAgreeTipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lineTt,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.lineTt = lineTt;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.web = web;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.line_tt;
      missingId = "lineTt";
      LinearLayout lineTt = rootView.findViewById(id);
      if (lineTt == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // If web is missing, the four views already found are dropped, since nothing is built until
      // every lookup succeeds.
      return new DialogAgreeTipBinding((FrameLayout) rootView, lineTt, title, tvCancel, tvConfirm,
          web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
