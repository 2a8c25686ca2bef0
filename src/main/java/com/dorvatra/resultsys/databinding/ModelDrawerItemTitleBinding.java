/*
 * Binds the drawer title item: one text view is found by id inside a ConstraintLayout root and
 * kept as a public field.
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

public final class ModelDrawerItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView drawerItemTitle;

  private ModelDrawerItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView drawerItemTitle) {
    this.rootView = rootView;
    this.drawerItemTitle = drawerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDrawerItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDrawerItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated layout itself rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.model_drawer_item_title, parent, false);
    // attachToParent true assumes a non-null parent, which is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDrawerItemTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.drawer_item_title;
      AppCompatTextView drawerItemTitle = rootView.findViewById(id);
      if (drawerItemTitle == null) {
        break missingId;
      }

      // The id check guards construction, so drawerItemTitle is never null in a built binding; the
      // cast needs a ConstraintLayout root.
      return new ModelDrawerItemTitleBinding((ConstraintLayout) rootView, drawerItemTitle);
    }
    // The resource name replaces the integer id in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
