/*
 * Binds a title row: a ConstraintLayout root with one text view for a subject name. The inflate
 * overloads build the row and pass it to bind. bind returns the binding, or throws a
 * NullPointerException naming book_subject_name when that view is not in the tree.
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

public final class ModelBookTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookSubjectName;

  private ModelBookTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookSubjectName) {
    this.rootView = rootView;
    this.bookSubjectName = bookSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens by hand below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.model_book_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBookTitleBinding bind(@NonNull View rootView) {
    // With one lookup, a break can only mean book_subject_name was absent.
    int id;
    missingId: {
      id = R.id.book_subject_name;
      AppCompatTextView bookSubjectName = rootView.findViewById(id);
      if (bookSubjectName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModelBookTitleBinding((ConstraintLayout) rootView, bookSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
