/*
 * Wraps the grade dialog layout, a LinearLayout holding a single RecyclerView. inflate builds the
 * tree and calls bind. bind returns an instance only when the list is found, and otherwise throws
 * with the list's resource name.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradeRecyclerView;

  private DialogGradeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gradeRecyclerView) {
    this.rootView = rootView;
    this.gradeRecyclerView = gradeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the labeled block has a single exit: a missing
      // grade_recycler_view always produces the message naming that id.
      id = R.id.grade_recycler_view;
      RecyclerView gradeRecyclerView = rootView.findViewById(id);
      if (gradeRecyclerView == null) {
        break missingId;
      }

      return new DialogGradeBinding((LinearLayout) rootView, gradeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
