/*
 * Holds typed references to the views of the fragment_book layout: two recycler views, a search
 * text field and a not-found label. inflate builds the tree from R.layout.fragment_book and hands
 * it to bind, which looks up each view by id and throws if any is missing. Fields are final and
 * set once in the private constructor, so the binding reflects the tree it was built from.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookRecycler;

  @NonNull
  public final AppCompatEditText bookSearchView;

  @NonNull
  public final AppCompatTextView notFoundText;

  @NonNull
  public final RecyclerView semesterRecycler;

  private FragmentBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookRecycler, @NonNull AppCompatEditText bookSearchView,
      @NonNull AppCompatTextView notFoundText, @NonNull RecyclerView semesterRecycler) {
    this.rootView = rootView;
    this.bookRecycler = bookRecycler;
    this.bookSearchView = bookSearchView;
    this.notFoundText = notFoundText;
    this.semesterRecycler = semesterRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when parent is given; attaching happens below only when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Lookups stop at the first null, so later ids are not checked once one is missing;
      // book_recycler is reported ahead of semester_recycler if both are absent.
      id = R.id.book_recycler;
      RecyclerView bookRecycler = rootView.findViewById(id);
      if (bookRecycler == null) {
        break missingId;
      }

      id = R.id.book_search_view;
      AppCompatEditText bookSearchView = rootView.findViewById(id);
      if (bookSearchView == null) {
        break missingId;
      }

      id = R.id.not_found_text;
      AppCompatTextView notFoundText = rootView.findViewById(id);
      if (notFoundText == null) {
        break missingId;
      }

      id = R.id.semester_recycler;
      RecyclerView semesterRecycler = rootView.findViewById(id);
      if (semesterRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout,
      // even when all four children were found.
      return new FragmentBookBinding((ConstraintLayout) rootView, bookRecycler, bookSearchView,
          notFoundText, semesterRecycler);
    }
    // Turns the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
