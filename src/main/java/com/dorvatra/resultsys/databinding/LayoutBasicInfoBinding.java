/*
 * Binds a CardView layout of six text views, exposed as public final fields named for a student's
 * name, registration number, institution, CGPA, rank and improvement count. Callers inflate
 * through either inflate overload or wrap an existing view with bind. bind checks the six ids in a
 * fixed order, and the first one missing from the tree stops the search and is reported in a
 * NullPointerException. The fields are set once in the private constructor, so a binding always
 * points at the views under the root it was built from.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class LayoutBasicInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView homeImprovementCount;

  @NonNull
  public final AppCompatTextView homeStudentCgpa;

  @NonNull
  public final AppCompatTextView homeStudentInstitution;

  @NonNull
  public final AppCompatTextView homeStudentName;

  @NonNull
  public final AppCompatTextView homeStudentRank;

  @NonNull
  public final AppCompatTextView homeStudentRegNo;

  /**
   * This constructor is reached only from bind after every lookup has succeeded, so none of the
   * six fields can be null.
   */
  private LayoutBasicInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView homeImprovementCount,
      @NonNull AppCompatTextView homeStudentCgpa,
      @NonNull AppCompatTextView homeStudentInstitution,
      @NonNull AppCompatTextView homeStudentName,
      @NonNull AppCompatTextView homeStudentRank,
      @NonNull AppCompatTextView homeStudentRegNo) {
    this.rootView = rootView;
    this.homeImprovementCount = homeImprovementCount;
    this.homeStudentCgpa = homeStudentCgpa;
    this.homeStudentInstitution = homeStudentInstitution;
    this.homeStudentName = homeStudentName;
    this.homeStudentRank = homeStudentRank;
    this.homeStudentRegNo = homeStudentRegNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching to it is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInfoBinding bind(@NonNull View rootView) {
    // The lookups run in this order: improvement count, CGPA, institution, name, rank,
    // registration number. If two ids are missing, say home_student_name and home_student_rank,
    // only home_student_name is reported, because the break leaves at the first null.
    int id;
    missingId: {
      id = R.id.home_improvement_count;
      AppCompatTextView homeImprovementCount = rootView.findViewById(id);
      if (homeImprovementCount == null) {
        break missingId;
      }

      id = R.id.home_student_cgpa;
      AppCompatTextView homeStudentCgpa = rootView.findViewById(id);
      if (homeStudentCgpa == null) {
        break missingId;
      }

      id = R.id.home_student_institution;
      AppCompatTextView homeStudentInstitution = rootView.findViewById(id);
      if (homeStudentInstitution == null) {
        break missingId;
      }

      id = R.id.home_student_name;
      AppCompatTextView homeStudentName = rootView.findViewById(id);
      if (homeStudentName == null) {
        break missingId;
      }

      id = R.id.home_student_rank;
      AppCompatTextView homeStudentRank = rootView.findViewById(id);
      if (homeStudentRank == null) {
        break missingId;
      }

      id = R.id.home_student_reg_no;
      AppCompatTextView homeStudentRegNo = rootView.findViewById(id);
      if (homeStudentRegNo == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast.
      return new LayoutBasicInfoBinding((CardView) rootView, homeImprovementCount,
          homeStudentCgpa, homeStudentInstitution, homeStudentName, homeStudentRank,
          homeStudentRegNo);
    }
    // The exception carries the full resource name of the last id tried, which is the one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
