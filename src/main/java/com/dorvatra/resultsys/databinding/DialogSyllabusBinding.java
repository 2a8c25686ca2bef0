/*
 * Binds the dialog_syllabus layout, whose root is a LinearLayout holding one required ListView.
 * inflate builds the tree, and bind finds the list and builds the object, or throws a
 * NullPointerException naming syllabus_model_list.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class DialogSyllabusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView syllabusModelList;

  /**
   * Reached only from bind, once the list has been found.
   */
  private DialogSyllabusBinding(@NonNull LinearLayout rootView,
      @NonNull ListView syllabusModelList) {
    this.rootView = rootView;
    this.syllabusModelList = syllabusModelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated LinearLayout itself; attaching is then optional and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyllabusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.syllabus_model_list;
      ListView syllabusModelList = rootView.findViewById(id);
      if (syllabusModelList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new DialogSyllabusBinding((LinearLayout) rootView, syllabusModelList);
    }
    // Only one lookup can break out of the block, so this always names syllabus_model_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
