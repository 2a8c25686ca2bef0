/*
 * Holds typed references to the views of the fragment_report layout: a floating action button, a
 * spinner and a recycler view under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_report and passes it to bind, which finds all three by id in order or throws
 * naming the first missing one. Fields are set once in the private constructor and never change.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvatra.resultsys.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton reportFab;

  @NonNull
  public final SpinKitView reportProgress;

  @NonNull
  public final RecyclerView reportRecycler;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton reportFab, @NonNull SpinKitView reportProgress,
      @NonNull RecyclerView reportRecycler) {
    this.rootView = rootView;
    this.reportFab = reportFab;
    this.reportProgress = reportProgress;
    this.reportRecycler = reportRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the addView below does, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // report_fab is checked first, so it is named if it and later views are both missing.
      id = R.id.report_fab;
      FloatingActionButton reportFab = rootView.findViewById(id);
      if (reportFab == null) {
        break missingId;
      }

      id = R.id.report_progress;
      SpinKitView reportProgress = rootView.findViewById(id);
      if (reportProgress == null) {
        break missingId;
      }

      id = R.id.report_recycler;
      RecyclerView reportRecycler = rootView.findViewById(id);
      if (reportRecycler == null) {
        break missingId;
      }

      // Runs only when all three views were found; a top view that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentReportBinding((ConstraintLayout) rootView, reportFab, reportProgress,
          reportRecycler);
    }
    // The lookup by id gives the resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
