/*
 * Binds the model_share layout to typed fields, with the root itself serving as the card. inflate
 * builds the view tree and passes it to bind, which looks up fourteen children by id: three
 * guidelines, a plain View, a LinearLayout and nine text views. Every lookup must succeed before
 * the private constructor runs, and the first absent id aborts with a NullPointerException naming
 * it.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ModelShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView averageInstitutionPositionText;

  /**
   * The three guidelines are bound like any other child and make bind fail when absent, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Declared as a plain View, so any view class with id identity_layout satisfies bind. Callers
   * that need a specific type must cast it themselves.
   */
  @NonNull
  public final View identityLayout;

  @NonNull
  public final Guideline midGuideline;

  /**
   * Same object as rootView, because bind takes the root itself as the card.
   */
  @NonNull
  public final ConstraintLayout shareCard;

  @NonNull
  public final AppCompatTextView shareModelBoardPosition;

  @NonNull
  public final AppCompatTextView shareModelGrade;

  @NonNull
  public final AppCompatTextView shareModelInstitutePosition;

  @NonNull
  public final AppCompatTextView shareModelInstitution;

  @NonNull
  public final LinearLayout shareModelLogoLayout;

  @NonNull
  public final AppCompatTextView shareModelName;

  @NonNull
  public final AppCompatTextView shareModelRegNo;

  @NonNull
  public final AppCompatTextView shareModelSemester;

  @NonNull
  public final AppCompatTextView shareModelSubject;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private ModelShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageInstitutionPositionText, @NonNull Guideline bottomGuideline,
      @NonNull View identityLayout, @NonNull Guideline midGuideline,
      @NonNull ConstraintLayout shareCard, @NonNull AppCompatTextView shareModelBoardPosition,
      @NonNull AppCompatTextView shareModelGrade,
      @NonNull AppCompatTextView shareModelInstitutePosition,
      @NonNull AppCompatTextView shareModelInstitution,
      @NonNull LinearLayout shareModelLogoLayout, @NonNull AppCompatTextView shareModelName,
      @NonNull AppCompatTextView shareModelRegNo, @NonNull AppCompatTextView shareModelSemester,
      @NonNull AppCompatTextView shareModelSubject, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.averageInstitutionPositionText = averageInstitutionPositionText;
    this.bottomGuideline = bottomGuideline;
    this.identityLayout = identityLayout;
    this.midGuideline = midGuideline;
    this.shareCard = shareCard;
    this.shareModelBoardPosition = shareModelBoardPosition;
    this.shareModelGrade = shareModelGrade;
    this.shareModelInstitutePosition = shareModelInstitutePosition;
    this.shareModelInstitution = shareModelInstitution;
    this.shareModelLogoLayout = shareModelLogoLayout;
    this.shareModelName = shareModelName;
    this.shareModelRegNo = shareModelRegNo;
    this.shareModelSemester = shareModelSemester;
    this.shareModelSubject = shareModelSubject;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout parameters declared on the layout's root are not applied to the
   * returned root.
   */
  @NonNull
  public static ModelShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.model_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelShareBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which lets the code after the block name
    // the missing view.
    int id;
    missingId: {
      id = R.id.average_institution_position_text;
      AppCompatTextView averageInstitutionPositionText = rootView.findViewById(id);
      if (averageInstitutionPositionText == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      View identityLayout = rootView.findViewById(id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.mid_guideline;
      Guideline midGuideline = rootView.findViewById(id);
      if (midGuideline == null) {
        break missingId;
      }

      // Needs no lookup and cannot take the missing-id path, because the card is the root cast to
      // ConstraintLayout. A different root type throws ClassCastException instead.
      ConstraintLayout shareCard = (ConstraintLayout) rootView;

      id = R.id.share_model_board_position;
      AppCompatTextView shareModelBoardPosition = rootView.findViewById(id);
      if (shareModelBoardPosition == null) {
        break missingId;
      }

      id = R.id.share_model_grade;
      AppCompatTextView shareModelGrade = rootView.findViewById(id);
      if (shareModelGrade == null) {
        break missingId;
      }

      id = R.id.share_model_institute_position;
      AppCompatTextView shareModelInstitutePosition = rootView.findViewById(id);
      if (shareModelInstitutePosition == null) {
        break missingId;
      }

      id = R.id.share_model_institution;
      AppCompatTextView shareModelInstitution = rootView.findViewById(id);
      if (shareModelInstitution == null) {
        break missingId;
      }

      // A view of a different class under this id throws ClassCastException on assignment, not the
      // NullPointerException used for absent ids.
      id = R.id.share_model_logo_layout;
      LinearLayout shareModelLogoLayout = rootView.findViewById(id);
      if (shareModelLogoLayout == null) {
        break missingId;
      }

      id = R.id.share_model_name;
      AppCompatTextView shareModelName = rootView.findViewById(id);
      if (shareModelName == null) {
        break missingId;
      }

      id = R.id.share_model_reg_no;
      AppCompatTextView shareModelRegNo = rootView.findViewById(id);
      if (shareModelRegNo == null) {
        break missingId;
      }

      id = R.id.share_model_semester;
      AppCompatTextView shareModelSemester = rootView.findViewById(id);
      if (shareModelSemester == null) {
        break missingId;
      }

      id = R.id.share_model_subject;
      AppCompatTextView shareModelSubject = rootView.findViewById(id);
      if (shareModelSubject == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because many adjacent parameters share the
      // AppCompatTextView type and a swap would still compile.
      return new ModelShareBinding((ConstraintLayout) rootView, averageInstitutionPositionText,
          bottomGuideline, identityLayout, midGuideline, shareCard, shareModelBoardPosition,
          shareModelGrade, shareModelInstitutePosition, shareModelInstitution, shareModelLogoLayout,
          shareModelName, shareModelRegNo, shareModelSemester, shareModelSubject, topGuideline);
    }
    // For example, with every view up to share_model_institution present but
    // share_model_logo_layout absent, id is R.id.share_model_logo_layout and the message ends in
    // id/share_model_logo_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
