package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

/**
 * A view binding class for the layout R.layout.model_grade.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelGradeBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final LinearLayout rootView;

    // A reference to the AppCompatTextView with ID R.id.model_grade_text.
    @NonNull
    public final AppCompatTextView modelGradeText;

    // Private constructor to create the binding object.
    private ModelGradeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView modelGradeText) {
        this.rootView = rootView;
        this.modelGradeText = modelGradeText;
    }

    /**
     * Returns the root view of the layout.
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates the binding object from the given LayoutInflater.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new ModelGradeBinding instance.
     */
    @NonNull
    public static ModelGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelGradeBinding instance.
     */
    @NonNull
    public static ModelGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_grade, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelGradeBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelGradeBinding instance.
     */
    @NonNull
    public static ModelGradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with the missing ID. The code after the
        // block runs only when a required view is absent.
        missingId: {
            // findViewById searches the root and all its descendants, so a view with this ID
            // anywhere under the root passes the check.
            AppCompatTextView modelGradeText = rootView.findViewById(R.id.model_grade_text);
            if (modelGradeText == null) {
                id = R.id.model_grade_text;
                break missingId;
            }

            // The layout's root must be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new ModelGradeBinding((LinearLayout) rootView, modelGradeText);
        }
        // Turns the numeric ID into a readable name, in the form package:id/model_grade_text, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
