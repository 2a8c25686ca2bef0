/*
 * Binds the child row of an FAQ dropdown: a ConstraintLayout root with one text view for the
 * content. The inflate overloads create the row and pass it to bind. bind returns the binding, or
 * throws a NullPointerException naming model_faq_dropdown_content when that view is absent.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class LayoutFaqChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView modelFaqDropdownContent;

  private LayoutFaqChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView modelFaqDropdownContent) {
    this.rootView = rootView;
    this.modelFaqDropdownContent = modelFaqDropdownContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_faq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqChildBinding bind(@NonNull View rootView) {
    // Because there is a single lookup, the id reported after a break is always
    // model_faq_dropdown_content.
    int id;
    missingId: {
      id = R.id.model_faq_dropdown_content;
      AppCompatTextView modelFaqDropdownContent = rootView.findViewById(id);
      if (modelFaqDropdownContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFaqChildBinding((ConstraintLayout) rootView, modelFaqDropdownContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
