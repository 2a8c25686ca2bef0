/*
 * Binds a layout whose root is itself a MaterialToolbar, so the toolbar field and getRoot return
 * the same view. bind does no id lookup; it only checks the root for null and casts it.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorvatra.resultsys.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutCustomToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts without error and give a binding whose
    // two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialToolbar throws ClassCastException here. Both fields receive
    // this same object.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new LayoutCustomToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
