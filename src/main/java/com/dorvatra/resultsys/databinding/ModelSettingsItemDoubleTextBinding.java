/*
 * Binds the views of the model_settings_item_double_text layout to typed fields. inflate builds
 * the view tree and passes its root to bind, which finds a thumbnail image and two text views by
 * id and hands them to the private constructor. Callers then read the public final fields, and
 * getRoot returns the root given to bind.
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

public final class ModelSettingsItemDoubleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, because bind casts the root itself instead of
   * searching for a child. A root of another type throws ClassCastException at that cast.
   */
  @NonNull
  public final ConstraintLayout doubleItemRoot;

  @NonNull
  public final AppCompatImageView itemThumb;

  @NonNull
  public final AppCompatTextView settingsItemCurrentSelection;

  @NonNull
  public final AppCompatTextView settingsItemTitle;

  private ModelSettingsItemDoubleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doubleItemRoot, @NonNull AppCompatImageView itemThumb,
      @NonNull AppCompatTextView settingsItemCurrentSelection,
      @NonNull AppCompatTextView settingsItemTitle) {
    this.rootView = rootView;
    this.doubleItemRoot = doubleItemRoot;
    this.itemThumb = itemThumb;
    this.settingsItemCurrentSelection = settingsItemCurrentSelection;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSettingsItemDoubleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSettingsItemDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent only supplies layout parameters. addView
    // below does the attaching and throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.model_settings_item_double_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSettingsItemDoubleTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, with item_thumb present but settings_item_current_selection missing, the
    // message ends in id/settings_item_current_selection.
    missingId: {
      ConstraintLayout doubleItemRoot = (ConstraintLayout) rootView;

      id = R.id.item_thumb;
      AppCompatImageView itemThumb = rootView.findViewById(id);
      if (itemThumb == null) {
        break missingId;
      }

      id = R.id.settings_item_current_selection;
      AppCompatTextView settingsItemCurrentSelection = rootView.findViewById(id);
      if (settingsItemCurrentSelection == null) {
        break missingId;
      }

      id = R.id.settings_item_title;
      AppCompatTextView settingsItemTitle = rootView.findViewById(id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      return new ModelSettingsItemDoubleTextBinding((ConstraintLayout) rootView, doubleItemRoot,
          itemThumb, settingsItemCurrentSelection, settingsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
