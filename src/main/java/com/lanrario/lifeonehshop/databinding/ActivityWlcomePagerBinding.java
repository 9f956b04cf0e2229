/*
 * Binds the activity_wlcome_pager layout, which needs just one child, the ImageView with ID wel,
 * under a LinearLayout root. inflate creates the tree and calls bind, which throws if wel is
 * absent and otherwise wraps the root and the image.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class ActivityWlcomePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wel;

  private ActivityWlcomePagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView wel) {
    this.rootView = rootView;
    this.wel = wel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWlcomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWlcomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wlcome_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWlcomePagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup there is only one path to the throw, so the message always reports wel.
    missingId: {
      id = R.id.wel;
      ImageView wel = rootView.findViewById(id);
      if (wel == null) {
        missingId = "wel";
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityWlcomePagerBinding((LinearLayout) rootView, wel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
