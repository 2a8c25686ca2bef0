/*
 * Binds the drawer_left_custom layout: a ScrollView holding a RecyclerView and an included header.
 * bind finds the list, then finds the header view and wraps it in a NavHeaderBinding. It builds
 * the object only if both are present; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DrawerLeftCustomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView drawerRecycler;

  /**
   * A nested binding for the included header, not the header's root view itself.
   */
  @NonNull
  public final NavHeaderBinding navHeader;

  private DrawerLeftCustomBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView drawerRecycler, @NonNull NavHeaderBinding navHeader) {
    this.rootView = rootView;
    this.drawerRecycler = drawerRecycler;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLeftCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLeftCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the ScrollView as the returned view; attaching, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.drawer_left_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLeftCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.drawer_recycler;
      RecyclerView drawerRecycler = rootView.findViewById(id);
      if (drawerRecycler == null) {
        break missingId;
      }

      id = R.id.nav_header;
      View navHeader = rootView.findViewById(id);
      if (navHeader == null) {
        break missingId;
      }
      // Called only after the null check, so the header binding always gets a view that was found.
      NavHeaderBinding binding_navHeader = NavHeaderBinding.bind(navHeader);

      // The root must be a ScrollView for this cast to succeed.
      return new DrawerLeftCustomBinding((ScrollView) rootView, drawerRecycler, binding_navHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
