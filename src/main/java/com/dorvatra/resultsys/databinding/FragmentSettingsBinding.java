/*
 * Binds the settings screen layout, a ConstraintLayout root holding one RecyclerView, and exposes
 * that list as a public field. The inflate overloads build the view tree and pass it to bind. bind
 * either returns a binding with a non-null list or throws a NullPointerException naming the
 * missing id.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingsRecycler;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingsRecycler) {
    this.rootView = rootView;
    this.settingsRecycler = settingsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a break can come only from settings_recycler, and that is the
    // id the exception names.
    int id;
    missingId: {
      id = R.id.settings_recycler;
      RecyclerView settingsRecycler = rootView.findViewById(id);
      if (settingsRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than producing
      // a binding.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, settingsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
