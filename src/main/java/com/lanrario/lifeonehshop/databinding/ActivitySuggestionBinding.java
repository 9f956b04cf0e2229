/*
 * Binds the activity_suggestion layout, exposing seven required children under the LinearLayout
 * root, among them an EditText and a TagFlowLayout from the com.zhy.view.flowlayout library. The
 * static inflate methods build the tree and hand it to bind. bind checks each child in field
 * order, then either constructs the binding or throws naming the missing field. Nothing here
 * configures the views; text, tags and listeners are set by whoever holds the binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText etChangenickename;

  @NonNull
  public final FrameLayout flBar;

  /**
   * bind checks only that a view with this ID exists and is a TagFlowLayout; filling its contents
   * is left to the caller.
   */
  @NonNull
  public final TagFlowLayout idFlowlayoutBackreason;

  @NonNull
  public final ImageView ivShopdItemLeftIndicate;

  @NonNull
  public final TextView tvBackmoneyReason;

  @NonNull
  public final TextView tvItemShopdKind;

  private ActivitySuggestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText etChangenickename, @NonNull FrameLayout flBar,
      @NonNull TagFlowLayout idFlowlayoutBackreason, @NonNull ImageView ivShopdItemLeftIndicate,
      @NonNull TextView tvBackmoneyReason, @NonNull TextView tvItemShopdKind) {
    // Stores views that bind has already verified; no further checks happen after this.
    this.rootView = rootView;
    this.backIv = backIv;
    this.etChangenickename = etChangenickename;
    this.flBar = flBar;
    this.idFlowlayoutBackreason = idFlowlayoutBackreason;
    this.ivShopdItemLeftIndicate = ivShopdItemLeftIndicate;
    this.tvBackmoneyReason = tvBackmoneyReason;
    this.tvItemShopdKind = tvItemShopdKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    // parent may be null only when attachToParent is false, because this branch calls
    // parent.addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step assigns id and then looks it up. A null result sets missingId and breaks to the
    // throw, so the message names the field, for example etChangenickename when only
    // et_changenickename is absent.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.et_changenickename;
      EditText etChangenickename = rootView.findViewById(id);
      if (etChangenickename == null) {
        missingId = "etChangenickename";
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        missingId = "flBar";
        break missingId;
      }

      id = R.id.id_flowlayout_backreason;
      TagFlowLayout idFlowlayoutBackreason = rootView.findViewById(id);
      if (idFlowlayoutBackreason == null) {
        missingId = "idFlowlayoutBackreason";
        break missingId;
      }

      id = R.id.iv_shopd_item_left_indicate;
      ImageView ivShopdItemLeftIndicate = rootView.findViewById(id);
      if (ivShopdItemLeftIndicate == null) {
        missingId = "ivShopdItemLeftIndicate";
        break missingId;
      }

      id = R.id.tv_backmoney_reason;
      TextView tvBackmoneyReason = rootView.findViewById(id);
      if (tvBackmoneyReason == null) {
        missingId = "tvBackmoneyReason";
        break missingId;
      }

      id = R.id.tv_item_shopd_kind;
      TextView tvItemShopdKind = rootView.findViewById(id);
      if (tvItemShopdKind == null) {
        missingId = "tvItemShopdKind";
        break missingId;
      }

      return new ActivitySuggestionBinding((LinearLayout) rootView, backIv, etChangenickename,
          flBar, idFlowlayoutBackreason, ivShopdItemLeftIndicate, tvBackmoneyReason, tvItemShopdKind);
    }
    // This line is reached only through a break, so missingId is always set here. The
    // NullPointerException carries the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
