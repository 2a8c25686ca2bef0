/*
 * Wraps the nav_header layout so callers get typed references to its guideline, three image views
 * and three text views instead of looking them up by id. Either inflate overload builds the view
 * tree and hands it to bind, and bind can also be given a tree inflated elsewhere. bind looks up
 * each child in a fixed order and builds the binding only when all seven are present. The fields
 * are final, so one binding instance stays tied to one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class NavHeaderBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the passed view to
   * ConstraintLayout, so a tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineH88;

  @NonNull
  public final AppCompatTextView navAppVersion;

  @NonNull
  public final AppCompatImageView navImageView;

  @NonNull
  public final AppCompatImageView navInfo;

  @NonNull
  public final AppCompatImageView navSettings;

  @NonNull
  public final AppCompatTextView navUserReg;

  @NonNull
  public final AppCompatTextView navUserSession;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineH88,
      @NonNull AppCompatTextView navAppVersion, @NonNull AppCompatImageView navImageView,
      @NonNull AppCompatImageView navInfo, @NonNull AppCompatImageView navSettings,
      @NonNull AppCompatTextView navUserReg, @NonNull AppCompatTextView navUserSession) {
    this.rootView = rootView;
    this.guidelineH88 = guidelineH88;
    this.navAppVersion = navAppVersion;
    this.navImageView = navImageView;
    this.navInfo = navInfo;
    this.navSettings = navSettings;
    this.navUserReg = navUserReg;
    this.navUserSession = navUserSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type without attaching; attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in declaration order, so when several ids are absent the error names the
    // first; e.g. if guideline_h_88 is found but nav_app_version is not, id holds
    // R.id.nav_app_version when the block is left.
    missingId: {
      id = R.id.guideline_h_88;
      Guideline guidelineH88 = (Guideline) rootView.findViewById(id);
      if (guidelineH88 == null) {
        break missingId;
      }

      id = R.id.nav_app_version;
      AppCompatTextView navAppVersion = (AppCompatTextView) rootView.findViewById(id);
      if (navAppVersion == null) {
        break missingId;
      }

      id = R.id.nav_image_view;
      AppCompatImageView navImageView = (AppCompatImageView) rootView.findViewById(id);
      if (navImageView == null) {
        break missingId;
      }

      id = R.id.nav_info;
      AppCompatImageView navInfo = (AppCompatImageView) rootView.findViewById(id);
      if (navInfo == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      AppCompatImageView navSettings = (AppCompatImageView) rootView.findViewById(id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_user_reg;
      AppCompatTextView navUserReg = (AppCompatTextView) rootView.findViewById(id);
      if (navUserReg == null) {
        break missingId;
      }

      id = R.id.nav_user_session;
      AppCompatTextView navUserSession = (AppCompatTextView) rootView.findViewById(id);
      if (navUserSession == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new NavHeaderBinding((ConstraintLayout) rootView, guidelineH88, navAppVersion,
          navImageView, navInfo, navSettings, navUserReg, navUserSession);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
