/*
 * Binds one book item card: a CardView root with text views for the author, book name and subject,
 * and a thumbnail image. The three-argument inflate with attachToParent false lets a container,
 * such as a RecyclerView, attach the item itself while the parent still supplies layout params.
 * bind checks author_name, book_name, book_subject and book_thumb in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ModelBookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView bookSubject;

  @NonNull
  public final AppCompatImageView bookThumb;

  /**
   * Only bind calls this, after every lookup has returned a view, so all four fields are non-null.
   */
  private ModelBookBinding(@NonNull CardView rootView, @NonNull AppCompatTextView authorName,
      @NonNull AppCompatTextView bookName, @NonNull AppCompatTextView bookSubject,
      @NonNull AppCompatImageView bookThumb) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.bookName = bookName;
    this.bookSubject = bookSubject;
    this.bookThumb = bookThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the card itself and
    // not the parent.
    View root = inflater.inflate(R.layout.model_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBookBinding bind(@NonNull View rootView) {
    // A break leaves the block with id set to the lookup that failed. If book_subject is missing,
    // author_name and book_name are found first and book_subject is reported.
    int id;
    missingId: {
      id = R.id.author_name;
      AppCompatTextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_name;
      AppCompatTextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_subject;
      AppCompatTextView bookSubject = rootView.findViewById(id);
      if (bookSubject == null) {
        break missingId;
      }

      id = R.id.book_thumb;
      AppCompatImageView bookThumb = rootView.findViewById(id);
      if (bookThumb == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException at this cast.
      return new ModelBookBinding((CardView) rootView, authorName, bookName, bookSubject,
          bookThumb);
    }
    // The resource name is read from the bound view's own resources, so it matches the package the
    // layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
