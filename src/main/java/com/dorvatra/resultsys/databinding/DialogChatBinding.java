/*
 * Holds typed references to the chat dialog's controls, title, message list and one untyped view,
 * all found under a single ConstraintLayout root. inflate creates the tree and delegates to bind,
 * and bind is also the entry point for a tree inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing id, which becomes the exception text.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backArrow;

  @NonNull
  public final AppCompatEditText chatBox;

  @NonNull
  public final AppCompatImageView chatSendButton;

  @NonNull
  public final AppCompatTextView chatTitle;

  @NonNull
  public final RecyclerView chatsRecycler;

  @NonNull
  public final View view;

  private DialogChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backArrow, @NonNull AppCompatEditText chatBox,
      @NonNull AppCompatImageView chatSendButton, @NonNull AppCompatTextView chatTitle,
      @NonNull RecyclerView chatsRecycler, @NonNull View view) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.chatBox = chatBox;
    this.chatSendButton = chatSendButton;
    this.chatTitle = chatTitle;
    this.chatsRecycler = chatsRecycler;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and with no parent to derive layout params
    // from, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_arrow;
      // findViewById is generic, so this assignment casts the result. A view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      AppCompatImageButton backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.chat_box;
      AppCompatEditText chatBox = rootView.findViewById(id);
      if (chatBox == null) {
        break missingId;
      }

      id = R.id.chat_send_button;
      AppCompatImageView chatSendButton = rootView.findViewById(id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.chat_title;
      AppCompatTextView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chats_recycler;
      RecyclerView chatsRecycler = rootView.findViewById(id);
      if (chatsRecycler == null) {
        break missingId;
      }

      id = R.id.view;
      // Because this field is typed as plain View, the lookup accepts whatever widget carries the
      // id, and only its absence stops binding.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogChatBinding((ConstraintLayout) rootView, backArrow, chatBox, chatSendButton,
          chatTitle, chatsRecycler, view);
    }
    // Reached only through a break, so id holds the first missing view's id, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
