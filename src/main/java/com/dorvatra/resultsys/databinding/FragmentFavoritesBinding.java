/*
 * Holds typed references to the views of the fragment_favorites layout, a pulse indicator and a
 * recycler view, under a FrameLayout root. inflate builds the tree from
 * R.layout.fragment_favorites and passes it to bind, which finds both views by id or throws naming
 * the first one missing.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvatra.resultsys.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so bind casts to FrameLayout and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinKitView favoritesPulse;

  @NonNull
  public final RecyclerView favoritesRecycler;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull SpinKitView favoritesPulse, @NonNull RecyclerView favoritesRecycler) {
    this.rootView = rootView;
    this.favoritesPulse = favoritesPulse;
    this.favoritesRecycler = favoritesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root joins it through addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names favorites_pulse.
      id = R.id.favorites_pulse;
      SpinKitView favoritesPulse = rootView.findViewById(id);
      if (favoritesPulse == null) {
        break missingId;
      }

      id = R.id.favorites_recycler;
      RecyclerView favoritesRecycler = rootView.findViewById(id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      // A root view that is not a FrameLayout throws ClassCastException here after both lookups
      // succeed.
      return new FragmentFavoritesBinding((FrameLayout) rootView, favoritesPulse,
          favoritesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
