/*
 * Binds the dashboard content layout. It uses the same tab bar, pager, frame container and
 * included toolbar ids as the dashboard binding above, but under a ConstraintLayout root with no
 * drawer. bind checks bottom_navigation, dashboard_view_pager, frame_layout and toolbar_custom in
 * that order and wraps the toolbar in its own binding. It throws a NullPointerException naming the
 * first missing id.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvatra.resultsys.R;
import com.dorvatra.resultsys.library.bubble.BubbleTabBar;

public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleTabBar bottomNavigation;

  @NonNull
  public final ViewPager2 dashboardViewPager;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Built by LayoutCustomToolbarBinding.bind on the view found by toolbar_custom, so a view
   * missing inside the toolbar layout fails in that call rather than in this class's check.
   */
  @NonNull
  public final LayoutCustomToolbarBinding toolbarCustom;

  private ContentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTabBar bottomNavigation, @NonNull ViewPager2 dashboardViewPager,
      @NonNull FrameLayout frameLayout, @NonNull LayoutCustomToolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.dashboardViewPager = dashboardViewPager;
    this.frameLayout = frameLayout;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the parent is used only for layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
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

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      View toolbarCustom = rootView.findViewById(id);
      if (toolbarCustom == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found non-null, so it never receives
      // null from here.
      LayoutCustomToolbarBinding binding_toolbarCustom = LayoutCustomToolbarBinding.bind(toolbarCustom);

      return new ContentDashboardBinding((ConstraintLayout) rootView, bottomNavigation,
          dashboardViewPager, frameLayout, binding_toolbarCustom);
    }
    // Converts the id whose lookup broke out of the block into its full resource name, in the
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
