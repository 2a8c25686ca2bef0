/*
 * Binds one calculator row: a ConstraintLayout root with a grade text view and a subject name text
 * view. bind looks up calculator_grade first and calculator_subject_name second. It stops at the
 * first missing id and reports it in a NullPointerException; otherwise it builds a binding whose
 * two fields are non-null.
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

public final class ModelCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calculatorGrade;

  @NonNull
  public final AppCompatTextView calculatorSubjectName;

  /**
   * Only bind calls this, once both views are found, so neither text view field is null.
   */
  private ModelCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calculatorGrade,
      @NonNull AppCompatTextView calculatorSubjectName) {
    this.rootView = rootView;
    this.calculatorGrade = calculatorGrade;
    this.calculatorSubjectName = calculatorSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the row; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.model_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCalculatorBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so that, after a break, it names the failed lookup. A row
    // missing both views reports calculator_grade, because that lookup comes first.
    int id;
    missingId: {
      id = R.id.calculator_grade;
      AppCompatTextView calculatorGrade = rootView.findViewById(id);
      if (calculatorGrade == null) {
        break missingId;
      }

      id = R.id.calculator_subject_name;
      AppCompatTextView calculatorSubjectName = rootView.findViewById(id);
      if (calculatorSubjectName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModelCalculatorBinding((ConstraintLayout) rootView, calculatorGrade,
          calculatorSubjectName);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
