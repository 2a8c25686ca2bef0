/*
 * Holds typed references to the result screen's layout: a ConstraintLayout root with a SpinKit
 * loading view, a PowerSpinner dropdown and a RecyclerView. Both inflate overloads end in bind.
 * bind looks up each child by id once and throws a NullPointerException naming the first id it
 * cannot find. Callers therefore get either a binding whose three view fields are all non-null, or
 * an exception.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.dorvatra.resultsys.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView resultPulse;

  @NonNull
  public final PowerSpinnerView resultSpinner;

  @NonNull
  public final RecyclerView studentRecyclerView;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView resultPulse, @NonNull PowerSpinnerView resultSpinner,
      @NonNull RecyclerView studentRecyclerView) {
    this.rootView = rootView;
    this.resultPulse = resultPulse;
    this.resultSpinner = resultSpinner;
    this.studentRecyclerView = studentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root keeps whatever the layout file alone gives it until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null. For example, if result_pulse and result_spinner are found but
    // student_recycler_view is not, the message names student_recycler_view.
    int id;
    missingId: {
      id = R.id.result_pulse;
      SpinKitView resultPulse = rootView.findViewById(id);
      if (resultPulse == null) {
        break missingId;
      }

      id = R.id.result_spinner;
      PowerSpinnerView resultSpinner = rootView.findViewById(id);
      if (resultSpinner == null) {
        break missingId;
      }

      id = R.id.student_recycler_view;
      RecyclerView studentRecyclerView = rootView.findViewById(id);
      if (studentRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentResultBinding((ConstraintLayout) rootView, resultPulse, resultSpinner,
          studentRecyclerView);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message shows
    // exactly which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
