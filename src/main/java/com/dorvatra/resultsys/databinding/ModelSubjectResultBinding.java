/*
 * Binds the model_subject_result layout, rooted at a CardView, to four text views and three images
 * named ring1 to ring3. inflate creates the tree and hands its root to bind, which looks up the
 * seven children by id in a fixed order. The private constructor runs only when all seven are
 * found; otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ModelSubjectResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView resultSubjectCode;

  @NonNull
  public final AppCompatTextView resultSubjectCredit;

  @NonNull
  public final AppCompatTextView resultSubjectGrade;

  @NonNull
  public final AppCompatTextView resultSubjectName;

  /**
   * ring1, ring2 and ring3 are separate views with their own ids, and bind requires each of them.
   */
  @NonNull
  public final AppCompatImageView ring1;

  @NonNull
  public final AppCompatImageView ring2;

  @NonNull
  public final AppCompatImageView ring3;

  /**
   * Private, so every instance comes from bind with the root and all seven children set.
   */
  private ModelSubjectResultBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView resultSubjectCode,
      @NonNull AppCompatTextView resultSubjectCredit,
      @NonNull AppCompatTextView resultSubjectGrade,
      @NonNull AppCompatTextView resultSubjectName, @NonNull AppCompatImageView ring1,
      @NonNull AppCompatImageView ring2, @NonNull AppCompatImageView ring3) {
    this.rootView = rootView;
    this.resultSubjectCode = resultSubjectCode;
    this.resultSubjectCredit = resultSubjectCredit;
    this.resultSubjectGrade = resultSubjectGrade;
    this.resultSubjectName = resultSubjectName;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.ring3 = ring3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSubjectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSubjectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the root is added with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.model_subject_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSubjectResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go code, credit, grade, name and then the rings, so missing ids are reported in
      // that order.
      id = R.id.result_subject_code;
      AppCompatTextView resultSubjectCode = rootView.findViewById(id);
      if (resultSubjectCode == null) {
        break missingId;
      }

      id = R.id.result_subject_credit;
      AppCompatTextView resultSubjectCredit = rootView.findViewById(id);
      if (resultSubjectCredit == null) {
        break missingId;
      }

      id = R.id.result_subject_grade;
      AppCompatTextView resultSubjectGrade = rootView.findViewById(id);
      if (resultSubjectGrade == null) {
        break missingId;
      }

      id = R.id.result_subject_name;
      AppCompatTextView resultSubjectName = rootView.findViewById(id);
      if (resultSubjectName == null) {
        break missingId;
      }

      id = R.id.ring_1;
      AppCompatImageView ring1 = rootView.findViewById(id);
      if (ring1 == null) {
        break missingId;
      }

      id = R.id.ring_2;
      AppCompatImageView ring2 = rootView.findViewById(id);
      if (ring2 == null) {
        break missingId;
      }

      // If ring_1 and ring_2 resolve but ring_3 does not, id still equals R.id.ring_3 at the
      // break, so the message ends in id/ring_3.
      id = R.id.ring_3;
      AppCompatImageView ring3 = rootView.findViewById(id);
      if (ring3 == null) {
        break missingId;
      }

      // The root must be a CardView; any other root class throws ClassCastException here even
      // though all children were found.
      return new ModelSubjectResultBinding((CardView) rootView, resultSubjectCode,
          resultSubjectCredit, resultSubjectGrade, resultSubjectName, ring1, ring2, ring3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
