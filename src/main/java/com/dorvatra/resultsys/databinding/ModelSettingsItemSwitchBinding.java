/*
 * Binds the model_settings_item_switch layout to typed fields for a thumbnail image, a
 * SwitchButton and its title text. inflate produces the view tree and calls bind, which resolves
 * the three children by id in a fixed order. It builds the binding only when all three are present
 * and otherwise throws NullPointerException naming the first missing id.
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

import com.suke.widget.SwitchButton;
import com.dorvatra.resultsys.R;

public final class ModelSettingsItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemThumb;

  /**
   * Typed as SwitchButton, so the view with id settings_item_switch must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton settingsItemSwitch;

  @NonNull
  public final AppCompatTextView settingsItemSwitchTitle;

  private ModelSettingsItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemThumb, @NonNull SwitchButton settingsItemSwitch,
      @NonNull AppCompatTextView settingsItemSwitchTitle) {
    this.rootView = rootView;
    this.itemThumb = itemThumb;
    this.settingsItemSwitch = settingsItemSwitch;
    this.settingsItemSwitchTitle = settingsItemSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSettingsItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSettingsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout parameters here. addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_settings_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSettingsItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order thumbnail, switch, title, so when several are absent the
    // message names the earliest of them.
    missingId: {
      id = R.id.item_thumb;
      AppCompatImageView itemThumb = rootView.findViewById(id);
      if (itemThumb == null) {
        break missingId;
      }

      id = R.id.settings_item_switch;
      SwitchButton settingsItemSwitch = rootView.findViewById(id);
      if (settingsItemSwitch == null) {
        break missingId;
      }

      id = R.id.settings_item_switch_title;
      AppCompatTextView settingsItemSwitchTitle = rootView.findViewById(id);
      if (settingsItemSwitchTitle == null) {
        break missingId;
      }

      return new ModelSettingsItemSwitchBinding((ConstraintLayout) rootView, itemThumb,
          settingsItemSwitch, settingsItemSwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
