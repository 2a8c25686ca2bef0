package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

/**
 * A view binding class for the layout R.layout.model_semester.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelSemesterBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final CardView rootView;

    // A reference to the Guideline with ID R.id.guideline.
    @NonNull
    public final Guideline guideline;

    // A reference to the AppCompatTextView with ID R.id.semester_text.
    @NonNull
    public final AppCompatTextView semesterText;

    // Private constructor to create the ModelSemesterBinding object.
    private ModelSemesterBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
            @NonNull AppCompatTextView semesterText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.semesterText = semesterText;
    }

    /**
     * Returns the root view of the layout.
     * @return The root view.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent or attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new ModelSemesterBinding instance.
     */
    @NonNull
    public static ModelSemesterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelSemesterBinding instance.
     */
    @NonNull
    public static ModelSemesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_semester, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelSemesterBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelSemesterBinding instance.
     */
    @NonNull
    public static ModelSemesterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first absent view, so only that view's ID is
        // reported.
        missingId: {
            // The Guideline is required just like the text view. Removing it from the layout makes
            // bind throw with its ID.
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                id = R.id.guideline;
                break missingId;
            }
            AppCompatTextView semesterText = rootView.findViewById(R.id.semester_text);
            if (semesterText == null) {
                id = R.id.semester_text;
                break missingId;
            }

            // The layout's root must be a CardView. Any other root type throws ClassCastException
            // here.
            return new ModelSemesterBinding((CardView) rootView, guideline, semesterText);
        }
        // Turns the numeric ID into a name of the form package:id/guideline or
        // package:id/semester_text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
