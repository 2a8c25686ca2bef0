/*
 * Binds the favorite card: a LikeButton and four text views are read from the layout by id and
 * stored as public final fields beside the private CardView root. Every creation path runs through
 * bind, either directly or after inflate. bind checks the five ids in a fixed order and constructs
 * the object only when all are present; otherwise it throws with the name of the first missing
 * one.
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

import com.like.LikeButton;
import com.dorvatra.resultsys.R;

public final class ModelFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LikeButton favoriteButton;

  @NonNull
  public final AppCompatTextView favoriteStudentCgpa;

  @NonNull
  public final AppCompatTextView favoriteStudentInstitution;

  @NonNull
  public final AppCompatTextView favoriteStudentName;

  @NonNull
  public final AppCompatTextView favoriteStudentRegNo;

  private ModelFavoriteBinding(@NonNull CardView rootView, @NonNull LikeButton favoriteButton,
      @NonNull AppCompatTextView favoriteStudentCgpa,
      @NonNull AppCompatTextView favoriteStudentInstitution,
      @NonNull AppCompatTextView favoriteStudentName,
      @NonNull AppCompatTextView favoriteStudentRegNo) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.favoriteStudentCgpa = favoriteStudentCgpa;
    this.favoriteStudentInstitution = favoriteStudentInstitution;
    this.favoriteStudentName = favoriteStudentName;
    this.favoriteStudentRegNo = favoriteStudentRegNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated card rather than parent, whose only
    // role here is supplying layout params.
    View root = inflater.inflate(R.layout.model_favorite, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups follow field order. If favorite_student_name and favorite_student_reg_no are both
    // absent, the first three succeed and the error names favorite_student_name.
    missingId: {
      id = R.id.favorite_button;
      LikeButton favoriteButton = rootView.findViewById(id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favorite_student_cgpa;
      AppCompatTextView favoriteStudentCgpa = rootView.findViewById(id);
      if (favoriteStudentCgpa == null) {
        break missingId;
      }

      id = R.id.favorite_student_institution;
      AppCompatTextView favoriteStudentInstitution = rootView.findViewById(id);
      if (favoriteStudentInstitution == null) {
        break missingId;
      }

      id = R.id.favorite_student_name;
      AppCompatTextView favoriteStudentName = rootView.findViewById(id);
      if (favoriteStudentName == null) {
        break missingId;
      }

      id = R.id.favorite_student_reg_no;
      AppCompatTextView favoriteStudentRegNo = rootView.findViewById(id);
      if (favoriteStudentRegNo == null) {
        break missingId;
      }

      return new ModelFavoriteBinding((CardView) rootView, favoriteButton, favoriteStudentCgpa,
          favoriteStudentInstitution, favoriteStudentName, favoriteStudentRegNo);
    }
    // getResourceName turns the integer id into its package:type/entry name, which the exception
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
