/*
 * Wraps the input dialog layout, which carries a title, an editable text box and two buttons under
 * a ConstraintLayout root. Instances come only from bind, either directly or through inflate. bind
 * builds one only after every child is found, so the fields are never null. A missing child ends
 * binding with an exception that names it.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText dialogInputBox;

  @NonNull
  public final AppCompatTextView dialogInputTitle;

  private DialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatEditText dialogInputBox, @NonNull AppCompatTextView dialogInputTitle) {
    // Stores references only: each field points at the live view inside the inflated tree, so
    // changes made through it show on screen.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogInputBox = dialogInputBox;
    this.dialogInputTitle = dialogInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. The tree is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The lookup covers rootView and all its descendants. If dialog_input_box is absent, id
      // holds it and the thrown message names it.
      id = R.id.dialog_input_box;
      AppCompatEditText dialogInputBox = rootView.findViewById(id);
      if (dialogInputBox == null) {
        break missingId;
      }

      id = R.id.dialog_input_title;
      AppCompatTextView dialogInputTitle = rootView.findViewById(id);
      if (dialogInputTitle == null) {
        break missingId;
      }

      return new DialogInputBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          dialogInputBox, dialogInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
