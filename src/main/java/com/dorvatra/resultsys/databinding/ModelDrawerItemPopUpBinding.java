/*
 * Holds the popup drawer item's views: a spacer view, a circular icon and a title text, plus the
 * root layout under a second field name. bind fills them by id lookups, and inflate reaches bind
 * after building the layout. A missing child stops construction with an exception naming its id.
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

public final class ModelDrawerItemPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMarginView;

  @NonNull
  public final CircleImageView drawerPopupIcon;

  /**
   * Same object as rootView: bind assigns the cast root here, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout drawerPopupItemRoot;

  @NonNull
  public final AppCompatTextView drawerPopupTitle;

  private ModelDrawerItemPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMarginView, @NonNull CircleImageView drawerPopupIcon,
      @NonNull ConstraintLayout drawerPopupItemRoot,
      @NonNull AppCompatTextView drawerPopupTitle) {
    this.rootView = rootView;
    this.bottomMarginView = bottomMarginView;
    this.drawerPopupIcon = drawerPopupIcon;
    this.drawerPopupItemRoot = drawerPopupItemRoot;
    this.drawerPopupTitle = drawerPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDrawerItemPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDrawerItemPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated layout and uses parent only for layout
    // params; attaching below keeps that return value for bind.
    View root = inflater.inflate(R.layout.model_drawer_item_pop_up, parent, false);
    // attachToParent true requires a non-null parent, which is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDrawerItemPopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bottom_margin_view;
      View bottomMarginView = rootView.findViewById(id);
      if (bottomMarginView == null) {
        break missingId;
      }

      id = R.id.drawer_popup_icon;
      CircleImageView drawerPopupIcon = rootView.findViewById(id);
      if (drawerPopupIcon == null) {
        break missingId;
      }

      // No lookup here, because the item root is the root itself; this field can never be missing,
      // and id still holds drawer_popup_icon until the next step.
      ConstraintLayout drawerPopupItemRoot = (ConstraintLayout) rootView;

      id = R.id.drawer_popup_title;
      AppCompatTextView drawerPopupTitle = rootView.findViewById(id);
      if (drawerPopupTitle == null) {
        break missingId;
      }

      // The first and fourth constructor arguments are the same ConstraintLayout instance.
      return new ModelDrawerItemPopUpBinding((ConstraintLayout) rootView, bottomMarginView,
          drawerPopupIcon, drawerPopupItemRoot, drawerPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
