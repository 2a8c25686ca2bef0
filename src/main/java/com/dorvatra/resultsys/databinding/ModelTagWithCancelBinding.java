/*
 * Binds the model_tag_with_cancel layout to a cancel image and a title text. inflate produces the
 * view tree and passes its root to bind, which finds both children by id and throws
 * NullPointerException naming the first one that is absent.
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

public final class ModelTagWithCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an image view. Nothing in this binding attaches a click listener, so callers must set
   * any cancel behavior themselves.
   */
  @NonNull
  public final AppCompatImageView modelTagCancelButton;

  @NonNull
  public final AppCompatTextView modelTagTitle;

  private ModelTagWithCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView modelTagCancelButton, @NonNull AppCompatTextView modelTagTitle) {
    this.rootView = rootView;
    this.modelTagCancelButton = modelTagCancelButton;
    this.modelTagTitle = modelTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTagWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTagWithCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters during inflation. The attach
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_tag_with_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTagWithCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button is checked before the title, so if both are absent the message names
      // model_tag_cancel_button.
      id = R.id.model_tag_cancel_button;
      AppCompatImageView modelTagCancelButton = rootView.findViewById(id);
      if (modelTagCancelButton == null) {
        break missingId;
      }

      id = R.id.model_tag_title;
      AppCompatTextView modelTagTitle = rootView.findViewById(id);
      if (modelTagTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new ModelTagWithCancelBinding((ConstraintLayout) rootView, modelTagCancelButton,
          modelTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
