/*
 * Binds the tv_reason layout, whose root is a TextView, together with the view found under
 * R.id.feedbackreason. inflate delegates to bind, and bind throws NullPointerException if that
 * view is absent.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class TvReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView feedbackreason;

  private TvReasonBinding(@NonNull TextView rootView, @NonNull TextView feedbackreason) {
    this.rootView = rootView;
    this.feedbackreason = feedbackreason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvReasonBinding bind(@NonNull View rootView) {
    // The cast below requires the root to be a TextView, and a plain TextView has no children.
    // This lookup can therefore only match the root itself, so on success both fields refer to the
    // same view.
    TextView feedbackreason = rootView.findViewById(R.id.feedbackreason);
    if (feedbackreason == null) {
      // A single lookup needs no labeled block, so the missing view's name is written directly
      // into the message.
      throw new NullPointerException("Missing required view with ID: ".concat("feedbackreason"));
    }

    return new TvReasonBinding((TextView) rootView, feedbackreason);
  }
}
