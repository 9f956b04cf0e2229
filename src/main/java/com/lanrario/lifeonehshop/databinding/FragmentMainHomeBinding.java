/*
 * Binds the fragment_main_home layout: a LinearLayout top view holding an EditText, a
 * LinearLayout, a SlidingTabLayout from the com.flyco.tablayout package and a ViewPager. Inflation
 * always ends in bind, which resolves the four ids in field order and throws NullPointerException
 * naming the first absent one. The binding holds the tab strip and the pager side by side but does
 * not link them; pairing tabs with pages is done by its users.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.lifeonehshop.R;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHomeContent;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Typed as SlidingTabLayout. If the layout puts another kind of view under the tablayout id, the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tablayout;

  /**
   * The id is vpNewsList itself, not a snake_case name, so the field and the id share one
   * spelling.
   */
  @NonNull
  public final ViewPager vpNewsList;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText etHomeContent,
      @NonNull LinearLayout layoutSearch, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager vpNewsList) {
    this.rootView = rootView;
    this.etHomeContent = etHomeContent;
    this.layoutSearch = layoutSearch;
    this.tablayout = tablayout;
    this.vpNewsList = vpNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_home_content;
      missingId = "etHomeContent";
      EditText etHomeContent = rootView.findViewById(id);
      if (etHomeContent == null) {
        break missingId;
      }

      id = R.id.layout_search;
      missingId = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      missingId = "tablayout";
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vpNewsList;
      missingId = "vpNewsList";
      ViewPager vpNewsList = rootView.findViewById(id);
      if (vpNewsList == null) {
        break missingId;
      }

      // The cast needs the top view to be a LinearLayout; layoutSearch is a separate LinearLayout
      // inside it.
      return new FragmentMainHomeBinding((LinearLayout) rootView, etHomeContent, layoutSearch,
          tablayout, vpNewsList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
