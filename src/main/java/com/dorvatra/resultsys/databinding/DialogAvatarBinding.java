/*
 * Binds the avatar picker dialog layout, a RelativeLayout whose only required child is a
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind returns the
 * binding, or throws a NullPointerException naming avatar_selection_recycler_view when that view
 * is absent.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView avatarSelectionRecyclerView;

  private DialogAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView avatarSelectionRecyclerView) {
    this.rootView = rootView;
    this.avatarSelectionRecyclerView = avatarSelectionRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.avatar_selection_recycler_view;
      RecyclerView avatarSelectionRecyclerView = rootView.findViewById(id);
      if (avatarSelectionRecyclerView == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a RelativeLayout or a
      // ClassCastException is thrown.
      return new DialogAvatarBinding((RelativeLayout) rootView, avatarSelectionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
