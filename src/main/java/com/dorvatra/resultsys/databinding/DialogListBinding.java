/*
 * Wraps the list dialog layout, a LinearLayout with a title text and a RecyclerView. inflate
 * produces the tree and hands it to bind. bind requires both children, and otherwise throws with
 * the missing one's resource name.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogTitleText;

  @NonNull
  public final RecyclerView itemRecycler;

  private DialogListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogTitleText, @NonNull RecyclerView itemRecycler) {
    this.rootView = rootView;
    this.dialogTitleText = dialogTitleText;
    this.itemRecycler = itemRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so if both children are missing the message names
      // dialog_title_text. item_recycler is checked only after the title is found.
      id = R.id.dialog_title_text;
      AppCompatTextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's return type.
      return new DialogListBinding((LinearLayout) rootView, dialogTitleText, itemRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
