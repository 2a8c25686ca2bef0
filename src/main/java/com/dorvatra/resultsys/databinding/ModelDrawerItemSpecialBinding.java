/*
 * Wraps the special drawer item, whose root layout also serves as one of its named views,
 * alongside a content text, a title text, a circular icon and a separator view. inflate builds and
 * optionally attaches the layout, then defers to bind. bind looks up four ids in sequence and
 * takes the root as the item root without a lookup. It builds the binding only if every lookup
 * succeeds.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelDrawerItemSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView drawerSpecialItemContent;

  @NonNull
  public final CircleImageView drawerSpecialItemIcon;

  /**
   * Set by bind to the root itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout drawerSpecialItemRoot;

  @NonNull
  public final AppCompatTextView drawerSpecialItemTitle;

  @NonNull
  public final View separatorView;

  private ModelDrawerItemSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView drawerSpecialItemContent,
      @NonNull CircleImageView drawerSpecialItemIcon,
      @NonNull ConstraintLayout drawerSpecialItemRoot,
      @NonNull AppCompatTextView drawerSpecialItemTitle, @NonNull View separatorView) {
    this.rootView = rootView;
    this.drawerSpecialItemContent = drawerSpecialItemContent;
    this.drawerSpecialItemIcon = drawerSpecialItemIcon;
    this.drawerSpecialItemRoot = drawerSpecialItemRoot;
    this.drawerSpecialItemTitle = drawerSpecialItemTitle;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDrawerItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDrawerItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while the inflater
    // still returns the inflated layout for bind.
    View root = inflater.inflate(R.layout.model_drawer_item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDrawerItemSpecialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Four ids are checked. With drawer_special_item_title missing, the content and icon lookups
    // succeed and the error names the title id.
    missingId: {
      id = R.id.drawer_special_item_content;
      AppCompatTextView drawerSpecialItemContent = rootView.findViewById(id);
      if (drawerSpecialItemContent == null) {
        break missingId;
      }

      id = R.id.drawer_special_item_icon;
      CircleImageView drawerSpecialItemIcon = rootView.findViewById(id);
      if (drawerSpecialItemIcon == null) {
        break missingId;
      }

      // The root cast happens before the last two lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when the title or separator is also
      // missing.
      ConstraintLayout drawerSpecialItemRoot = (ConstraintLayout) rootView;

      id = R.id.drawer_special_item_title;
      AppCompatTextView drawerSpecialItemTitle = rootView.findViewById(id);
      if (drawerSpecialItemTitle == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      return new ModelDrawerItemSpecialBinding((ConstraintLayout) rootView,
          drawerSpecialItemContent, drawerSpecialItemIcon, drawerSpecialItemRoot,
          drawerSpecialItemTitle, separatorView);
    }
    // id still holds the failed lookup's value at this point, since each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
