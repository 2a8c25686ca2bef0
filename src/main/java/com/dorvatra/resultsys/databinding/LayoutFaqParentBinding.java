/*
 * Binds the header row of an FAQ dropdown: a ConstraintLayout root with an expand icon image and a
 * title text view. bind looks up expand_icon before model_faq_dropdown_title and stops at the
 * first one missing. A layout lacking both views therefore reports only expand_icon.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class LayoutFaqParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final AppCompatTextView modelFaqDropdownTitle;

  /**
   * Called only from bind once both lookups have returned views, so expandIcon and
   * modelFaqDropdownTitle are never null.
   */
  private LayoutFaqParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandIcon,
      @NonNull AppCompatTextView modelFaqDropdownTitle) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.modelFaqDropdownTitle = modelFaqDropdownTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; the addView below does so only when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_faq_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqParentBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the code after it knows which of the two lookups
    // failed.
    int id;
    missingId: {
      id = R.id.expand_icon;
      AppCompatImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.model_faq_dropdown_title;
      AppCompatTextView modelFaqDropdownTitle = rootView.findViewById(id);
      if (modelFaqDropdownTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new LayoutFaqParentBinding((ConstraintLayout) rootView, expandIcon,
          modelFaqDropdownTitle);
    }
    // The message names the missing entry in package:type/entry form, taken from the resources of
    // the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
