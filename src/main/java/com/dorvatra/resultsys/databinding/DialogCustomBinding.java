/*
 * Binds the custom dialog layout, whose RelativeLayout root holds a title, a message and two
 * buttons. Callers get an instance from inflate or from bind on an existing tree. bind checks the
 * four children in order and throws on the first one absent, so a built instance never carries a
 * null view.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView dialogCustomMessage;

  @NonNull
  public final AppCompatTextView dialogCustomTitle;

  private DialogCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatTextView dialogCustomMessage,
      @NonNull AppCompatTextView dialogCustomTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogCustomMessage = dialogCustomMessage;
    this.dialogCustomTitle = dialogCustomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The tree is always inflated detached and
    // is added below only when asked.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel_button and confirm_button ids also appear in other dialog layouts. The search
      // covers only this root and its descendants, so each binding gets its own buttons.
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

      id = R.id.dialog_custom_message;
      AppCompatTextView dialogCustomMessage = rootView.findViewById(id);
      if (dialogCustomMessage == null) {
        break missingId;
      }

      id = R.id.dialog_custom_title;
      AppCompatTextView dialogCustomTitle = rootView.findViewById(id);
      if (dialogCustomTitle == null) {
        break missingId;
      }

      return new DialogCustomBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          dialogCustomMessage, dialogCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
