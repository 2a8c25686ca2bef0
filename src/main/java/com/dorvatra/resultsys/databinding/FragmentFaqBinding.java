/*
 * Holds typed references to the views of the fragment_faq layout: a back button, a plain curved
 * view, two titles, two recycler views and an image view. inflate builds the tree from
 * R.layout.fragment_faq and passes it to bind; bind can also be called on an existing tree. bind
 * finds all seven views in a fixed order and builds the binding only if none is missing, otherwise
 * it throws naming the first absent id.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  /**
   * Typed only as View, so code using this field gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View curvedView;

  @NonNull
  public final AppCompatTextView faqTitle;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final AppCompatTextView topQuestionsTitle;

  @NonNull
  public final AppCompatImageView view;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull View curvedView,
      @NonNull AppCompatTextView faqTitle, @NonNull RecyclerView questionsRecycler,
      @NonNull RecyclerView tagRecycler, @NonNull AppCompatTextView topQuestionsTitle,
      @NonNull AppCompatImageView view) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.curvedView = curvedView;
    this.faqTitle = faqTitle;
    this.questionsRecycler = questionsRecycler;
    this.tagRecycler = tagRecycler;
    this.topQuestionsTitle = topQuestionsTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is honoured by the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the ids must be inside this tree
      // and not in a sibling or parent view.
      id = R.id.button_back;
      AppCompatImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.curved_view;
      // Assigned to a plain View, so any view class under curved_view is accepted; the typed
      // lookups around it throw ClassCastException if the view under their id is of an unexpected
      // class.
      View curvedView = rootView.findViewById(id);
      if (curvedView == null) {
        break missingId;
      }

      id = R.id.faq_title;
      AppCompatTextView faqTitle = rootView.findViewById(id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.questions_recycler;
      RecyclerView questionsRecycler = rootView.findViewById(id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = rootView.findViewById(id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.top_questions_title;
      AppCompatTextView topQuestionsTitle = rootView.findViewById(id);
      if (topQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      AppCompatImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null, so each field passed to the
      // constructor is set.
      return new FragmentFaqBinding((ConstraintLayout) rootView, buttonBack, curvedView, faqTitle,
          questionsRecycler, tagRecycler, topQuestionsTitle, view);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.dorvatra.resultsys:id/faq_title", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers probing a layout that may lack these views get a NullPointerException, not a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
