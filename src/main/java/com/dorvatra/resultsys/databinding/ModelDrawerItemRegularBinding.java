/*
 * Exposes the regular drawer item's spacer view, circular icon and title text from its
 * ConstraintLayout root. Inflation and binding share one path: inflate builds the layout and hands
 * the root to bind. bind checks three ids in turn and creates the binding only when all three
 * resolve.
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

public final class ModelDrawerItemRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMarginView;

  @NonNull
  public final CircleImageView drawerRegularItemIcon;

  @NonNull
  public final AppCompatTextView drawerRegularItemTitle;

  private ModelDrawerItemRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMarginView, @NonNull CircleImageView drawerRegularItemIcon,
      @NonNull AppCompatTextView drawerRegularItemTitle) {
    this.rootView = rootView;
    this.bottomMarginView = bottomMarginView;
    this.drawerRegularItemIcon = drawerRegularItemIcon;
    this.drawerRegularItemTitle = drawerRegularItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDrawerItemRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDrawerItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; keeping attach false makes the
    // inflater return that root rather than parent.
    View root = inflater.inflate(R.layout.model_drawer_item_regular, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDrawerItemRegularBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If drawer_regular_item_icon is absent, id holds that value when the break runs, and the
    // already-found bottom_margin_view is discarded.
    missingId: {
      id = R.id.bottom_margin_view;
      View bottomMarginView = rootView.findViewById(id);
      if (bottomMarginView == null) {
        break missingId;
      }

      id = R.id.drawer_regular_item_icon;
      CircleImageView drawerRegularItemIcon = rootView.findViewById(id);
      if (drawerRegularItemIcon == null) {
        break missingId;
      }

      id = R.id.drawer_regular_item_title;
      AppCompatTextView drawerRegularItemTitle = rootView.findViewById(id);
      if (drawerRegularItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class throws ClassCastException here.
      return new ModelDrawerItemRegularBinding((ConstraintLayout) rootView, bottomMarginView,
          drawerRegularItemIcon, drawerRegularItemTitle);
    }
    // The resource name, not the integer id, goes into the exception text, so the missing view can
    // be matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
