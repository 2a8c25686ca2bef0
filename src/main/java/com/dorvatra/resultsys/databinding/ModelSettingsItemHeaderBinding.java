/*
 * Binds the model_settings_item_header layout, whose only looked-up child is a header title text,
 * to a typed field. inflate creates the tree and delegates to bind, which throws
 * NullPointerException naming the id when that text view is absent.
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

public final class ModelSettingsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerTitleText;

  private ModelSettingsItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerTitleText) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches with addView only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.model_settings_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSettingsItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_title_text;
      AppCompatTextView headerTitleText = rootView.findViewById(id);
      if (headerTitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModelSettingsItemHeaderBinding((ConstraintLayout) rootView, headerTitleText);
    }
    // Reached only after a break. getResourceName turns the integer id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
