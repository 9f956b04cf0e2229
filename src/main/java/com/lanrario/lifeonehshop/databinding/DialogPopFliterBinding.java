/*
 * Binds the dialog_pop_fliter layout: a FrameLayout top view holding the text views timeEnd,
 * timeStart, tvCancles and tvConfirm. The inflate overloads build the tree and pass its top view
 * to bind. Bind checks the ids in field order, so time_end is tested before time_start. The
 * binding only stores the four views; what they show and how they respond is set by its users.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class DialogPopFliterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checked first in bind, before timeStart, so a layout missing both views reports timeEnd.
   */
  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView tvCancles;

  @NonNull
  public final TextView tvConfirm;

  private DialogPopFliterBinding(@NonNull FrameLayout rootView, @NonNull TextView timeEnd,
      @NonNull TextView timeStart, @NonNull TextView tvCancles, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.tvCancles = tvCancles;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopFliterBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.time_end;
      missingId = "timeEnd";
      TextView timeEnd = rootView.findViewById(id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      missingId = "timeStart";
      TextView timeStart = rootView.findViewById(id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.tv_cancles;
      missingId = "tvCancles";
      TextView tvCancles = rootView.findViewById(id);
      if (tvCancles == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast needs the top view to be a
      // FrameLayout.
      return new DialogPopFliterBinding((FrameLayout) rootView, timeEnd, timeStart, tvCancles,
          tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
