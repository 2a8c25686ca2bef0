/*
 * Holds typed references to the fourteen views of the fragment_home layout: text views, a card,
 * three guidelines, a pulse indicator, image views and a recycler view under a ConstraintLayout
 * root. inflate builds the tree from R.layout.fragment_home and hands it to bind, or bind works on
 * an existing tree. bind looks each view up by id in a fixed order and stops at the first missing
 * one, throwing with its resource name. The object is built only once every lookup succeeds, so no
 * field is null and each is final.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvatra.resultsys.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a ConstraintLayout or the cast
   * throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView averageCgpa;

  @NonNull
  public final AppCompatTextView boardPosition;

  @NonNull
  public final CardView cardView;

  /**
   * Guidelines are bound like the visible views, so removing one from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineH50;

  @NonNull
  public final Guideline guidelineV33;

  @NonNull
  public final Guideline guidelineV66;

  @NonNull
  public final SpinKitView homePulse;

  @NonNull
  public final AppCompatImageView imageCardBg;

  @NonNull
  public final AppCompatTextView improvementCount;

  @NonNull
  public final AppCompatTextView instituteName;

  @NonNull
  public final AppCompatTextView institutePosition;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final AppCompatImageView studentAvatar;

  @NonNull
  public final AppCompatTextView studentName;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageCgpa, @NonNull AppCompatTextView boardPosition,
      @NonNull CardView cardView, @NonNull Guideline guidelineH50, @NonNull Guideline guidelineV33,
      @NonNull Guideline guidelineV66, @NonNull SpinKitView homePulse,
      @NonNull AppCompatImageView imageCardBg, @NonNull AppCompatTextView improvementCount,
      @NonNull AppCompatTextView instituteName, @NonNull AppCompatTextView institutePosition,
      @NonNull RecyclerView profileRecyclerView, @NonNull AppCompatImageView studentAvatar,
      @NonNull AppCompatTextView studentName) {
    this.rootView = rootView;
    this.averageCgpa = averageCgpa;
    this.boardPosition = boardPosition;
    this.cardView = cardView;
    this.guidelineH50 = guidelineH50;
    this.guidelineV33 = guidelineV33;
    this.guidelineV66 = guidelineV66;
    this.homePulse = homePulse;
    this.imageCardBg = imageCardBg;
    this.improvementCount = improvementCount;
    this.instituteName = instituteName;
    this.institutePosition = institutePosition;
    this.profileRecyclerView = profileRecyclerView;
    this.studentAvatar = studentAvatar;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false in every case; attachToParent only controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view that
      // failed; with several missing, the earliest in this order is reported.
      id = R.id.average_cgpa;
      AppCompatTextView averageCgpa = rootView.findViewById(id);
      if (averageCgpa == null) {
        break missingId;
      }

      id = R.id.board_position;
      AppCompatTextView boardPosition = rootView.findViewById(id);
      if (boardPosition == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline_h_50;
      // findViewById returns the found view as the declared type, so a view of another class under
      // this id throws ClassCastException here.
      Guideline guidelineH50 = rootView.findViewById(id);
      if (guidelineH50 == null) {
        break missingId;
      }

      id = R.id.guideline_v_33;
      Guideline guidelineV33 = rootView.findViewById(id);
      if (guidelineV33 == null) {
        break missingId;
      }

      id = R.id.guideline_v_66;
      Guideline guidelineV66 = rootView.findViewById(id);
      if (guidelineV66 == null) {
        break missingId;
      }

      id = R.id.home_pulse;
      SpinKitView homePulse = rootView.findViewById(id);
      if (homePulse == null) {
        break missingId;
      }

      id = R.id.image_card_bg;
      AppCompatImageView imageCardBg = rootView.findViewById(id);
      if (imageCardBg == null) {
        break missingId;
      }

      id = R.id.improvement_count;
      AppCompatTextView improvementCount = rootView.findViewById(id);
      if (improvementCount == null) {
        break missingId;
      }

      id = R.id.institute_name;
      AppCompatTextView instituteName = rootView.findViewById(id);
      if (instituteName == null) {
        break missingId;
      }

      id = R.id.institute_position;
      AppCompatTextView institutePosition = rootView.findViewById(id);
      if (institutePosition == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = rootView.findViewById(id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.student_avatar;
      AppCompatImageView studentAvatar = rootView.findViewById(id);
      if (studentAvatar == null) {
        break missingId;
      }

      id = R.id.student_name;
      AppCompatTextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups passed; argument order must match the
      // constructor's parameter order, since several share a type and a swap would not be caught
      // at compile time.
      return new FragmentHomeBinding((ConstraintLayout) rootView, averageCgpa, boardPosition,
          cardView, guidelineH50, guidelineV33, guidelineV66, homePulse, imageCardBg,
          improvementCount, instituteName, institutePosition, profileRecyclerView, studentAvatar,
          studentName);
    }
    // The resource name is looked up only on failure, so a successful bind does no name
    // resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
