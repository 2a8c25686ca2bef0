/*
 * Binds the zzz_pdf layout, a ConstraintLayout holding one image view and six text views, and
 * gives callers typed references to them. Either inflate overload builds the tree and passes it to
 * bind, and bind may also be given a tree inflated elsewhere. bind builds the binding only when
 * all seven children are found, and otherwise throws a NullPointerException naming the first
 * missing id. The public final fields stay tied to that one tree.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ZzzPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView instituteName;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final AppCompatTextView resultSheetTitle;

  @NonNull
  public final AppCompatTextView studentCgpa;

  @NonNull
  public final AppCompatTextView studentName;

  @NonNull
  public final AppCompatTextView studentReg;

  @NonNull
  public final AppCompatTextView studentSession;

  private ZzzPdfBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView instituteName,
      @NonNull AppCompatImageView qrImage, @NonNull AppCompatTextView resultSheetTitle,
      @NonNull AppCompatTextView studentCgpa, @NonNull AppCompatTextView studentName,
      @NonNull AppCompatTextView studentReg, @NonNull AppCompatTextView studentSession) {
    this.rootView = rootView;
    this.instituteName = instituteName;
    this.qrImage = qrImage;
    this.resultSheetTitle = resultSheetTitle;
    this.studentCgpa = studentCgpa;
    this.studentName = studentName;
    this.studentReg = studentReg;
    this.studentSession = studentSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzzPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzzPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater pick layout params for parent's
    // type without attaching; attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zzz_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzzPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in declaration order and stop at the first miss; e.g. if both student_reg and
    // student_session are absent, id is R.id.student_reg when the block is left, and only that one
    // is reported.
    missingId: {
      id = R.id.institute_name;
      AppCompatTextView instituteName = (AppCompatTextView) rootView.findViewById(id);
      if (instituteName == null) {
        break missingId;
      }

      id = R.id.qr_image;
      AppCompatImageView qrImage = (AppCompatImageView) rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.result_sheet_title;
      AppCompatTextView resultSheetTitle = (AppCompatTextView) rootView.findViewById(id);
      if (resultSheetTitle == null) {
        break missingId;
      }

      id = R.id.student_cgpa;
      AppCompatTextView studentCgpa = (AppCompatTextView) rootView.findViewById(id);
      if (studentCgpa == null) {
        break missingId;
      }

      id = R.id.student_name;
      AppCompatTextView studentName = (AppCompatTextView) rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_reg;
      AppCompatTextView studentReg = (AppCompatTextView) rootView.findViewById(id);
      if (studentReg == null) {
        break missingId;
      }

      id = R.id.student_session;
      AppCompatTextView studentSession = (AppCompatTextView) rootView.findViewById(id);
      if (studentSession == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null; the root cast assumes the layout's
      // top element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ZzzPdfBinding((ConstraintLayout) rootView, instituteName, qrImage,
          resultSheetTitle, studentCgpa, studentName, studentReg, studentSession);
    }
    // getResourceName gives the full name of the id so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
