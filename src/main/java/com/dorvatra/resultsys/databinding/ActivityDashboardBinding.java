/*
 * Gives typed access to the dashboard screen's views: a drawer as root, a tab bar, a pager, a
 * frame container, and two nested bindings for the left drawer content and the toolbar. Both
 * inflate overloads end in bind. bind looks up each required view by id in a fixed order, wraps
 * the two included layouts in their own bindings, and then calls the private constructor. If any
 * lookup returns null, bind stops and throws with the resource name of the first missing id.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvatra.resultsys.R;
import com.dorvatra.resultsys.library.bubble.BubbleTabBar;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout object as the public drawerLayout field, because bind passes
   * rootView for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BubbleTabBar bottomNavigation;

  @NonNull
  public final ViewPager2 dashboardViewPager;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding over the included drawer layout rather than a View. Its own bind runs inside
   * this class's bind, so it can throw for views missing inside that layout.
   */
  @NonNull
  public final DrawerLeftCustomBinding navigationViewCustom;

  @NonNull
  public final LayoutCustomToolbarBinding toolbarCustom;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull BubbleTabBar bottomNavigation, @NonNull ViewPager2 dashboardViewPager,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayout,
      @NonNull DrawerLeftCustomBinding navigationViewCustom,
      @NonNull LayoutCustomToolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.dashboardViewPager = dashboardViewPager;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.navigationViewCustom = navigationViewCustom;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so when attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BubbleTabBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.dashboard_view_pager;
      ViewPager2 dashboardViewPager = rootView.findViewById(id);
      if (dashboardViewPager == null) {
        break missingId;
      }

      View view = rootView;
      // The root itself is the drawer, so no lookup is done. A root that is not a DrawerLayout
      // fails here with ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) view;

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view_custom;
      View navigationViewCustom = rootView.findViewById(id);
      if (navigationViewCustom == null) {
        break missingId;
      }
      DrawerLeftCustomBinding binding_navigationViewCustom = DrawerLeftCustomBinding.bind(navigationViewCustom);

      id = R.id.toolbar_custom;
      View toolbarCustom = rootView.findViewById(id);
      if (toolbarCustom == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_toolbarCustom = LayoutCustomToolbarBinding.bind(toolbarCustom);

      return new ActivityDashboardBinding((DrawerLayout) rootView, bottomNavigation,
          dashboardViewPager, drawerLayout, frameLayout, binding_navigationViewCustom,
          binding_toolbarCustom);
    }
    // Reached only by a break, so id holds the first id that was not found. For example, if
    // bottom_navigation exists but dashboard_view_pager does not, the message names
    // dashboard_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
