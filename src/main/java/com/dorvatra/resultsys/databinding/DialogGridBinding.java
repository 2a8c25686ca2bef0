/*
 * Gives typed access to the grid dialog's title, recycler and two buttons under a ConstraintLayout
 * root. The two inflate methods share one path into bind, which finds each child in turn and
 * builds the instance only when all four exist. A missing child stops binding and is reported by
 * its resource name.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView dialogGridRecycler;

  @NonNull
  public final AppCompatTextView dialogGridTitle;

  private DialogGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull RecyclerView dialogGridRecycler, @NonNull AppCompatTextView dialogGridTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogGridRecycler = dialogGridRecycler;
    this.dialogGridTitle = dialogGridTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grid, parent, false);
    // The inflater always receives false, so attaching happens only here, and parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridBinding bind(@NonNull View rootView) {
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

      // Reached only after both buttons were found. If dialog_grid_recycler is absent, id now
      // holds its value and the exception names it, while dialog_grid_title is not searched.
      id = R.id.dialog_grid_recycler;
      RecyclerView dialogGridRecycler = rootView.findViewById(id);
      if (dialogGridRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_grid_title;
      AppCompatTextView dialogGridTitle = rootView.findViewById(id);
      if (dialogGridTitle == null) {
        break missingId;
      }

      return new DialogGridBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          dialogGridRecycler, dialogGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
