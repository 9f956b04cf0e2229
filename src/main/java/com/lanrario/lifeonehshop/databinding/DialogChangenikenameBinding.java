/*
 * Binds the dialog_changenikename layout: a FrameLayout top view with one EditText and cancel and
 * confirm text views. The inflate overloads create the tree and pass its top view to bind, which
 * returns a binding only when all three ids resolve. Reading or changing the EditText's text is
 * left to the code that holds the binding.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class DialogChangenikenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id is et_changenickename, spelled differently from the layout file dialog_changenikename,
   * so a search for one name will not find the other.
   */
  @NonNull
  public final EditText etChangenickename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogChangenikenameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etChangenickename, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etChangenickename = etChangenickename;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangenikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangenikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the dialog's own FrameLayout, then attaches only
    // when asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_changenikename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangenikenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_changenickename;
      missingId = "etChangenickename";
      EditText etChangenickename = rootView.findViewById(id);
      if (etChangenickename == null) {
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

      return new DialogChangenikenameBinding((FrameLayout) rootView, etChangenickename, tvCancel,
          tvConfirm);
    }
    // For a layout that has the EditText but no tv_cancel, this throws with a message naming
    // tvCancel, and tvConfirm is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
