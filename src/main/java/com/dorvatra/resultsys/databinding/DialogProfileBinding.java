/*
 * Holds typed references to the views of the dialog_profile layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required id under that root and stops at the
 * first one not found. Only when all five are present does bind call the private constructor, so a
 * DialogProfileBinding never has an unset field. The profile_layout view is wrapped in its own
 * LayoutBasicInfoBinding.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.like.LikeButton;
import com.dorvatra.resultsys.R;

public final class DialogProfileBinding implements ViewBinding {
  /**
   * Private, so callers reach the tree only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileCancelButton;

  @NonNull
  public final LikeButton profileFavoriteButton;

  /**
   * Holds a binding, not a view: bind wraps the included profile_layout view with
   * LayoutBasicInfoBinding.bind, which gives typed access to its children.
   */
  @NonNull
  public final LayoutBasicInfoBinding profileLayout;

  @NonNull
  public final SpinKitView profilePulse;

  @NonNull
  public final RecyclerView profileRecyclerView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileCancelButton, @NonNull LikeButton profileFavoriteButton,
      @NonNull LayoutBasicInfoBinding profileLayout, @NonNull SpinKitView profilePulse,
      @NonNull RecyclerView profileRecyclerView) {
    this.rootView = rootView;
    this.profileCancelButton = profileCancelButton;
    this.profileFavoriteButton = profileFavoriteButton;
    this.profileLayout = profileLayout;
    this.profilePulse = profilePulse;
    this.profileRecyclerView = profileRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout's own root rather than parent, while parent still
    // supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one
    // checked is reported; a missing cancel button is named before a missing recycler view.
    missingId: {
      id = R.id.profile_cancel_button;
      AppCompatImageView profileCancelButton = rootView.findViewById(id);
      if (profileCancelButton == null) {
        break missingId;
      }

      id = R.id.profile_favorite_button;
      LikeButton profileFavoriteButton = rootView.findViewById(id);
      if (profileFavoriteButton == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by the nested binding.
      View profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }
      LayoutBasicInfoBinding binding_profileLayout = LayoutBasicInfoBinding.bind(profileLayout);

      id = R.id.profile_pulse;
      SpinKitView profilePulse = rootView.findViewById(id);
      if (profilePulse == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = rootView.findViewById(id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new DialogProfileBinding((ConstraintLayout) rootView, profileCancelButton,
          profileFavoriteButton, binding_profileLayout, profilePulse, profileRecyclerView);
    }
    // Reached only by a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
