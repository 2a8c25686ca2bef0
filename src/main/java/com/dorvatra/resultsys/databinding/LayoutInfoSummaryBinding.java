/*
 * Binds a CardView summary card holding a Guideline, text views for the student name and
 * institution, and a circular thumbnail image. bind resolves the four ids in the order they are
 * declared. It then either builds the binding or throws a NullPointerException naming the first
 * absent id. The Guideline is looked up like any other child, so a layout without guideline_h_50
 * fails binding even though a Guideline draws nothing.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInfoSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Required by bind just like the visible views; a missing guideline aborts binding the same way
   * a missing text view would.
   */
  @NonNull
  public final Guideline guidelineH50;

  @NonNull
  public final AppCompatTextView summaryStudentInstitution;

  @NonNull
  public final AppCompatTextView summaryStudentName;

  @NonNull
  public final CircleImageView summaryThumb;

  /**
   * Reached only after all four lookups have succeeded, so every field holds a real view.
   */
  private LayoutInfoSummaryBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineH50,
      @NonNull AppCompatTextView summaryStudentInstitution,
      @NonNull AppCompatTextView summaryStudentName,
      @NonNull CircleImageView summaryThumb) {
    this.rootView = rootView;
    this.guidelineH50 = guidelineH50;
    this.summaryStudentInstitution = summaryStudentInstitution;
    this.summaryStudentName = summaryStudentName;
    this.summaryThumb = summaryThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoSummaryBinding bind(@NonNull View rootView) {
    // The order is guideline_h_50, summary_student_institution, summary_student_name,
    // summary_thumb. For example, a layout missing only summary_thumb gets through three lookups
    // and reports summary_thumb.
    int id;
    missingId: {
      id = R.id.guideline_h_50;
      Guideline guidelineH50 = rootView.findViewById(id);
      if (guidelineH50 == null) {
        break missingId;
      }

      id = R.id.summary_student_institution;
      AppCompatTextView summaryStudentInstitution = rootView.findViewById(id);
      if (summaryStudentInstitution == null) {
        break missingId;
      }

      id = R.id.summary_student_name;
      AppCompatTextView summaryStudentName = rootView.findViewById(id);
      if (summaryStudentName == null) {
        break missingId;
      }

      id = R.id.summary_thumb;
      CircleImageView summaryThumb = rootView.findViewById(id);
      if (summaryThumb == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutInfoSummaryBinding((CardView) rootView, guidelineH50,
          summaryStudentInstitution, summaryStudentName, summaryThumb);
    }
    // id still holds the failed lookup's id here, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
