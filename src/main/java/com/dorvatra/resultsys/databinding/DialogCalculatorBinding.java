/*
 * Gives typed access to the calculator dialog's list, CGPA text and display card. The inflate
 * methods build the view tree from the layout and pass it to bind. bind looks up each required
 * child and calls the private constructor only after all of them are found, so every instance
 * holds non-null views. A missing view fails at once, with its resource name in the message.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calculatorRecyclerView;

  @NonNull
  public final AppCompatTextView cgpaText;

  @NonNull
  public final CardView displayLayout;

  private DialogCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calculatorRecyclerView, @NonNull AppCompatTextView cgpaText,
      @NonNull CardView displayLayout) {
    this.rootView = rootView;
    this.calculatorRecyclerView = calculatorRecyclerView;
    this.cgpaText = cgpaText;
    this.displayLayout = displayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that fit it. Attaching is done
    // below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming that view.
    // For example, with cgpa_text absent the message reports cgpa_text, and display_layout is
    // never searched.
    missingId: {
      id = R.id.calculator_recycler_view;
      RecyclerView calculatorRecyclerView = rootView.findViewById(id);
      if (calculatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.cgpa_text;
      AppCompatTextView cgpaText = rootView.findViewById(id);
      if (cgpaText == null) {
        break missingId;
      }

      id = R.id.display_layout;
      CardView displayLayout = rootView.findViewById(id);
      if (displayLayout == null) {
        break missingId;
      }

      return new DialogCalculatorBinding((ConstraintLayout) rootView, calculatorRecyclerView,
          cgpaText, displayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
