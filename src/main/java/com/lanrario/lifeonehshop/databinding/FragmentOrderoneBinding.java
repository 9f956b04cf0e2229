/*
 * Binds the RecyclerView, SmartRefreshLayout and TextView of the fragment_orderone layout to typed
 * fields. An instance comes through inflate or through bind on an existing tree. bind looks the
 * three views up in a fixed order and throws NullPointerException naming the first one missing, so
 * a returned instance always has all three.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.lifeonehshop.R;

public final class FragmentOrderoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textView;

  private FragmentOrderoneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.smartRefresh = smartRefresh;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching is then done by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orderone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderoneBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this block skips the return, and missingId then names the view that was not
    // found. For example, if R.id.smart_refresh is absent, the message ends in "smartRefresh".
    missingId: {
      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new FragmentOrderoneBinding((LinearLayout) rootView, rcv, smartRefresh, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
