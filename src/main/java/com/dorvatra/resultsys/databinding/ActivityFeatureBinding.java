/*
 * Binds the feature screen layout: a ConstraintLayout holding a FrameLayout used as a fragment
 * container and an included toolbar. Either inflate overload creates the view tree and hands it to
 * bind. bind checks the container first and then the toolbar, wrapping the toolbar view in its own
 * binding, and reports the first id not found by name in a NullPointerException.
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

import com.dorvatra.resultsys.R;

public final class ActivityFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout featureFragmentContainer;

  /**
   * A nested binding for the included toolbar, built from the root view of the include found by
   * toolbar_custom.
   */
  @NonNull
  public final LayoutCustomToolbarBinding toolbarCustom;

  private ActivityFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout featureFragmentContainer,
      @NonNull LayoutCustomToolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.featureFragmentContainer = featureFragmentContainer;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.feature_fragment_container;
      FrameLayout featureFragmentContainer = rootView.findViewById(id);
      if (featureFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      View toolbarCustom = rootView.findViewById(id);
      if (toolbarCustom == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_toolbarCustom = LayoutCustomToolbarBinding.bind(toolbarCustom);

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityFeatureBinding((ConstraintLayout) rootView, featureFragmentContainer,
          binding_toolbarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
