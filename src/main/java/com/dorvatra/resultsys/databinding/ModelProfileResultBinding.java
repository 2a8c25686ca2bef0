package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

/**
 * A view binding class for the layout R.layout.model_profile_result.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelProfileResultBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final CardView rootView;

    // A reference to the AppCompatTextView with ID R.id.model_grades.
    @NonNull
    public final AppCompatTextView modelGrades;

    // A reference to the AppCompatTextView with ID R.id.model_info_text.
    @NonNull
    public final AppCompatTextView modelInfoText;

    // A reference to the CardView itself.
    @NonNull
    public final CardView modelRoot;

    // A reference to the AppCompatTextView with ID R.id.model_semester.
    @NonNull
    public final AppCompatTextView modelSemester;

    // A reference to the AppCompatImageView with ID R.id.ring_1.
    @NonNull
    public final AppCompatImageView ring1;

    // A reference to the AppCompatImageView with ID R.id.ring_2.
    @NonNull
    public final AppCompatImageView ring2;

    // A reference to the AppCompatImageView with ID R.id.ring_3.
    @NonNull
    public final AppCompatImageView ring3;

    // Private constructor to create the ModelProfileResultBinding object.
    private ModelProfileResultBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView modelGrades,
            @NonNull AppCompatTextView modelInfoText,
            @NonNull CardView modelRoot,
            @NonNull AppCompatTextView modelSemester,
            @NonNull AppCompatImageView ring1,
            @NonNull AppCompatImageView ring2,
            @NonNull AppCompatImageView ring3) {
        this.rootView = rootView;
        this.modelGrades = modelGrades;
        this.modelInfoText = modelInfoText;
        this.modelRoot = modelRoot;
        this.modelSemester = modelSemester;
        this.ring1 = ring1;
        this.ring2 = ring2;
        this.ring3 = ring3;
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
     * @return A new ModelProfileResultBinding instance.
     */
    @NonNull
    public static ModelProfileResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelProfileResultBinding instance.
     */
    @NonNull
    public static ModelProfileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_profile_result, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelProfileResultBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelProfileResultBinding instance.
     */
    @NonNull
    public static ModelProfileResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with the missing ID. Only the first absent
        // view, in field order, is reported.
        missingId: {
            // findViewById searches the root and all its descendants, so a view with this ID at
            // any depth passes the check.
            AppCompatTextView modelGrades = rootView.findViewById(R.id.model_grades);
            if (modelGrades == null) {
                id = R.id.model_grades;
                break missingId;
            }
            AppCompatTextView modelInfoText = rootView.findViewById(R.id.model_info_text);
            if (modelInfoText == null) {
                id = R.id.model_info_text;
                break missingId;
            }
            // modelRoot is the root view itself, so it needs no lookup or null check. It throws
            // ClassCastException right here if the root is not a CardView.
            CardView modelRoot = (CardView) rootView;

            AppCompatTextView modelSemester = rootView.findViewById(R.id.model_semester);
            if (modelSemester == null) {
                id = R.id.model_semester;
                break missingId;
            }
            // The three ring views are each required separately. Removing any one from the layout
            // makes bind throw with that ring's ID.
            AppCompatImageView ring1 = rootView.findViewById(R.id.ring_1);
            if (ring1 == null) {
                id = R.id.ring_1;
                break missingId;
            }
            AppCompatImageView ring2 = rootView.findViewById(R.id.ring_2);
            if (ring2 == null) {
                id = R.id.ring_2;
                break missingId;
            }
            AppCompatImageView ring3 = rootView.findViewById(R.id.ring_3);
            if (ring3 == null) {
                id = R.id.ring_3;
                break missingId;
            }

            // rootView and modelRoot receive the same object, so getRoot() and modelRoot always
            // refer to the same CardView.
            return new ModelProfileResultBinding((CardView) rootView, modelGrades, modelInfoText, modelRoot,
                    modelSemester, ring1, ring2, ring3);
        }
        // Turns the numeric ID into a name of the form package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
