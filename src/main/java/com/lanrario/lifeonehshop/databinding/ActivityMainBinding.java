/*
 * Gives typed access to the seven views of the activity_main layout, including three RadioButtons,
 * a RadioGroup and a NoScrollViewPager. The inflate methods build that layout and pass its root to
 * bind, which looks up each view by ID. bind throws a NullPointerException naming the first one
 * absent, and otherwise returns a binding whose fields are all non-null. The class only holds
 * references and sets no listeners, adapters or checked state.
 */
package com.lanrario.lifeonehshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.view.NoScrollViewPager;

/**
 * A view binding for the activity_main layout resource, which describes the view hierarchy.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root, not necessarily as a direct child, since findViewById searches
   * the whole subtree.
   */
  @NonNull
  public final RelativeLayout bottomLy;

  @NonNull
  public final View devideLine;

  /**
   * The three radio buttons are looked up separately from mainRadio; bind checks only that each
   * exists with a compatible type, not that they sit inside that group.
   */
  @NonNull
  public final RadioButton mainBottomRadiobuttonCart;

  @NonNull
  public final RadioButton mainBottomRadiobuttonHome;

  @NonNull
  public final RadioButton mainBottomRadiobuttonMine;

  @NonNull
  public final RadioGroup mainRadio;

  /**
   * bind requires main_viewpager to be a NoScrollViewPager or a subclass of it.
   */
  @NonNull
  public final NoScrollViewPager mainViewpager;

  /**
   * Reached only from bind, so each argument has already passed its null check.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomLy,
      @NonNull View devideLine, @NonNull RadioButton mainBottomRadiobuttonCart,
      @NonNull RadioButton mainBottomRadiobuttonHome,
      @NonNull RadioButton mainBottomRadiobuttonMine, @NonNull RadioGroup mainRadio,
      @NonNull NoScrollViewPager mainViewpager) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.devideLine = devideLine;
    this.mainBottomRadiobuttonCart = mainBottomRadiobuttonCart;
    this.mainBottomRadiobuttonHome = mainBottomRadiobuttonHome;
    this.mainBottomRadiobuttonMine = mainBottomRadiobuttonMine;
    this.mainRadio = mainRadio;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent, if
    // any, only sets its layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    // Always assigned right before a break, so it holds a name whenever the throw is reached.
    String missingId;
    missingId: {
      id = R.id.bottom_ly;
      RelativeLayout bottomLy = rootView.findViewById(id);
      if (bottomLy == null) {
        missingId = "bottomLy";
        break missingId;
      }

      id = R.id.devide_line;
      // Typed as a plain View, so this lookup can fail only when the view is absent, never because
      // of its type.
      View devideLine = rootView.findViewById(id);
      if (devideLine == null) {
        missingId = "devideLine";
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_cart;
      RadioButton mainBottomRadiobuttonCart = rootView.findViewById(id);
      if (mainBottomRadiobuttonCart == null) {
        missingId = "mainBottomRadiobuttonCart";
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_home;
      RadioButton mainBottomRadiobuttonHome = rootView.findViewById(id);
      if (mainBottomRadiobuttonHome == null) {
        missingId = "mainBottomRadiobuttonHome";
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_mine;
      RadioButton mainBottomRadiobuttonMine = rootView.findViewById(id);
      if (mainBottomRadiobuttonMine == null) {
        missingId = "mainBottomRadiobuttonMine";
        break missingId;
      }

      id = R.id.main_radio;
      RadioGroup mainRadio = rootView.findViewById(id);
      if (mainRadio == null) {
        missingId = "mainRadio";
        break missingId;
      }

      id = R.id.main_viewpager;
      NoScrollViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        missingId = "mainViewpager";
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomLy, devideLine,
          mainBottomRadiobuttonCart, mainBottomRadiobuttonHome, mainBottomRadiobuttonMine, mainRadio,
          mainViewpager);
    }
    // For example, if R.id.main_radio is absent the message is "Missing required view with ID:
    // mainRadio" and main_viewpager is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
