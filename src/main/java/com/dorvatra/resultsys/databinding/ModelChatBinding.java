/*
 * Binds one chat row: a ConstraintLayout root with a message text view, plus an icon and a text
 * view named for the not-sent state. bind checks chat_text, not_sent_icon and not_sent_text in
 * that order. It throws a NullPointerException naming the first one absent, so all three views
 * must exist in the layout even if some are hidden at runtime.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ModelChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatText;

  @NonNull
  public final AppCompatImageView notSentIcon;

  @NonNull
  public final AppCompatTextView notSentText;

  /**
   * Reached only from bind after all three lookups have succeeded, so chatText, notSentIcon and
   * notSentText are never null.
   */
  private ModelChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView chatText,
      @NonNull AppCompatImageView notSentIcon, @NonNull AppCompatTextView notSentText) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.notSentIcon = notSentIcon;
    this.notSentText = notSentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below attaches only on request and needs a
    // non-null parent when it does.
    View root = inflater.inflate(R.layout.model_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelChatBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress. If chat_text is found but not_sent_icon is not,
    // the break leaves with id set to not_sent_icon, and not_sent_text is never looked up.
    int id;
    missingId: {
      id = R.id.chat_text;
      AppCompatTextView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.not_sent_icon;
      AppCompatImageView notSentIcon = rootView.findViewById(id);
      if (notSentIcon == null) {
        break missingId;
      }

      id = R.id.not_sent_text;
      AppCompatTextView notSentText = rootView.findViewById(id);
      if (notSentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModelChatBinding((ConstraintLayout) rootView, chatText, notSentIcon, notSentText);
    }
    // The message reports the missing view in package:type/entry form, read from the bound view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
