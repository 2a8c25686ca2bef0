/*
 * Typed view references for the dialog_result layout, filled by bind after inflate builds the
 * tree. bind looks up six ids under the root and wraps the included result_info_layout in a
 * LayoutBasicInfoBinding. Only then does it call the private constructor, so no field is ever
 * null. The first id not found stops the search and is named in a NullPointerException.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.like.LikeButton;
import com.dorvatra.resultsys.R;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogCancelButton;

  @NonNull
  public final LikeButton dialogFavoriteButton;

  @NonNull
  public final AppCompatImageView dialogShareButton;

  /**
   * A nested binding over the included result_info_layout, so its inner views are reached through
   * this object's fields rather than by id lookups.
   */
  @NonNull
  public final LayoutBasicInfoBinding resultInfoLayout;

  @NonNull
  public final SpinKitView resultProgress;

  @NonNull
  public final RecyclerView resultRecyclerView;

  /**
   * dialogCancelButton and dialogShareButton share a type, so swapping them in the call from bind
   * would compile but give each field the other's view.
   */
  private DialogResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogCancelButton, @NonNull LikeButton dialogFavoriteButton,
      @NonNull AppCompatImageView dialogShareButton, @NonNull LayoutBasicInfoBinding resultInfoLayout,
      @NonNull SpinKitView resultProgress, @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogFavoriteButton = dialogFavoriteButton;
    this.dialogShareButton = dialogShareButton;
    this.resultInfoLayout = resultInfoLayout;
    this.resultProgress = resultProgress;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than parent. A given parent only
    // contributes layout params until the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order decides the error: with both the share button and the progress view missing,
    // the share button is reported.
    missingId: {
      id = R.id.dialog_cancel_button;
      AppCompatImageView dialogCancelButton = rootView.findViewById(id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_favorite_button;
      LikeButton dialogFavoriteButton = rootView.findViewById(id);
      if (dialogFavoriteButton == null) {
        break missingId;
      }

      id = R.id.dialog_share_button;
      AppCompatImageView dialogShareButton = rootView.findViewById(id);
      if (dialogShareButton == null) {
        break missingId;
      }

      id = R.id.result_info_layout;
      View resultInfoLayout = rootView.findViewById(id);
      if (resultInfoLayout == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutBasicInfoBinding.bind always receives a view
      // that was found.
      LayoutBasicInfoBinding binding_resultInfoLayout = LayoutBasicInfoBinding.bind(resultInfoLayout);

      id = R.id.result_progress;
      SpinKitView resultProgress = rootView.findViewById(id);
      if (resultProgress == null) {
        break missingId;
      }

      id = R.id.result_recycler_view;
      RecyclerView resultRecyclerView = rootView.findViewById(id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogResultBinding((ConstraintLayout) rootView, dialogCancelButton,
          dialogFavoriteButton, dialogShareButton, binding_resultInfoLayout, resultProgress,
          resultRecyclerView);
    }
    // id still holds the value assigned just before the break that got here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
