/*
 * Binds the fragment_main_home_pro layout: a LinearLayout top view with an EditText, a
 * LinearLayout, a Material Components TabLayout, a TextView and a ViewPager. It shares the
 * et_home_content, layout_search and vpNewsList ids with FragmentMainHomeBinding. It puts a
 * TabLayout under line_tab instead of the SlidingTabLayout and adds tv_fliter, so the two bindings
 * are not interchangeable. Inflation ends in bind, which needs all five ids and reports the first
 * missing one in field order.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.lifeonehshop.R;

public final class FragmentMainHomeProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHomeContent;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A com.google.android.material TabLayout, not the SlidingTabLayout of FragmentMainHomeBinding,
   * so code written against one binding's tab field does not compile against the other.
   */
  @NonNull
  public final TabLayout lineTab;

  @NonNull
  public final TextView tvFliter;

  @NonNull
  public final ViewPager vpNewsList;

  private FragmentMainHomeProBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHomeContent, @NonNull LinearLayout layoutSearch,
      @NonNull TabLayout lineTab, @NonNull TextView tvFliter, @NonNull ViewPager vpNewsList) {
    this.rootView = rootView;
    this.etHomeContent = etHomeContent;
    this.layoutSearch = layoutSearch;
    this.lineTab = lineTab;
    this.tvFliter = tvFliter;
    this.vpNewsList = vpNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the fragment_main_home_pro top view itself. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_home_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeProBinding bind(@NonNull View rootView) {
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

      id = R.id.line_tab;
      missingId = "lineTab";
      TabLayout lineTab = rootView.findViewById(id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.tv_fliter;
      missingId = "tvFliter";
      TextView tvFliter = rootView.findViewById(id);
      if (tvFliter == null) {
        break missingId;
      }

      // Checked last, so a layout missing only the pager passes four successful lookups before
      // failing with vpNewsList.
      id = R.id.vpNewsList;
      missingId = "vpNewsList";
      ViewPager vpNewsList = rootView.findViewById(id);
      if (vpNewsList == null) {
        break missingId;
      }

      return new FragmentMainHomeProBinding((LinearLayout) rootView, etHomeContent, layoutSearch,
          lineTab, tvFliter, vpNewsList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
