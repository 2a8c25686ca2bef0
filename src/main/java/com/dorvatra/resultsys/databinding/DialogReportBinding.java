/*
 * Binds the dialog_report layout. inflate builds it and passes the root to bind, which resolves
 * nine required views in a fixed order and builds the object through the private constructor only
 * when none is missing. The fields cover two action buttons, a tag add control with its tag list,
 * three editable text fields and two labels. The exception names the first id not found, so a
 * layout lacking a view fails at bind time rather than when a field is first used.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Typed as an AppCompatImageView, not a button, so only View-level click handling applies to it.
   */
  @NonNull
  public final AppCompatImageView reportAddTagButton;

  /**
   * One of three AppCompatEditText fields, together with reportTitle and reportUserEmail; these
   * are the dialog's editable inputs.
   */
  @NonNull
  public final AppCompatEditText reportContent;

  @NonNull
  public final AppCompatTextView reportDialogTitle;

  @NonNull
  public final AppCompatTextView reportTagTitle;

  @NonNull
  public final RecyclerView reportTagsRecycler;

  @NonNull
  public final AppCompatEditText reportTitle;

  @NonNull
  public final AppCompatEditText reportUserEmail;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so a swap would
   * still compile: reportTitle and reportUserEmail are both AppCompatEditText.
   */
  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView reportAddTagButton,
      @NonNull AppCompatEditText reportContent, @NonNull AppCompatTextView reportDialogTitle,
      @NonNull AppCompatTextView reportTagTitle, @NonNull RecyclerView reportTagsRecycler,
      @NonNull AppCompatEditText reportTitle, @NonNull AppCompatEditText reportUserEmail,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.reportAddTagButton = reportAddTagButton;
    this.reportContent = reportContent;
    this.reportDialogTitle = reportDialogTitle;
    this.reportTagTitle = reportTagTitle;
    this.reportTagsRecycler = reportTagsRecycler;
    this.reportTitle = reportTitle;
    this.reportUserEmail = reportUserEmail;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's root. Attaching is done
    // below and only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order is cancel, add-tag, content, dialog title, tag title, tag list, title, email,
    // submit; the first view that is absent stops the search.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.report_add_tag_button;
      AppCompatImageView reportAddTagButton = rootView.findViewById(id);
      if (reportAddTagButton == null) {
        break missingId;
      }

      id = R.id.report_content;
      AppCompatEditText reportContent = rootView.findViewById(id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_dialog_title;
      AppCompatTextView reportDialogTitle = rootView.findViewById(id);
      if (reportDialogTitle == null) {
        break missingId;
      }

      id = R.id.report_tag_title;
      AppCompatTextView reportTagTitle = rootView.findViewById(id);
      if (reportTagTitle == null) {
        break missingId;
      }

      id = R.id.report_tags_recycler;
      RecyclerView reportTagsRecycler = rootView.findViewById(id);
      if (reportTagsRecycler == null) {
        break missingId;
      }

      id = R.id.report_title;
      AppCompatEditText reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.report_user_email;
      AppCompatEditText reportUserEmail = rootView.findViewById(id);
      if (reportUserEmail == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogReportBinding((ConstraintLayout) rootView, cancelButton, reportAddTagButton,
          reportContent, reportDialogTitle, reportTagTitle, reportTagsRecycler, reportTitle,
          reportUserEmail, submitButton);
    }
    // A missing email field, for example, yields "Missing required view with ID:
    // com.dorvatra.resultsys:id/report_user_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
