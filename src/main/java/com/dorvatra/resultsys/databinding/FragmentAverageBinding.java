/*
 * Holds typed references to the views of the fragment_average layout: a pulse indicator, a radio
 * group with two buttons, and a recycler view. An instance comes from inflate, which builds the
 * tree from R.layout.fragment_average and passes it to bind, or from bind on a tree the caller
 * already has. bind resolves every view before the private constructor runs, so a returned object
 * has no null field.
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

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvatra.resultsys.R;

public final class FragmentAverageBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView averagePulse;

  @NonNull
  public final RadioRealButtonGroup averageRadioGroup;

  @NonNull
  public final RecyclerView averageRecyclerView;

  @NonNull
  public final RadioRealButton radioFullBoard;

  @NonNull
  public final RadioRealButton radioInstitution;

  private FragmentAverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView averagePulse, @NonNull RadioRealButtonGroup averageRadioGroup,
      @NonNull RecyclerView averageRecyclerView, @NonNull RadioRealButton radioFullBoard,
      @NonNull RadioRealButton radioInstitution) {
    this.rootView = rootView;
    this.averagePulse = averagePulse;
    this.averageRadioGroup = averageRadioGroup;
    this.averageRecyclerView = averageRecyclerView;
    this.radioFullBoard = radioFullBoard;
    this.radioInstitution = radioInstitution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the root, leaving attachment to the addView below; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_average, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Checks run in this fixed order, so if several views are absent the error names the first
      // one, average_pulse before average_radio_group.
      id = R.id.average_pulse;
      SpinKitView averagePulse = rootView.findViewById(id);
      if (averagePulse == null) {
        break missingId;
      }

      id = R.id.average_radio_group;
      RadioRealButtonGroup averageRadioGroup = rootView.findViewById(id);
      if (averageRadioGroup == null) {
        break missingId;
      }

      id = R.id.average_recycler_view;
      RecyclerView averageRecyclerView = rootView.findViewById(id);
      if (averageRecyclerView == null) {
        break missingId;
      }

      id = R.id.radio_full_board;
      RadioRealButton radioFullBoard = rootView.findViewById(id);
      if (radioFullBoard == null) {
        break missingId;
      }

      id = R.id.radio_institution;
      RadioRealButton radioInstitution = rootView.findViewById(id);
      if (radioInstitution == null) {
        break missingId;
      }

      return new FragmentAverageBinding((ConstraintLayout) rootView, averagePulse,
          averageRadioGroup, averageRecyclerView, radioFullBoard, radioInstitution);
    }
    // Reached only by a break, with id still holding the resource id that findViewById could not
    // find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
