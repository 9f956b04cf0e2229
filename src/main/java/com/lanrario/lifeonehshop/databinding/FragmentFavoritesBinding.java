/*
 * Binds the fragment_favorites layout, a LinearLayout top view holding a ProgressBar and a
 * WebView. The three-argument inflate uses any given parent for layout params and adds the view to
 * it only if asked. Bind then requires both the pro and web ids.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before web, so a layout lacking both views reports pro.
   */
  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final WebView web;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pro,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.pro = pro;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. A caller that passes a container with false gets a view
    // that carries the container's layout params but is not yet added to it.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.pro;
      missingId = "pro";
      ProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Needs the top view to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentFavoritesBinding((LinearLayout) rootView, pro, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
