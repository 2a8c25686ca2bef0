/*
 * Binds the improvements dialog, a RelativeLayout root holding a header layout, a calculator
 * button, a semester label and a ListView. inflate creates the tree from the layout and passes it
 * on. bind looks up each child in a fixed order and calls the private constructor only after all
 * four are found. The first missing child raises a NullPointerException carrying its resource
 * name.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogImprovementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton calculatorButton;

  /**
   * The header is a nested RelativeLayout exposed as a field of its own, separate from the root
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout improvementHeader;

  @NonNull
  public final ListView tasksDialogList;

  @NonNull
  public final AppCompatTextView tasksDialogSemester;

  private DialogImprovementsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton calculatorButton,
      @NonNull RelativeLayout improvementHeader, @NonNull ListView tasksDialogList,
      @NonNull AppCompatTextView tasksDialogSemester) {
    this.rootView = rootView;
    this.calculatorButton = calculatorButton;
    this.improvementHeader = improvementHeader;
    this.tasksDialogList = tasksDialogList;
    this.tasksDialogSemester = tasksDialogSemester;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImprovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImprovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_improvements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImprovementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculator_button;
      AppCompatImageButton calculatorButton = rootView.findViewById(id);
      if (calculatorButton == null) {
        break missingId;
      }

      id = R.id.improvement_header;
      // The assignment casts the found view to RelativeLayout. A view with this id but of another
      // class throws ClassCastException rather than being reported as missing.
      RelativeLayout improvementHeader = rootView.findViewById(id);
      if (improvementHeader == null) {
        break missingId;
      }

      id = R.id.tasks_dialog_list;
      ListView tasksDialogList = rootView.findViewById(id);
      if (tasksDialogList == null) {
        break missingId;
      }

      id = R.id.tasks_dialog_semester;
      AppCompatTextView tasksDialogSemester = rootView.findViewById(id);
      if (tasksDialogSemester == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the getRoot
      // return type.
      return new DialogImprovementsBinding((RelativeLayout) rootView, calculatorButton,
          improvementHeader, tasksDialogList, tasksDialogSemester);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
