/*
 * Gives typed access to the dialog_progress layout. inflate creates the tree, and bind checks for
 * the message, the title and the progress circle under the root. The private constructor stores
 * them only once all three are found. A missing view ends bind with a NullPointerException naming
 * that view's resource.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvatra.resultsys.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final SpinKitView progressCircle;

  /**
   * Only bind calls this, so each field is non-null by the time a caller sees the object.
   */
  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogMessage, @NonNull AppCompatTextView dialogTitle,
      @NonNull SpinKitView progressCircle) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.progressCircle = progressCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, so bind
    // searches the right tree. The optional attach follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Checks run message, title, circle; if both the message and the circle are absent, only the
    // message is named.
    missingId: {
      id = R.id.dialog_message;
      AppCompatTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      SpinKitView progressCircle = rootView.findViewById(id);
      if (progressCircle == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws.
      return new DialogProgressBinding((ConstraintLayout) rootView, dialogMessage, dialogTitle,
          progressCircle);
    }
    // getResourceName gives the full name, so a missing title is reported as
    // com.dorvatra.resultsys:id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
