/*
 * Binds the spinner_dropdown layout, whose root is itself the only text view, so the binding
 * exposes that single AppCompatTextView both through getRoot and as spinnerText.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class SpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView spinnerText;

  private SpinnerDropdownBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null argument is reported here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the passed view is cast directly, so spinnerText and rootView are
    // the same object and a view of another type fails with ClassCastException.
    AppCompatTextView spinnerText = (AppCompatTextView) rootView;

    return new SpinnerDropdownBinding((AppCompatTextView) rootView, spinnerText);
  }
}
