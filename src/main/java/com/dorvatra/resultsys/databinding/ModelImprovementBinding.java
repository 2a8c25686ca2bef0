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
 * A view binding class for the layout R.layout.model_improvement.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelImprovementBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final CardView rootView;

    // A reference to the Guideline with ID R.id.guideline_h_50.
    @NonNull
    public final Guideline guidelineH50;

    // A reference to the AppCompatTextView with ID R.id.improvement_count.
    @NonNull
    public final AppCompatTextView improvementCount;

    // A reference to the AppCompatTextView with ID R.id.improvement_semester_name.
    @NonNull
    public final AppCompatTextView improvementSemesterName;

    // Private constructor to create the binding object.
    private ModelImprovementBinding(@NonNull CardView rootView,
            @NonNull Guideline guidelineH50,
            @NonNull AppCompatTextView improvementCount,
            @NonNull AppCompatTextView improvementSemesterName) {
        this.rootView = rootView;
        this.guidelineH50 = guidelineH50;
        this.improvementCount = improvementCount;
        this.improvementSemesterName = improvementSemesterName;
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
     * Inflates the layout and creates the binding object from the given LayoutInflater.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new ModelImprovementBinding instance.
     */
    @NonNull
    public static ModelImprovementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelImprovementBinding instance.
     */
    @NonNull
    public static ModelImprovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_improvement, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelImprovementBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelImprovementBinding instance.
     */
    @NonNull
    public static ModelImprovementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with the missing ID. Only the first absent
        // view is reported, in field order.
        missingId: {
            // The Guideline is required just like the text views. Removing it or renaming its ID
            // makes bind throw.
            Guideline guidelineH50 = rootView.findViewById(R.id.guideline_h_50);
            if (guidelineH50 == null) {
                id = R.id.guideline_h_50;
                break missingId;
            }
            // findViewById searches the root and all its descendants, so the view may sit at any
            // depth under the root.
            AppCompatTextView improvementCount = rootView.findViewById(R.id.improvement_count);
            if (improvementCount == null) {
                id = R.id.improvement_count;
                break missingId;
            }
            AppCompatTextView improvementSemesterName = rootView.findViewById(R.id.improvement_semester_name);
            if (improvementSemesterName == null) {
                id = R.id.improvement_semester_name;
                break missingId;
            }

            // The layout's root must be a CardView. Any other root type throws ClassCastException
            // here.
            return new ModelImprovementBinding((CardView) rootView, guidelineH50, improvementCount,
                    improvementSemesterName);
        }
        // Turns the numeric ID into a name of the form package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
