/*
 * Holds typed references to the views of the fragment_improvement layout: a spinner, a recycler
 * view and a text view. inflate builds the tree from R.layout.fragment_improvement and passes it
 * to bind, which finds the three views by id in order and throws naming the first missing one. The
 * private constructor runs only after every lookup succeeds, so each final field is set.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvatra.resultsys.R;

public final class FragmentImprovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView improvementProgress;

  @NonNull
  public final RecyclerView improvementsRecycler;

  @NonNull
  public final AppCompatTextView noImprovementsText;

  private FragmentImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView improvementProgress, @NonNull RecyclerView improvementsRecycler,
      @NonNull AppCompatTextView noImprovementsText) {
    this.rootView = rootView;
    this.improvementProgress = improvementProgress;
    this.improvementsRecycler = improvementsRecycler;
    this.noImprovementsText = noImprovementsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params, for a caller
    // that attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the root is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImprovementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Checked in this order, so with several views missing the message names
      // improvement_progress first.
      id = R.id.improvement_progress;
      SpinKitView improvementProgress = rootView.findViewById(id);
      if (improvementProgress == null) {
        break missingId;
      }

      id = R.id.improvements_recycler;
      RecyclerView improvementsRecycler = rootView.findViewById(id);
      if (improvementsRecycler == null) {
        break missingId;
      }

      id = R.id.no_improvements_text;
      AppCompatTextView noImprovementsText = rootView.findViewById(id);
      if (noImprovementsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentImprovementBinding((ConstraintLayout) rootView, improvementProgress,
          improvementsRecycler, noImprovementsText);
    }
    // id still holds the failed lookup's resource id, turned into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
