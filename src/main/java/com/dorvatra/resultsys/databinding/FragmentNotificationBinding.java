/*
 * Holds a typed reference to the single recycler view of the fragment_notification layout, under a
 * FrameLayout root. inflate builds the tree from R.layout.fragment_notification and hands it to
 * bind, which returns a binding if notification_recycler exists and throws otherwise.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView notificationRecycler;

  private FragmentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notificationRecycler) {
    this.rootView = rootView;
    this.notificationRecycler = notificationRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.notification_recycler;
      RecyclerView notificationRecycler = rootView.findViewById(id);
      if (notificationRecycler == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout; otherwise ClassCastException.
      return new FragmentNotificationBinding((FrameLayout) rootView, notificationRecycler);
    }
    // With one lookup, a failure here always names notification_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
