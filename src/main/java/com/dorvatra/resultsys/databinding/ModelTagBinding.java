/*
 * Binds the model_tag layout. bind looks up the title text by id and uses the LinearLayout root
 * itself as tagRoot, while inflate creates the tree and delegates to bind.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ModelTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView modelTagTitle;

  /**
   * Refers to the same LinearLayout as rootView; this field is public, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout tagRoot;

  private ModelTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView modelTagTitle, @NonNull LinearLayout tagRoot) {
    this.rootView = rootView;
    this.modelTagTitle = modelTagTitle;
    this.tagRoot = tagRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.model_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.model_tag_title;
      AppCompatTextView modelTagTitle = rootView.findViewById(id);
      if (modelTagTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // the title lookup has already succeeded.
      LinearLayout tagRoot = (LinearLayout) rootView;

      return new ModelTagBinding((LinearLayout) rootView, modelTagTitle, tagRoot);
    }
    // Only the title lookup can break out, so the message here always names model_tag_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
