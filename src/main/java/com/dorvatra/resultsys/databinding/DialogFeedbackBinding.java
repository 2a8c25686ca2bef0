/*
 * Exposes the feedback form's text fields, student checkbox, submit button and title as typed
 * fields of one object built over a ConstraintLayout root. inflate produces the tree and feeds it
 * to bind, which must find all six children before the private constructor runs. The first absent
 * child ends binding with a NullPointerException naming its id, and later children are not looked
 * up.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText feedbackContent;

  @NonNull
  public final AppCompatEditText feedbackEmail;

  @NonNull
  public final AppCompatEditText feedbackName;

  @NonNull
  public final AppCompatCheckBox feedbackStudentCheckbox;

  @NonNull
  public final AppCompatButton feedbackSubmit;

  @NonNull
  public final AppCompatTextView feedbackTitle;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText feedbackContent, @NonNull AppCompatEditText feedbackEmail,
      @NonNull AppCompatEditText feedbackName,
      @NonNull AppCompatCheckBox feedbackStudentCheckbox, @NonNull AppCompatButton feedbackSubmit,
      @NonNull AppCompatTextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackEmail = feedbackEmail;
    this.feedbackName = feedbackName;
    this.feedbackStudentCheckbox = feedbackStudentCheckbox;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater uses it to create layout params of the parent's type for the
    // root, even though the root is not attached at this step.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // with both feedback_email and feedback_title absent, the message names feedback_email.
      id = R.id.feedback_content;
      AppCompatEditText feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_email;
      AppCompatEditText feedbackEmail = rootView.findViewById(id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_name;
      AppCompatEditText feedbackName = rootView.findViewById(id);
      if (feedbackName == null) {
        break missingId;
      }

      id = R.id.feedback_student_checkbox;
      AppCompatCheckBox feedbackStudentCheckbox = rootView.findViewById(id);
      if (feedbackStudentCheckbox == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      AppCompatButton feedbackSubmit = rootView.findViewById(id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      AppCompatTextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, feedbackContent, feedbackEmail,
          feedbackName, feedbackStudentCheckbox, feedbackSubmit, feedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
